/*
 * Sends a wallet id and an amount, each set through a chainable setter, as the two parameters of a
 * transfer request.
 */
package com.welneLia.webservices.wallet;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

/**
 * Moves points from the platform to a prepaid-card wallet (Liquik /platform_to_wallet).
 */
public class ApiTransferToWallet extends ApiCaller {
    private String walletID;
    /**
     * Kept as text and sent as given; this class does no parsing or rounding of it.
     */
    private String amount;

    public ApiTransferToWallet setWalletID(String walletID) {
        this.walletID = walletID;
        return this;
    }

    public ApiTransferToWallet setAmount(String amount) {
        this.amount = amount;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.WALLET_TRANSFER_TO_PLATFORM;
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> params = new HashMap<>();
        // Either key maps to null when its setter was not called.
        params.put("wallet_id", walletID);
        params.put("amount", amount);
        return params;
    }
}
