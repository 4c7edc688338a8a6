/*
 * Carries one SMS package record. It holds location and contact details of a school plus the SMS
 * price, balance, limit and two tax rates. Every value is kept as text and set or read through
 * plain getters and setters, with no checks. Any parsing into numbers happens in the code that
 * reads the record.
 */
package com.welderio.school.donboscogumla.notifications;

public class SmsPackagebean {

        /**
         * Fields are package-private, so classes in this package can read them directly, bypassing
         * the getters.
         */
        String DistrictName;
        String CountryName;
        String CityName;
        String StateName;
        /**
         * The spelling AvailbleSms is part of the accessor names and must be used as written.
         */
        String AvailbleSms;
        /**
         * Smsrenewal reads this with Double.parseDouble, so it must hold decimal text such as
         * 0.15; null or other text makes that parse throw.
         */
        String SmsCost;
        String SmsUpToLimit;
        String SchoolEmail;
        String Pincode;
        String Address_Line1;
        String Address_Line2;
        String Phone_Number;

        /**
         * Smsrenewal parses both tax rates with Integer.parseInt and adds them, so they must be
         * whole-number percentages; a value like 9.5 would throw there.
         */
        String SGST;
        String CGST;

    public String getCGST() {
        return CGST;
    }

    /**
     * Stores the value as given; no trimming, parsing or null check happens here.
     */
    public void setCGST(String CGST) {
        this.CGST = CGST;
    }

    public String getSGST() {
        return SGST;
    }

    public void setSGST(String SGST) {
        this.SGST = SGST;
    }

    public String getCountryName() {
            return CountryName;
        }

        public void setCountryName(String countryName) {
            CountryName = countryName;
        }


        public String getDistrictName() {
            return DistrictName;
        }

        public void setDistrictName(String districtName) {
            DistrictName = districtName;
        }

        public String getStateName() {
            return StateName;
        }

        public void setStateName(String stateName) {
            StateName = stateName;
        }

        public String getCityName() {
            return CityName;
        }

        public void setCityName(String cityName) {
            CityName = cityName;
        }


        public String getAvailbleSms() {
            return AvailbleSms;
        }

        public void setAvailbleSms(String availbleSms) {
            AvailbleSms = availbleSms;
        }

        public String getSmsCost() {
            return SmsCost;
        }

        public void setSmsCost(String smsCost) {
            SmsCost = smsCost;
        }

        public String getSmsUpToLimit() {
            return SmsUpToLimit;
        }

        public void setSmsUpToLimit(String smsUpToLimit) {
            SmsUpToLimit = smsUpToLimit;
        }

        public String getSchoolEmail() {
            return SchoolEmail;
        }

        public void setSchoolEmail(String schoolEmail) {
            SchoolEmail = schoolEmail;
        }

        public String getPincode() {
            return Pincode;
        }

        public void setPincode(String pincode) {
            Pincode = pincode;
        }

        public String getAddress_Line1() {
            return Address_Line1;
        }

        public void setAddress_Line1(String address_Line1) {
            Address_Line1 = address_Line1;
        }

        public String getAddress_Line2() {
            return Address_Line2;
        }

        public void setAddress_Line2(String address_Line2) {
            Address_Line2 = address_Line2;
        }

        public String getPhone_Number() {
            return Phone_Number;
        }

        public void setPhone_Number(String phone_Number) {
            Phone_Number = phone_Number;
        }




    }
