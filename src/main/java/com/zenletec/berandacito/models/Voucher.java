/*
 * Holds one voucher as text fields plus seven JSONArray rule lists (branch, tarif, paket, payment,
 * patient, partner, segment), filled once by the constructor and read through getters. Numeric and
 * date values stay as strings, so a consumer has to parse them. Util.checkVoucherGrant does this
 * for its period, minimum and quantity arguments, where a blank or "null" value means no limit.
 * grant is stored exactly as given and is not computed here from the rule lists.
 */
package com.zenletec.berandacito.models;

import org.json.JSONArray;

/**
 * One voucher (voucher/all and voucher/check rows) with the rule lists it is checked against.
 */
public class Voucher {

    private String voucher_id;
    private String voucher_name;
    private String voucher_code;
    private String voucher_type;
    private String voucher_value;
    private String period_start;
    private String period_end;
    private String min_trx;
    private String max_discount;
    /**
     * Kept as text rather than a count. When such a value goes to Util.checkVoucherGrant, blank or
     * "null" means unlimited; otherwise it must parse above zero.
     */
    private String qty;
    private String desc;
    private String all_treatments;
    private String used_by_patient;
    private String grant_msg;
    /**
     * Set by whoever builds the object; nothing in this class derives it from the rule lists or
     * dates.
     */
    private boolean grant;
    /**
     * The rule arrays are kept by reference as given and may be null. Util.inList treats a null or
     * empty list as no restriction, and matches an object entry if any of its field values equals
     * the value being checked.
     */
    private JSONArray branch;
    private JSONArray tarif;
    private JSONArray paket;
    private JSONArray payment;
    private JSONArray patient;
    private JSONArray partner;
    private JSONArray segment;
    private boolean hasDesc;

    /**
     * Twenty-three positional parameters: fourteen Strings, then the grant boolean, then the seven
     * JSONArrays in a row, then hasDesc. Because the arrays share one type, swapping two of them
     * compiles without complaint.
     */
    public Voucher(String voucher_id, String voucher_name, String voucher_code, String voucher_type,
                   String voucher_value, String period_start, String period_end, String min_trx,
                   String max_discount, String qty, String desc, String all_treatments,
                   String used_by_patient, String grant_msg, boolean grant, JSONArray branch,
                   JSONArray tarif, JSONArray paket, JSONArray payment, JSONArray patient, JSONArray partner,
                   JSONArray segment, boolean hasDesc) {
        this.voucher_id = voucher_id;
        this.voucher_name = voucher_name;
        this.voucher_code = voucher_code;
        this.voucher_type = voucher_type;
        this.voucher_value = voucher_value;
        this.period_start = period_start;
        this.period_end = period_end;
        this.min_trx = min_trx;
        this.max_discount = max_discount;
        this.qty = qty;
        this.desc = desc;
        this.all_treatments = all_treatments;
        this.used_by_patient = used_by_patient;
        this.grant_msg = grant_msg;
        this.grant = grant;
        this.branch = branch;
        this.tarif = tarif;
        this.paket = paket;
        this.payment = payment;
        this.patient = patient;
        this.partner = partner;
        this.segment = segment;
        this.hasDesc = hasDesc;
    }

    public String getVoucher_id() {
        return voucher_id;
    }

    public String getVoucher_name() {
        return voucher_name;
    }

    public String getVoucher_code() {
        return voucher_code;
    }

    public String getVoucher_type() {
        return voucher_type;
    }

    public String getVoucher_value() {
        return voucher_value;
    }

    public String getPeriod_start() {
        return period_start;
    }

    public String getPeriod_end() {
        return period_end;
    }

    public String getMin_trx() {
        return min_trx;
    }

    public String getMax_discount() {
        return max_discount;
    }

    public String getQty() {
        return qty;
    }

    public String getAll_treatments() {
        return all_treatments;
    }

    public String getUsed_by_patient() {
        return used_by_patient;
    }

    /**
     * Named getGrant rather than isGrant. It returns the flag exactly as set at construction.
     */
    public boolean getGrant() {
        return grant;
    }

    /**
     * Returns the array itself, so edits made through it change this voucher's rules.
     */
    public JSONArray getBranch() {
        return branch;
    }

    public JSONArray getTarif() {
        return tarif;
    }

    public JSONArray getPaket() {
        return paket;
    }

    public JSONArray getPayment() {
        return payment;
    }

    public JSONArray getPatient() {
        return patient;
    }

    public JSONArray getPartner() {
        return partner;
    }

    public JSONArray getSegment() {
        return segment;
    }
}
