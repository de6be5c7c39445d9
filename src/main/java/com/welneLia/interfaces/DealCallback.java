/*
 * Click callback receiving the selected DealDetails item.
 */
package com.welneLia.interfaces;

import com.welneLia.entity.DealDetails;

public interface DealCallback {

    void onDealClick(DealDetails dealDetails);
}
