package Objects;

/**
 * A student's profile together with the parent's contact details.
 */
public class StudentAndParentObject {
    private String FirstName,LastName,DOB,Gender,Photo,Corr_AddressLine1,Corr_AddressLine2;
    private String Corr_Mobile,MyProperty,EmailID,Height,Weight,Age,ParentPwd,SUIDAI;

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    public void setDOB(String dob) {
        DOB = dob;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public void setCorr_AddressLine1(String corr_AddressLine1) {
        Corr_AddressLine1 = corr_AddressLine1;
    }

    public void setCorr_AddressLine2(String corr_AddressLine2) {
        Corr_AddressLine2 = corr_AddressLine2;
    }

    public void setCorr_Mobile(String corr_Mobile) {
        Corr_Mobile = corr_Mobile;
    }

    public void setMyProperty(String myProperty) {
        MyProperty = myProperty;
    }

    public void setEmailID(String emailID) {
        EmailID = emailID;
    }

    public void setHeight(String height) {
        Height = height;
    }

    public void setWeight(String weight) {
        Weight = weight;
    }

    public void setAge(String age) {
        Age = age;
    }

    public void setParentPwd(String parentPwd) {
        ParentPwd = parentPwd;
    }

    public void setSUIDAI(String suidai) {
        SUIDAI = suidai;
    }
}
