/*
 * Holds one stationary record: its ids, type, name, class and school, quantity, unit price,
 * subject names, publisher and author, plus ACYID, CreatedBy, ModifiedBy, ClassStationaryID and
 * Mode. Every field is a String with a plain getter and setter. Nothing is checked, converted or
 * defaulted, so unset fields read as null.
 */
package com.welderio.school.donboscogumla.inventory;

public class GetStationaryList {

    private String StationaryID;

    private String StationaryType;

    /**
     * Spelled StatinaryTypeID, and the getter and setter carry the same spelling, so callers must
     * use getStatinaryTypeID and setStatinaryTypeID.
     */
    private String StatinaryTypeID;

    private String StationaryName;

    private String ClassID;

    private String ClassName;

    private String SchoolID;

    /**
     * Quantity is kept as text, so any arithmetic needs a parse by the caller, which has to cope
     * with null or non-numeric values.
     */
    private String Quantity;

    /**
     * A single String even though the name is plural; this class does no splitting into several
     * names.
     */
    private String SubjectNames;

    /**
     * Spelled UnitePrice in the field and its accessors; like Quantity, it is stored as text and
     * never parsed here.
     */
    private String UnitePrice;

    private String PublisherName;

    private String AuthorName;

    private String ACYID;

    private String CreatedBy;

    private String ModifiedBy;

    /**
     * Kept apart from StationaryID; the class does not check that the two agree.
     */
    private String ClassStationaryID;

    /**
     * Accepts any String; no set of allowed values is enforced here.
     */
    private String Mode;

    public String getStationaryID ()
    {
        return StationaryID;
    }

    public void setStationaryID (String StationaryID)
    {
        this.StationaryID = StationaryID;
    }

    public String getStationaryType ()
    {
        return StationaryType;
    }

    public void setStationaryType (String StationaryType)
    {
        this.StationaryType = StationaryType;
    }

    public String getStatinaryTypeID ()
    {
        return StatinaryTypeID;
    }

    public void setStatinaryTypeID (String StatinaryTypeID)
    {
        this.StatinaryTypeID = StatinaryTypeID;
    }

    public String getStationaryName ()
    {
        return StationaryName;
    }

    public void setStationaryName (String StationaryName)
    {
        this.StationaryName = StationaryName;
    }

    public String getClassID ()
    {
        return ClassID;
    }

    public void setClassID (String ClassID)
    {
        this.ClassID = ClassID;
    }

    public String getClassName ()
    {
        return ClassName;
    }

    public void setClassName (String ClassName)
    {
        this.ClassName = ClassName;
    }

    public String getSchoolID ()
    {
        return SchoolID;
    }

    public void setSchoolID (String SchoolID)
    {
        this.SchoolID = SchoolID;
    }

    public String getQuantity ()
    {
        return Quantity;
    }

    public void setQuantity (String Quantity)
    {
        this.Quantity = Quantity;
    }

    public String getSubjectNames ()
    {
        return SubjectNames;
    }

    public void setSubjectNames (String SubjectNames)
    {
        this.SubjectNames = SubjectNames;
    }

    public String getUnitePrice ()
    {
        return UnitePrice;
    }

    public void setUnitePrice (String UnitePrice)
    {
        this.UnitePrice = UnitePrice;
    }

    public String getPublisherName ()
    {
        return PublisherName;
    }

    public void setPublisherName (String PublisherName)
    {
        this.PublisherName = PublisherName;
    }

    public String getAuthorName ()
    {
        return AuthorName;
    }

    public void setAuthorName (String AuthorName)
    {
        this.AuthorName = AuthorName;
    }

    public String getACYID ()
    {
        return ACYID;
    }

    public void setACYID (String ACYID)
    {
        this.ACYID = ACYID;
    }

    public String getCreatedBy ()
    {
        return CreatedBy;
    }

    public void setCreatedBy (String CreatedBy)
    {
        this.CreatedBy = CreatedBy;
    }

    public String getModifiedBy ()
    {
        return ModifiedBy;
    }

    public void setModifiedBy (String ModifiedBy)
    {
        this.ModifiedBy = ModifiedBy;
    }

    public String getClassStationaryID ()
    {
        return ClassStationaryID;
    }

    public void setClassStationaryID (String ClassStationaryID)
    {
        this.ClassStationaryID = ClassStationaryID;
    }

    public String getMode ()
    {
        return Mode;
    }

    public void setMode (String Mode)
    {
        this.Mode = Mode;
    }

}
