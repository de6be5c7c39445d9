/*
 * Builds the request that saves a user address. Fluent setters each store one field and return
 * this so calls can be chained, getURL supplies the add-address endpoint from URLConstant, and
 * getParams turns the fields into the request parameters. String fields are sent only when
 * non-null and non-empty, is_disabled is always sent, and is_default is sent as a boolean.
 */
package com.welneLia.amazonMarketplace;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiAddAddress extends ApiCaller {

    private String pincode;
    private String state;
    private String town_city;
    private String carrierCode;
    private String carrierTitle;
    private String firstName;
    private String lastName;
    private String methodCode;
    private String shippingTax;
    private String area;
    private String country;
    private String building;
    private String fullName;
    private String phone;
    private String email;
    /**
     * A primitive that defaults to false, so a request that never calls setDisabled still sends
     * is_disabled as false.
     */
    private boolean isDisabled;
    /**
     * Sent as "id" only when set and non-empty; otherwise the key is left out entirely.
     */
    private String id;
    /**
     * Kept as text; getParams converts it to a boolean parameter.
     */
    private String isDefault;

    public ApiAddAddress setCarrierCode(String carrierCode) {
        this.carrierCode = carrierCode;
        return this;
    }

    public ApiAddAddress setEmail(String email) {
        this.email = email;
        return this;
    }

    public ApiAddAddress setCarrierTitle(String carrierTitle) {
        this.carrierTitle = carrierTitle;
        return this;
    }

    public ApiAddAddress setFirstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    public ApiAddAddress setLastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    public ApiAddAddress setMethodCode(String methodCode) {
        this.methodCode = methodCode;
        return this;
    }

    public ApiAddAddress setShippingTax(String shippingTax) {
        this.shippingTax = shippingTax;
        return this;
    }

    public ApiAddAddress setArea(String area) {
        this.area = area;
        return this;
    }

    public ApiAddAddress setCountry(String country) {
        this.country = country;
        return this;
    }

    public ApiAddAddress setBuilding(String building) {
        this.building = building;
        return this;
    }

    public ApiAddAddress setFullName(String fullName) {
        this.fullName = fullName;
        return this;
    }

    public ApiAddAddress setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public ApiAddAddress setPincode(String pincode) {
        this.pincode = pincode;
        return this;
    }

    public ApiAddAddress setState(String state) {
        this.state = state;
        return this;
    }

    public ApiAddAddress setTownCity(String town_city) {
        this.town_city = town_city;
        return this;
    }

    public ApiAddAddress setDisabled(boolean disabled) {
        isDisabled = disabled;
        return this;
    }

    public ApiAddAddress setID(String id) {
        this.id = id;
        return this;
    }

    public ApiAddAddress setDefault(String isDefault) {
        this.isDefault = isDefault;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().ADD_USER_ADDRESS;
    }

    @Override
    public HashMap<String, Object> getParams() {

        // A new map is built on every call, so repeated calls share no state and reflect the
        // setters' current values.
        HashMap<String, Object> params = new HashMap<>();
        // Keys differ from the field names: area goes to area_street_sector, building to
        // flat_house_building, pincode to pin_code, and town_city keeps its name.
        if (area != null && !area.isEmpty())
            params.put("area_street_sector", area);
        if (country != null && !country.isEmpty())
            params.put("country", country);
        if (building != null && !building.isEmpty())
            params.put("flat_house_building", building);
        if (fullName != null && !fullName.isEmpty())
            params.put("full_name", fullName);

        if (firstName != null && !firstName.isEmpty())
            params.put("first_name", firstName);

        if (lastName != null && !lastName.isEmpty())
            params.put("last_name", lastName);

        if (phone != null && !phone.isEmpty())
            params.put("phone", phone);
        if (pincode != null && !pincode.isEmpty())
            params.put("pin_code", pincode);
        if (state != null && !state.isEmpty())
            params.put("state", state);

        if (town_city != null && !town_city.isEmpty())
            params.put("town_city", town_city);

        if (carrierCode != null && !carrierCode.isEmpty())
            params.put("carrier_code", carrierCode);
        if (carrierTitle != null && !carrierTitle.isEmpty())
            params.put("carrier_title", carrierTitle);
        if (methodCode != null && !methodCode.isEmpty())
            params.put("method_code", methodCode);

        if (shippingTax != null && !shippingTax.isEmpty())
            params.put("shipping_tax", shippingTax);

        if (email != null && !email.isEmpty())
            params.put("email", email);

        // Sent unconditionally, unlike the string fields.
        params.put("is_disabled", isDisabled);

        if (id != null && !id.isEmpty()) {
            params.put("id", id);
        }
        if (isDefault != null && !isDefault.isEmpty()) {
            // "y" or "Y" becomes true and any other non-empty text, such as "n" or "yes", becomes
            // false. A null or empty value omits is_default.
            params.put("is_default", isDefault.equalsIgnoreCase("y"));
        }

        return params;
    }


}
