/*
 * Holds one result's fields as strings fixed by the constructor, plus an expanded flag that is its
 * only mutable state.
 */
package com.zenletec.berandacito.models;

/**
 * One examination result of a visit (get_result rows).
 */
public class Result {

    private String kode_klinik;
    private String kode_kunjungan;
    private String kel_pemeriksaan;
    private String jns_pemeriksaan;
    /**
     * The result value, its high/low mark and the reference range are all kept as text, so
     * comparing a value with its range needs the caller to parse both.
     */
    private String hasil;
    private String high_low;
    private String nilai_rujukan;
    private String satuan;
    private String metode_periksa;
    /**
     * This is not a constructor parameter, so every new Result starts with expanded false, and
     * only setExpanded changes it.
     */
    private boolean expanded;

    public Result(String kode_klinik, String kode_kunjungan, String kel_pemeriksaan, String jns_pemeriksaan,
                  String hasil, String high_low, String nilai_rujukan, String satuan,
                  String metode_periksa) {
        this.kode_klinik = kode_klinik;
        this.kode_kunjungan = kode_kunjungan;
        this.kel_pemeriksaan = kel_pemeriksaan;
        this.jns_pemeriksaan = jns_pemeriksaan;
        this.hasil = hasil;
        this.high_low = high_low;
        this.nilai_rujukan = nilai_rujukan;
        this.satuan = satuan;
        this.metode_periksa = metode_periksa;
    }

    public String getKode_klinik() {
        return kode_klinik;
    }

    public String getKel_pemeriksaan() {
        return kel_pemeriksaan;
    }

    public String getJns_pemeriksaan() {
        return jns_pemeriksaan;
    }

    public String getHasil() {
        return hasil;
    }

    public String getHigh_low() {
        return high_low;
    }

    public String getNilai_rujukan() {
        return nilai_rujukan;
    }

    public String getSatuan() {
        return satuan;
    }

    public String getMetode_periksa() {
        return metode_periksa;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Changes only the expanded flag; the result fields stay as constructed.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
