package com.welneLia.entity.flipkart;

/**
 * A Flipkart product's category info (ProductInfoList); its fields come with the affiliate products screen, which reads them.
 */
public class CategorySpecificInfoV1 {
}
