package com.welderio.school.donboscogumla.superadmin;

/**
 * One entry of the super admin's branch list: the school name shown (category) and its id (value);
 * "All" with value "9999" stands for every branch.
 */
public class SuperAdminSchoolsobject {
    private String Category;
    private String Value;

    public String getCategory() {
        return Category;
    }

    public void setCategory(String category) {
        Category = category;
    }

    public String getValue() {
        return Value;
    }

    public void setValue(String value) {
        Value = value;
    }
}
