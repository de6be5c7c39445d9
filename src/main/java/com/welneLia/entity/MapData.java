/*
 * Plain holder for one deal shown on a map: title, addresses, images, products, summary, region,
 * offers, sections, two boolean flags and a company object, with no JSON annotations and no
 * serialization support. Every reference field is non-null right after construction, partly
 * through field initializers and partly through the constructor, but each setter stores whatever
 * it is given, including null. Getters hand back the stored list and object references themselves,
 * so adding to a returned list changes this instance.
 */
package com.welneLia.entity;

import java.util.ArrayList;
import java.util.List;

public class MapData {
    private String id = "";
    private String dealTitle = "";
    private List<Address> addresses = new ArrayList<>();
    private DealImages dealImages =  new DealImages();
    /**
     * Unlike the fields above, this field and the ones below it get their starting values in the
     * constructor rather than at declaration.
     */
    private ArrayList<DealDetails.DealProduct> dealProducts ;

    private String summary ;
    private String region;
    private List<OfferDetails> offerList ;
    private List<DealDetailsSection> sectionList;
    private boolean hotDeal;
    private boolean newDeal;
    private DealDetails.WhiteDeal companyId;

    /**
     * Runs after the field initializers and gives summary, region, the three lists and companyId
     * their non-null defaults; both flags are set to false explicitly, which is the same value
     * Java would give them anyway.
     */
    public MapData() {
        this.dealTitle = "";
        this.summary = "";
        this.region = "";
        this.offerList = new ArrayList<>();
        this.sectionList= new ArrayList<>();
        this.hotDeal = false;
        this.newDeal = false;
        this.companyId= new DealDetails.WhiteDeal();
        this.dealProducts = new ArrayList<>();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDealTitle() {
        return dealTitle;
    }

    public void setDealTitle(String dealTitle) {
        this.dealTitle = dealTitle;
    }

    public List<Address> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    public DealImages getDealImages() {
        return dealImages;
    }

    public void setDealImages(DealImages dealImages) {
        this.dealImages = dealImages;
    }

    /**
     * Declared as ArrayList rather than List, so a caller of the setter must pass an ArrayList and
     * not any other List.
     */
    public ArrayList<DealDetails.DealProduct> getDealProducts() {
        return dealProducts;
    }

    public void setDealProducts(ArrayList<DealDetails.DealProduct> dealProducts) {
        this.dealProducts = dealProducts;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public List<OfferDetails> getOfferList() {
        return offerList;
    }

    public void setOfferList(List<OfferDetails> offerList) {
        this.offerList = offerList;
    }

    public void setHotDeal(boolean hotDeal) {
        this.hotDeal = hotDeal;
    }

    public void setNewDeal(boolean newDeal) {
        this.newDeal = newDeal;
    }

    public boolean isHotDeal() {
        return hotDeal;
    }

    public boolean isNewDeal() {
        return newDeal;
    }

    public List<DealDetailsSection> getSectionList() {
        return sectionList;
    }

    public void setSectionList(List<DealDetailsSection> sectionList) {
        this.sectionList = sectionList;
    }

    public DealDetails.WhiteDeal getCompanyId() {
        return companyId;
    }

    public void setCompanyId(DealDetails.WhiteDeal companyId) {
        this.companyId = companyId;
    }
}
