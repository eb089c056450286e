/*
 * Holds one package's fields as strings set once in the constructor, with no setters, so callers
 * read them back unchanged through the getters.
 */
package com.zenletec.berandacito.models;

/**
 * One examination package (master/package_all rows); package_tarif is the JSON text of its tariffs.
 */
public class Package {

    private String package_id;
    private String package_name;
    private String id_divisi_lab;
    private String package_tarif;
    private String img_url;
    private String voucher_code;
    private String voucher_name;

    public Package(String package_id, String package_name, String id_divisi_lab, String package_tarif,
                   String img_url, String voucher_code, String voucher_name) {
        this.package_id = package_id;
        this.package_name = package_name;
        this.id_divisi_lab = id_divisi_lab;
        this.package_tarif = package_tarif;
        this.img_url = img_url;
        this.voucher_code = voucher_code;
        this.voucher_name = voucher_name;
    }

    public String getPackage_id() {
        return package_id;
    }

    public String getPackage_name() {
        return package_name;
    }

    /**
     * Returns the tariff JSON as stored; nothing here parses it, so each caller must parse it and
     * handle malformed text itself.
     */
    public String getPackage_tarif() {
        return package_tarif;
    }

    /**
     * Returns the voucher code exactly as passed in, so a caller that passed null or empty gets
     * that back.
     */
    public String getVoucher_code() {
        return voucher_code;
    }
}
