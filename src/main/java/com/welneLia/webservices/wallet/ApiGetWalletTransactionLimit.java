package com.welneLia.webservices.wallet;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

/**
 * The prepaid-card limits and the wallets points can move to (Liquik /fetch_transaction_limit).
 * The user is named by the token header alone.
 */
public class ApiGetWalletTransactionLimit extends ApiCaller {

    @Override
    public String getURL() {
        return URLConstant.WALLET_FETCH_TRANSACTION_LIMIT;
    }

    @Override
    public HashMap<String, Object> getParams() {
        return new HashMap<>();
    }
}
