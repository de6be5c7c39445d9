/*
 * Outcome callback in which onSuccess carries a MyWallet and onError carries nothing.
 */
package com.welneLia.interfaces;

import com.welneLia.entity.MyWallet;

public interface WalletResponseCallback {

    void onSuccess(MyWallet myWallet);
    void onError();

}
