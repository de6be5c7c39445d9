package com.welneLia.entity.amazon;

import com.welneLia.entity.flipkart.Price;

/**
 * The sale (or list) price of an Amazon item, filled by RewardListActivity from the Amazon offer
 * listing.
 */
public class AmazonSellingPrice extends Price {
}
