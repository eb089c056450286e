/*
 * Holds one clinic section of a visit: the text fields that came with the row and the list of
 * Result items that belong to it. Every field except expanded is set once by the constructor and
 * is only read afterwards. expanded is the one piece of mutable state. It is written through
 * setExpanded and read through isExpanded, so whatever shows the section can keep its open or
 * closed state on the object itself. The item list is shared with the caller rather than copied.
 */
package com.zenletec.berandacito.models;

import java.util.ArrayList;

/**
 * One clinic section of a visit (get_patient_visitation_detail rows) with its results.
 */
public class VisitationDetail {

    private String kode_kunjungan;
    private String kode_klinik;
    private String kelompok_periksa;
    private String umur;
    private String no_registration;
    private String jns_kelamin;
    private String alamat;
    private String nama;
    private String no_nota;
    private String pengirim;
    private String penjamin;
    private String dokter1;
    private String dokter2;
    private String dokter3;
    private String tgl_kunjungan;
    private String company;
    private String c_pengirim;
    private String c_perujuk;
    private String cabang;
    private String catatan_kesan;
    /**
     * Held by reference as passed. getItemList returns this same list, so a caller that edits it
     * changes this section's results.
     */
    private ArrayList<Result> itemList;
    /**
     * Not set by the constructor, so it starts as Java's default false and reads as not expanded
     * until setExpanded(true) is called.
     */
    private boolean expanded;

    /**
     * Twenty-one positional parameters, twenty of them Strings, map in order onto the fields of
     * the same names, so callers must keep that exact order. expanded is not a parameter and stays
     * false.
     */
    public VisitationDetail(String kode_kunjungan, String kode_klinik, String kelompok_periksa, String umur,
                            String no_registration, String jns_kelamin, String alamat, String nama,
                            String no_nota, String pengirim, String penjamin, String dokter1, String dokter2,
                            String dokter3, String tgl_kunjungan, String company, String c_pengirim,
                            String c_perujuk, String cabang, String catatan_kesan,
                            ArrayList<Result> itemList) {
        this.kode_kunjungan = kode_kunjungan;
        this.kode_klinik = kode_klinik;
        this.kelompok_periksa = kelompok_periksa;
        this.umur = umur;
        this.no_registration = no_registration;
        this.jns_kelamin = jns_kelamin;
        this.alamat = alamat;
        this.nama = nama;
        this.no_nota = no_nota;
        this.pengirim = pengirim;
        this.penjamin = penjamin;
        this.dokter1 = dokter1;
        this.dokter2 = dokter2;
        this.dokter3 = dokter3;
        this.tgl_kunjungan = tgl_kunjungan;
        this.company = company;
        this.c_pengirim = c_pengirim;
        this.c_perujuk = c_perujuk;
        this.cabang = cabang;
        this.catatan_kesan = catatan_kesan;
        this.itemList = itemList;
    }

    public String getKode_kunjungan() {
        return kode_kunjungan;
    }

    public String getKode_klinik() {
        return kode_klinik;
    }

    public String getKelompok_periksa() {
        return kelompok_periksa;
    }

    public String getUmur() {
        return umur;
    }

    public String getNo_registration() {
        return no_registration;
    }

    public String getJns_kelamin() {
        return jns_kelamin;
    }

    public String getAlamat() {
        return alamat;
    }

    public String getNama() {
        return nama;
    }

    public String getNo_nota() {
        return no_nota;
    }

    public String getDokter1() {
        return dokter1;
    }

    public String getDokter2() {
        return dokter2;
    }

    public String getDokter3() {
        return dokter3;
    }

    public String getTgl_kunjungan() {
        return tgl_kunjungan;
    }

    public String getCompany() {
        return company;
    }

    public String getC_pengirim() {
        return c_pengirim;
    }

    public String getCabang() {
        return cabang;
    }

    /**
     * Returns the live list, not a copy, and returns null if the constructor was given null.
     */
    public ArrayList<Result> getItemList() {
        return itemList;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * The only mutator in the class. Changing the flag does not touch itemList or any other field.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
