/*
 * Keeps one student's profile with the parent's contact fields, as strings set and read through
 * accessors. No field is derived from another: Age is stored as given and not computed from DOB,
 * so the two can disagree if they are set from different values. MyProperty and ParentPwd are
 * write-only.
 */
package Objects;

/**
 * A student's profile together with the parent's contact details.
 */
public class StudentAndParentObject {
    /**
     * The correspondence address is kept as two separate lines, and nothing here joins them.
     */
    private String FirstName,LastName,DOB,Gender,Photo,Corr_AddressLine1,Corr_AddressLine2;
    /**
     * Height, Weight and Age are text, so their units and number format are whatever the setter
     * received, and any arithmetic needs a parse first.
     */
    private String Corr_Mobile,MyProperty,EmailID,Height,Weight,Age,ParentPwd,SUIDAI;

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String dob) {
        DOB = dob;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getCorr_AddressLine1() {
        return Corr_AddressLine1;
    }

    public void setCorr_AddressLine1(String corr_AddressLine1) {
        Corr_AddressLine1 = corr_AddressLine1;
    }

    public String getCorr_AddressLine2() {
        return Corr_AddressLine2;
    }

    public void setCorr_AddressLine2(String corr_AddressLine2) {
        Corr_AddressLine2 = corr_AddressLine2;
    }

    public String getCorr_Mobile() {
        return Corr_Mobile;
    }

    public void setCorr_Mobile(String corr_Mobile) {
        Corr_Mobile = corr_Mobile;
    }

    /**
     * Has no getter, so this value can be stored but not read back through this class.
     */
    public void setMyProperty(String myProperty) {
        MyProperty = myProperty;
    }

    public String getEmailID() {
        return EmailID;
    }

    public void setEmailID(String emailID) {
        EmailID = emailID;
    }

    public String getHeight() {
        return Height;
    }

    public void setHeight(String height) {
        Height = height;
    }

    public String getWeight() {
        return Weight;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String age) {
        Age = age;
    }

    public void setParentPwd(String parentPwd) {
        ParentPwd = parentPwd;
    }

    public String getSUIDAI() {
        return SUIDAI;
    }

    public void setSUIDAI(String suidai) {
        SUIDAI = suidai;
    }
}
