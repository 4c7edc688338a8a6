/*
 * Pairs a subject name with its marks. Both are kept as text, so the marks are not parsed and any
 * numeric use must convert them first.
 */
package Objects;

/**
 * One subject's marks within a StudentMArks row.
 */
public class Subjects {
    private String SubjectName,SubjectMarks;

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public String getSubjectMarks() {
        return SubjectMarks;
    }

    public void setSubjectMarks(String subjectMarks) {
        SubjectMarks = subjectMarks;
    }
}
