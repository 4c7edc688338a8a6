/*
 * Holds one permission slip record as plain string fields, each with a getter and setter. Nothing
 * is validated, converted or defaulted, so a field that is never set stays null.
 * PermissionslipAdapter and QRCodescanlistAdapter read these values and choose what to display
 * purely by string comparison, so the exact text stored here, such as an empty string versus null
 * or the date format, drives what those lists show.
 */
package com.welderio.school.donboscogumla.permissionslip;

public class PermissionslipObject {
    private String PermissionId ;
    private String SchoolId ;
    private String StudentId ;
    /**
     * An empty string hides the guardian line in PermissionslipAdapter. The adapter calls equals
     * on this value, so it must be non-null by the time a row is bound.
     */
    private String GuardianName ;
    private String RequestFor ;
    /**
     * Shown verbatim as the applied date; no parsing is done on it.
     */
    private String RequestRaisedOn ;
    /**
     * Together with RejectedBy this decides Approved, Rejected or Pending. Only emptiness is
     * tested, so a value of spaces counts as filled.
     */
    private String ApprovedBy ;
    /**
     * QRCodescanlistAdapter compares this with the literal "01 Jan 1900" and hides the row's
     * content on a match when no photo flag is set.
     */
    private String ApprovedDate ;
    private String RejectedBy ;
    private String RejectedDate ;
    /**
     * Displayed only when the record is in the rejected state.
     */
    private String RejectedReason ;
    private String Status ;
    /**
     * ClassName and SectionName are joined as "Class - Section" in the scan list rows.
     */
    private String ClassName ;
    private String StudentName ;
    private String SectionName ;
    /**
     * RequestRaisedFrom and RequestRaisedTo are expected in the "d MMM yyyy HH:mm" form for the
     * time display. Any other text is shown unchanged.
     */
    private String RequestRaisedFrom ;
    private String RequestRaisedTo ;
    private String Qrcode ;
    private String Photo ;
    private String ParentUploadedPhoto_1 ;
    private String ParentUploadedPhoto_2 ;
    private String WatchmanUploadedPhoto ;
    private String RollNumber ;
    private String Genders ;
    private String MotherFirstName ;
    private String FatherFirstName ;
    private String Corr_Mobile ;
    /**
     * Treated as unset when empty or equal to the four-letter text "null", which is a string value
     * and not a Java null.
     */
    private String SentPhotoFlag ;
    /**
     * approvedempid and rejectedempid are separate from ApprovedBy and RejectedBy. The adapters'
     * status logic reads only the latter two.
     */
    private String approvedempid ;
    private String rejectedempid ;

    public String getPermissionId() {
        return PermissionId;
    }

    public void setPermissionId(String permissionId) {
        PermissionId = permissionId;
    }

    public String getSchoolId() {
        return SchoolId;
    }

    public void setSchoolId(String schoolId) {
        SchoolId = schoolId;
    }

    public String getStudentId() {
        return StudentId;
    }

    public void setStudentId(String studentId) {
        StudentId = studentId;
    }

    public String getGuardianName() {
        return GuardianName;
    }

    public void setGuardianName(String guardianName) {
        GuardianName = guardianName;
    }

    public String getRequestFor() {
        return RequestFor;
    }

    public void setRequestFor(String requestFor) {
        RequestFor = requestFor;
    }

    public String getRequestRaisedOn() {
        return RequestRaisedOn;
    }

    public void setRequestRaisedOn(String requestRaisedOn) {
        RequestRaisedOn = requestRaisedOn;
    }

    public String getApprovedBy() {
        return ApprovedBy;
    }

    public void setApprovedBy(String approvedBy) {
        ApprovedBy = approvedBy;
    }

    public String getApprovedDate() {
        return ApprovedDate;
    }

    public void setApprovedDate(String approvedDate) {
        ApprovedDate = approvedDate;
    }

    public String getRejectedBy() {
        return RejectedBy;
    }

    public void setRejectedBy(String rejectedBy) {
        RejectedBy = rejectedBy;
    }

    public String getRejectedDate() {
        return RejectedDate;
    }

    public void setRejectedDate(String rejectedDate) {
        RejectedDate = rejectedDate;
    }

    public String getRejectedReason() {
        return RejectedReason;
    }

    public void setRejectedReason(String rejectedReason) {
        RejectedReason = rejectedReason;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getSectionName() {
        return SectionName;
    }

    public void setSectionName(String sectionName) {
        SectionName = sectionName;
    }

    /**
     * Passed straight to SimpleDateFormat.parse by the adapter. A null here makes the parse throw,
     * and the adapter's outer catch then sets null text.
     */
    public String getRequestRaisedFrom() {
        return RequestRaisedFrom;
    }

    public void setRequestRaisedFrom(String requestRaisedFrom) {
        RequestRaisedFrom = requestRaisedFrom;
    }

    public String getRequestRaisedTo() {
        return RequestRaisedTo;
    }

    public void setRequestRaisedTo(String requestRaisedTo) {
        RequestRaisedTo = requestRaisedTo;
    }

    public String getQrcode() {
        return Qrcode;
    }

    public void setQrcode(String qrcode) {
        Qrcode = qrcode;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getParentUploadedPhoto_1() {
        return ParentUploadedPhoto_1;
    }

    public void setParentUploadedPhoto_1(String parentUploadedPhoto_1) {
        ParentUploadedPhoto_1 = parentUploadedPhoto_1;
    }

    public String getParentUploadedPhoto_2() {
        return ParentUploadedPhoto_2;
    }

    public void setParentUploadedPhoto_2(String parentUploadedPhoto_2) {
        ParentUploadedPhoto_2 = parentUploadedPhoto_2;
    }

    public String getWatchmanUploadedPhoto() {
        return WatchmanUploadedPhoto;
    }

    public void setWatchmanUploadedPhoto(String watchmanUploadedPhoto) {
        WatchmanUploadedPhoto = watchmanUploadedPhoto;
    }

    public String getRollNumber() {
        return RollNumber;
    }

    public void setRollNumber(String rollNumber) {
        RollNumber = rollNumber;
    }

    public String getGenders() {
        return Genders;
    }

    public void setGenders(String genders) {
        Genders = genders;
    }

    public String getMotherFirstName() {
        return MotherFirstName;
    }

    public void setMotherFirstName(String motherFirstName) {
        MotherFirstName = motherFirstName;
    }

    public String getCorr_Mobile() {
        return Corr_Mobile;
    }

    public void setCorr_Mobile(String corr_Mobile) {
        Corr_Mobile = corr_Mobile;
    }

    public String getFatherFirstName() {
        return FatherFirstName;
    }

    public void setFatherFirstName(String fatherFirstName) {
        FatherFirstName = fatherFirstName;
    }

    public String getSentPhotoFlag() {
        return SentPhotoFlag;
    }

    public void setSentPhotoFlag(String sentPhotoFlag) {
        SentPhotoFlag = sentPhotoFlag;
    }

    public String getApprovedempid() {
        return approvedempid;
    }

    public void setApprovedempid(String approvedempid) {
        this.approvedempid = approvedempid;
    }

    public String getRejectedempid() {
        return rejectedempid;
    }

    public void setRejectedempid(String rejectedempid) {
        this.rejectedempid = rejectedempid;
    }
}
