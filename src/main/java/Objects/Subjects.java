package Objects;

/**
 * One subject's marks within a StudentMArks row.
 */
public class Subjects {
    private String SubjectName,SubjectMarks;

    public void setSubjectName(String subjectName) {
        SubjectName = subjectName;
    }

    public void setSubjectMarks(String subjectMarks) {
        SubjectMarks = subjectMarks;
    }
}
