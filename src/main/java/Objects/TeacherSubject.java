/*
 * Adds a class ID to Subjectbean and overrides its subject ID and name accessors, so that even
 * through a Subjectbean reference they read and write the fields declared here.
 */
package Objects;

import com.welderio.school.donboscogumla.reports.Subjectbean;

public class TeacherSubject extends Subjectbean {
	private String ClassID,SubjectID,SubjectName;

	public String getClassID() {
		return ClassID;
	}

	public void setClassID(String classID) {
		ClassID = classID;
	}

	@Override
	public String getSubjectID() {
		return SubjectID;
	}

	@Override
	public void setSubjectID(String subjectID) {
		SubjectID = subjectID;
	}

	@Override
	public String getSubjectName() {
		return SubjectName;
	}

	@Override
	public void setSubjectName(String subjectName) {
		SubjectName = subjectName;
	}
}
