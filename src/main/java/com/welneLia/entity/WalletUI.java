/*
 * Holds one wallet entry with its name, amount, image and flags, plus the CheckBox and TextViews
 * bound to it.
 */
package com.welneLia.entity;

import android.widget.CheckBox;
import android.widget.TextView;

public class WalletUI {
    public String walletName;
    public Double walletAmount;
    public boolean isChecked =false;
    public boolean isHideDeals =false;
    public String walletImg = null;
    public boolean isDriverFlowExit = false;

    public CheckBox checkBox;
    public TextView tvDeductionAmount;
    public TextView tvWalletName;
    int id;


    public WalletUI() {
    }

    /**
     * walletAmount is a Double, so the double argument is boxed; the no-argument constructor
     * leaves it null.
     */
    public WalletUI(String walletName, double walletAmount, boolean hideDeals) {
        this.walletName = walletName;
        this.walletAmount = walletAmount;
        this.isHideDeals = hideDeals;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
