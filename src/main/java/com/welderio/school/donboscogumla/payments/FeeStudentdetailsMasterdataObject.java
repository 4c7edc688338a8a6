/*
 * Mutable holder for one fee line of a student: fee structure id and name, fee type, amounts,
 * discount, late fee, payment gateway and card transaction number, plus a selection flag. Every
 * amount is kept as a String, so any arithmetic needs the caller to parse it, and no getter
 * validates or defaults its value, so an unset field reads as null and isSelected as false.
 */
package com.welderio.school.donboscogumla.payments;

public class FeeStudentdetailsMasterdataObject {
    private String FeeStructureField, FeeType, Discount;
    /**
     * TotalFeeAmount, FeeAmount, PaidAmount and Balance are stored as given; nothing here keeps
     * Balance equal to TotalFeeAmount minus PaidAmount, so code that changes one must update the
     * others itself.
     */
    private String TotalFeeAmount, FeeAmount, IsExist, PaidAmount, Balance, FeestructureId;
    private String PaymentGateway;
    private String Latefee;
    private String CardTransNumber;
    /**
     * A UI selection flag rather than fee data, false until setSelected(true) is called; its
     * accessor is isSelected, not getIsSelected.
     */
    private boolean isSelected;
    public String getFeestructureId() {
        return FeestructureId;
    }

    public void setFeestructureId(String feestructureId) {
        FeestructureId = feestructureId;
    }

    public String getFeeStructureField() {
        return FeeStructureField;
    }

    public void setFeeStructureField(String feeStructureField) {
        FeeStructureField = feeStructureField;
    }

    public String getTotalFeeAmount() {
        return TotalFeeAmount;
    }

    public void setTotalFeeAmount(String totalFeeAmount) {
        TotalFeeAmount = totalFeeAmount;
    }

    public String getFeeAmount() {
        return FeeAmount;
    }

    public void setFeeAmount(String feeAmount) {
        FeeAmount = feeAmount;
    }

    public String getIsExist() {
        return IsExist;
    }

    public void setIsExist(String isExist) {
        IsExist = isExist;
    }

    public String getPaidAmount() {
        return PaidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        PaidAmount = paidAmount;
    }

    public String getBalance() {
        return Balance;
    }

    public void setBalance(String balance) {
        Balance = balance;
    }

    public String getFeeType() {
        return FeeType;
    }

    public void setFeeType(String feeType) {
        FeeType = feeType;
    }

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String discount) {
        Discount = discount;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public String getPaymentGateway() {
        return PaymentGateway;
    }

    public void setPaymentGateway(String paymentGateway) {
        PaymentGateway = paymentGateway;
    }

    public String getLatefee() {
        return Latefee;
    }

    public void setLatefee(String latefee) {
        Latefee = latefee;
    }

    public String getCardTransNumber() {
        return CardTransNumber;
    }

    public void setCardTransNumber(String cardTransNumber) {
        CardTransNumber = cardTransNumber;
    }

}
