/*
 * Outcome callback in which onSuccess carries a cashback promo code and onError carries nothing.
 */
package com.welneLia.interfaces;

import com.welneLia.entity.CashbackPromoCode;

public interface CouponCallback {
    void onSuccess(CashbackPromoCode cashbackPromoCode);
    void onError();
}
