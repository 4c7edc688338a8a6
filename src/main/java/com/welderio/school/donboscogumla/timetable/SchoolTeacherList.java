/*
 * Plain holder for one teacher's record, with ids and names kept as strings. Its getters and
 * setters neither check nor convert values, so each field stays null until its setter runs.
 */
package com.welderio.school.donboscogumla.timetable;

public class SchoolTeacherList {

  private String TeacherId;
  private String School_ID;
  private String FirstName;
  private String LastName;
  private String SectionTeacher;
  /**
   * Stored on its own: setting FirstName or LastName does not change it, and it is not built from
   * them.
   */
  private String TeacherName;

  public String getTeacherId() {
    return TeacherId;
  }

  public void setTeacherId(String TeacherId) {
    this.TeacherId = TeacherId;
  }


  public String getSchool_ID() {
    return School_ID;
  }

  public void setSchool_ID(String School_ID) {
    this.School_ID = School_ID;
  }

  public String getSectionTeacher() {
    return SectionTeacher;
  }

  public void setSectionTeacher(String SectionTeacher) {
    this.SectionTeacher = SectionTeacher;
  }

  public String getFirstName() {
    return FirstName;
  }

  public void setFirstName(String FirstName) {
    this.FirstName = FirstName;
  }

  public String getTeacherName() {
    return TeacherName;
  }

  public void setTeacherName(String TeacherName) {
    this.TeacherName = TeacherName;
  }

  public String getLastName() {
    return LastName;
  }

  public void setLastName(String LastName) {
    this.LastName = LastName;
  }
}
