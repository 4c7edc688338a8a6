/*
 * Gson response model for an exam lookup. The top-level object carries three independent lists:
 * sections, exam subjects and exam masters. Each list is mapped from the JSON array key of the
 * same name and built from one of the nested classes. All identifiers arrive as strings. A key
 * absent from the JSON leaves its list or field null rather than empty. Fragmemt_Skills casts its
 * exam response to a list of ExamMasters and reads only the master ID and name.
 */
package com.welderio.school.donboscogumla.reports;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamsListRes {


    @SerializedName("sections")
    @Expose
    private List<Sections> sections ;

    public List<Sections> getSections() {
        return sections;
    }

    public void setSections(List<Sections> sections) {
        this.sections = sections;
    }

    /**
     * One section row: SectionID and ClassID tie it to a class, and Section holds its display
     * text. It is a non-static inner class, so each instance is tied to an enclosing ExamsListRes.
     */
    public class Sections
    {
        @SerializedName("SectionID")
        @Expose
        private String SectionID ;

        @SerializedName("ClassID")
        @Expose
        private String ClassID ;

        public String getSection() {
            return Section;
        }

        public void setSection(String section) {
            Section = section;
        }

        @SerializedName("Section")
        @Expose
        private String Section ;

        public String getSectionID() {
            return SectionID;
        }

        public void setSectionID(String sectionID) {
            SectionID = sectionID;
        }

        public String getClassID() {
            return ClassID;
        }

        public void setClassID(String classID) {
            ClassID = classID;
        }
    }


    @SerializedName("examSubjects")
    @Expose
    private List<ExamSubjects> examSubjects ;

    public List<ExamSubjects> getExamSubjects() {
        return examSubjects;
    }

    public void setExamSubjects(List<ExamSubjects> examSubjects) {
        this.examSubjects = examSubjects;
    }

    /**
     * One subject of an exam, linked back to a class through ClassID, which uses the same JSON key
     * as Sections.ClassID.
     */
    public class ExamSubjects
    {

        @SerializedName("ExamSubjectID")
        @Expose
        private String ExamSubjectID ;

        @SerializedName("ClassID")
        @Expose
        private String ClassID ;
        @SerializedName("SubjectName")
        @Expose
        private String SubjectName ;

        public String getSubjectName() {
            return SubjectName;
        }

        public void setSubjectName(String subjectName) {
            SubjectName = subjectName;
        }

        public String getExamSubjectID() {
            return ExamSubjectID;
        }

        public void setExamSubjectID(String examSubjectID) {
            ExamSubjectID = examSubjectID;
        }

        public String getClassID() {
            return ClassID;
        }

        public void setClassID(String classID) {
            ClassID = classID;
        }
    }


    @SerializedName("examMasters")
    @Expose
    private List<ExamMasters> examMasters ;

    public List<ExamMasters> getExamMasters() {
        return examMasters;
    }

    public void setExamMasters(List<ExamMasters> examMasters) {
        this.examMasters = examMasters;
    }

    /**
     * Exam master entry. Fragmemt_Skills shows ExamMasterName in its exam picker and passes
     * ExamMasterID on as the chosen exam.
     */
    public class ExamMasters
    {
        @SerializedName("ExamMasterID")
        @Expose
        private String ExamMasterID ;
        @SerializedName("ExamMasterName")
        @Expose
        private String ExamMasterName;

        public String getExamMasterID() {
            return ExamMasterID;
        }

        public void setExamMasterID(String examMasterID) {
            ExamMasterID = examMasterID;
        }

        public String getExamMasterName() {
            return ExamMasterName;
        }

        public void setExamMasterName(String examMasterName) {
            ExamMasterName = examMasterName;
        }
    }

}
