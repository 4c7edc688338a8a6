/*
 * A plain data holder for one predefined message template, with a getter and setter for each of
 * its nine string fields.
 */
package com.welderio.school.donboscogumla.notifications;

public class PredefinedTemplateBean {
    /**
     * These fields are package-visible, so code in the same package can read or set them without
     * the accessors.
     */
    String PredefinedTemplateID;
    String Title;
    String TemplateDescription;
    String School_ID;
    String CreatedUser_ID;
    String LastModifiedUser_Id;
    String Mode;
    String Status;
    /**
     * SMSType is the only private field, so it can be reached only through its getter and setter.
     */
    private String SMSType;

    /**
     * With the no-argument constructor, every field starts as null until a setter assigns it.
     */
    public PredefinedTemplateBean() {
    }

    public String getPredefinedTemplateID() {
        return PredefinedTemplateID;
    }

    public void setPredefinedTemplateID(String predefinedTemplateID) {
        PredefinedTemplateID = predefinedTemplateID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getTemplateDescription() {
        return TemplateDescription;
    }

    public void setTemplateDescription(String templateDescription) {
        TemplateDescription = templateDescription;
    }

    public String getSchool_ID() {
        return School_ID;
    }

    public void setSchool_ID(String school_ID) {
        School_ID = school_ID;
    }

    public String getCreatedUser_ID() {
        return CreatedUser_ID;
    }

    public void setCreatedUser_ID(String createdUser_ID) {
        CreatedUser_ID = createdUser_ID;
    }

    public String getLastModifiedUser_Id() {
        return LastModifiedUser_Id;
    }

    public void setLastModifiedUser_Id(String lastModifiedUser_Id) {
        LastModifiedUser_Id = lastModifiedUser_Id;
    }

    public String getMode() {
        return Mode;
    }

    public void setMode(String mode) {
        Mode = mode;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getSMSType() {
        return SMSType;
    }

    public void setSMSType(String SMSType) {
        this.SMSType = SMSType;
    }
}
