/*
 * Models one newsfeed post as parsed by Gson: each annotated field takes the JSON key named in its
 * @SerializedName and keeps its initializer when that key is absent. A post carries its giver and
 * receiver, text, counts, pin and reaction state, an optional poll with its options, and several
 * groups of media links. Apart from plain accessors, only increaseALike and decreaseALike change
 * state, adjusting totalLikes in place, and isNotExpired works out expiry from the validity
 * string. The three Object fields and mediaPosition have no @SerializedName and change in this
 * class only through their setters.
 */
package com.welneLia.entity.rewards;

import com.google.gson.annotations.SerializedName;
import com.welneLia.entity.MediaItemData;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class NewsfeedData implements Serializable {

    /**
     * One answer of the poll, with its vote count and whether it is checked. As a non-static inner
     * class each instance is tied to an enclosing NewsfeedData, and the private constructor leaves
     * creation to NewsfeedData itself or to reflection.
     */
    public class PollOptions implements Serializable{

        @SerializedName("id")
        private Integer id = 0;
        @SerializedName("title")
        private String title = "";
        /**
         * The count is boxed, so an explicit JSON null replaces the 0 default with null and
         * getCount returns that null.
         */
        @SerializedName("count")
        private Integer count = 0;
        @SerializedName("checked")
        private Boolean checked = false;

        private PollOptions() {
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public Boolean getChecked() {
            return checked;
        }

        public void setChecked(Boolean checked) {
            this.checked = checked;
        }

    }

    /**
     * Primitive fields such as this one keep their default when the key is missing or null,
     * because Gson never assigns null to a primitive.
     */
    @SerializedName("id")
    private int id = 0;
    @SerializedName("giver_id")
    private int giverId = 0;
    @SerializedName("giver_full_name")
    private String giverFullName = "";
    @SerializedName("receiver_id")
    private int receiverId = 0;
    @SerializedName("receiver_full_name")
    private String receiverFullName = "";
    @SerializedName("content")
    private String content = "";
    @SerializedName("type")
    private String newsfeedType = "";
    @SerializedName("created_at")
    private String createdAt = "";
    /**
     * Holds date text already formatted under formatted_date; nothing in this class derives it
     * from createdAt.
     */
    @SerializedName("formatted_date")
    private String formatCreatedAtDate = "";
    @SerializedName("icon")
    private String icon = "";
    @SerializedName("total_likes")
    private int totalLikes = 0;
    @SerializedName("total_comments")
    private int totalComments = 0;
    @SerializedName("custom_message")
    private String customMessage = "";
    @SerializedName("is_liked")
    private boolean isLikedByUser = false;
    /**
     * Holds a single image; buzzImages further down holds a list of images under a separate key.
     */
    @SerializedName("buzz_image") //newsfeed image == buzz_image
    private String buzzImage = "";
    @SerializedName("video_thumbnail")
    private String videoThumbnail = "";
    private boolean isLocalObject = false;
    @SerializedName("is_deletable")
    private boolean isDeletable = false;
    @SerializedName("receiver_image")
    private String receiverImage = "";
    @SerializedName("giver_image")
    private String giverImage = "";
    @SerializedName("poll_id")
    private Integer pollId = 0;
    @SerializedName("question")
    private String pollQuestion = "";
    /**
     * Stays an empty list rather than null when the JSON has no options key.
     */
    @SerializedName("options")
    private ArrayList<PollOptions> pollOptions = new ArrayList<>();
    /**
     * Expiry timestamp read by isNotExpired, which expects the pattern yyyy-MM-dd'T'HH:mm:ss.
     */
    @SerializedName("validityDate")
    private String validity = "";
    @SerializedName("audio_url")
    private String audioURL = "";
    @SerializedName("video_url")
    private String videoURL = "";
    private Object audioInstance = null;
    private Object videoInstance = null;
    private Object videoThumbnailInstance = null;
    /**
     * These four lists are public as well as having accessors, so any code can replace or change
     * them without calling the setters.
     */
    @SerializedName("others_receivers")
    public ArrayList<String> otherReceivers = new ArrayList<>();
    @SerializedName("buzz_images")
    public ArrayList<String> buzzImages = new ArrayList<>();
    @SerializedName("buzz_videos")
    public ArrayList<String> buzzVideos = new ArrayList<>();
    @SerializedName("buzz_audios")
    public ArrayList<String> buzzAudios = new ArrayList<>();

    @SerializedName("media")
    private ArrayList<MediaItemData> media = new ArrayList<>();
    @SerializedName("hobby_audio_url")
    private String hobbyAudioURL = "";
    @SerializedName("hobby_video_url")
    private String hobbyVideoURL = "";

    /**
     * Boxed Boolean: a JSON null for is_pinned replaces false with null, and unboxing the result
     * of getIsPostPinned then throws NullPointerException.
     */
    @SerializedName("is_pinned")
    private Boolean isPostPinned = false;

    public Boolean getCanPinPost() {
        return canPinPost;
    }

    public void setCanPinPost(Boolean canPinPost) {
        this.canPinPost = canPinPost;
    }

    @SerializedName("can_pin_buzz")
    private Boolean canPinPost = false;

    public Boolean getIsPostPinned() {
        return isPostPinned;
    }

    public void setIsPostPinned(Boolean postPinned) {
        isPostPinned = postPinned;
    }

    public ReactedData getReactedData() {
        return reactedData;
    }

    public void setReactedData(ReactedData data) {
        reactedData = data;
    }

    /**
     * Starts as an empty ReactedData, so getReactedData is non-null when the key is absent; an
     * explicit JSON null still replaces it.
     */
    @SerializedName("reacted_data")
    private ReactedData reactedData = new ReactedData();
    private int mediaPosition = 0;

    public ArrayList<MediaItemData> getMedia() {
        return media;
    }

    public void setMedia(ArrayList<MediaItemData> arrayList) {
        media = arrayList;
    }

    public int getMediaPosition() {
        return mediaPosition;
    }

    public void setMediaPosition(int mediaPosition) {
        this.mediaPosition = mediaPosition;
    }

    @SerializedName("reaction")
    private ReactionDetails reactionDetails = new ReactionDetails();

    public ReactionDetails getReactionDetails() {
        return reactionDetails;
    }

    public void setReactionDetails(ReactionDetails details) {
        reactionDetails = details;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGiverId() {
        return giverId;
    }

    public void setGiverId(int giverId) {
        this.giverId = giverId;
    }

    public String getGiverFullName() {
        return giverFullName;
    }

    public void setGiverFullName(String giverFullName) {
        this.giverFullName = giverFullName;
    }

    public int getReceiverId() {
        return receiverId;
    }

    public void setReceiverId(int receiverId) {
        this.receiverId = receiverId;
    }

    public String getReceiverFullName() {
        return receiverFullName;
    }

    public void setReceiverFullName(String receiverFullName) {
        this.receiverFullName = receiverFullName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNewsfeedType() {
        return newsfeedType;
    }

    public void setNewsfeedType(String newsfeedType) {
        this.newsfeedType = newsfeedType;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getFormatCreatedAtDate() {
        return formatCreatedAtDate;
    }

    public void setFormatCreatedAtDate(String formatCreatedAtDate) {
        this.formatCreatedAtDate = formatCreatedAtDate;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getTotalLikes() {
        return totalLikes;
    }

    public void setTotalLikes(int totalLikes) {
        this.totalLikes = totalLikes;
    }

    public int getTotalComments() {
        return totalComments;
    }

    public void setTotalComments(int totalComments) {
        this.totalComments = totalComments;
    }

    /**
     * Reads the is_liked flag. setIsLiked changes it without touching totalLikes, which changes
     * only through the two like methods or setTotalLikes.
     */
    public boolean getIsLiked() {
        return isLikedByUser;
    }

    public void setIsLiked(boolean isLiked) {
        this.isLikedByUser = isLiked;
    }

    public String getCustomMessage() {
        return customMessage;
    }

    public void setCustomMessage(String customMessage) {
        this.customMessage = customMessage;
    }

    public ArrayList<PollOptions> getPollOptions() {
        return pollOptions;
    }

    public void setPollOptions(ArrayList<PollOptions> pollOptions) {
        this.pollOptions = pollOptions;
    }

    public String getBuzzImage() {
        return buzzImage;
    }

    public void setBuzzImage(String buzzImage) {
        this.buzzImage = buzzImage;
    }

    public Integer getPollId() {
        return pollId;
    }

    public void setPollId(Integer pollId) {
        this.pollId = pollId;
    }

    public String getPollQuestion() {
        return pollQuestion;
    }

    public void setPollQuestion(String pollQuestion) {
        this.pollQuestion = pollQuestion;
    }

    public String getValidity() {
        return validity;
    }

    /**
     * Unlike most String fields here it has no initializer, so it stays null when avatar_url is
     * missing.
     */
    @SerializedName("avatar_url")
    private String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String url) {
        avatarUrl = url;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    /**
     * Adds one to the local totalLikes with no upper bound and leaves reactedData's separate count
     * unchanged.
     */
    public void increaseALike(){
        totalLikes++;
    }

    /**
     * Subtracts one but never goes below zero: 3 becomes 2, and 0 stays 0. A negative count set
     * through setTotalLikes, say -2, also becomes 0 here rather than -3.
     */
    public void decreaseALike(){
        totalLikes = totalLikes > 0 ? totalLikes - 1 : 0;
    }

    public boolean isDeletable() {
        return isDeletable;
    }

    public void setDeletable(boolean deletable) {
        isDeletable = deletable;
    }

    public String getAudioURL() {
        return audioURL;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public void setAudioURL(String audioURL) {
        this.audioURL = audioURL;
    }

    public void setVideoURL(String videoURL) {
        this.videoURL = videoURL;
    }

    public Object getAudioInstance() {
        return audioInstance;
    }

    public void setAudioInstance(Object audioInstance) {
        this.audioInstance = audioInstance;
    }

    public Object getVideoInstance() {
        return videoInstance;
    }

    public void setVideoInstance(Object videoInstance) {
        this.videoInstance = videoInstance;
    }

    public Object getVideoThumbnailInstance() {
        return videoThumbnailInstance;
    }

    public void setVideoThumbnailInstance(Object videoThumbnailInstance) {
        this.videoThumbnailInstance = videoThumbnailInstance;
    }

    public boolean isLocalObject() {
        return isLocalObject;
    }

    public void setLocalObject(boolean localObject) {
        isLocalObject = localObject;
    }

    public String getReceiverImage() {
        return receiverImage;
    }

    public void setReceiverImage(String receiverImage) {
        this.receiverImage = receiverImage;
    }

    public String getGiverImage() {
        return giverImage;
    }

    public void setGiverImage(String giverImage) {
        this.giverImage = giverImage;
    }

    public String getVideoThumbnail() {
        return videoThumbnail;
    }

    public void setVideoThumbnail(String videoThumbnail) {
        this.videoThumbnail = videoThumbnail;
    }

    public String getHobbyAudioURL() {
        return hobbyAudioURL;
    }

    public void setHobbyAudioURL(String hobbyAudioURL) {
        this.hobbyAudioURL = hobbyAudioURL;
    }

    public String getHobbyVideoURL() {
        return hobbyVideoURL;
    }

    public void setHobbyVideoURL(String hobbyVideoURL) {
        this.hobbyVideoURL = hobbyVideoURL;
    }

    public ArrayList<String> getBuzzImages() {
        return buzzImages;
    }

    public void setBuzzImages(ArrayList<String> buzzImages) {
        this.buzzImages = buzzImages;
    }

    public ArrayList<String> getBuzzVideos() {
        return buzzVideos;
    }

    public void setBuzzVideos(ArrayList<String> buzzVideos) {
        this.buzzVideos = buzzVideos;
    }

    public ArrayList<String> getBuzzAudios() {
        return buzzAudios;
    }

    public void setBuzzAudios(ArrayList<String> buzzAudios) {
        this.buzzAudios = buzzAudios;
    }

    /**
     * Returns true while the current time is still before validity, and false once that instant is
     * reached or passed. Parsing uses the JVM default time zone, and DateFormat.parse can stop
     * before the end of the string, so text after the seconds may be ignored. A null validity, or
     * one that does not parse (including the empty default), counts as not expired.
     */
    public boolean isNotExpired(){

        if (validity != null){
            try {
                Date d = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss") .parse(validity);
                d.setTime(d.getTime());
                // If validity is one hour ahead, compareTo gives a negative number and the method
                // returns true; at or after that instant it gives zero or more and returns false.
                return new Date().compareTo(d) >= 0 ? false : true;
            } catch (ParseException e) {
                // After printing the stack trace the method falls through to return true, so an
                // unparseable validity is treated as not expired.
                e.printStackTrace();
            }
        }
        return true;

    }
}
