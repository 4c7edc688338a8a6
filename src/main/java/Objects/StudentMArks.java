/*
 * Groups one student's subject marks with the student's name and roll number. The list is held as
 * given and is null until set.
 */
package Objects;

import java.util.ArrayList;

/**
 * A student's marks row: name, roll number and the marks per subject.
 */
public class StudentMArks {
    private String Name,RollNumber,StudentID;
    private ArrayList<Subjects> SubjectsMArksList;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getRollNumber() {
        return RollNumber;
    }

    public void setRollNumber(String rollNumber) {
        RollNumber = rollNumber;
    }

    /**
     * StudentID can be set but has no getter.
     */
    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this object.
     */
    public ArrayList<Subjects> getSubjectsMArksList() {
        return SubjectsMArksList;
    }

    public void setSubjectsMArksList(ArrayList<Subjects> subjectsMArksList) {
        SubjectsMArksList = subjectsMArksList;
    }
}
