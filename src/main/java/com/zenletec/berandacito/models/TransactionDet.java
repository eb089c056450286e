/*
 * Holds one cart line as strings set only by the constructor, with no setters, so updating a line
 * means building a new one.
 */
package com.zenletec.berandacito.models;

/**
 * One treatment line of a booking cart; lists of these are kept in SharedPreferences as Gson JSON.
 */
public class TransactionDet {

    /**
     * Under Gson's default naming these field names become the JSON keys of the stored list, so
     * renaming a field would stop previously stored JSON from filling it.
     */
    private String id;
    private String package_id;
    private String rates_name;
    private String rates;
    private String tarif_name_id;
    private String transaction_mst_id;
    private String tarif_harga_id;
    private String clinic_id;
    private String qty;
    private String treatment_id;

    public TransactionDet(String id, String package_id, String rates_name, String rates, String tarif_name_id,
                          String transaction_mst_id, String tarif_harga_id, String clinic_id, String qty,
                          String treatment_id) {
        this.id = id;
        this.package_id = package_id;
        this.rates_name = rates_name;
        // Rates and quantity are strings here, so totals must be computed by the caller after
        // parsing them.
        this.rates = rates;
        this.tarif_name_id = tarif_name_id;
        this.transaction_mst_id = transaction_mst_id;
        this.tarif_harga_id = tarif_harga_id;
        this.clinic_id = clinic_id;
        this.qty = qty;
        this.treatment_id = treatment_id;
    }

    public String getRates_name() {
        return rates_name;
    }

    public String getRates() {
        return rates;
    }

    public String getTarif_name_id() {
        return tarif_name_id;
    }

    public String getTarif_harga_id() {
        return tarif_harga_id;
    }

    public String getClinic_id() {
        return clinic_id;
    }

    public String getTreatment_id() {
        return treatment_id;
    }
}
