/*
 * Mutable record of one fee payment: amounts, discounts, term fields, late fee, cancel flag,
 * student and receipt ids, paid date, transaction mode, invoice status and card transaction
 * number, all Strings with a getter and setter each. ListpaymentdetailsAdapter reads Fieldname,
 * RecieptNo, PaidDate, TransMode, Amount, CardTransNumber and InvoiceMode to draw a row; it does
 * not read the other fields.
 */
package com.welderio.school.donboscogumla.payments;

public class ListpaymentdetailsObject {

    /**
     * Flags such as IsTermDiscount and IsCancel are Strings, not booleans, so callers compare
     * their text; no field has a default, so an unset one reads as null.
     */
    private String Amount, Discount, DiscountAmount, TermDiscount, IsTermDiscount, TermAmount, Comments
            , LateFee, IsCancel, FeeInformation, StudentID, Fieldname, PaidDate, ID, RecieptNo;

    /**
     * InvoiceMode holds the status the adapter branches on (PENDING, TXN_FAILURE or anything
     * else), and CardTransNumber must be non-null before the adapter binds this item because it
     * calls equals on it.
     */
    private String TransMode, InvoiceMode, CardTransNumber;

    /**
     * The accessor keeps the field's spelling RecieptNo, so callers must use that name.
     */
    public String getRecieptNo() {
        return RecieptNo;
    }

    public void setRecieptNo(String recieptNo) {
        RecieptNo = recieptNo;
    }


    public String getFieldname() {
        return Fieldname;
    }

    public void setFieldname(String fieldname) {
        Fieldname = fieldname;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getStudentID() {
        return StudentID;
    }

    public void setStudentID(String studentID) {
        StudentID = studentID;
    }

    public String getPaidDate() {
        return PaidDate;
    }

    public void setPaidDate(String paidDate) {
        PaidDate = paidDate;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String discount) {
        Discount = discount;
    }

    public String getDiscountAmount() {
        return DiscountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        DiscountAmount = discountAmount;
    }

    public String getTermDiscount() {
        return TermDiscount;
    }

    public void setTermDiscount(String termDiscount) {
        TermDiscount = termDiscount;
    }

    public String getIsTermDiscount() {
        return IsTermDiscount;
    }

    public void setIsTermDiscount(String isTermDiscount) {
        IsTermDiscount = isTermDiscount;
    }

    public String getTermAmount() {
        return TermAmount;
    }

    public void setTermAmount(String termAmount) {
        TermAmount = termAmount;
    }

    public String getComments() {
        return Comments;
    }

    public void setComments(String comments) {
        Comments = comments;
    }

    public String getLateFee() {
        return LateFee;
    }

    public void setLateFee(String lateFee) {
        LateFee = lateFee;
    }

    public String getIsCancel() {
        return IsCancel;
    }

    public void setIsCancel(String isCancel) {
        IsCancel = isCancel;
    }

    public String getTransMode() {
        return TransMode;
    }

    public void setTransMode(String transMode) {
        TransMode = transMode;
    }

    public String getInvoiceMode() {
        return InvoiceMode;
    }

    public void setInvoiceMode(String invoiceMode) {
        InvoiceMode = invoiceMode;
    }

    public String getCardTransNumber() {
        return CardTransNumber;
    }

    public void setCardTransNumber(String cardTransNumber) {
        CardTransNumber = cardTransNumber;
    }

    public String getFeeInformation() {
        return FeeInformation;
    }

    public void setFeeInformation(String feeInformation) {
        FeeInformation = feeInformation;
    }

}
