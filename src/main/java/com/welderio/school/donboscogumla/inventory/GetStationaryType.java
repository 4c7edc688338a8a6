/*
 * Holds one stationary type as strings: STID, its StationaryType label and SchoolId.
 * InventoryActivity lists these and passes STID and StationaryType on when a row is tapped.
 */
package com.welderio.school.donboscogumla.inventory;

public class GetStationaryType {

    private String STID;

    private String StationaryType;

    private String SchoolId;


    public String getSTID ()
    {
        return STID;
    }

    public void setSTID (String STID)
    {
        this.STID = STID;
    }

    public String getStationaryType ()
    {
        return StationaryType;
    }

    public void setStationaryType (String StationaryType)
    {
        this.StationaryType = StationaryType;
    }

    public String getSchoolId ()
    {
        return SchoolId;
    }

    public void setSchoolId (String SchoolId)
    {
        this.SchoolId = SchoolId;
    }

}
