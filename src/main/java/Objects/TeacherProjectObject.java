/*
 * Holds one employee profile as strings set and read through accessors, with no parsing. Dob stays
 * a raw string, and Countrycode is kept apart from PhoneNumber with nothing here joining them.
 */
package Objects;

/**
 * An employee's profile from the employee details reply.
 */
public class TeacherProjectObject {
    private String Name,LastName,emppsw,Photo,PhoneNumber,Email,Dob,State,Countrycode;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getLastName() {
        return LastName;
    }

    public void setLastName(String lastName) {
        LastName = lastName;
    }

    /**
     * This setter has a lower-case name and no getter, so its value can be stored but not read
     * back through this class.
     */
    public void setemppsw(String emppsw) {
        this.emppsw = emppsw;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getPhoneNumber() {
        return PhoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        PhoneNumber = phoneNumber;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getDob() {
        return Dob;
    }

    public void setDob(String dob) {
        Dob = dob;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getCountrycode() {
        return Countrycode;
    }

    public void setCountrycode(String countrycode) {
        Countrycode = countrycode;
    }
}
