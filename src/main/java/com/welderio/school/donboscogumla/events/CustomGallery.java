/*
 * Holds one gallery image's storage path and whether it is selected.
 */
package com.welderio.school.donboscogumla.events;

public class CustomGallery {

    public String sdcardPath;
    public boolean isSeleted = false;
}
