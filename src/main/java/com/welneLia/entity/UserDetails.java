/*
 * Holds a user's profile, authentication tokens, corporate and card data, award lists and feature
 * flags as delivered in a JSON response. It can be filled two ways: Gson maps JSON keys to fields
 * through the @SerializedName annotations, or parseResponse reads the same keys by hand with
 * org.json. Field initializers and the no-arg constructor give nested objects, lists and most
 * strings non-null defaults, and parseResponse starts from such an instance, so any key it cannot
 * read leaves that default in place. Getters hand out the stored references, so changing a
 * returned list or nested object changes this instance.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;
import com.welneLia.entity.rewards.RewardBadges;
import com.welneLia.entity.user.Card;
import com.welneLia.entity.user.CardImage;
import com.welneLia.entity.user.Corporate;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Java serialization of an instance also writes the nested Card, CardImage, Corporate, UserAddress
 * and RewardBadges objects, so those types must be serializable as well.
 */
public class UserDetails implements Serializable {

    /**
     * Boxed and left null by both the initializer and the constructor, so an instance whose input
     * parseResponse could not parse reports null from isSuccess rather than false.
     */
    @SerializedName("success")
    private Boolean success = null;
    @SerializedName("error")
    private String error = "";
    @SerializedName("id")
    private String userId = "";
    @SerializedName("role")
    private String role = "";
    @SerializedName("email")
    private String emailId = "";
    @SerializedName("authentication_token")
    private String authToken = "";
    @SerializedName("password_reset_token")
    private String passwordResetToken = "";
    @SerializedName("age")
    private int age = 0;
    @SerializedName("phone_without_country_code")
    private String phoneNo = "";
    @SerializedName("phone_code")
    private String phoneCode = "";
    /**
     * Holds corporate_name, not the person's name; the person's full name is in userName.
     */
    @SerializedName("corporate_name")
    private String name = "";
    @SerializedName("employeeID")
    private String employeeID = "";
    @SerializedName("full_name")
    private String userName = "";
    @SerializedName("gender")
    private String gender = "";
    @SerializedName("corporate_id")
    private String corporate_id = "";
    @SerializedName("birthday")
    private String birthday = "";
    @SerializedName("anniversary")
    private String anniversary = "";
    @SerializedName("character_avatar_url")
    private String defaultCharacterUrl = "";
    @SerializedName("location")
    private String location = "";
    @SerializedName("require_hash")
    private String requireHash = "";
    @SerializedName("show_language_popup")
    private Boolean showChangeLangPopUp = false;
    /**
     * No initializer, so 0 until Gson or parseResponse sets it.
     */
    @SerializedName("sign_in_count")
    private int signInCount;
    /**
     * No default, so null on a fresh instance; it is the only key parseResponse reads with
     * getString, which makes it required on that path.
     */
    @SerializedName("default_language")
    private String defaultLanguage;

    /**
     * These three flags are filled only by Gson mapping or their setters; parseResponse does not
     * read isBirthday, isAnniversary or is_lsw, so they stay false on that path.
     */
    @SerializedName("isBirthday")
    private boolean isBirthdayEnabled;
    @SerializedName("isAnniversary")
    private boolean isAnniversaryEnabled;
    @SerializedName("is_lsw")
    private boolean isLSWEnabled;
    public Boolean getShowChangeLangPopUp() {
        return showChangeLangPopUp;
    }

    public void setShowChangeLangPopUp(final Boolean showChangeLangPopUp) {
        this.showChangeLangPopUp = showChangeLangPopUp;
    }

    @SerializedName("info")
    private String info;

    @SerializedName("card")
    private Card card;
    @SerializedName("card_image")
    private CardImage cardImage;
    @SerializedName("image")
    private String userImage;
    @SerializedName("manager_name")
    private String managerName;
    @SerializedName("designation")
    private String designation;
    @SerializedName("personal_email")
    private String personalEmail;
    @SerializedName("hobbies")
    private String hobbies;
    @SerializedName("non_monetary_awards")
    private ArrayList<RewardBadges> personalAchievementsArrayList;
    @SerializedName("monetary_awards")
    private ArrayList<RewardBadges> monetaryAwardList;
    @SerializedName("address")
    private UserAddress userAddress;
    @SerializedName("corporate")
    private Corporate corporate;
    @SerializedName("info_success")
    private String infoSuccess;
    /**
     * Boxed, but the constructor sets false and parseResponse uses optBoolean, so it is null only
     * if Gson reads an explicit JSON null.
     */
    @SerializedName("required")
    private Boolean requiredToAcceptTNC;
    @SerializedName("is_saml")
    private boolean isLoginThroughSSO;
    /**
     * Unlike the neighbouring flags the constructor leaves this null, so it stays null until
     * parseResponse, setManager or an is_manager key read by Gson assigns it.
     */
    @SerializedName("is_manager")
    private Boolean isManager;


    public boolean isLoginThroughSSO() {
        return isLoginThroughSSO;
    }

    public void setLoginThroughSSO(final boolean loginThroughSSO) {
        isLoginThroughSSO = loginThroughSSO;
    }

    public String getInfoSuccess() {
        return infoSuccess;
    }

    public Boolean getRequiredToAcceptTNC() {
        return requiredToAcceptTNC;
    }
    /**
     * Field initializers run before this body, so the values set here win over them; isAnimationOn
     * and phoneNoPopupDisable have no initializers and get their starting values only here. Gson
     * uses this constructor when present, so keys absent from the JSON keep these values.
     */
    public UserDetails() {
        corporate = new Corporate();
        card = new Card();
        cardImage = new CardImage();
        userImage = "";
        managerName = "";
        designation = "";
        personalEmail = "";
        hobbies = "";
        personalAchievementsArrayList = new ArrayList<>();
        monetaryAwardList = new ArrayList<>();
        userAddress = new UserAddress();
        infoSuccess = "";
        requiredToAcceptTNC = false;
        isLoginThroughSSO = false;
        isAnimationOn = false;
        // True here, but parseResponse overwrites it with optBoolean, which yields false when
        // phone_number_popup_disable is absent.
        phoneNoPopupDisable = true;
    }

    public String getError() {
        return error;
    }


    public void setError(final String error) {
        this.error = error;
    }

    public String getUserId() {
        return userId;
    }
    /**
     * Returns the corporate_name value, not the user's full name; getUserName returns that.
     */
    public String getName() {
        return name;
    }
    /**
     * Same field as getEmployeeID; both return the employeeID key.
     */
    public String getemployeeID() {
        return employeeID;
    }
    public String getRole() {
        return role;
    }
    public String getCorporate_id() {
        return corporate_id;
    }
    public String getAuthToken() {
        return authToken;
    }
    public String getPasswordResetToken() {
        return passwordResetToken;
    }
    public int getAge() {
        return age;
    }
    /**
     * Number without its country code; the code is kept separately and read through getPhoneCode.
     */
    public String getPhoneNo() {
        return phoneNo;
    }
    public String getUserName() {
        return userName;
    }
    public String getGender() {
        return gender;
    }
    public String getEmailId() {
        return emailId;
    }
    public Corporate getCorporate() {
        return corporate;
    }
    public Card getCard() {
        return card;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(final String location) {
        this.location = location;
    }

    public CardImage getCardImage() {
        return cardImage;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(final String birthday) {
        this.birthday = birthday;
    }

    public String getAnniversary() {
        return anniversary;
    }

    public void setAnniversary(final String anniversary) {
        this.anniversary = anniversary;
    }

    public void setCorporate_id(final String corporate_id) {
        this.corporate_id = corporate_id;
    }
    public String getEmployeeID(){return employeeID;}
    public String getDesignation() {
        return designation;
    }
    public String getHobbies() {
        return hobbies;
    }
    public String getPersonalEmail() {
        return personalEmail;
    }
    public ArrayList<RewardBadges> getMonetaryAwardList() {
        return monetaryAwardList;
    }
    /**
     * May return null when nothing has assigned the flag, so unboxing the result into a boolean
     * can throw NullPointerException.
     */
    public Boolean isManager() {
        return isManager;
    }

    public void setManager(final boolean manager) {
        isManager = manager;
    }
    public UserAddress getUserAddress() {
        return userAddress;
    }

    public void setUserAddress(UserAddress userAddress) {
        this.userAddress = userAddress;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    /**
     * Returns the card_id key, kept apart from the nested Card object; null on a constructed
     * instance until Gson or parseResponse fills it.
     */
    public String getCardId() {
        return CardId;
    }

    @SerializedName("card_id")
    private String CardId;

    public String getRequireHash() {
        return requireHash;
    }

    public ArrayList<RewardBadges> getPersonalAchievementsArrayList() {
        return personalAchievementsArrayList;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getUserImage() {
        return userImage;
    }

    /**
     * Returns null on a fresh instance or when parseResponse could not parse its input;
     * parseResponse forces true whenever the email is non-empty.
     */
    public Boolean isSuccess() {
        return success;
    }

    public void setSuccess(final Boolean success) {
        this.success = success;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(final String info) {
        this.info = info;
    }

    public int getSignInCount() {
        return signInCount;
    }

    public String getDefaultLanguage() {
        return defaultLanguage;
    }

    public String getDefaultCharacterUrl() {
        return defaultCharacterUrl;
    }

    public void setDefaultLanguage(String defaultLanguage) {
        this.defaultLanguage = defaultLanguage;
    }

    @SerializedName("is_animation_on")
    private Boolean isAnimationOn ;

    public Boolean getAnimationOn() {
        return isAnimationOn;
    }

    public void setAnimationOn(Boolean animationOn) {
        isAnimationOn = animationOn;
    }
    @SerializedName("profile_birthday_workanniversary")
    private boolean buzzEvents=false;

    public boolean isBuzzEvents() {
        return buzzEvents;
    }

    public void setBuzzEvents(boolean buzzEvents) {
        this.buzzEvents = buzzEvents;
    }
    @SerializedName("is_hide_birthday_wall")
    private boolean hideBirthdayWall;
    @SerializedName("is_hide_anniversary_wall")
    private boolean hideAnniversaryWall;
    @SerializedName("is_hide_lsw_wall")
    private boolean hideLswWall;

    public boolean isHideBirthdayWall() {
        return hideBirthdayWall;
    }

    public void setHideBirthdayWall(boolean hideBirthdayWall) {
        this.hideBirthdayWall = hideBirthdayWall;
    }

    public boolean isHideAnniversaryWall() {
        return hideAnniversaryWall;
    }

    public void setHideAnniversaryWall(boolean hideAnniversaryWall) {
        this.hideAnniversaryWall = hideAnniversaryWall;
    }

    public boolean isHideLswWall() {
        return hideLswWall;
    }

    public void setHideLswWall(boolean hideLswWall) {
        this.hideLswWall = hideLswWall;
    }

    public boolean isBirthdayEnabled() {
        return isBirthdayEnabled;
    }

    public void setBirthdayEnabled(final boolean birthdayEnabled) {
        isBirthdayEnabled = birthdayEnabled;
    }

    public boolean isAnniversaryEnabled() {
        return isAnniversaryEnabled;
    }

    public void setAnniversaryEnabled(final boolean anniversaryEnabled) {
        isAnniversaryEnabled = anniversaryEnabled;
    }

    public boolean isLSWEnabled() {
        return isLSWEnabled;
    }

    public void setLSWEnabled(final boolean LSWEnabled) {
        isLSWEnabled = LSWEnabled;
    }
    @SerializedName("is_personal_email_required")
    private boolean isPersonalEmailRequired;
    public boolean isPersonalEmailRequired() {
        return isPersonalEmailRequired;
    }

    public void setPersonalEmailRequired(final boolean personalEmailRequired) {
        isPersonalEmailRequired = personalEmailRequired;
    }
    @SerializedName("phone_number_popup_disable")
    private boolean phoneNoPopupDisable;
    public boolean isPhoneNoPopupDisable() {
        return phoneNoPopupDisable;
    }

    public void setPhoneNoPopupDisable(final boolean phoneNoPopupDisable) {
        this.phoneNoPopupDisable = phoneNoPopupDisable;
    }
    /**
     * No initializer and no setter; 0 unless Gson or parseResponse supplies module_access.
     */
    @SerializedName("module_access")
    private int moduleAccess;
    public int getModuleAccess() {
        return moduleAccess;
    }
    /**
     * Builds an instance by hand from a JSON string, starting from constructor defaults and
     * overwriting each field from its key. The opt calls never throw: a missing key gives "" for
     * strings, 0 for ints and false for booleans, which replaces the constructor default rather
     * than keeping it. Only the JSONObject constructor and getString can throw a JSONException,
     * and the catch then returns the partly filled object instead of null.
     */
    public static UserDetails parseResponse(String responseString) {

        UserDetails userDetails = new UserDetails();
        try {
            // Malformed input throws here, so the catch returns the untouched constructor defaults
            // with success still null.
            JSONObject response = new JSONObject(responseString);

            userDetails.error = response.optString("error");
            userDetails.userId = response.optString("id");
            userDetails.role = response.optString("role");
            userDetails.authToken = response.optString("authentication_token");
            userDetails.passwordResetToken = response.optString("password_reset_token");
            // optInt also accepts a numeric string, so "25" gives 25; a missing or non-numeric
            // value gives 0.
            userDetails.age = response.optInt("age");
            userDetails.phoneCode = response.optString("phone_code");
            userDetails.phoneNo = response.optString("phone_without_country_code");
            userDetails.CardId = response.optString("card_id");
            userDetails.name = response.optString("corporate_name");
            userDetails.corporate_id = response.optString("corporate_id");
            userDetails.employeeID = response.optString("employeeID");
            userDetails.userName = response.optString("full_name");
            userDetails.gender = response.optString("gender");
            userDetails.emailId = response.optString("email");
            // Each nested object is parsed only when the key holds a JSON object; a missing key or
            // a non-object value gets a fresh default instance, so a missing key never leaves
            // these fields null.
            userDetails.cardImage = response.optJSONObject("card_image") != null ? CardImage.parseResponse(response.optJSONObject("card_image")) : new CardImage();
            userDetails.card = response.optJSONObject("card") != null ? Card.parseResponse(response.optJSONObject("card")) : new Card();
            userDetails.corporate = response.optJSONObject("corporate") != null ? Corporate.parseResponse(response.optJSONObject("corporate")) : new Corporate();
            userDetails.birthday = response.optString("birthday");
            userDetails.anniversary = response.optString("anniversary");
            userDetails.userImage = response.optString("image");
            userDetails.managerName = response.optString("manager_name");
            userDetails.personalEmail = response.optString("personal_email");
            userDetails.hobbies = response.optString("hobbies");
            userDetails.designation = response.optString("designation");
            // optBoolean gives false when is_manager is missing, so once this line runs isManager
            // is no longer null.
            userDetails.isManager = response.optBoolean("is_manager");
            userDetails.infoSuccess = response.optString("info_success");
            userDetails.requiredToAcceptTNC = response.optBoolean("required");
            userDetails.isLoginThroughSSO = response.optBoolean("is_saml");
            userDetails.buzzEvents = response.optBoolean("profile_birthday_workanniversary");
            userDetails.hideBirthdayWall = response.optBoolean("is_hide_birthday_wall");
            userDetails.hideAnniversaryWall = response.optBoolean("is_hide_anniversary_wall");
            userDetails.hideLswWall = response.optBoolean("is_hide_lsw_wall");
            userDetails.location = response.optString("location");
            userDetails.showChangeLangPopUp = response.optBoolean("show_language_popup");

            // Award arrays go to RewardBadges.parseResponse only when present and non-empty; a
            // missing key, a non-array value or [] each yield a new empty list.
            userDetails.personalAchievementsArrayList = response.optJSONArray("non_monetary_awards") != null && response.optJSONArray("non_monetary_awards").length() > 0 ?
                    RewardBadges.parseResponse(response.optJSONArray("non_monetary_awards")) : new ArrayList<>();
            userDetails.monetaryAwardList = response.optJSONArray("monetary_awards") != null && response.optJSONArray("monetary_awards").length() > 0 ?
                    RewardBadges.parseResponse(response.optJSONArray("monetary_awards")) : new ArrayList<>();
            userDetails.userAddress = response.optJSONObject("address") != null ? UserAddress.parseResponse(response.optJSONObject("address")) : new UserAddress();
            // Read from the success key first; the email check below can still raise it to true.
            userDetails.success = response.optBoolean("success");
            userDetails.info = response.optString("info");
            userDetails.signInCount = response.optInt("sign_in_count");
            userDetails.isPersonalEmailRequired = response.optBoolean("is_personal_email_required");
            userDetails.phoneNoPopupDisable = response.optBoolean("phone_number_popup_disable");
            // A non-empty email marks the response successful whatever success said; for example
            // {"success":false,"email":"x"} ends with success true.
            if (userDetails.emailId != null && !userDetails.emailId.isEmpty()) {
                userDetails.success = true;
            }
            // getString throws JSONException when default_language is absent; execution then jumps
            // to the catch, so defaultCharacterUrl, isAnimationOn, moduleAccess and requireHash
            // keep their starting values while every field above is already set.
            userDetails.defaultLanguage = response.getString("default_language");
            userDetails.defaultCharacterUrl = response.optString("character_avatar_url");
            userDetails.isAnimationOn = response.optBoolean("is_animation_on");
            userDetails.moduleAccess = response.optInt("module_access");
            userDetails.requireHash = response.optString("require_hash");

        } catch (final JSONException e) {
            // Errors are only printed; the method still returns the object in whatever state the
            // failed step left it.
            e.printStackTrace();
        }

        return userDetails;
    }
}
