/*
 * Holds one branch's details as plain strings fixed at construction. There are no setters, so a
 * changed branch needs a new instance, and the getters return whatever the constructor received,
 * null included.
 */
package com.zenletec.berandacito.models;

/**
 * One branch office (beranda/cabang rows) with its opening hours per day group.
 */
public class Branch {

    private String id;
    private String address;
    private String branchId;
    private String branchName;
    private String description;
    private String imageUrl;
    private String phone;
    private String mapsUrl;
    private String senin_jumat;
    private String sabtu;
    private String minggu;
    private String longitude;
    private String latitude;

    /**
     * Every parameter is a String, so the compiler cannot catch two swapped arguments. Note that
     * longitude comes before latitude here, the reverse of the usual latitude-first order.
     */
    public Branch(String id, String address, String branchId, String branchName, String description,
                  String imageUrl, String phone, String mapsUrl, String senin_jumat, String sabtu,
                  String minggu, String longitude, String latitude) {
        this.id = id;
        this.address = address;
        this.branchId = branchId;
        this.branchName = branchName;
        this.description = description;
        this.imageUrl = imageUrl;
        this.phone = phone;
        this.mapsUrl = mapsUrl;
        this.senin_jumat = senin_jumat;
        this.sabtu = sabtu;
        this.minggu = minggu;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getAddress() {
        return address;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPhone() {
        return phone;
    }

    public String getMapsUrl() {
        return mapsUrl;
    }

    /**
     * Opening hours are kept as the raw text given, one string per day group, with no time
     * parsing.
     */
    public String getSenin_jumat() {
        return senin_jumat;
    }

    public String getSabtu() {
        return sabtu;
    }

    public String getMinggu() {
        return minggu;
    }
}
