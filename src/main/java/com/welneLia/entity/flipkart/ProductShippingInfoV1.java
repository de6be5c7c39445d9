package com.welneLia.entity.flipkart;

/**
 * A Flipkart product's shipping info (ProductInfoList); its fields come with the affiliate products screen, which reads them.
 */
public class ProductShippingInfoV1 {
}
