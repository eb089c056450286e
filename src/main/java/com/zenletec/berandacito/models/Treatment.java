/*
 * Holds one examination's price data as strings fixed by the constructor, plus a selected flag
 * that the constructor seeds and setSelected changes later.
 */
package com.zenletec.berandacito.models;

/**
 * One priced examination of a branch (master/pemeriksaan rows); selected marks it as in the cart.
 */
public class Treatment {

    private String ratesId;
    private String ratesName;
    /**
     * The price is kept as text, so adding up selected treatments requires the caller to parse
     * each one.
     */
    private String rates;
    private String tarifNameId;
    private String treatmentId;
    private String clinicId;
    private boolean selected;

    public Treatment(String ratesId, String ratesName, String rates, String tarifNameId, String treatmentId,
                     String clinicId, boolean selected) {
        this.ratesId = ratesId;
        this.ratesName = ratesName;
        this.rates = rates;
        this.tarifNameId = tarifNameId;
        this.treatmentId = treatmentId;
        this.clinicId = clinicId;
        this.selected = selected;
    }

    public String getratesId() {
        return ratesId;
    }

    public String getratesName() {
        return ratesName;
    }

    public String getRates() {
        return rates;
    }

    public String getTarifNameId() {
        return tarifNameId;
    }

    public String getTreatmentId() {
        return treatmentId;
    }

    public String getClinicId() {
        return clinicId;
    }

    /**
     * Despite its name, this reads the selected flag; it returns whatever was last passed to the
     * constructor or to setSelected.
     */
    public boolean getStatus() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
