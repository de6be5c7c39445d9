/*
 * Gson model for one product listing that combines three nested blocks read from JSON with
 * app-side fields set afterwards: list position, cashback amount, per-store how-to-avail and terms
 * text, an Amazon URL and flags for Flipkart and Amazon. Only the three nested blocks carry
 * @Expose. When Gson is built to honour that annotation, the app-side fields are left out of JSON.
 * A nested comparator orders listings by list position, highest first.
 */
package com.welneLia.entity.flipkart;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Comparator;

public class ProductInfoList implements Serializable {

  @SerializedName("productBaseInfoV1")
  @Expose
  private ProductBaseInfoV1 productBaseInfoV1;

  @SerializedName("productShippingInfoV1")
  @Expose
  private ProductShippingInfoV1 productShippingInfoV1;

  @SerializedName("categorySpecificInfoV1")
  @Expose
  private CategorySpecificInfoV1 categorySpecificInfoV1;

  /**
   * Defaults to 1 and is the only value ListPosComparator looks at.
   */
  private int listPos=1;
  /**
   * Text for both stores lives on each listing; the flags below record which store applies.
   */
  private String flipkartHTA,flipkartTerms,amazonHTA,amazonTerms,amazonUrl;
  /**
   * Whole units only; it defaults to 0 when never set.
   */
  private int cashbackAmount=0;
  /**
   * The two flags are independent, so a listing can be marked for both stores or for neither.
   */
  private boolean isFlipkart=false;
  private boolean isAmazon=false;

  public String getFlipkartHTA() {
    return flipkartHTA;
  }

  public void setFlipkartHTA(String flipkartHTA) {
    this.flipkartHTA = flipkartHTA;
  }

  public String getFlipkartTerms() {
    return flipkartTerms;
  }

  public void setFlipkartTerms(String flipkartTerms) {
    this.flipkartTerms = flipkartTerms;
  }

  public String getAmazonHTA() {
    return amazonHTA;
  }

  public String getAmazonTerms() {
    return amazonTerms;
  }

  public void setAmazonHTA(String amazonHTA) {
    this.amazonHTA = amazonHTA;
  }

  public void setAmazonTerms(String amazonTerms) {
    this.amazonTerms = amazonTerms;
  }

  public int getListPos() {
    return listPos;
  }

  public void setListPos(int listPos) {
    this.listPos = listPos;
  }

  public int getCashbackAmount() {
    return cashbackAmount;
  }

  public void setCashbackAmount(int cashbackAmount) {
    this.cashbackAmount = cashbackAmount;
  }

  public ProductBaseInfoV1 getProductBaseInfoV1() {
    return productBaseInfoV1;
  }

  public void setProductBaseInfoV1(ProductBaseInfoV1 productBaseInfoV1) {
    this.productBaseInfoV1 = productBaseInfoV1;
  }

  public ProductShippingInfoV1 getProductShippingInfoV1() {
    return productShippingInfoV1;
  }

  public void setProductShippingInfoV1(ProductShippingInfoV1 productShippingInfoV1) {
    this.productShippingInfoV1 = productShippingInfoV1;
  }

  public CategorySpecificInfoV1 getCategorySpecificInfoV1() {
    return categorySpecificInfoV1;
  }

  public void setCategorySpecificInfoV1(CategorySpecificInfoV1 categorySpecificInfoV1) {
    this.categorySpecificInfoV1 = categorySpecificInfoV1;
  }

  public boolean isAmazon() {
    return isAmazon;
  }

  public boolean isFlipkart() {
    return isFlipkart;
  }

  public void setFlipkart(boolean flipkart) {
    isFlipkart = flipkart;
  }

  public void setAmazon(boolean amazon) {
    isAmazon = amazon;
  }

  public String getAmazonUrl() {
    return amazonUrl;
  }

  public void setAmazonUrl(String amazonUrl) {
    this.amazonUrl = amazonUrl;
  }

  /**
   * Orders by listPos in descending order: positions 1, 3, 2 sort to 3, 2, 1. It compares values
   * instead of subtracting them, so extreme ints cannot overflow. Integer.compare(pos2, pos1) would
   * give the same order.
   */
  public static class ListPosComparator implements Comparator<ProductInfoList> {

    /**
     * A null listing throws NullPointerException here. For example, p1 at position 5 and p2 at 2
     * return -1, so p1 sorts first.
     */
    public int compare(ProductInfoList p1, ProductInfoList p2) {
      int pos1 = p1.getListPos();
      int pos2 = p2.getListPos();

      // Equal positions return 0, so a stable sort keeps such listings in their input order.
      if (pos1 == pos2)
        return 0;
      if (pos1 < pos2)
        return 1;
      return -1;
    }

  }

}
