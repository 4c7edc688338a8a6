package com.welderio.school.donboscogumla.tracking;

/**
 * One stage (stop) of a vehicle route with its pick-up and drop times and the stage's fee, kept as
 * the strings received.
 */
public class listfVehicleStagesObject {
    private String Routeid;
    private String Stageid;
    private String Stagename;
    private String Picktime;
    private String Droptime;
    private String Amount;

    public void setRouteid(String routeid) {
        Routeid = routeid;
    }

    public void setStageid(String stageid) {
        Stageid = stageid;
    }

    public void setStagename(String stagename) {
        Stagename = stagename;
    }

    public void setPicktime(String picktime) {
        Picktime = picktime;
    }

    public void setDroptime(String droptime) {
        Droptime = droptime;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }
}
