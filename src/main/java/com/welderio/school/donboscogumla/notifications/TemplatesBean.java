/*
 * Plain data holder for message templates: package-private id, body, title, senderName and isMyDND
 * fields, several private template fields, and a list of nested PredefindList entries, each with a
 * getter and setter. Only predefindList and the nested class's fields carry Gson annotations,
 * which bind them to the JSON keys spelled out in @SerializedName, such as PredefindList and
 * PredefinedTemplateID. Every method only reads or writes one field, so no call order is required
 * and an unset field reads as null.
 */
package com.welderio.school.donboscogumla.notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TemplatesBean {
    /**
     * Package-private, so any class in the notifications package can read and write these directly
     * without the setters; isMyDND is held as a String, not a boolean, so callers compare its
     * text.
     */
    String id, body, title, senderName, isMyDND;
    private String PredefinedTemplateID;
    private String Titletemplate;
    private String TemplateDescription;
    private String TextType;
    private String SMSType;
    @Expose
    @SerializedName("PredefindList")
    private List<PredefindList> predefindList;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getIsMyDND() {
        return isMyDND;
    }

    public void setIsMyDND(String isMyDND) {
        this.isMyDND = isMyDND;
    }

    public String getPredefinedTemplateID() {
        return PredefinedTemplateID;
    }

    public void setPredefinedTemplateID(String predefinedTemplateID) {
        PredefinedTemplateID = predefinedTemplateID;
    }

    public String getTitletemplate() {
        return Titletemplate;
    }

    public void setTitletemplate(String titletemplate) {
        Titletemplate = titletemplate;
    }

    public String getTemplateDescription() {
        return TemplateDescription;
    }

    public void setTemplateDescription(String templateDescription) {
        TemplateDescription = templateDescription;
    }

    public String getTextType() {
        return TextType;
    }

    public void setTextType(String textType) {
        TextType = textType;
    }

    public String getSMSType() {
        return SMSType;
    }

    public void setSMSType(String SMSType) {
        this.SMSType = SMSType;
    }

    public List<PredefindList> getPredefindList() {
        return predefindList;
    }

    public void setPredefindList(List<PredefindList> predefindList) {
        this.predefindList = predefindList;
    }

    public class PredefindList {
        @Expose
        @SerializedName("Title")
        private String Title;
        @Expose
        @SerializedName("SMSType")
        private String SMSType;
        @Expose
        @SerializedName("TemplateDescription")
        private String TemplateDescription;
        @Expose
        @SerializedName("PredefinedTemplateID")
        private String PredefinedTemplateID;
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

        public String getSMSType() {
            return SMSType;
        }

        public void setSMSType(String SMSType) {
            this.SMSType = SMSType;
        }
    }
}
