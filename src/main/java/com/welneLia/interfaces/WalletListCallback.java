/*
 * Outcome callback in which onSuccess carries the wallet list and onError carries nothing.
 */
package com.welneLia.interfaces;

import com.welneLia.entity.UserWalletList;

import java.util.List;

public interface WalletListCallback {
    void onSuccess(List<UserWalletList> walletList);
    void onError();
}
