package com.welneLia.entity;

import java.io.Serializable;

/** One entry of a coupon product list (ProductDetails, key "product"). No screen reads its fields yet. */
public class CouponProductData implements Serializable {
}
