/*
 * Holds one income or expenditure entry as plain String fields, each with a getter and a setter,
 * and no validation or conversion. Amounts, dates and ids all stay as text, so any arithmetic,
 * date handling or sorting must parse them first. Every field starts as null until it is set, and
 * the setters accept null.
 */
package com.welderio.school.donboscogumla.accounts;

public class Incomeexpenditureobject {

    private String DaybookId;
    /**
     * Shown in the row's voucher number field.
     */
    private String VoucherNo;
    /**
     * Stored as text with no format enforced here.
     */
    private String TransactionDate;
    private String PaymentReceiptType;
    private String FromHeadId;
    /**
     * Shown in the row's narration field.
     */
    private String Narration;
    private String SchoolId;
    /**
     * The adapter treats an empty string as no attachment. Any other value is passed to
     * WebViewDocument, which strips "../../" and prefixes it with the image host. A null value
     * makes the adapter throw when the row is bound.
     */
    private String AttachmentPath;
    private String ToHeadId;
    /**
     * Amount, Debit and Credit are separate text fields, and nothing here keeps them consistent
     * with each other.
     */
    private String Amount;
    private String Mode;
    private String IsAttachment;
    /**
     * The adapter displays this field, not CashBankTypevalue, in the row's type field.
     */
    private String CashBankType;
    private String AcademicYearId;
    private String Debit;
    private String Credit;
    /**
     * FromS and ToS fill the row's from and to fields. They are set separately from FromHeadId and
     * ToHeadId, so nothing keeps a name and its id in step.
     */
    private String FromS;
    private String ToS;
    private String CashBankTypevalue;

    public String getDaybookId() {
        return DaybookId;
    }

    public void setDaybookId(String daybookId) {
        DaybookId = daybookId;
    }

    public String getVoucherNo() {
        return VoucherNo;
    }

    public void setVoucherNo(String voucherNo) {
        VoucherNo = voucherNo;
    }

    public String getTransactionDate() {
        return TransactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        TransactionDate = transactionDate;
    }

    public String getFromHeadId() {
        return FromHeadId;
    }

    public void setFromHeadId(String fromHeadId) {
        FromHeadId = fromHeadId;
    }

    public String getNarration() {
        return Narration;
    }

    public void setNarration(String narration) {
        Narration = narration;
    }

    public String getSchoolId() {
        return SchoolId;
    }

    public void setSchoolId(String schoolId) {
        SchoolId = schoolId;
    }

    public String getAttachmentPath() {
        return AttachmentPath;
    }

    public void setAttachmentPath(String attachmentPath) {
        AttachmentPath = attachmentPath;
    }

    public String getToHeadId() {
        return ToHeadId;
    }

    public void setToHeadId(String toHeadId) {
        ToHeadId = toHeadId;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getMode() {
        return Mode;
    }

    public void setMode(String mode) {
        Mode = mode;
    }

    public String getIsAttachment() {
        return IsAttachment;
    }

    public void setIsAttachment(String isAttachment) {
        IsAttachment = isAttachment;
    }

    public String getCashBankType() {
        return CashBankType;
    }

    public void setCashBankType(String cashBankType) {
        CashBankType = cashBankType;
    }

    public String getAcademicYearId() {
        return AcademicYearId;
    }

    public void setAcademicYearId(String academicYearId) {
        AcademicYearId = academicYearId;
    }

    public String getDebit() {
        return Debit;
    }

    public void setDebit(String debit) {
        Debit = debit;
    }

    public String getCredit() {
        return Credit;
    }

    public void setCredit(String credit) {
        Credit = credit;
    }

    public String getFromS() {
        return FromS;
    }

    public void setFromS(String fromS) {
        FromS = fromS;
    }

    public String getToS() {
        return ToS;
    }

    public void setToS(String toS) {
        ToS = toS;
    }

    public String getCashBankTypevalue() {
        return CashBankTypevalue;
    }

    public void setCashBankTypevalue(String cashBankTypevalue) {
        CashBankTypevalue = cashBankTypevalue;
    }

    public String getPaymentReceiptType() {
        return PaymentReceiptType;
    }

    public void setPaymentReceiptType(String paymentReceiptType) {
        PaymentReceiptType = paymentReceiptType;
    }
}
