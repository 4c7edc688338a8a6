/*
 * Holds a Gson-mapped JSON reply about homework: three text fields plus two lists, one of
 * section-wise homework entries and one of assignments with an attachment value. Each
 * SerializedName fixes the exact JSON key, including its spelling and case. Renaming a Java field
 * therefore leaves the mapping intact, but changing an annotation string breaks it. A key missing
 * from the JSON leaves its field null, and the getters return that null unchanged. The nested
 * classes are plain holders with no logic, and every value, including the flag-like IsAvaillable,
 * arrives as a string.
 */
package com.welderio.school.donboscogumla.homework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeWorkRes {
    /**
     * Expose only has an effect when Gson is built with excludeFieldsWithoutExposeAnnotation. In
     * that case every annotated field here is both read and written.
     */
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("error")
    @Expose
    private String error;
    @SerializedName("Response")
    @Expose
    private String Response;
    /**
     * The field shares its name with the nested type. Java reads that name as the class inside the
     * generic argument and as the field elsewhere, so the declaration compiles as written.
     */
    @SerializedName("GetSectionHomeWokList")
    @Expose
    private List<GetSectionHomeWokList> GetSectionHomeWokList;
    /**
     * Filled from the JSON array under "Assignments". An absent key leaves the field null rather
     * than an empty list, so callers must check for null before iterating.
     */
    @SerializedName("Assignments")
    @Expose
    private List<Assignments> Assignments;


    /**
     * @return The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * @param message The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * @return The error
     */
    public String getError() {
        return error;
    }

    /**
     * @param error The error
     */
    public void setError(String error) {
        this.error = error;
    }

    /**
     * @return The Response
     */
    public String getResponse() {
        return Response;
    }

    /**
     * @param Response The Response
     */
    public void setResponse(String Response) {
        this.Response = Response;
    }

    /**
     * @return The GetSectionHomeWokList
     */
    public List<GetSectionHomeWokList> getGetSectionHomeWokList() {
        // Returns the stored list itself, not a copy, so changes made through it alter this
        // response object.
        return GetSectionHomeWokList;
    }

    /**
     * @param GetSectionHomeWokList The GetSectionHomeWokList
     */
    public void setGetSectionHomeWokList(List<GetSectionHomeWokList> GetSectionHomeWokList) {
        this.GetSectionHomeWokList = GetSectionHomeWokList;
    }

    /**
     * @return The Assignments
     */
    public List<Assignments> getAssignments() {
        // Same as the other list getter: null when the JSON has no "Assignments" key, otherwise
        // the live list.
        return Assignments;
    }

    /**
     * @param Assignments The Assignments
     */
    public void setAssignments(List<Assignments> Assignments) {
        this.Assignments = Assignments;
    }

    /**
     * One assignment entry with its text and attachment value, both taken verbatim from the JSON
     * as strings. The class is non-static, so outside HomeWorkRes code can only create it through
     * an outer instance.
     */
    public class Assignments {

        /**
         * The "Assignment" key also appears in GetSectionHomeWokList. Each class reads it from its
         * own JSON objects, independently of the other.
         */
        @SerializedName("Assignment")
        @Expose
        private String Assignment;
        @SerializedName("Attachment")
        @Expose
        private String Attachment;

        /**
         * @return The Attachment
         */
        public String getAttachment() {
            return Attachment;
        }

        /**
         * @param Attachment The Attachment
         */
        public void setAttachment(String Attachment) {
            this.Attachment = Attachment;
        }


        /**
         * @return The Assignment
         */
        public String getAssignment() {
            return Assignment;
        }

        /**
         * @param Assignment The Assignment
         */
        public void setAssignment(String Assignment) {
            this.Assignment = Assignment;
        }

    }

    /**
     * One homework row for a section: ids, names, creation date, subject and availability, all as
     * strings. HomeworkDBHeleper keeps matching text columns for most of these fields, which lets
     * a parsed entry be stored column for column.
     */
    public class GetSectionHomeWokList {

        /**
         * CreatedDate is kept as the raw JSON string, and no date parsing happens here.
         */
        @SerializedName("CreatedDate")
        @Expose
        private String CreatedDate;
        @SerializedName("Assignment")
        @Expose
        private String Assignment;
        /**
         * The ids are strings, so comparisons against other ids need equals rather than ==.
         */
        @SerializedName("SectionID")
        @Expose
        private String SectionID;
        @SerializedName("ClassID")
        @Expose
        private String ClassID;
        @SerializedName("SectionName")
        @Expose
        private String SectionName;
        /**
         * The key keeps the spelling "IsAvaillable" to match the JSON. Because the value is text,
         * a caller that treats it as a flag has to compare or parse the string.
         */
        @SerializedName("IsAvaillable")
        @Expose
        private String IsAvaillable;
        @SerializedName("LUValue")
        @Expose
        private String LUValue;
        @SerializedName("SubjectName")
        @Expose
        private String SubjectName;
        @SerializedName("AssignmentID")
        @Expose
        private String AssignmentID;

        /**
         * @return The AssignmentID
         */
        public String getAssignmentID() {
            return AssignmentID;
        }

        /**
         * @param AssignmentID The AssignmentID
         */
        public void setAssignmentID(String AssignmentID) {
            this.AssignmentID = AssignmentID;
        }

        /**
         * @return The SubjectName
         */
        public String getSubjectName() {
            return SubjectName;
        }

        /**
         * @param SubjectName The SubjectName
         */
        public void setSubjectName(String SubjectName) {
            this.SubjectName = SubjectName;
        }

        /**
         * @return The IsAvaillable
         */
        public String getIsAvaillable() {
            return IsAvaillable;
        }

        /**
         * @param IsAvaillable The IsAvaillable
         */
        public void setIsAvaillable(String IsAvaillable) {
            this.IsAvaillable = IsAvaillable;
        }

        /**
         * @return The LUValue
         */
        public String getLUValue() {
            return LUValue;
        }

        /**
         * @param LUValue The LUValue
         */
        public void setLUValue(String LUValue) {
            this.LUValue = LUValue;
        }

        /**
         * @return The CreatedDate
         */
        public String getCreatedDate() {
            return CreatedDate;
        }

        /**
         * @param CreatedDate The CreatedDate
         */
        public void setCreatedDate(String CreatedDate) {
            this.CreatedDate = CreatedDate;
        }

        /**
         * @return The Assignment
         */
        public String getAssignment() {
            return Assignment;
        }

        /**
         * @param Assignment The Assignment
         */
        public void setAssignment(String Assignment) {
            this.Assignment = Assignment;
        }

        /**
         * @return The SectionName
         */
        public String getSectionName() {
            return SectionName;
        }

        /**
         * @param SectionName The SectionName
         */
        public void setSectionName(String SectionName) {
            this.SectionName = SectionName;
        }

        /**
         * @return The SectionID
         */
        public String getSectionID() {
            return SectionID;
        }

        /**
         * @param SectionID The SectionID
         */
        public void setSectionID(String SectionID) {
            this.SectionID = SectionID;
        }

        /**
         * @return The ClassID
         */
        public String getClassID() {
            return ClassID;
        }

        /**
         * @param ClassID The ClassID
         */
        public void setClassID(String ClassID) {
            this.ClassID = ClassID;
        }

    }
}
