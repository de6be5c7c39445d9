/*
 * Holds one lifestyle answer: its name and value, a selection flag, a flag for whether more
 * details are needed, and counts for beer, liquor, pouch, smoke and wine. It is a plain holder
 * with no @SerializedName annotations and no Parcelable support, and it does no checking or
 * computing.
 */
package com.welneLia.kotlin.insurance.entity;

public class LifeStyle {
    /**
     * Boxed Integer fields start as null, so a caller that unboxes them, for example into an int,
     * throws NullPointerException when the value was never set.
     */
    private Integer beer;
    private String response;
    private String internalCode;
    /**
     * Boolean fields also start as null. A plain if on getIsSelected() unboxes the value and
     * throws if it is null, so compare with Boolean.TRUE where it may be unset.
     */
    private Boolean isExtraInfoNeeded;
    private Boolean isSelected;
    private Integer liquor;
    private String name;
    private Integer pouch;
    private Integer smoke;
    private String value;
    private Integer wine;

    public Integer getBeer() {
        return beer;
    }

    public void setBeer(Integer beer) {
        this.beer = beer;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getInternalCode() {
        return internalCode;
    }

    public void setInternalCode(String internalCode) {
        this.internalCode = internalCode;
    }

    /**
     * Named getIsExtraInfoNeeded to match the field name, rather than the isX style used for
     * primitive booleans.
     */
    public Boolean getIsExtraInfoNeeded() {
        return isExtraInfoNeeded;
    }

    public void setIsExtraInfoNeeded(Boolean isExtraInfoNeeded) {
        this.isExtraInfoNeeded = isExtraInfoNeeded;
    }

    public Boolean getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(Boolean isSelected) {
        this.isSelected = isSelected;
    }

    public Integer getLiquor() {
        return liquor;
    }

    public void setLiquor(Integer liquor) {
        this.liquor = liquor;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getPouch() {
        return pouch;
    }

    public void setPouch(Integer pouch) {
        this.pouch = pouch;
    }

    public Integer getSmoke() {
        return smoke;
    }

    public void setSmoke(Integer smoke) {
        this.smoke = smoke;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Integer getWine() {
        return wine;
    }

    public void setWine(Integer wine) {
        this.wine = wine;
    }
}
