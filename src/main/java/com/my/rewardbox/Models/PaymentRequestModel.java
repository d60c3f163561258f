/*
 * Holds one redeem request: the method, account number, coin count, date and status. The
 * all-argument constructor fills every field at once. The getter and setter pairs are the
 * properties Firestore maps to and from by name.
 */
package com.my.rewardbox.Models;

/**
 * One payment request under "redeem"/{uid}/request. The empty constructor and the setters let
 * Firestore's toObject fill it by property name.
 */
public class PaymentRequestModel {
    /**
     * date and status are stored as plain strings; nothing here parses or checks them.
     */
    private String paymentMethod, accountNumber, date, status;
    /**
     * coins is a primitive int, so a document that lacks the field leaves it at 0 rather than
     * null.
     */
    private int coins;

    public PaymentRequestModel() {
    }

    public PaymentRequestModel(String paymentMethod, String accountNumber, int coins, String date, String status) {
        this.paymentMethod = paymentMethod;
        this.accountNumber = accountNumber;
        this.coins = coins;
        this.date = date;
        this.status = status;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public int getCoins() {
        return coins;
    }

    public String getDate() {
        return date;
    }

    public String getStatus() {
        return status;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
