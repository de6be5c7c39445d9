/*
 * Keeps app-wide state in the single enum constant _instance, so every caller reads and writes the
 * same deal lists, sections, banners, balances, fitness data, selected corporate and listener.
 * Most members are plain accessors, and list setters keep the caller's own list reference, except
 * setKpiIds, which copies into a list the enum owns, and addDineoutDealList, which appends. Three
 * balance setters round to two decimals on the way in. The remaining methods put images into
 * views: the Picasso helpers first read only from Picasso's cache and, if that fails, retry with a
 * normal request, while the Glide helpers make one disk-cached request. Round initials drawables
 * built from a user name serve as avatar fallbacks.
 */
package com.welneLia.model;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.ui.NetworkImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.imageview.ShapeableImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.welneLia.R;
import com.welneLia.accare.OnChangeListener;
import com.welneLia.accare.healthDataModels.FitnessSession;
import com.welneLia.application.ACApplication;
import com.welneLia.entity.BuzzConfiguration;
import com.welneLia.entity.BuzzExtras;
import com.welneLia.entity.CheckLiveAPIs;
import com.welneLia.entity.DealDetails;
import com.welneLia.entity.FeaturedBanner;
import com.welneLia.entity.RNRItem;
import com.welneLia.entity.RecentDeals;
import com.welneLia.entity.Sections;
import com.welneLia.entity.fitness.FitnessDisclaimerData;
import com.welneLia.entity.flipkart.ProductInfoList;
import com.welneLia.kotlin.salesContest.models.KpiIdsData;
import com.welneLia.kotlin.sso.CorporateList;
import com.welneLia.utils.LruBitmapCache;
import com.welneLia.utils.SetCorporateTheme;
import com.welneLia.utils.textDrawable.GetInitials;
import com.welneLia.utils.textDrawable.TextDrawable;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public enum GetData {

    /**
     * The only constant; the JVM creates it once when the enum is first initialized, and all
     * shared state below lives on it.
     */
    _instance;

    /**
     * The list fields start as empty lists, so their getters return an empty list rather than null
     * until a setter passes null.
     */
    private List<Sections> sectionsList = new ArrayList<>();
    private List<Sections> sectionsListWithParentId = new ArrayList<>();
    private List<DealDetails> dealDetailsList = new ArrayList<>();
    private List<DealDetails> homeDealList = new ArrayList<>();
    private List<DealDetails> dineoutDealList = new ArrayList<>();
    private List<RNRItem> rnrItems = new ArrayList<>();
    private List<FeaturedBanner> featuredBannerList = new ArrayList<>();
    private List<RecentDeals.DineoutIds> recentDineIdList = new ArrayList<>();
    private List<DealDetails> recentACList = new ArrayList<>();
    private List<Sections> subSectionsList = new ArrayList<>();
    private List<DealDetails> trendingDeals = new ArrayList<>();
    private List<DealDetails> recommendedDeals = new ArrayList<>();
    /**
     * Stored exactly as passed; unlike walletBalance, its setter does not round.
     */
    private Double initWalletBalance;
    private DealDetails dealDetails;
    private LatLng targetLatLng;
    /**
     * The four balances below start null, so getters return null until a value is set, and callers
     * unboxing them must allow for that.
     */
    private Double walletBalance;
    private Double recogniseByBalance;
    private Double benefitsYouBalance;
    private Double corporateDiscountBalance;
    private ProductInfoList flipkartDeal;
    /**
     * Starts as a fresh object, so getCheckLiveAPIs returns non-null until setCheckLiveAPIs is
     * given null.
     */
    private CheckLiveAPIs checkLiveAPIs = new CheckLiveAPIs();
    /**
     * Starts null, unlike the list fields above, so getBuzzConfigurations returns null until it is
     * set.
     */
    private ArrayList<BuzzConfiguration> buzzConfigurations;
    private BuzzExtras buzzExtras;
    /**
     * Unit labels default to "kg" and "cm" and are returned unchanged until replaced by the
     * setters.
     */
    private String userWeightUnit = "kg",userHeightUnit = "cm";
    /**
     * Label for points, "Points" until setAcPointName replaces it.
     */
    private String acPointName = "Points";
    /**
     * Starts null, as do both disclaimer fields below.
     */
    private List<FitnessSession> fitnessSessions;
    private FitnessDisclaimerData pedometerDisclaimerData;
    private FitnessDisclaimerData fitnessSessionDisclaimer;
    private boolean isWalletFragmentInitialized = false;
    /**
     * A boxed Boolean that starts false, but setCareProgramLive accepts null, so
     * getCareProgramLive can return null afterwards.
     */
    private Boolean careProgramLive=false;
    /**
     * Public flag read and written directly, with no accessor.
     */
    public boolean isFromGoalScreen=false;
    public CorporateList getSelectedCorporate() {
        return selectedCorporate;
    }

    public void setSelectedCorporate(CorporateList selectedCorporate) {
        this.selectedCorporate = selectedCorporate;
    }

    /**
     * Null until a corporate is chosen through setSelectedCorporate.
     */
    private CorporateList selectedCorporate=null;
    /**
     * The reference is never replaced; setKpiIds only changes its contents, so a list returned
     * earlier by getKpiIds sees later updates.
     */
    private ArrayList<KpiIdsData> kpiIds=new ArrayList<>();

    public ArrayList<KpiIdsData> getKpiIds() {
        return kpiIds;
    }
    /**
     * Public and also exposed through accessors; it starts null, so callers must check before
     * invoking it.
     */
    public OnChangeListener onChangeListener = null;
    public  List<FitnessSession> getFitnessSessions() {
        return fitnessSessions;
    }

    /**
     * Defaults to false until setWalletFragmentInitialized changes it.
     */
    public boolean isWalletFragmentInitialized() {
        return isWalletFragmentInitialized;
    }

    public void setWalletFragmentInitialized(boolean walletFragmentInitialized) {
        isWalletFragmentInitialized = walletFragmentInitialized;
    }

    public void setUserWeightUnit(String userWeightUnit){
        this.userWeightUnit=userWeightUnit;
    }

    public String getUserWeightUnit() {
        return userWeightUnit;
    }


    public void setCareProgramLive(Boolean careProgramLive) {
        this.careProgramLive = careProgramLive;
    }

    public Boolean getCareProgramLive() {
        return careProgramLive;
    }

    public void setUserHeightUnit(String userHeightUnit) {
        this.userHeightUnit = userHeightUnit;
    }

    public String getUserHeightUnit() {
        return userHeightUnit;
    }

    public void setFitnessSessions(List<FitnessSession> fitnessSessions) {
        this.fitnessSessions = fitnessSessions;
    }

    public FitnessDisclaimerData getPedometerDisclaimerData() {
        return pedometerDisclaimerData;
    }

    public void setPedometerDisclaimerData(FitnessDisclaimerData pedometerDisclaimerData) {
        this.pedometerDisclaimerData = pedometerDisclaimerData;
    }

    public FitnessDisclaimerData getFitnessSessionDisclaimer() {
        return fitnessSessionDisclaimer;
    }

    public void setFitnessSessionDisclaimer(FitnessDisclaimerData fitnessSessionDisclaimer) {
        this.fitnessSessionDisclaimer = fitnessSessionDisclaimer;
    }

    /**
     * Clears first and then copies, so the stored list keeps its identity. Passing the list that
     * getKpiIds returned leaves it empty, because clear runs before addAll reads from it. A null
     * argument throws NullPointerException from addAll after the clear, which also leaves the list
     * empty.
     */
    public void setKpiIds(ArrayList<KpiIdsData> kpiIds) {
        this.kpiIds.clear();
        this.kpiIds.addAll(kpiIds);
    }
    public OnChangeListener getOnChangeListener() {
        return onChangeListener;
    }
    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public BuzzExtras getBuzzExtras() {
        return buzzExtras;
    }

    public void setBuzzExtras(BuzzExtras buzzExtras) {
        this.buzzExtras = buzzExtras;
    }

    public ArrayList<BuzzConfiguration> getBuzzConfigurations() {
        return buzzConfigurations;
    }

    public void setBuzzConfigurations(ArrayList<BuzzConfiguration> buzzConfigurations) {
        this.buzzConfigurations = buzzConfigurations;
    }
    public String getAcPointName() {
        return acPointName;
    }

    public void setAcPointName(String acPointName) {
        this.acPointName = acPointName;
    }

    public Double getCorporateDiscountBalance() {
        return corporateDiscountBalance;
    }

    public void setCorporateDiscountBalance(Double corporateDiscountBalance) {
        // BigDecimal.valueOf uses the double's shortest decimal form, so HALF_UP rounds the
        // decimal the caller typed. For example, 2.675 rounds to 2.68. A null argument throws
        // NullPointerException on unboxing, and NaN or infinity throws NumberFormatException.
        BigDecimal bigDecimal = BigDecimal.valueOf(corporateDiscountBalance);
        this.corporateDiscountBalance = bigDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public Double getBenefitsYouBalance() {
        return benefitsYouBalance;
    }

    public void setBenefitsYouBalance(Double benefitsYouBalance) {
        // Rounds to two decimals like the corporate discount balance, on the same decimal
        // value. A null argument throws instead of clearing the balance.
        BigDecimal bigDecimal = BigDecimal.valueOf(benefitsYouBalance);
        this.benefitsYouBalance = bigDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public Double getRecogniseByBalance() {
        return recogniseByBalance;
    }

    /**
     * Stored as passed, with no rounding and null allowed, unlike the other balance setters.
     */
    public void setRecogniseByBalance(Double recogniseByBalance) {
        this.recogniseByBalance = recogniseByBalance;
    }

    public Double getWalletBalance() {
        return walletBalance;
    }

    public void setWalletBalance(Double walletBalance) {
        // Rounds to two decimals with HALF_UP on the decimal value, e.g. 10.005 is stored as
        // 10.01. A null argument throws.
        BigDecimal bigDecimal = BigDecimal.valueOf(walletBalance);
        this.walletBalance = bigDecimal.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    public ProductInfoList getFlipkartDeal() {
        return flipkartDeal;
    }

    public void setFlipkartDeal(ProductInfoList productInfoList) {
        flipkartDeal = productInfoList;
    }

    public CheckLiveAPIs getCheckLiveAPIs() {
        return checkLiveAPIs;
    }

    public List<Sections> getSectionsListWithParentId() {
        return sectionsListWithParentId;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show through
     * the getter; the other list setters below work the same way.
     */
    public void setSectionsListWithParentId(List<Sections> sectionsListWithParentId) {
        this.sectionsListWithParentId = sectionsListWithParentId;
    }

    public void setCheckLiveAPIs(CheckLiveAPIs checkLiveAPIs) {
        this.checkLiveAPIs = checkLiveAPIs;
    }

    public List<Sections> getSectionsList() {
        return sectionsList;
    }

    public void setSectionsList(List<Sections> sectionsList) {
        this.sectionsList = sectionsList;
    }

    public List<RNRItem> getRnrItemsList() {
        return rnrItems;
    }

    public void setRnrItemsList(List<RNRItem> rnrItems) {
        this.rnrItems = rnrItems;
    }

    public List<RecentDeals.DineoutIds> getRecentDineIdList() {
        return recentDineIdList;
    }

    public void setRecentDineIdList(List<RecentDeals.DineoutIds> recentDineIdList) {
        this.recentDineIdList = recentDineIdList;
    }

    public void setRecommendedDeals(List<DealDetails> recommendedDeals) {
        this.recommendedDeals = recommendedDeals;
    }

    public List<DealDetails> getRecommendedDeals() {
        return recommendedDeals;
    }

    public List<DealDetails> getTrendingDeals() {
        return trendingDeals;
    }

    public void setTrendingDeals(List<DealDetails> trendingDeals) {
        this.trendingDeals = trendingDeals;
    }

    public List<DealDetails> getRecentACList() {
        return recentACList;
    }

    public void setRecentACList(List<DealDetails> recentACList) {
        this.recentACList = recentACList;
    }


    public List<DealDetails> getDealDetailsList() {
        return dealDetailsList;
    }

    public void setDealDetailsList(List<DealDetails> dealDetailsList) {
        this.dealDetailsList = dealDetailsList;
    }

    public List<DealDetails> getHomeDealList() {
        return homeDealList;
    }

    public void setHomeDealList(List<DealDetails> homeDealList) {
        this.homeDealList = homeDealList;
    }

    public List<FeaturedBanner> getFeaturedBannerList() {
        return featuredBannerList;
    }

    public void setFeaturedBannerList(List<FeaturedBanner> featuredBannerList) {
        this.featuredBannerList = featuredBannerList;
    }

    public List<DealDetails> getDineoutDealList() {
        return dineoutDealList;
    }

    public void setDineoutDealList(List<DealDetails> dineoutDealList) {
        this.dineoutDealList = dineoutDealList;
    }

    /**
     * Appends to whichever list is stored now. After setDineoutDealList that is the caller's own
     * list, so that list grows too. A null argument throws NullPointerException.
     */
    public void addDineoutDealList(List<DealDetails> dineoutDealList) {
        this.dineoutDealList.addAll(dineoutDealList);
    }

    public List<Sections> getSubSectionsList() {
        return subSectionsList;
    }

    public void setSubSectionsList(List<Sections> subSectionsList) {
        this.subSectionsList = subSectionsList;
    }

    public Double getInitWalletBalance() {
        return initWalletBalance;
    }

    /**
     * Stored as passed, without the two-decimal rounding that setWalletBalance applies.
     */
    public void setInitWalletBalance(Double initWalletBalance) {
        this.initWalletBalance = initWalletBalance;
    }

    public DealDetails getDealDetails() {
        return dealDetails;
    }
    public LatLng getTargetLatLng(){
        return targetLatLng;
    }
    public void setTargetLatLng(LatLng targetLatLng){
        this.targetLatLng=targetLatLng;
    }

    public void setDealDetails(DealDetails dealDetails) {
        this.dealDetails = dealDetails;
    }


    /**
     * Each call builds a new ImageLoader with its own new LruBitmapCache sized from ctx, so
     * bitmaps cached for one call are not reused by another. The default placeholder resource is
     * set after the URL.
     */
    public void downloadImage(NetworkImageView networkImageView, ACApplication acApplication, String imageUrl, Context ctx){
        networkImageView.setImageUrl(imageUrl, new ImageLoader(acApplication.getRequestQueue(),
                new LruBitmapCache(LruBitmapCache.getCacheSize(ctx))));
        networkImageView.setDefaultImageResId(R.drawable.place_holder_default);
    }

    /**
     * Three cases: a null or empty URL changes nothing, so the view keeps its current image; a URL
     * containing "no-image" shows the placeholder without a request; any other URL is loaded. ctx
     * is not used.
     */
    public void downloadPicassoImageBuzz(final ImageView imageView, final String imageUrl, final Context ctx, final int placeHolderResId) {
            if (imageUrl != null && !imageUrl.isEmpty()){
                if(!imageUrl.contains("no-image")){
                    // NetworkPolicy.OFFLINE limits this attempt to Picasso's cache. A cache miss
                    // reaches onError, which falls back to the network. onlyScaleDown applies the
                    // 2048 by 1600 resize only to images larger than that.
                    Picasso.get()
                            .load(imageUrl)
                            .resize(2048, 1600)
                            .onlyScaleDown()
                            .networkPolicy(NetworkPolicy.OFFLINE)
                            .placeholder(placeHolderResId)
                            .into(imageView, new Callback() {
                                @Override
                                public void onSuccess() {

                                }

                                @Override
                                public void onError(Exception e) {
                                    // The retry sets no network policy, so it may go to the
                                    // network. It sets no resize either, and it shows the
                                    // placeholder as its error image if this load also fails.
                                    Picasso.get().load(imageUrl)
                                            .error(placeHolderResId)
                                            .placeholder(placeHolderResId)
                                            .into(imageView, new Callback() {
                                                @Override
                                                public void onSuccess() {

                                                }

                                                @Override
                                                public void onError(Exception e) {

                                                }
                                            });
                                }
                            });
            }
            else {
                    imageView.setImageResource(placeHolderResId);
                }
            }
    }

    /**
     * Same flow as downloadPicassoImageBuzz without any resize: nothing changes for a null or
     * empty URL, the placeholder shows for a "no-image" URL, and otherwise a cache-only load runs
     * with a network retry on failure. ctx is not used.
     */
    public void downloadPicassoImage(final ImageView imageView, final String imageUrl, final Context ctx, final int placeHolderResId) {
        if (imageUrl != null && !imageUrl.isEmpty()){
            if(!imageUrl.contains("no-image")){
                Picasso.get()
                        .load(imageUrl)
                        .networkPolicy(NetworkPolicy.OFFLINE)
                        .placeholder(placeHolderResId)
                        .into(imageView, new Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError(Exception e) {
                                // The network retry; if it fails, the placeholder stays as the
                                // error image and its own failure callback does nothing.
                                Picasso.get().load(imageUrl)
                                        .error(placeHolderResId)
                                        .placeholder(placeHolderResId)
                                        .into(imageView, new Callback() {
                                            @Override
                                            public void onSuccess() {

                                            }

                                            @Override
                                            public void onError(Exception e) {

                                            }
                                        });
                            }
                        });

            }
            else {
                imageView.setImageResource(placeHolderResId);
            }
        }
    }
    /**
     * Unlike the two helpers above, there is no "no-image" check, and a null or empty URL shows
     * the placeholder. width and height are passed straight to resize as pixels, and centerCrop
     * fills that box, cropping any overflow.
     */
    public void downloadCategoryPicassoImage(final ImageView imageView, final String imageUrl, final Context ctx, final int placeHolderResId, final int width, final int height) {

        if (imageUrl != null && !imageUrl.isEmpty()){
            Picasso.get()
                    .load(imageUrl)
                    .resize(width, height).
                            centerCrop()
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .placeholder(placeHolderResId)
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {

                            // The retry repeats the same resize and centerCrop, so an image from
                            // the network is sized like one from the cache.
                            Picasso.get().load(imageUrl)
                                    .resize(width, height)
                                    .centerCrop()
                                    .error(placeHolderResId)
                                    .placeholder(placeHolderResId)
                                    .into(imageView, new Callback() {
                                        @Override
                                        public void onSuccess() {

                                        }
                                        @Override
                                        public void onError(Exception e) {
                                            // Runs only after both the cache attempt and the
                                            // network retry fail, once Picasso has shown the
                                            // placeholder as the error image.
                                            e.printStackTrace();
                                        }
                                    });
                        }
                    });
        }
        else {
            imageView.setImageResource(placeHolderResId);
        }
    }

    /**
     * No placeholder or error image is set on either attempt, so the view keeps what it already
     * showed while loading and after a double failure. A null or empty URL changes nothing. ctx is
     * not used.
     */
    public void downloadPicassoSplashImage(final ImageView imageView, final String imageUrl, final Context ctx) {

        if (imageUrl != null && !imageUrl.isEmpty()){
            Picasso.get()
                    .load(imageUrl)
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {

                            Picasso.get().load(imageUrl)
                                    .into(imageView, new Callback() {
                                        @Override
                                        public void onSuccess() {

                                        }

                                        @Override
                                        public void onError(Exception e) {

                                        }
                                    });

                        }
                    });

        }

    }

    /**
     * width and height are in dp and are converted with convertDpToPixel for both attempts; for
     * example, 48 dp at densityDpi 480 gives a scale of 3 and a target of 144 px. No crop mode is
     * set. A null or empty URL shows the placeholder.
     */
    public void downloadSectionImages(final ImageView imageView, final String imageUrl, final int placeHolderId, final Context ctx, final int width, final int height) {

        if (imageUrl != null && !imageUrl.isEmpty()) {
            Picasso.get().load(imageUrl)
                    .resize(convertDpToPixel(ctx, width), convertDpToPixel(ctx, height))
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .placeholder(placeHolderId)
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {

                            Picasso.get().load(imageUrl)
                                    .error(placeHolderId)
                                    .resize(convertDpToPixel(ctx, width), convertDpToPixel(ctx, height))
                                    .placeholder(placeHolderId)
                                    .into(imageView, new Callback() {
                                        @Override
                                        public void onSuccess() {

                                        }

                                        @Override
                                        public void onError(Exception e) {

                                        }
                                    });
                        }
                    });
        } else {
            imageView.setImageResource(placeHolderId);
        }

    }

    /**
     * Scale is densityDpi divided by 160, and the cast truncates toward zero. For example, 10 dp
     * at densityDpi 420 gives 2.625 times 10 = 26.25, returned as 26.
     */
    public int convertDpToPixel(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float scale = metrics.densityDpi / 160F;
        return (int) (dp * scale);
    }

    /**
     * Same flow as the six-argument overload, plus a final fallback. If both attempts fail,
     * onError draws initials from userName at fontSize.
     */
    public void downloadSectionImages(final ImageView imageView, final String imageUrl, final int placeHolderId, final Context ctx, final int width, final int height, final String userName, final int fontSize) {

        if (imageUrl != null && !imageUrl.isEmpty()) {
            // The cache attempt and the network retry both crop to fill the box with centerCrop,
            // so an image looks the same wherever it came from.
            Picasso.get().load(imageUrl)
                    .resize(convertDpToPixel(ctx, width), convertDpToPixel(ctx, height)).centerCrop()
                    .networkPolicy(NetworkPolicy.OFFLINE)
                    .placeholder(placeHolderId)
                    .into(imageView, new Callback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onError(Exception e) {

                            Picasso.get().load(imageUrl)
                                    .error(placeHolderId)
                                    .resize(convertDpToPixel(ctx, width), convertDpToPixel(ctx, height)).centerCrop()
                                    .placeholder(placeHolderId)
                                    .into(imageView, new Callback() {
                                        @Override
                                        public void onSuccess() {

                                        }

                                        @Override
                                        public void onError(Exception e) {

                                            // imageView has the static type ImageView here, so
                                            // Java binds this call to the ImageView overload even
                                            // when the view is a ShapeableImageView. A null or
                                            // empty userName therefore ends on
                                            // ic_image_placeholder_buzz.
                                            setInitializeUserNameImage(userName, imageView, fontSize, ctx);
                                        }
                                    });
                        }
                    });
        } else {
            imageView.setImageResource(placeHolderId);
        }

    }

    /**
     * Font size is fixed at 100, and the colour depends only on the name's length, so names of
     * equal length get the same colour. A null or empty name, or any exception while building the
     * drawable, shows ic_image_placeholder.
     */
    public void setInitializeUserNameImage(String username, ImageView circularImageView) {
        if (username != null && !username.isEmpty()){
            try {
                circularImageView.setImageDrawable(TextDrawable.builder()
                        .beginConfig()
                        .fontSize(100)
                        .endConfig()
                        .buildRound(GetInitials.Companion.getInitialChars(username), TextDrawable.getColor(username.length())));
            }catch (Exception e){
                circularImageView.setImageResource(R.drawable.ic_image_placeholder);
            }
            }
            else {
            circularImageView.setImageResource(R.drawable.ic_image_placeholder);
        }
    }
    /**
     * Colour comes from SetCorporateTheme for the given context instead of the name length.
     * CENTER_INSIDE is set only after the drawable is applied, so a failure leaves the scale type
     * unchanged. A build failure shows ic_image_placeholder, while a null or empty name shows
     * ic_image_placeholder_buzz.
     */
    public void setInitializeUserNameImage(String username, ImageView circularImageView, final int fontSize, Context context) {
        if (username != null && !username.isEmpty()){
            try {
                circularImageView.setImageDrawable(TextDrawable.builder()
                        .beginConfig()
                        .fontSize(fontSize)
                        .endConfig()
                        .buildRound(GetInitials.Companion.getInitialChars(username), SetCorporateTheme.customizeInitializeUserNameImage(context)));
                circularImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }catch (Exception e){
                circularImageView.setImageResource(R.drawable.ic_image_placeholder);
            }
        }
        else {
            circularImageView.setImageResource(R.drawable.ic_image_placeholder_buzz);
        }
    }
    /**
     * Java selects this overload at compile time when the argument's static type is
     * ShapeableImageView, which is more specific than ImageView. It matches the ImageView version
     * except that a build failure also shows ic_image_placeholder_buzz.
     */
    public void setInitializeUserNameImage(String username, ShapeableImageView circularImageView, final int fontSize, Context context) {
        if (username != null && !username.isEmpty()){
            try {
                circularImageView.setImageDrawable(TextDrawable.builder()
                        .beginConfig()
                        .fontSize(fontSize)
                        .endConfig()
                        .buildRound(GetInitials.Companion.getInitialChars(username), SetCorporateTheme.customizeInitializeUserNameImage(context)));
                circularImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            }catch (Exception e){
                circularImageView.setImageResource(R.drawable.ic_image_placeholder_buzz);
            }
        }
        else {
            circularImageView.setImageResource(R.drawable.ic_image_placeholder_buzz);
        }
    }

    /**
     * The placeholder also serves as the error image, and DiskCacheStrategy.ALL keeps both the
     * fetched data and the decoded result on disk. The catch covers only exceptions thrown while
     * starting the request, such as from Glide.with; failures during loading show the error image
     * instead.
     */
    public void downloadGlideImage(final ImageView imageView, final String imageUrl, final Context ctx, final int placeHolderResId) {
        try {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(placeHolderResId)
                    .error(placeHolderResId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(ctx)
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
           imageView.setImageResource(placeHolderResId);
        }

    }

    /**
     * Unlike downloadSectionImages, width and height are used as pixels without dp conversion.
     * override requests that size, and fitCenter scales the image to fit inside it while keeping
     * its aspect ratio.
     */
    public void downloadCategoryGlideImage(final ImageView imageView, final String imageUrl, final Context ctx, int placeHolderResId,final int width, final int height) {
        try {
            RequestOptions requestOptions = new RequestOptions()
                    .placeholder(placeHolderResId)
                    .error(placeHolderResId)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(width, height)
                    .fitCenter();
            Glide.with(ctx)
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
            // Shows the placeholder when starting the request threw, since no Glide error image
            // applies then.
            imageView.setImageResource(placeHolderResId);
        }

    }

}
