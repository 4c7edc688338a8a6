package Objects;

/**
 * An exam master (id and name) offered in the marks screens' exam picker.
 */
public class ExamCatagories {
    private String ExamMasterID,ExamCategoryName;

    public String getExamMasterID() {
        return ExamMasterID;
    }

    public void setExamMasterID(String examMasterID) {
        ExamMasterID = examMasterID;
    }

    public String getExamCategoryName() {
        return ExamCategoryName;
    }

    public void setExamCategoryName(String examCategoryName) {
        ExamCategoryName = examCategoryName;
    }
}
