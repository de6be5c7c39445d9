/*
 * Click callback receiving the selected ProductInfoList deal.
 */
package com.welneLia.interfaces;

import com.welneLia.entity.flipkart.ProductInfoList;

public interface RewardDealCallback {

    void onDealClick(ProductInfoList productInfoList);
}
