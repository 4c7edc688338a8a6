/*
 * Pairs an assignment type id with its display text. Both are strings stored and returned
 * unchanged, and both are null until set.
 */
package Objects;

/**
 * An assignment type offered in the homework screens.
 */
public class TeacherAssignments {
    private String AssignmentTypeID,Assignment;

    public String getAssignmentTypeID() {
        return AssignmentTypeID;
    }

    public void setAssignmentTypeID(String assignmentTypeID) {
        AssignmentTypeID = assignmentTypeID;
    }

    public String getAssignment() {
        return Assignment;
    }

    public void setAssignment(String assignment) {
        Assignment = assignment;
    }
}
