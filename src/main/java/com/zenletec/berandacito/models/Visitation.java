/*
 * Holds one patient visit as text fields plus its list of VisitationDetail sections. The
 * constructor sets every field once and the class has no setters, so getters only read back what
 * was passed in.
 */
package com.zenletec.berandacito.models;

import java.util.ArrayList;

/**
 * One visit of a patient (get_patient_visitation rows).
 */
public class Visitation {

    private String kode_kunjungan;
    private String no_nota;
    private String tgl_kunjungan;
    private String pengirim;
    private String rujukan;
    private String penjamin;
    private String cabang;
    private String alamat;
    /**
     * Stored as passed, not copied, so later changes the caller makes to this list show up here
     * too.
     */
    private ArrayList<VisitationDetail> detailList;

    /**
     * Arguments map one-to-one, in order, onto the fields of the same names. Eight of the
     * parameters are plain Strings in a row, so two swapped arguments still compile.
     */
    public Visitation(String kode_kunjungan, String no_nota, String tgl_kunjungan, String pengirim,
                      String rujukan, String penjamin, String cabang, String alamat,
                      ArrayList<VisitationDetail> detailList) {
        this.kode_kunjungan = kode_kunjungan;
        this.no_nota = no_nota;
        this.tgl_kunjungan = tgl_kunjungan;
        this.pengirim = pengirim;
        this.rujukan = rujukan;
        this.penjamin = penjamin;
        this.cabang = cabang;
        this.alamat = alamat;
        this.detailList = detailList;
    }

    public String getKode_kunjungan() {
        return kode_kunjungan;
    }

    public String getNo_nota() {
        return no_nota;
    }

    public String getTgl_kunjungan() {
        return tgl_kunjungan;
    }

    public String getPengirim() {
        return pengirim;
    }

    public String getPenjamin() {
        return penjamin;
    }

    public String getCabang() {
        return cabang;
    }

    public String getAlamat() {
        return alamat;
    }
}
