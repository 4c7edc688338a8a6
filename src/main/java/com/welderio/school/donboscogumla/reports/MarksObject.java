/*
 * Holds one exam master record as plain string properties: identifiers and names, a reportable
 * flag, maximum marks, an ordering value and audit fields. Every field is a String with no parsing
 * or checks. So numeric or flag values such as MaxMarks and ExamOrder must be converted by whoever
 * reads them, and fields that were never set read as null.
 */
package com.welderio.school.donboscogumla.reports;

public class MarksObject {
    /**
     * Fields are private and reached only through the matching accessor pairs below.
     */
    private String ExamMasterID;

    private String School_ID;

    private String ExamCategoryID;

    private String ExamCategoryName;

    private String ExamMasterName;

    private String IsReportable;

    private String CreatedUser_ID;

    /**
     * Dates are kept as opaque strings; no format is parsed or checked.
     */
    private String CreatedDate;

    private String LastModifiedUser_ID;

    private String LastModifiedDate;

    private String Status;

    private String OldExamMasterID;

    /**
     * Stored as given, including surrounding spaces or an empty string; nothing is trimmed here.
     */
    private String MaxMarks;

    private String ExamMasterRptName;

    /**
     * Sorting by this value as a string compares text, so "10" comes before "9"; parse it for
     * numeric order.
     */
    private String ExamOrder;

    public String getExamMasterID ()
    {
        return ExamMasterID;
    }

    /**
     * The parameter has the same name as the field, so this. is needed; without it the assignment
     * would write the parameter to itself.
     */
    public void setExamMasterID (String ExamMasterID)
    {
        this.ExamMasterID = ExamMasterID;
    }

    public String getSchool_ID ()
    {
        return School_ID;
    }

    public void setSchool_ID (String School_ID)
    {
        this.School_ID = School_ID;
    }

    public String getExamCategoryID ()
    {
        return ExamCategoryID;
    }

    public void setExamCategoryID (String ExamCategoryID)
    {
        this.ExamCategoryID = ExamCategoryID;
    }

    public String getExamCategoryName ()
    {
        return ExamCategoryName;
    }

    public void setExamCategoryName (String ExamCategoryName)
    {
        this.ExamCategoryName = ExamCategoryName;
    }

    public String getExamMasterName ()
    {
        return ExamMasterName;
    }

    public void setExamMasterName (String ExamMasterName)
    {
        this.ExamMasterName = ExamMasterName;
    }

    public String getIsReportable ()
    {
        return IsReportable;
    }

    public void setIsReportable (String IsReportable)
    {
        this.IsReportable = IsReportable;
    }

    public String getCreatedUser_ID ()
    {
        return CreatedUser_ID;
    }

    public void setCreatedUser_ID (String CreatedUser_ID)
    {
        this.CreatedUser_ID = CreatedUser_ID;
    }

    public String getCreatedDate ()
    {
        return CreatedDate;
    }

    public void setCreatedDate (String CreatedDate)
    {
        this.CreatedDate = CreatedDate;
    }

    public String getLastModifiedUser_ID ()
    {
        return LastModifiedUser_ID;
    }

    public void setLastModifiedUser_ID (String LastModifiedUser_ID)
    {
        this.LastModifiedUser_ID = LastModifiedUser_ID;
    }

    public String getLastModifiedDate ()
    {
        return LastModifiedDate;
    }

    public void setLastModifiedDate (String LastModifiedDate)
    {
        this.LastModifiedDate = LastModifiedDate;
    }

    public String getStatus ()
    {
        return Status;
    }

    public void setStatus (String Status)
    {
        this.Status = Status;
    }


    public String getOldExamMasterID ()
    {
        return OldExamMasterID;
    }

    public void setOldExamMasterID (String OldExamMasterID)
    {
        this.OldExamMasterID = OldExamMasterID;
    }

    public String getMaxMarks ()
    {
        return MaxMarks;
    }

    public void setMaxMarks (String MaxMarks)
    {
        this.MaxMarks = MaxMarks;
    }

    public String getExamMasterRptName ()
    {
        return ExamMasterRptName;
    }

    public void setExamMasterRptName (String ExamMasterRptName)
    {
        this.ExamMasterRptName = ExamMasterRptName;
    }

    public String getExamOrder() {
        return ExamOrder;
    }

    /**
     * Unlike the other setters, the parameter name differs from the field, so the bare assignment
     * reaches the field.
     */
    public void setExamOrder(String examOrder) {
        ExamOrder = examOrder;
    }
}
