/*
 * Holds a wallet summary read from JSON through SerializedName keys. It covers pending, initial,
 * usable and total balances, a gift-card value, care points, a currency ratio and symbol,
 * per-credit wallets and whether transfers are offered. Callers read the parsed values through
 * getters and can overwrite most of them through setters. Most fields start from non-null
 * defaults, which stay in place whenever the payload leaves a key out. currencyRatio and
 * currencyUnicode have no default, so they stay 0.0 and null.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyWallet implements Serializable {
    @SerializedName("success")
    private boolean success = false;
    @SerializedName("pending_amount")
    private double pendIngBalance = 0.0d;
    @SerializedName("init_balance")
    private double walletBalance = 0.0d;
    @SerializedName("usable_balance")
    private double usableWalletBalance = 0.0d;
    @SerializedName("total_balance")
    private double totalWalletBalance = 0.0d;
    @SerializedName("value")
    private double giftCardValue = 0.0d;
    @SerializedName("info")
    private String info = "";
    @SerializedName("total_care_points")
    private double totalCarePoints = 0.0d;
    @SerializedName("currency_ratio")
    private double currencyRatio;
    @SerializedName("currency_unicode")
    private String currencyUnicode;
    @SerializedName("user_credit_wallets")
    private List<UserWalletList> userWalletLists = new ArrayList<>();
    @SerializedName("transfer_platform")
    private boolean isTransferWalletAvailable;
    @SerializedName("ac_point_name")
    private String acPointName = "Points";

    public boolean isSuccess() {
        return success;
    }

    public double getWalletBalance() {
        return walletBalance;
    }

    /**
     * Returns 0.0 unless the payload or setCurrencyRatio supplies a value, so anything multiplied
     * by an unset ratio becomes zero.
     */
    public double getCurrencyRatio() {
        return currencyRatio;
    }

    public void setCurrencyRatio(double currencyRatio) {
        this.currencyRatio = currencyRatio;
    }

    public String getCurrencyUnicode() {
        return currencyUnicode;
    }

    public void setCurrencyUnicode(String currencyUnicode) {
        this.currencyUnicode = currencyUnicode;
    }

    public double getPendIngBalance() {
        return pendIngBalance;
    }

    public double getTotalCarePoints() {
        return totalCarePoints;
    }

    public void setPendIngBalance(double pendIngBalance) {
        this.pendIngBalance = pendIngBalance;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setWalletBalance(double walletBalance) {
        this.walletBalance = walletBalance;
    }

    public double getGiftCardValue() {
        return giftCardValue;
    }

    public String getInfo() {
        return info;
    }

    public void setGiftCardValue(double giftCardValue) {
        this.giftCardValue = giftCardValue;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public double getUsableWalletBalance() {
        return usableWalletBalance;
    }

    public void setUsableWalletBalance(double usableWalletBalance) {
        this.usableWalletBalance = usableWalletBalance;
    }

    public List<UserWalletList> getUserWalletLists() {
        return userWalletLists;
    }

    public void setUserWalletLists(List<UserWalletList> userWalletLists) {
        this.userWalletLists = userWalletLists;
    }

    public double getTotalWalletBalance() {
        return totalWalletBalance;
    }

    public void setTotalWalletBalance(double totalWalletBalance) {
        this.totalWalletBalance = totalWalletBalance;
    }

    public boolean isTransferWalletAvailable() {
        return isTransferWalletAvailable;
    }

    public void setTransferWalletAvailable(boolean transferWalletAvailable) {
        isTransferWalletAvailable = transferWalletAvailable;
    }
    public String getAcPointName() {
        return acPointName;
    }

    public void setAcPointName(String acPointName) {
        this.acPointName = acPointName;
    }
}
