/*
 * Gson fills the annotated fields from a Flipkart product entry, and the setters let other code
 * build the same object by hand, so Flipkart and Amazon products share one shape. Prices are Price
 * objects rather than plain numbers, and the three Amazon fields have no SerializedName. Every
 * field is boxed or an object, so anything the feed leaves out reads back as null and callers must
 * check it before use.
 */
package com.welneLia.entity.flipkart;

import com.google.gson.annotations.SerializedName;

import com.welneLia.entity.amazon.AmazonSellingPrice;

import java.io.Serializable;
import java.util.List;

/**
 * A product's base details from Flipkart (or read from an Amazon item by RewardListActivity):
 * id, title, images, prices, stock and the Amazon fields that sit beside them.
 */
public class ProductBaseInfoV1 implements Serializable {
    @SerializedName("productId")
    private String productId;

    @SerializedName("title")
    private String title;

    @SerializedName("productDescription")
    private String productDescription;

    @SerializedName("imageUrls")
    private ImageUrls imageUrls;

    /**
     * There is a getter but no setter, so only Gson sets this field.
     */
    @SerializedName("maximumRetailPrice")
    private Price maximumRetailPrice;

    @SerializedName("flipkartSellingPrice")
    private Price flipkartSellingPrice;

    @SerializedName("flipkartSpecialPrice")
    private Price flipkartSpecialPrice;

    @SerializedName("productUrl")
    private String productUrl;

    /**
     * A boxed Boolean that is null when the feed omits it, so unboxing it into a boolean without a
     * check throws.
     */
    @SerializedName("inStock")
    private Boolean inStock;

    @SerializedName("codAvailable")
    private Boolean codAvailable;

    /**
     * Offer texts, which are null rather than empty when the feed has none.
     */
    @SerializedName("offers")
    private List<String> offers;

    /**
     * Without SerializedName, Gson still matches these fields by their own names; otherwise they
     * are filled through their setters.
     */
    private AmazonSellingPrice amazonSellingPrice;
    private String amazonAvailability;
    /**
     * Prime eligibility is kept as text rather than a Boolean, so it is stored exactly as given.
     */
    private String eligibleForPrime;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public ImageUrls getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(ImageUrls imageUrls) {
        this.imageUrls = imageUrls;
    }

    public Price getMaximumRetailPrice() {
        return maximumRetailPrice;
    }

    public Price getFlipkartSellingPrice() {
        return flipkartSellingPrice;
    }

    public void setFlipkartSellingPrice(Price flipkartSellingPrice) {
        this.flipkartSellingPrice = flipkartSellingPrice;
    }

    public Price getFlipkartSpecialPrice() {
        return flipkartSpecialPrice;
    }

    public void setFlipkartSpecialPrice(Price flipkartSpecialPrice) {
        this.flipkartSpecialPrice = flipkartSpecialPrice;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public Boolean getInStock() {
        return inStock;
    }

    public Boolean getCodAvailable() {
        return codAvailable;
    }

    public List<String> getOffers() {
        return offers;
    }

    public AmazonSellingPrice getAmazonSellingPrice() {
        return amazonSellingPrice;
    }

    public void setAmazonSellingPrice(AmazonSellingPrice amazonSellingPrice) {
        this.amazonSellingPrice = amazonSellingPrice;
    }

    public String getAmazonAvailability() {
        return amazonAvailability;
    }

    public void setAmazonAvailability(String amazonAvailability) {
        this.amazonAvailability = amazonAvailability;
    }

    public String getEligibleForPrime() {
        return eligibleForPrime;
    }

    public void setEligibleForPrime(String eligibleForPrime) {
        this.eligibleForPrime = eligibleForPrime;
    }
}
