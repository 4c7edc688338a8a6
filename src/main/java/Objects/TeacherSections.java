/*
 * Holds a section's id and name together with its class's id and name. All four are strings stored
 * and returned as given, with nothing here keeping the ids consistent with the names.
 */
package Objects;

/**
 * A class section offered in the section pickers.
 */
public class TeacherSections {
    private String SectionID,SectionName,ClassName,ClassID;

    public String getSectionID() {
        return SectionID;
    }

    public void setSectionID(String sectionID) {
        SectionID = sectionID;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getClassID() {
        return ClassID;
    }

    public void setClassID(String classID) {
        ClassID = classID;
    }
}
