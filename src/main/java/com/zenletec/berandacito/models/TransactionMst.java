/*
 * Holds one transaction row as thirty-six string fields, all set in a single positional
 * constructor and exposed only through getters, so an instance never changes after it is built.
 * Amounts, dates and status flags stay as raw text, so formatting, comparison and arithmetic are
 * left to callers. Getters return the stored references, so a null passed in comes back as null.
 */
package com.zenletec.berandacito.models;

/**
 * One booking or referral row of the transactionmst endpoint, in the order of its keys.
 */
public class TransactionMst {

    private String id;
    private String rm_number;
    private String pengirim;
    private String service_type_id;
    /**
     * The amount is text. Summing or formatting it requires parsing first, and a non-numeric value
     * fails only at that point.
     */
    private String total_amount;
    private String payment_method;
    private String payment_status;
    private String discount_status;
    private String visitation_status_id;
    private String perujuk;
    private String patients_id;
    private String full_name;
    private String ktp;
    private String branch_id;
    private String branch_name;
    private String doctors_id;
    private String doctor;
    private String referral_status;
    private String referral_code;
    /**
     * The transaction, payment and visitation dates are all plain strings; nothing here checks
     * their format or orders them.
     */
    private String transaction_date;
    private String transaction_code;
    private String test_release_status;
    private String order_status;
    private String id_tipe_bayar;
    private String payment_date;
    private String visitation_date;
    private String virtual_account;
    private String va_expired_date;
    private String third_party_status;
    private String third_party_url;
    private String payment_name;
    private String payment_method_code;
    private String category;
    private String voucher_name;
    /**
     * Confirmation is a string, not a boolean, so callers must compare it against the exact text
     * the data uses rather than read it as true or false.
     */
    private String is_confirm;
    private String id_paket;

    /**
     * Because all thirty-six parameters are of type String, the compiler accepts any swapped pair.
     * Arguments must follow this exact order, for example total_amount fifth and payment_method
     * sixth, or fields will silently hold each other's values.
     */
    public TransactionMst(String id, String rm_number, String pengirim, String service_type_id,
                          String total_amount, String payment_method, String payment_status,
                          String discount_status, String visitation_status_id, String perujuk,
                          String patients_id, String full_name, String ktp, String branch_id,
                          String branch_name, String doctors_id, String doctor, String referral_status,
                          String referral_code, String transaction_date, String transaction_code,
                          String test_release_status, String order_status, String id_tipe_bayar,
                          String payment_date, String visitation_date, String virtual_account,
                          String va_expired_date, String third_party_status, String third_party_url,
                          String payment_name, String payment_method_code, String category,
                          String voucher_name, String is_confirm, String id_paket) {
        this.id = id;
        this.rm_number = rm_number;
        this.pengirim = pengirim;
        this.service_type_id = service_type_id;
        this.total_amount = total_amount;
        this.payment_method = payment_method;
        this.payment_status = payment_status;
        this.discount_status = discount_status;
        this.visitation_status_id = visitation_status_id;
        this.perujuk = perujuk;
        this.patients_id = patients_id;
        this.full_name = full_name;
        this.ktp = ktp;
        this.branch_id = branch_id;
        this.branch_name = branch_name;
        this.doctors_id = doctors_id;
        this.doctor = doctor;
        this.referral_status = referral_status;
        this.referral_code = referral_code;
        this.transaction_date = transaction_date;
        this.transaction_code = transaction_code;
        this.test_release_status = test_release_status;
        this.order_status = order_status;
        this.id_tipe_bayar = id_tipe_bayar;
        this.payment_date = payment_date;
        this.visitation_date = visitation_date;
        this.virtual_account = virtual_account;
        this.va_expired_date = va_expired_date;
        this.third_party_status = third_party_status;
        this.third_party_url = third_party_url;
        this.payment_name = payment_name;
        this.payment_method_code = payment_method_code;
        this.category = category;
        this.voucher_name = voucher_name;
        this.is_confirm = is_confirm;
        this.id_paket = id_paket;
    }

    public String getId() {
        return id;
    }

    public String getPengirim() {
        return pengirim;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public String getBranch_name() {
        return branch_name;
    }

    public String getDoctor() {
        return doctor;
    }

    public String getReferral_status() {
        return referral_status;
    }

    public String getReferral_code() {
        return referral_code;
    }

    public String getTransaction_date() {
        return transaction_date;
    }

    public String getTransaction_code() {
        return transaction_code;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getId_tipe_bayar() {
        return id_tipe_bayar;
    }

    public String getVisitation_date() {
        return visitation_date;
    }

    public String getVirtual_account() {
        return virtual_account;
    }

    /**
     * Returns va_expired_date unparsed, so deciding whether it has passed is up to the caller.
     */
    public String getVa_expired_date() {
        return va_expired_date;
    }

    /**
     * Third-party status and URL are returned as given; nothing here ties the URL to the status.
     */
    public String getThird_party_status() {
        return third_party_status;
    }

    public String getThird_party_url() {
        return third_party_url;
    }

    public String getIs_confirm() {
        return is_confirm;
    }
}
