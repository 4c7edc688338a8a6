/*
 * Stand-in for the Mantra MFS100 fingerprint SDK (com.mantra.mfs100.FingerData), written from the
 * app's calls; the vendor SDK is not served by the registry.
 * Here: one captured finger: its image bytes, ISO template and quality, with the MFS100's fixed
 * image geometry (316 x 354 pixels at 500 dpi, 8-bit grey).
 */
package com.mantra.mfs100;

public class FingerData {

    private byte[] fingerImage;
    private byte[] isoTemplate;
    private int quality;
    private int nfiq;

    public FingerData() {
    }

    /**
     * A finger for MFS100.placeFinger to hand to the next capture.
     */
    public FingerData(byte[] fingerImage, byte[] isoTemplate, int quality, int nfiq) {
        this.fingerImage = fingerImage;
        this.isoTemplate = isoTemplate;
        this.quality = quality;
        this.nfiq = nfiq;
    }

    void copyFrom(FingerData other) {
        fingerImage = other.fingerImage == null ? null : other.fingerImage.clone();
        isoTemplate = other.isoTemplate == null ? null : other.isoTemplate.clone();
        quality = other.quality;
        nfiq = other.nfiq;
    }

    public byte[] FingerImage() {
        return fingerImage;
    }

    public byte[] ISOTemplate() {
        return isoTemplate;
    }

    public int Quality() {
        return quality;
    }

    public int Nfiq() {
        return nfiq;
    }

    public double InWidth() {
        return 0.632;
    }

    public double InHeight() {
        return 0.708;
    }

    public double InArea() {
        return 0.447;
    }

    public int Resolution() {
        return 500;
    }

    public int GrayScale() {
        return 256;
    }

    public int Bpp() {
        return 8;
    }

    public double WSQCompressRatio() {
        return 0;
    }

    public String WSQInfo() {
        return "";
    }
}
