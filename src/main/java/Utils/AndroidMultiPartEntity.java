/*
 * Wraps the output stream during writeTo so that every byte the multipart body writes passes
 * through a counter. The counter calls the listener with the running total after each write. The
 * total covers a single writeTo call, because each call makes a new counter that starts at zero.
 */
package Utils;

import org.apache.http.entity.mime.MultipartEntity;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A multipart upload body that reports the number of bytes written so far to its listener.
 */
public class AndroidMultiPartEntity extends MultipartEntity {

    public interface ProgressListener {
        void transferred(long num);
    }

    private final ProgressListener listener;

    public AndroidMultiPartEntity(final ProgressListener listener) {
        super();
        this.listener = listener;
    }

    @Override
    public void writeTo(final OutputStream outstream) throws IOException {
        // The parent class writes into the counting wrapper without knowing about it, which is
        // what makes progress visible.
        super.writeTo(new CountingOutputStream(outstream, listener));
    }

    private static class CountingOutputStream extends FilterOutputStream {

        private final ProgressListener listener;
        private long transferred;

        CountingOutputStream(final OutputStream out, final ProgressListener listener) {
            super(out);
            this.listener = listener;
            this.transferred = 0;
        }

        /**
         * Overridden so a whole chunk goes to the wrapped stream in one call. FilterOutputStream's
         * own version would route it byte by byte through write(int), reporting after every byte.
         */
        @Override
        public void write(byte[] b, int off, int len) throws IOException {
            out.write(b, off, len);
            transferred += len;
            // Reports the running total, not the chunk size: writes of 4096 and then 1000 bytes
            // report 4096 and then 5096. The listener runs on the writing thread, after the bytes
            // have been passed on.
            listener.transferred(transferred);
        }

        @Override
        public void write(int b) throws IOException {
            // Single-byte writes are forwarded one at a time, and each one triggers a listener
            // call.
            out.write(b);
            transferred++;
            listener.transferred(transferred);
        }
    }
}
