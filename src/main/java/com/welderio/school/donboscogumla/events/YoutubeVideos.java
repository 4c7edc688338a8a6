/*
 * Holds one video entry's id, title and thumbnail URL, which the video list adapter reads.
 */
package com.welderio.school.donboscogumla.events;

public class YoutubeVideos {

    private String Vid_id;
    private String Vid_name;
    private String Vid_img;

    /**
     * Arguments arrive in the order id, image, name, date; the date is accepted but not stored.
     */
    public YoutubeVideos(String Vid_id, String Vid_img, String Vid_name, String Vid_date) {
        this.Vid_id = Vid_id;
        this.Vid_name = Vid_name;
        this.Vid_img = Vid_img;
    }


    public String getVid_name() {
        return Vid_name;
    }

    public String getVid_id() {
        return Vid_id;
    }

    public String getVid_img() {
        return Vid_img;
    }
}
