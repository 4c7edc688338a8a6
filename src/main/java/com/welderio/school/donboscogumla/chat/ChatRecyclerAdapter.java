/*
 * Renders a chat conversation as a list, picking a "mine" or "other" row layout by comparing each
 * message's senderUid with the signed-in Firebase user's uid. The same comparison runs in
 * getItemViewType and onBindViewHolder, so the holder cast during binding matches the layout
 * created for that position. Each row shows the sender's first letter, the message text and a
 * clock time taken from the message's timestamp string in seconds. New messages arrive through
 * add, which appends to the shared list and notifies only the last slot.
 */
package com.welderio.school.donboscogumla.chat;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.welderio.school.donboscogumla.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.StringTokenizer;

public class ChatRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These two values are the only ones getItemViewType returns, so the switch in
     * onCreateViewHolder always creates a holder.
     */
    private final static int VIEW_TYPE_ME = 1;
    private final static int VIEW_TYPE_OTHER = 2;

    private List<Chat> mChats;

    public ChatRecyclerAdapter(List<Chat> chats) {
        this.mChats = chats;
    }

    public void add(Chat chat) {
        mChats.add(chat);
        // The appended item is the last one, so its index is size minus one after the append.
        notifyItemInserted(mChats.size() - 1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        switch (viewType) {
            case VIEW_TYPE_ME:
                View viewChatMine = inflater.inflate(R.layout.item_chat_mine, parent, false);
                viewHolder = new MyChatViewHolder(viewChatMine);
                break;
            case VIEW_TYPE_OTHER:
                View viewChatOther = inflater.inflate(R.layout.item_chat_other, parent, false);
                viewHolder = new OtherChatViewHolder(viewChatOther);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Requires a signed-in user; if getCurrentUser() returned null, this line and
        // getItemViewType would throw.
        if (TextUtils.equals(mChats.get(position).senderUid, FirebaseAuth.getInstance().getCurrentUser().getUid()))
            configureMyChatViewHolder((MyChatViewHolder) holder, position);
        else
            configureOtherChatViewHolder((OtherChatViewHolder) holder, position);
    }

    private void configureMyChatViewHolder(MyChatViewHolder myChatViewHolder, int position) {
        Chat chat = mChats.get(position);
        // The sender's first character becomes the avatar letter; an empty sender name would throw
        // StringIndexOutOfBoundsException.
        String intial=chat.sender.substring( 0,1);

        String oldstamp = chat.timestamp;
        Log.e("timestampsend",""+(oldstamp));

        myChatViewHolder.txtUserAlphabet.setText(intial);
        // Timestamps are stored as whole seconds in text; multiplying by 1000 gives the
        // milliseconds Date expects, e.g. "90" becomes 90000. A non-numeric timestamp throws
        // NumberFormatException.
        Long serverTimeend = Long.parseLong(oldstamp) * 1000;
        // Formatting uses the device's default locale and time zone, so the time shown follows the
        // device settings.
        SimpleDateFormat sdfd = new SimpleDateFormat("MMM dd,yyyy hh:mm a");
        Date currentDateTimeend = new Date(serverTimeend);
        String datestamp = sdfd.format(currentDateTimeend);
        // Splitting on whitespace gives four tokens: the month abbreviation, "dd,yyyy", "hh:mm"
        // and the AM/PM marker; only the last two are joined, giving for example "03:07 PM".
        StringTokenizer st = new StringTokenizer(datestamp);
        // skip the month and the day/year tokens
        String month_date = st.nextToken();
        String date = st.nextToken();
        String time_of_day = st.nextToken();
        String meridian = st.nextToken();
        String newvaluedate=time_of_day+" "+meridian;
        myChatViewHolder.sendtime.setText(newvaluedate);


        myChatViewHolder.txtChatMessage.setText(chat.message);

        Log.e("yourmilliseconds",""+(serverTimeend));
        Log.e("resultdate",""+(currentDateTimeend));
        Log.e("datesend",datestamp);
        Log.e("tk",""+st);

    }

    private void configureOtherChatViewHolder(OtherChatViewHolder otherChatViewHolder, int position) {
        Chat chat = mChats.get(position);
        // Same steps as configureMyChatViewHolder, except that the time goes into gettime instead
        // of sendtime.
        String intial=chat.sender.substring( 0,1);
        String oldstamp = chat.timestamp;
        Log.e("timestampget",""+(oldstamp));
        otherChatViewHolder.txtUserAlphabet.setText(intial);
        Long serverTimeend = Long.parseLong(oldstamp) * 1000;
        SimpleDateFormat sdfd = new SimpleDateFormat("MMM dd,yyyy hh:mm a");
        Date currentDateTimeend = new Date(serverTimeend);
        String datestamp = sdfd.format(currentDateTimeend);
        StringTokenizer st = new StringTokenizer(datestamp);
        // skip the month and the day/year tokens
        String month_date = st.nextToken();
        String date = st.nextToken();
        String time_of_day = st.nextToken();
        String meridian = st.nextToken();
        String newvaluedate=time_of_day+" "+meridian;
        otherChatViewHolder.gettime.setText(newvaluedate);
        otherChatViewHolder.txtChatMessage.setText(chat.message);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty here.
        return mChats != null ? mChats.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Must agree with the test in onBindViewHolder, or the cast there would not match the
        // holder created for this type.
        if (TextUtils.equals(mChats.get(position).senderUid, FirebaseAuth.getInstance().getCurrentUser().getUid()))
            return VIEW_TYPE_ME;
        else
            return VIEW_TYPE_OTHER;
    }

    private static class MyChatViewHolder extends RecyclerView.ViewHolder {
        private TextView txtChatMessage;
        private TextView txtUserAlphabet;
        private TextView sendtime;
        private TextView dateindicator;

        public MyChatViewHolder(View itemView) {
            super(itemView);
            txtChatMessage = (TextView) itemView.findViewById(R.id.text_view_chat_message);
            txtUserAlphabet = (TextView) itemView.findViewById(R.id.text_view_user_alphabet);
            sendtime=(TextView) itemView.findViewById( R.id.sendtime );
            dateindicator=(TextView) itemView.findViewById( R.id.dateindicator );
        }
    }

    /**
     * The other side's holder has no date indicator, and its time view id is gettime.
     */
    private static class OtherChatViewHolder extends RecyclerView.ViewHolder {
        private TextView txtChatMessage;
        private TextView txtUserAlphabet;
        private TextView gettime;
        public OtherChatViewHolder(View itemView) {
            super(itemView);
            txtChatMessage = (TextView) itemView.findViewById(R.id.text_view_chat_message);
            txtUserAlphabet = (TextView) itemView.findViewById(R.id.text_view_user_alphabet);
            gettime=(TextView) itemView.findViewById( R.id.gettime );
        }
    }


}
