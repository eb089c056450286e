/*
 * Holds one payment method as read-only values. The constructor fixes every field, including the
 * blocked flag, and the getters only return them, so a method's blocked state cannot change on an
 * existing instance.
 */
package com.zenletec.berandacito.models;

/**
 * One payment method (master/payment_method rows) with its logo URL and blocked flag.
 */
public class Payment {

    private String id;
    private String payment_method_code;
    private String payment_method;
    private String third_party_status;
    private String category;
    private String img;
    /**
     * The admin fee stays a string, so any arithmetic needs the caller to parse it first.
     */
    private String admin_fee;
    private boolean isBlocked;

    public Payment(String id, String payment_method_code, String payment_method, String third_party_status,
                   String category, String img, String admin_fee, boolean isBlocked) {
        this.id = id;
        this.payment_method_code = payment_method_code;
        this.payment_method = payment_method;
        this.third_party_status = third_party_status;
        this.category = category;
        this.img = img;
        this.admin_fee = admin_fee;
        this.isBlocked = isBlocked;
    }

    public String getId() {
        return id;
    }

    public String getPayment_method_code() {
        return payment_method_code;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public String getThird_party_status() {
        return third_party_status;
    }

    public String getCategory() {
        return category;
    }

    public String getImg() {
        return img;
    }

    public String getAdmin_fee() {
        return admin_fee;
    }

    /**
     * Returns a primitive boolean, so it can never be null; it is false only when the constructor
     * was passed false.
     */
    public boolean getIsBlocked() {
        return isBlocked;
    }
}
