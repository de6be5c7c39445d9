/*
 * Gson model of a country: id, phone code, name, ISO code, currency code and symbol, a
 * locale-specific name and an accuracy radius, each read and written through a getter-setter pair.
 * The id and radius use boxed Integer and Double, so unlike primitives they can hold null. Only
 * getCurrencyUnicode guards against null, returning "" in its place.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Country implements Serializable {
    @SerializedName("id")
    private Integer id = 0;
    @SerializedName("phone_code")
    private String countryPhoneCode = "";
    @SerializedName("name")
    private String name = "";
    /**
     * 0d gives a Double zero default. Unboxing getAccuracyRadius() after setAccuracyRadius(null)
     * throws NullPointerException.
     */
    @SerializedName("accuracy_radius")
    private Double accuracyRadius = 0d;
    @SerializedName("iso_code")
    private String isoName = "";
    @SerializedName("currency")
    private String currency = "";

    @SerializedName("currency_unicode")
    private String currencyUnicode = "";

    @SerializedName("name_from_locale")
    private String nameFromLocale = "";

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountryPhoneCode() {
        return countryPhoneCode;
    }

    public void setCountryPhoneCode(String countryPhoneCode) {
        this.countryPhoneCode = countryPhoneCode;
    }

    public Double getAccuracyRadius() {
        return accuracyRadius;
    }

    public void setAccuracyRadius(Double accuracyRadius) {
        this.accuracyRadius = accuracyRadius;
    }

    public String getIsoName() {
        return isoName;
    }

    public void setIsoName(String isoName) {
        this.isoName = isoName;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * Null-guarded so the symbol can be joined to an amount: with a null field,
     * getCurrencyUnicode() + 10 gives "10" rather than "null10".
     */
    public String getCurrencyUnicode() {
        if (currencyUnicode != null)
            return currencyUnicode;
        return "";
    }

    public void setCurrencyUnicode(String currencyUnicode) {
        this.currencyUnicode = currencyUnicode;
    }

    public String getNameFromLocale() {
        return nameFromLocale;
    }

    public void setNameFromLocale(String nameFromLocale) {
        this.nameFromLocale = nameFromLocale;
    }
}
