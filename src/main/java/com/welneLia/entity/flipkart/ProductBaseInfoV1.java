package com.welneLia.entity.flipkart;

/**
 * A Flipkart product's base info (ProductInfoList); its fields come with the affiliate products screen, which reads them.
 */
public class ProductBaseInfoV1 {
}
