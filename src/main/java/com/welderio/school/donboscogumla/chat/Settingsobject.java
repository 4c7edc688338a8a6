/*
 * Holds four string settings, a user type and three chat-with values, each with a one-line getter
 * and setter and no checks or defaults, so unset values read as null.
 */
package com.welderio.school.donboscogumla.chat;

public class Settingsobject {
    private String UserType;
    private String ChatWithAdmin;
    private String ChatWithTeacher;
    private String ChatWithParent;
    public  String getUserType(){return UserType;}
    public  String getChatWithAdmin(){return ChatWithAdmin;}
    public  String getChatWithTeacher(){return ChatWithTeacher;}
    public  String getChatWithParent(){return ChatWithParent;}


    public void setUserType(String value){this.UserType=value;}
    public void setChatWithAdmin(String value){this.ChatWithAdmin=value;}
    public void setChatWithTeacher(String value){this.ChatWithTeacher=value;}
    public void setChatWithParent(String value){this.ChatWithParent=value;}
}
