/*
 * Models a Gson-parsed reply that lists awards together with their value rules, plus a success
 * flag, info text and four flags saying whether the manager or the user is copied when giving an
 * award or nominating. Each MonetaryAward carries a fixed value or a start/end range with optional
 * preset range values, along with headers, value and trait statement lists, certificate choices
 * and form definitions. A chosen MonetaryAward is what BudgetCallback.AwardSelectCallback reports,
 * and CertificateItem entries feed CertificateAdapter. The classes only store what Gson fills in
 * and have no logic beyond getters and setters.
 */
package com.welneLia.activity.searchColleagueNChip;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MonetaryAwardResponse {

    /**
     * The four copy flags below read false unless the reply sets their key to true, because their
     * field initializers run in the implicit constructor that Gson calls.
     */
    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isCopyToSelfNominate() {
        return isCopyToSelfNominate;
    }

    public void setCopyToSelfNominate(boolean copyToSelfNominate) {
        isCopyToSelfNominate = copyToSelfNominate;
    }

    public boolean isCopyToManagerNominate() {
        return isCopyToManagerNominate;
    }

    public void setCopyToManagerNominate(boolean copyToManagerNominate) {
        isCopyToManagerNominate = copyToManagerNominate;
    }

    public boolean isCopyToSelfGiveAward() {
        return isCopyToSelfGiveAward;
    }

    public void setCopyToSelfGiveAward(boolean copyToSelfGiveAward) {
        isCopyToSelfGiveAward = copyToSelfGiveAward;
    }

    public boolean isCopyToManagerGiveAward() {
        return isCopyToManagerGiveAward;
    }

    public void setCopyToManagerGiveAward(boolean copyToManagerGiveAward) {
        isCopyToManagerGiveAward = copyToManagerGiveAward;
    }

    /**
     * Holds one award entry. When a key is missing, its primitive field stays 0 or false and its
     * list or string stays null, so a list must be null-checked before it is iterated.
     */
    public static class MonetaryAward{
        @SerializedName("id")
        private int id;

        @SerializedName("name")
        private String name;

        @SerializedName("url")
        private String url;

        @SerializedName("type_of_award")
        private String typeOfAward;

        /**
         * rangeStart, rangeEnd and fixedValue all stay 0 when their keys are absent. Nothing here
         * checks that rangeStart is at most rangeEnd.
         */
        @SerializedName("range_start")
        private int rangeStart;

        @SerializedName("range_end")
        private int rangeEnd;

        @SerializedName("fixed_value")
        private int fixedValue;

        @SerializedName("description")
        private String description;

        /**
         * The two mandatory flags are false when their keys are absent.
         */
        @SerializedName("mandatory_message")
        private boolean mandatoryMessage;

        @SerializedName("mandatory_upload")
        private boolean mandatoryUpload;

        @SerializedName("is_hide_value_statements")
        private boolean isHideValueStatements;

        @SerializedName("is_hide_trait_statements")
        private boolean isHideTraitStatements;

        @SerializedName("value_statement_header")
        private String valueStatementHeader;

        @SerializedName("value_statements")
        private ArrayList<ValueStatement> valueStatements;

        /**
         * Certificate choices come from the key certificate_urls, and each one is parsed as a
         * CertificateItem.
         */
        @SerializedName("certificate_urls")
        private ArrayList<CertificateItem> certificateItems;

        @SerializedName("award_trait_header")
        private String awardTraitHeader;

        @SerializedName("award_specific_fields")
        private ArrayList<AwardSpecificFields> awardSpecificFields;

        @SerializedName("custom_message_header")
        private String customMessageHeader;

        /**
         * The limit is 0 when the key is absent, and no code here treats 0 specially.
         */
        @SerializedName("custom_message_limit")
        private int customMessageLimit;

        /**
         * Preset range values are kept as strings and are not parsed into numbers here.
         */
        @SerializedName("range_values")
        private ArrayList<String> rangeValues;

        /**
         * Two lists of the same NominationForm type are filled from different keys,
         * nomination_form_json here and form_json_mobile below. Nothing in this class chooses
         * between them.
         */
        @SerializedName("nomination_form_json")
        private ArrayList<NominationForm> nominationForms;

        @SerializedName("form_json_mobile")
        private ArrayList<NominationForm> dynamicNominationForms;

        @SerializedName("multi_select_award_trait")
        private boolean isMultiSelectTraitStatement;

        @SerializedName("multi_select_value_statement")
        private boolean isMultiSelectValueStatement;

        /**
         * Trait statements are read from award_traits, while their header and the multi-select and
         * hide flags come from separate keys.
         */
        @SerializedName("award_traits")
        private ArrayList<TraitStatement> traitStatements;

        /**
         * Unlike the other keys this one is camel-case, and Gson matches key names exactly.
         */
        @SerializedName("showAwardTrait")
        private boolean showAwardTrait;

        public boolean isShowAwardTrait() {
            return showAwardTrait;
        }

        public void setShowAwardTrait(boolean showAwardTrait) {
            this.showAwardTrait = showAwardTrait;
        }
        public boolean isMultiSelectValueStatement() {
            return isMultiSelectValueStatement;
        }

        public void setMultiSelectValueStatement(boolean multiSelectValueStatement) {
            isMultiSelectValueStatement = multiSelectValueStatement;
        }

        public boolean isMultiSelectTraitStatement() {
            return isMultiSelectTraitStatement;
        }

        public void setMultiSelectTraitStatement(boolean multiSelectTraitStatement) {
            isMultiSelectTraitStatement = multiSelectTraitStatement;
        }

        public boolean isHideTraitStatements() {
            return isHideTraitStatements;
        }

        public void setHideTraitStatements(boolean hideTraitStatements) {
            isHideTraitStatements = hideTraitStatements;
        }

        public boolean isHideValueStatements() {
            return isHideValueStatements;
        }

        public void setHideValueStatements(boolean hideValueStatements) {
            isHideValueStatements = hideValueStatements;
        }

        public ArrayList<TraitStatement> getTraitStatements() {
            return traitStatements;
        }

        public void setTraitStatements(ArrayList<TraitStatement> traitStatements) {
            this.traitStatements = traitStatements;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTypeOfAward() {
            return typeOfAward;
        }

        public void setTypeOfAward(String typeOfAward) {
            this.typeOfAward = typeOfAward;
        }

        /**
         * The int field is boxed into an Integer on return, so the result is never null and a
         * missing key yields 0.
         */
        public Integer getRangeStart() {
            return rangeStart;
        }

        /**
         * This Integer overload unboxes its argument, so passing null throws a
         * NullPointerException. The int overload further down writes the same field, and an int
         * argument selects that one.
         */
        public void setRangeStart(Integer rangeStart) {
            this.rangeStart = rangeStart;
        }

        public int getRangeEnd() {
            return rangeEnd;
        }

        public void setRangeEnd(int rangeEnd) {
            this.rangeEnd = rangeEnd;
        }

        public int getFixedValue() {
            return fixedValue;
        }

        public void setFixedValue(int fixedValue) {
            this.fixedValue = fixedValue;
        }

        public void setRangeStart(int rangeStart) {
            this.rangeStart = rangeStart;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public boolean isMandatoryMessage() {
            return mandatoryMessage;
        }

        public void setMandatoryMessage(boolean mandatoryMessage) {
            this.mandatoryMessage = mandatoryMessage;
        }

        public boolean isMandatoryUpload() {
            return mandatoryUpload;
        }

        public void setMandatoryUpload(boolean mandatoryUpload) {
            this.mandatoryUpload = mandatoryUpload;
        }

        /**
         * This pair reads and writes the same field as isHideValueStatements and
         * setHideValueStatements, so a change made through either pair is seen by both.
         */
        public boolean isIsHideValueStatements() {
            return isHideValueStatements;
        }

        public void setIsHideValueStatements(boolean isHideValueStatements) {
            this.isHideValueStatements = isHideValueStatements;
        }

        public String getValueStatementHeader() {
            return valueStatementHeader;
        }

        public void setValueStatementHeader(String valueStatementHeader) {
            this.valueStatementHeader = valueStatementHeader;
        }

        public ArrayList<ValueStatement> getValueStatements() {
            return valueStatements;
        }

        public void setValueStatements(ArrayList<ValueStatement> valueStatements) {
            this.valueStatements = valueStatements;
        }

        public ArrayList<CertificateItem> getCertificateItems() {
            return certificateItems;
        }

        public void setCertificateItems(ArrayList<CertificateItem> certificateItems) {
            this.certificateItems = certificateItems;
        }

        public String getAwardTraitHeader() {
            return awardTraitHeader;
        }

        public void setAwardTraitHeader(String awardTraitHeader) {
            this.awardTraitHeader = awardTraitHeader;
        }

        public String getCustomMessageHeader() {
            return customMessageHeader;
        }

        public void setCustomMessageHeader(String customMessageHeader) {
            this.customMessageHeader = customMessageHeader;
        }

        public int getCustomMessageLimit() {
            return customMessageLimit;
        }

        public void setCustomMessageLimit(int customMessageLimit) {
            this.customMessageLimit = customMessageLimit;
        }

        public ArrayList<NominationForm> getNominationForms() {
            return nominationForms;
        }

        public void setNominationForms(ArrayList<NominationForm> nominationForms) {
            this.nominationForms = nominationForms;
        }

        public ArrayList<String> getRangeValues() {
            return rangeValues;
        }

        public void setRangeValues(ArrayList<String> rangeValues) {
            this.rangeValues = rangeValues;
        }

        public ArrayList<AwardSpecificFields> getAwardSpecificFields() {
            return awardSpecificFields;
        }

        public void setAwardSpecificFields(ArrayList<AwardSpecificFields> awardSpecificFields) {
            this.awardSpecificFields = awardSpecificFields;
        }

        public ArrayList<NominationForm> getDynamicNominationForms() {
            return dynamicNominationForms;
        }

        public void setDynamicNominationForms(ArrayList<NominationForm> dynamicNominationForms) {
            this.dynamicNominationForms = dynamicNominationForms;
        }



    }

    /**
     * Describes one selectable certificate, with a title, its URL and an id that is 0 when absent.
     */
    public static class CertificateItem{
        /**
         * The key is matched exactly as spelled, "tilte". When it is absent, title stays null and
         * CertificateAdapter shows an empty row text.
         */
        @SerializedName("tilte")
        String title;

        @SerializedName("certificate_url")
        String certificateURL;

        @SerializedName("id")
        int id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCertificateURL() {
            return certificateURL;
        }

        public void setCertificateURL(String certificateURL) {
            this.certificateURL = certificateURL;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * info is null when the reply has no info key.
     */
    @SerializedName("info")
    private String info;

    @SerializedName("success")
    private boolean success;

    /**
     * The field is explicitly null, so a reply without monetary_awards makes getMonetaryAwards
     * return null instead of an empty list.
     */
    @SerializedName("monetary_awards")
    private ArrayList<MonetaryAward> monetaryAwards = null;

    /**
     * The copy flags are read from keys ending in _mobile, and any flag whose key is missing keeps
     * its initializer value of false.
     */
    @SerializedName("copy_to_manager_give_award_mobile")
    private boolean isCopyToManagerGiveAward = false;

    @SerializedName("copy_to_self_give_award_mobile")
    private boolean isCopyToSelfGiveAward = false;

    @SerializedName("copy_to_manager_nominate_mobile")
    private boolean isCopyToManagerNominate = false;

    @SerializedName("copy_to_self_nominate_mobile")
    private boolean isCopyToSelfNominate = false;


    public ArrayList<MonetaryAward> getMonetaryAwards() {
        return monetaryAwards;
    }

    public void setMonetaryAwards(ArrayList<MonetaryAward> monetaryAwards) {
        this.monetaryAwards = monetaryAwards;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

}
