/*
 * Model of a section that can nest, filled either by Gson through its annotations or by the static
 * parseResponse pair using org.json. parseResponse(JSONArray) loops over an array and calls
 * parseResponse(JSONObject) on each element. That method calls the array version again on
 * "subsections", so parsing follows the JSON tree down until an entry has no subsection array.
 * Fields without annotations, such as sectionWeight and isSelected, are never set by the manual
 * parser and hold their constructor defaults until a setter runs. SectionWeightComparator sorts
 * instances by sectionWeight.
 */
package com.welneLia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Sections implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("icon")
    private String icon;
    @SerializedName("subsections")
    private List<Sections> subSectionList;
    @SerializedName("image")
    private String sectionImage;
    @SerializedName("new_section_image")
    private String newSectionIcon;
    @SerializedName("new_theme_image")
    private String newSectionThemeIcon;
    @SerializedName("banner")
    private String SectionBanner;
    @SerializedName("image_icon")
    private String sectionIcon;
    /**
     * Starts at 0 and is set only through its setter; neither parser path shown here reads it from
     * JSON.
     */
    private int customizedType;
    /**
     * Starts at -1, a value that no list index can equal, until setSectionIndexPosition assigns a
     * real one.
     */
    private int sectionIndexPosition;
    /**
     * The sort key used by SectionWeightComparator; it starts at 0.
     */
    private int sectionWeight;
    @SerializedName("sort_by")
    private String sortBy;
    @SerializedName("webview")
    private boolean webView;
    @SerializedName("section_webview_link")
    private String webViewLink;
    @SerializedName("dineout_subsections")
    private ArrayList<String> dineoutSubSections;
    private int sectionDrawableImages;
    @SerializedName("vector_image")
    private String vectorImage;
    @SerializedName("description")
    private String description;
    @SerializedName("declaimer")
    private String disclaimer;
    @SerializedName("tile_image")
    private String tileImage;
    @SerializedName("mobile_title_image")
    private String mobileTitleImage;
    @SerializedName("updated_at")
    private String lastUpdateTime;
    @SerializedName("audio_url")
    private String audioURL;
    @SerializedName("video_url")
    private String videoURL;
    @SerializedName("video_thumbnail_url_image")
    private String videoThumbnailURL;
    @SerializedName("parent_section_id")
    private Integer parentSectionId;
    /**
     * A public field whose initializer sets it to true before the constructor body runs. The
     * constructor does not change it, so every new instance starts with true.
     */
    public Boolean shouldShowButton = true;
    @SerializedName("section_type")
    private String sectionType;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Declared after its accessors; the constructor sets it to false.
     */
    private boolean isSelected ;

    public String getSectionType() {
        return sectionType;
    }

    public void setSectionType(String sectionType) {
        this.sectionType = sectionType;
    }

    public Integer getParentSectionId() {
        return parentSectionId;
    }

    public void setParentSectionId(Integer parentSectionId) {
        this.parentSectionId = parentSectionId;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public void setNewSectionThemeIcon(String newSectionThemeIcon) {
        this.newSectionThemeIcon = newSectionThemeIcon;
    }

    /**
     * Writes the field returned by getSectionBanner; the setter and getter use different names.
     */
    public void setBanner(String sectionBanner) {
        SectionBanner = sectionBanner;
    }

    public String getNewSectionThemeIcon() {
        return newSectionThemeIcon;
    }

    public String getSectionBanner() {
        return SectionBanner;
    }

    public String getSectionIcon() {
        return sectionIcon;
    }

    public void setSectionIcon(String sectionIcon) {
        this.sectionIcon = sectionIcon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sets every string to "" and every list to a new empty list. sortBy becomes "Distance", and
     * parentSectionId and sectionIndexPosition become -1. lastUpdateTime and sectionType are not
     * assigned here, so they stay null unless a parser sets them.
     */
    public Sections() {
        id = "";
        name = "";
        icon = "";
        subSectionList = new ArrayList<>();
        sectionImage = "";
        newSectionIcon = "";
        newSectionThemeIcon = "";
        SectionBanner = "";
        sectionIcon = "";
        customizedType = 0;
        sectionIndexPosition = -1;
        sectionWeight = 0;
        sortBy = "Distance";
        webView = false;
        webViewLink = "";
        dineoutSubSections = new ArrayList<>();
        sectionDrawableImages = 0;
        vectorImage = "";
        description = "";
        disclaimer = "";
        tileImage = "";
        mobileTitleImage = "";
        audioURL = "";
        videoURL = "";
        videoThumbnailURL = "";
        parentSectionId = -1;
         isSelected = false;
    }


    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Always returns the constant "logout", whatever the object holds.
     */
    public String getLog() {
        return "logout";
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getIcon() {
        return icon;
    }

    public List<Sections> getSubSectionList() {
        return subSectionList;
    }

    public String getSectionImage() {
        return sectionImage;
    }

    public void setSectionImage(String sectionImage) {
        this.sectionImage = sectionImage;
    }

    public int getCustomizedType() {
        return customizedType;
    }

    public void setCustomizedType(int customizedType) {
        this.customizedType = customizedType;
    }

    public int getSectionIndexPosition() {
        return sectionIndexPosition;
    }

    public void setSectionIndexPosition(int sectionIndexPosition) {
        this.sectionIndexPosition = sectionIndexPosition;
    }

    public int getSectionWeight() {
        return sectionWeight;
    }

    public void setSectionWeight(int sectionWeight) {
        this.sectionWeight = sectionWeight;
    }

    public String getSortBy() {
        return sortBy;
    }

    public void setSortBy(String sortBy) {
        this.sortBy = sortBy;
    }

    public boolean isWebView() {
        return webView;
    }
    public String getWebViewLink() {
        return webViewLink;
    }
    public void setWebView(boolean webView) {
        this.webView = webView;
    }
    public void setWebViewLink(String webViewLink) {
        this.webViewLink = webViewLink;
    }

    public ArrayList<String> getDineoutSubSections() {
        return dineoutSubSections;
    }

    public void setDineoutSubSections(ArrayList<String> dineoutSubSections) {
        this.dineoutSubSections = dineoutSubSections;
    }

    public String getNewSectionIcon() {
        return newSectionIcon;
    }

    public void setNewSectionIcon(String newSectionIcon) {
        this.newSectionIcon = newSectionIcon;
    }

    public int getSectionDrawableImages() {
        return sectionDrawableImages;
    }

    public void setSectionDrawableImages(int sectionDrawableImages) {
        this.sectionDrawableImages = sectionDrawableImages;
    }

    public String getVectorImage() {
        return vectorImage;
    }

    public void setVectorImage(String vectorImage) {
        this.vectorImage = vectorImage;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTileImage() {
        return tileImage;
    }

    public void setTileImage(String tileImage) {
        this.tileImage = tileImage;
    }

    public String getMobileTitleImage() {
        return mobileTitleImage;
    }

    public void setMobileTitleImage(String mobileTitleImage) {
        this.mobileTitleImage = mobileTitleImage;
    }

    public String getAudioURL() {
        return audioURL;
    }

    public void setAudioURL(String audioURL) {
        this.audioURL = audioURL;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    public String getVideoThumbnailURL() {
        return videoThumbnailURL;
    }

    public void setVideoThumbnailURL(String videoThumbnailURL) {
        this.videoThumbnailURL = videoThumbnailURL;
    }

    /**
     * json must be non-null. optString gives "" and optBoolean gives false for missing keys, and
     * parent_section_id falls back to -1 when absent or not numeric. For example, an object with
     * only {"id":"7"} yields id "7", webView false, parentSectionId -1 and sectionType "".
     */
    private static Sections parseResponse(JSONObject json) {
        Sections sections = new Sections();
        sections.setId(json.optString("id"));
        sections.setName(json.optString("name"));
        sections.setSectionImage(json.optString("image"));
        sections.setNewSectionIcon(json.optString("new_section_image"));
        sections.setNewSectionThemeIcon(json.optString("new_theme_image"));
        sections.setBanner(json.optString("banner"));
        sections.setSortBy(json.optString("sort_by"));
        sections.setWebView(json.optBoolean("webview"));
        sections.setWebViewLink(json.optString("section_webview_link"));
        sections.setParentSectionId(json.optInt("parent_section_id", -1));
        sections.setSectionType(json.optString("section_type", ""));
        // Each element is converted with optString(i), so a number such as 5 is stored as "5" and
        // a JSON null as "". A missing or empty array leaves the list empty.
        sections.dineoutSubSections = new ArrayList<>();
        JSONArray jsonSubArray = json.optJSONArray("dineout_subsections");
        if (jsonSubArray != null && jsonSubArray.length() > 0) {
            for (int i = 0; i < jsonSubArray.length(); i++) {
                sections.dineoutSubSections.add(jsonSubArray.optString(i));
            }
        }

        // The empty list built here is replaced on the next line. That recursive call returns an
        // empty list when "subsections" is missing, so subSectionList is never null after parsing.
        // The recursion goes as deep as the sections are nested.
        sections.subSectionList = new ArrayList<>();
        sections.subSectionList = Sections.parseResponse(json.optJSONArray("subsections"));
        sections.setVectorImage(json.optString("vector_image"));
        sections.setDescription(json.optString("description"));
        sections.setDisclaimer(json.optString("declaimer"));
        sections.setAudioURL(json.optString("audio_url"));
        sections.setVideoURL(json.optString("video_url"));
        sections.setVideoThumbnailURL(json.optString("video_thumbnail_url"));
        sections.setTileImage(json.optString("tile_image"));
        sections.setMobileTitleImage(json.optString("mobile_title_image"));
        return sections;
    }

    /**
     * Preserves array order. A null or empty array yields an empty list, never null. The elements
     * come from optJSONObject(i), which returns null for any element that is not an object, and
     * the single-object overload needs a non-null argument.
     */
    public static ArrayList<Sections> parseResponse(JSONArray jsonArray) {
        ArrayList<Sections> list = new ArrayList<>();
        if (jsonArray != null && jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                Sections sections = Sections.parseResponse(jsonArray.optJSONObject(i));
                list.add(sections);
            }
        }
        return list;
    }



    /**
     * The comparator is typed on Object and casts both arguments to Sections, so it throws
     * ClassCastException for any other type. It sorts in ascending order. For example, weights 3
     * and 1 give Double.compare(3.0, 1.0) > 0, so the section with weight 1 comes first. Equal
     * weights return 0, so a stable sort keeps their original order.
     */
    public static class SectionWeightComparator implements Comparator<Object> {

        @Override
        public int compare(Object lhs, Object rhs) {
            double lhsSectionWeight = ((Sections) lhs).getSectionWeight();
            double rhsSectionWeight = ((Sections) rhs).getSectionWeight();
            return Double.compare(lhsSectionWeight, rhsSectionWeight);
        }
    }
}
