/*
 * Maps one JSON object of home-screen settings onto a single mutable holder: mostly on/off flags,
 * a few strings, one integer, and several nested banner, section and buzz collections. The fields
 * carry Gson @SerializedName keys, so a Gson reflective read can fill the class directly.
 * parseReponse instead walks an org.json JSONObject key by key. In that path flat values come from
 * the opt getters, nested arrays go to each element type's own parseResponse, and two nested
 * objects plus one array are turned back into text and read with Gson. Each call builds a fresh
 * instance, so no state is shared between parses.
 */
package com.welneLia.entity

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.welneLia.bcg.models.BCGHomeScreenData
import org.json.JSONArray
import org.json.JSONObject

/**
 * Plain mutable holder with a no-argument constructor. The property initializers are the values a
 * field keeps when nothing overwrites it, and parseReponse overwrites every field except one list,
 * which it sets only when its key is present.
 */
class SectionHome {
    /**
     * Nested object filled in parseReponse through a Gson round trip; it stays null when the key
     * is absent or its value is not a JSON object.
     */
    @SerializedName("bcg_feature_banners")
    var bcgHomeScreenBanners: BCGHomeScreenData? = null

    /**
     * Nullable flags like this one start as null, but parseReponse always assigns them through
     * optBoolean. After that path they hold true or false and never null, so a null here means the
     * instance was filled some other way.
     */
    @SerializedName("is_lsw")
    var lSWLive: Boolean? = null

    @SerializedName("is_hall_of_fame")
    var hofLive: Boolean? = null

    @SerializedName("is_team_appreciation")
    var isTeamAppreciation: Boolean? = null

    @SerializedName("is_audio_on")
    var isAudioOn: Boolean? = null

    @SerializedName("is_video_on")
    var isVideoOn: Boolean? = null

    @SerializedName("is_poll_live")
    var pollLive: Boolean? = null

    @SerializedName("is_appreciation")
    var appreciationLive: Boolean? = null

    /**
     * Non-null list. parseReponse replaces it with the parsed array, or with a new empty ArrayList
     * when "featured_banner" is missing or not an array, so readers of that path never see null.
     */
    @SerializedName("featured_banner")
    var featuredBanner: List<FeaturedBanner> = ArrayList()

    /**
     * Same rule as the featured banners: after parseReponse this is either the parsed sections or
     * an empty list.
     */
    @SerializedName("sections")
    var sections: List<Sections> = ArrayList()

    /**
     * Declared nullable but initialized to an empty list. parseReponse sets either the parsed
     * banners or a fresh empty list, so it ends non-null on that path.
     */
    @SerializedName("covid_banners")
    var healthBanners: ArrayList<HealthBanners>? = ArrayList<HealthBanners>()

    @SerializedName("is_image_on_give_award_mobile")
    var isImageOn: Boolean? = null

    /**
     * String fields with an empty default. parseReponse fills them with optString, which gives an
     * empty string for a missing key, so an empty value means the key was absent or sent empty.
     */
    @SerializedName("nearbuy_access_token")
    var nearbuyAccessToken: String = ""

    @SerializedName("nearbuy_refresh_token")
    var nearbuyRefreshToken: String = ""

    @SerializedName("expiry_for_nearbuy_access_token")
    var nearbuyExpiry: String = ""

    /**
     * Some flags default to false rather than null. The difference only shows when a field is not
     * overwritten, since parseReponse maps a missing key to false for both kinds.
     */
    @SerializedName("is_rewards_accessible")
    var rewardLive: Boolean? = false

    @SerializedName("classified")
    var classified: Boolean? = false

    @SerializedName("secret_key")
    var amazonSecretKey = ""

    @SerializedName("access_key_id")
    var amazonAccessKey = ""

    /**
     * Format text stored exactly as sent; nothing here checks that it is a valid pattern, and a
     * missing key leaves it empty.
     */
    @SerializedName("dmy_date_format")
    var dateFormat = ""

    @SerializedName("is_trendz")
    var isAnyTendingAvailable: Boolean? = null

    @SerializedName("hide_time_from_platform")
    var hideTimeFromPlatform: Boolean? = false

    @SerializedName("show_products")
    var showProducts: Boolean? = false

    @SerializedName("is_paysense_live")
    var showPaysense: Boolean? = false

    @SerializedName("is_iceinsurance")
    var showIceInsurance: Boolean? = false

    @SerializedName("is_hobby_club")
    var hobbyClub: Boolean? = false

    @SerializedName("manager_only_appreciate_text")
    var isManagerOnlyAppreciateText: Boolean? = false

    /**
     * This is the only list that parseReponse leaves untouched when its key is missing. It then
     * keeps this initializer's empty list, which matches the explicit empty-list resets done for
     * the other lists.
     */
    @SerializedName("banners_arr")
    var homeScreenBanners: ArrayList<HomeScreenBanner> = ArrayList<HomeScreenBanner>()

    @SerializedName("hide_my_budgets")
    var hideMyBudgets: Boolean? = null

    @SerializedName("hide_points_in_give_award")
    var hidePointsInGiveAward: Boolean? = null

    @SerializedName("hide_zero_value_points")
    var hideZeroValuePointsInGiveAward: Boolean? = null

    @SerializedName("show_new_wish_cards_mobile")
    var showNewWishCardsMobile: Boolean? = false

    @SerializedName("hidePointsOfBudgetGiveAward")
    var hidePointsOfBudgetGiveAward: Boolean? = null

    @SerializedName("hideBudgetGiveAward")
    var hideBudgetGiveAward: Boolean? = null

    @SerializedName("physical_order_otp")
    var isPhysicalOrderVerification: Boolean? = null

    @SerializedName("tagging_in_comments")
    var taggingOnComments: Boolean? = null

    /**
     * Nullable with an empty-string default. parseReponse stores the optString result, so the
     * field ends non-null.
     */
    @SerializedName("dpl_status")
    var dplStatus: String? = ""

    @SerializedName("award_name_filter_pending_approval_mobile")
    var awardFilterPendingApprovalTab: Boolean? = false

    /**
     * Starts as null but becomes an empty string through optString when "publisher_id" is absent.
     * Callers of parseReponse should therefore test for emptiness, not null.
     */
    @SerializedName("publisher_id")
    var gameZopPubId: String? = null

    @SerializedName("is_social_sharing_linkedIN_edit_message_mobile")
    var isLinkedInSocialSharingMessageEditable: Boolean? = false

    @SerializedName("disable_flex_referral")
    var disableFlexReferral: Boolean? = false

    @SerializedName("hobby_club_enable_category")
    var isHobbyClubCategoryEnabled: Boolean? = false

    @SerializedName("is_game_on")
    var isGameZopLive: Boolean? = null

    @SerializedName("is_personal_loan_mobile")
    var isPersonalLoanMobile: Boolean? = null

    @SerializedName("tagging_on_buzz_using_@")
    var taggingOnBuzz: Boolean? = null

    @SerializedName("is_fitness_module_enabled_android")
    var isFitnessModuleEnabledAndroid: Boolean? = null

    @SerializedName("is_a_coin_live")
    var isCoinLive: Boolean? = null

    @SerializedName("is_a_coin_burn_live")
    var isCoinBurnLive: Boolean? = null

    @SerializedName("is_a_coin_live_user")
    var isCoinLiveUser: Boolean? = null

    /**
     * Integer read with optInt, so a missing or non-numeric "ac_coin_balance" becomes 0 and cannot
     * be told apart from a real zero balance.
     */
    @SerializedName("ac_coin_balance")
    var advantageCoin: Int? = null

    @SerializedName("is_hide_gift_to_colleague")
    var hideGiftToColleagueUserLevel: Boolean? = null

    @SerializedName("wish_feature_mobile")
    var wishFeatureEnabled: Boolean? = null

    @SerializedName("is_nomination_mobile")
    var isNominationMobile: Boolean? = null

    @SerializedName("is_nominator")
    var isNominator: Boolean? = null

    @SerializedName("is_approval_enabled")
    var isApprovalEnabled: Boolean? = null

    @SerializedName("is_switch_lvqk_register")
    var isSwitchLVQKRegister: Boolean? = null

    @SerializedName("is_social_sharing_linkedIN_mobile")
    var isLinkedInSocialSharing: Boolean? = null

    @SerializedName("is_social_sharing_facebook_mobile")
    var isSocialSharingFacebookEnabled: Boolean? = false

    @SerializedName("show_nonmon_description")
    var showNonMonetaryDesc: Boolean? = null

    @SerializedName("showMonDescription")
    var showMonetaryDesc: Boolean? = null

    @SerializedName("kotak_infinity_awards")
    var isKotakInfinityAwards: Boolean? = null

    @SerializedName("is_nominated_amount")
    var isNominatedAmount: Boolean? = null

    @SerializedName("non_monetary_cc_email_on")
    var isCCEmailOnNonMonetary: Boolean? = null

    @SerializedName("hide_cc_give_award_mobile")
    var hideCCGiveAwardMobile: Boolean? = null

    @SerializedName("is_onlyfaq_mobile")
    var isFaqLive: Boolean? = null

    @SerializedName("is_reimbursement")
    var isReimbursementLive: Boolean? = null

    @SerializedName("is_show_lucky_wheel_pop")
    var showLuckyWheelPop: Boolean? = null

    /**
     * Although its key reads like a flag, this holds a nested object, and parseReponse always
     * leaves a non-null instance here.
     */
    @SerializedName("is_show_lucky_wheel")
    var showLuckyWheel: ShowLuckyWheel? = null

    @SerializedName("is_buy_now_rating")
    var isBuyNowRating: Boolean? = null

    @SerializedName("is_avatar_show")
    var isShowAvatar: Boolean? = null

    @SerializedName("hobby_club_join_disallow")
    var hobbyClubJoinDisAllow: Boolean? = null

    @SerializedName("non_hobby_club_members_post_visibility")
    var nonHobbyClubMemberPostVisibility: Boolean? = false

    @SerializedName("is_localization")
    var isLocalization: Boolean? = null

    @SerializedName("already_registered")
    var registeredWithYap: Boolean? = null

    @SerializedName("is_yap_on")
    var yapOn: Boolean? = null

    @SerializedName("ac_care_challenge_creation_disabled")
    var acCareChallengeCreationDisabled: Boolean? = false

    @SerializedName("switch_corporate")
    var isCorporateSwitchable: Boolean? = null

    @SerializedName("enable_bank_transfer")
    var isBankTransferEnabled: Boolean? = null

    @SerializedName("is_commentrequired_approve")
    var isCommentRequiredApprove: Boolean? = null

    @SerializedName("is_commentrequired_reject")
    var isCommentRequiredReject: Boolean? = null

    @SerializedName("is_animation_on")
    var isAnimationOn: Boolean? = null

    @SerializedName("hide_offers_mobile")
    var isHideOffersMobile: Boolean? = null

    @SerializedName("hide_add_family_member")
    var hideAddFamilyMember: Boolean? = null

    @SerializedName("hide_reservation")
    var hideReservation: Boolean? = null

    @SerializedName("hide_award_received_mobile")
    var hideAwardReceivedMobile: Boolean? = null

    @SerializedName("hide_previous_data_sync_ac_care")
    var hideDataSyncACCare: Boolean? = false

    @SerializedName("show_banner_amazonflex_coming_soon")
    var showAmazonFlexComingSoonBanner: Boolean? = false

    @SerializedName("hall_of_fame_leaderboard_ui")
    var hallOfFameLeaderBoardUi: Boolean? = null

    @SerializedName("hide_my_prizes_mobile")
    var hideMyPrizesMobile: Boolean? = null

    /**
     * Declared as a non-null Boolean, unlike most flags, as is hideIWant. optBoolean returns a
     * plain false for a missing key, so the assignment in parseReponse needs no null handling.
     */
    @SerializedName("hide_favourites_mobile")
    var hideFavouritesMobile: Boolean = false

    @SerializedName("wish_feature")
    var isWishFeature: Boolean? = null

    @SerializedName("isActiveRnR_api_mobile")
    var isActiveRNRApiMobile: Boolean? = false

    @SerializedName("hide_add_gift_card_mobile")
    var hideAddGiftCardMobile: Boolean? = null

    @SerializedName("is_my_wallet_in_sidebar_mobile")
    var isMyWalletInSideBarMobile: Boolean? = false

    @SerializedName("isTutorial_mobile")
    var showTutorials: Boolean? = null

    @SerializedName("is_multiple_awarding_buzz_give_award")
    var isTeamAppreciationGiveAward: Boolean? = null

    @SerializedName("is_multiple_awarding_buzz_nominate")
    var isTeamAppreciationNominate: Boolean? = null

    @SerializedName("hide_personalemailid_from_myprofile")
    var hidePersonalEmailIdFromProfileRnr: Boolean? = null

    @SerializedName("hide_employeeid_from_myprofile")
    var hideEmployeeIdFromProfileRnr: Boolean? = null

    @SerializedName("disable_filters_app")
    var disableFiltersApp: Boolean? = null

    @SerializedName("hide_categories_mobile")
    var hideCategoriesMobile: Boolean? = null

    @SerializedName("gift_to_colleagues_mobile")
    var giftToColleague: Boolean? = null

    @SerializedName("hide_add_wallet_points")
    var hideAddWalletPoints: Boolean? = null

    @SerializedName("hide_points_nomination")
    var isHidePointsNomination: Boolean? = null

    @SerializedName("hidePointsOfBudgetNomination")
    var isHidePointsOfBudgetNomination: Boolean? = null

    @SerializedName("hide_value_statement_nomination")
    var isHideValueStatementNomination: Boolean? = null

    /**
     * List built by Gson from the re-serialized array. It is null when the key is missing or not
     * an array, and empty when the array is empty.
     */
    @SerializedName("buzz_configuration")
    var buzzConfiguration: ArrayList<BuzzConfiguration>? = null

    /**
     * Nested object read through Gson; null when "extras" is missing or holds something other than
     * an object.
     */
    @SerializedName("extras")
    var buzzExtras: BuzzExtras? = null

    @SerializedName("loyality_program_check")
    var loyalityProgramCheck: Boolean? = null

    @SerializedName("is_switch_rbl_register")
    var isSwitchRBLRegister: Boolean? = null

    @SerializedName("is_rbl_registration")
    var isRBLRegistration: Boolean? = null

    @SerializedName("is_lvqk_registration")
    var isLVQKRegistration: Boolean? = null

    @SerializedName("is_lvqk_already_registered")
    var isLVQKAlreadyRegistered: Boolean? = null

    @SerializedName("hide_lookup_mobile")
    var hideLookupMobile: Boolean? = null

    @SerializedName("hide_global_buzz_mobile")
    var hideGlobalBuzzMobile: Boolean? = false

    @SerializedName("hide_team_buzz_mobile")
    var hideTeamBuzzMobile: Boolean? = false

    @SerializedName("hide_my_buzz_mobile")
    var hideMyBuzzMobile: Boolean? = false

    @SerializedName("show_team_buzz_job_family_user_wise")
    var showTeamBuzzJobFamilyUserWise: Boolean? = false

    @SerializedName("show_desc_vendor_mobile")
    var showDescVendor: Boolean? = null

    @SerializedName("hide_redeem_points_wallet_page_mobile")
    var hideRedeemPointsWalletPage: Boolean? = false

    @SerializedName("hide_budgets_in_nomination_mobile")
    var hideBudgetsInNominationMobile: Boolean? = false

    @SerializedName("hide_i_want")
    var hideIWant: Boolean = false

    @SerializedName("hide_hobby_club_calendar_mobile")
    var hideCalendarFromHobbyClub: Boolean? = null

    @SerializedName("hide_sort_filter_mobile")
    var hideSortFilter: Boolean? = false

    @SerializedName("show_myfavourites_mobile")
    var showMyFavourites: Boolean? = false

    @SerializedName("appreciation_received_mobile")
    var appreciationReceivedMobile: Boolean? = false

    @SerializedName("is_monetary_award")
    var monetaryAward: Boolean? = null

    @SerializedName("is_onefin_live")
    var showOneFin: Boolean? = null

    @SerializedName("is_contest_live")
    var showContest: Boolean? = null

    @SerializedName("user_brands_recommendation")
    var hasBrandRecommendations: Boolean? = null

    @SerializedName("hideValueStatement")
    var hideValueStatement: Boolean? = false

    @SerializedName("hide_doj_lsa_wall_mobile")
    var hideDojLSW: Boolean? = false

    @SerializedName("is_hide_tabbar_on_mobile")
    var hideBottomNav: Boolean? = null

    @SerializedName("is_fitnessTab_on_android")
    var isShowFitnessTabOnHome: Boolean? = false

    /**
     * Tab label read with optString, so it is empty when the key is missing.
     */
    @SerializedName("fitness_tab_name")
    var fitnessTabName: String = ""

    @SerializedName("pending_approval_hide_mobile")
    var hidePendingApproval: Boolean? = false

    @SerializedName("nomination_status_hide_mobile")
    var hideNominationStatus: Boolean? = false

    @SerializedName("redirect_to_cardwish")
    var redirectionToWishCards: Boolean? = false

    @SerializedName("hide_wallet_mobile")
    var hideWalletMobile: Boolean? = false

    @SerializedName("hide_redeem_mobile")
    var hideRedeemYourPoints: Boolean? = false

    @SerializedName("is_multiple_media_upload_allowed")
    var isMultipleMediaUploadAllowed: Boolean? = false

    @SerializedName("adva_suggestions_nominate")
    var showAdvaNominate: Boolean? = false

    @SerializedName("adva_suggestions_giveaward")
    var showAdvaGiveAward: Boolean? = false

    @SerializedName("adva_suggestions_appreciate")
    var showAdvaAppreciate: Boolean? = false

    @SerializedName("disable_my_vouchers_mobile")
    var disableMyVouchers: Boolean? = false

    @SerializedName("show_amazon_marketplace_tab_on_android")
    var isShowAmazonMarketplaceTab: Boolean? = false

    @SerializedName("wellness_landing_page_mobile_first")
    var isWellnessHomeOn: Boolean? = false

    @SerializedName("wellness_landing_page_mobile_after_first")
    var isWellnessHomeOnAfterFirst: Boolean? = false

    @SerializedName("is_survey_live")
    var isSurveyLive: Boolean? = false

    @SerializedName("default_pincode_wellness")
    var isPincodeHardcoded: Boolean? = false

    @SerializedName("is_fitnessTab_on_android")
    var isBackTabOnOnboardingPage: Boolean? = true

    @SerializedName("aec_online_store_enable_on_mobile")
    var aecOnlineStoreEnableOnMobile: Boolean? = false

    @SerializedName("is_wellness_eap_enabled")
    var isWellnessEapEnabled: Boolean? = false

    @SerializedName("custom_reactions_on_buzz")
    var customReactionsOnBuzz: Boolean? = false

    @SerializedName("welness_eap_bottom_nav_redirection")
    var wellnessEapRedirectToYD: Boolean? = false

    @SerializedName("announcement_view_on_mobile")
    var enableAnnouncementOnMobile: Boolean? = false


    /**
     * Holds the manual parser so it can be called on the class itself, without an existing
     * instance.
     */
    companion object {
        /**
         * Builds a new SectionHome from an org.json object without throwing on absent keys. Every
         * flag goes through optBoolean, which returns true only for a JSON true or a string equal
         * to "true" ignoring case. For example, "yes", 1 or a missing key all give false. Strings
         * use optString and the one integer uses optInt. Nested lists are parsed by their element
         * types and nested objects by Gson.
         */
        fun parseReponse(jsonObject: JSONObject): SectionHome {
            val response = SectionHome()
            // optString returns an empty string for a missing key, so these two tokens and the
            // expiry text are never null after parsing. No check is made that the expiry text is a
            // usable date.
            response.nearbuyAccessToken = jsonObject.optString("nearbuy_access_token")
            response.nearbuyRefreshToken = jsonObject.optString("nearbuy_refresh_token")
            response.nearbuyExpiry = jsonObject.optString("expiry_for_nearbuy_access_token")
            // From here flags use optBoolean, which never throws: a false value, a missing key, or
            // a value of another type all yield false.
            response.rewardLive = jsonObject.optBoolean("is_rewards_accessible")
            response.classified = jsonObject.optBoolean("classified")
            response.amazonSecretKey = jsonObject.optString("secret_key")
            response.amazonAccessKey = jsonObject.optString("access_key_id")
            response.dateFormat = jsonObject.optString("dmy_date_format")
            response.hideTimeFromPlatform = jsonObject.optBoolean("hide_time_from_platform")
            response.isAnyTendingAvailable = jsonObject.optBoolean("is_trendz")
            response.showProducts = jsonObject.optBoolean("show_products")
            response.showPaysense = jsonObject.optBoolean("is_paysense_live")
            response.showIceInsurance = jsonObject.optBoolean("is_iceinsurance")
            response.pollLive = jsonObject.optBoolean("is_poll_live")
            response.hofLive = jsonObject.optBoolean("is_hall_of_fame")
            response.appreciationLive = jsonObject.optBoolean("is_appreciation")
            response.lSWLive = jsonObject.optBoolean("is_lsw")
            response.hobbyClub = jsonObject.optBoolean("is_hobby_club")
            response.hideIWant = jsonObject.optBoolean("hide_i_want")
            response.isFitnessModuleEnabledAndroid =
                jsonObject.optBoolean("is_fitness_module_enabled_android")
            response.isCCEmailOnNonMonetary = jsonObject.optBoolean("non_monetary_cc_email_on")
            response.hideCCGiveAwardMobile = jsonObject.optBoolean("hide_cc_give_award_mobile")
            response.hideMyBudgets = jsonObject.optBoolean("hide_my_budgets")
            // Some keys are camelCase while most are snake_case. The literal must match the server
            // key exactly because org.json lookups are case-sensitive, and a mismatch silently
            // yields false.
            response.hidePointsOfBudgetGiveAward =
                jsonObject.optBoolean("hidePointsOfBudgetGiveAward")
            response.hideBudgetGiveAward = jsonObject.optBoolean("hideBudgetGiveAward")
            response.hidePointsInGiveAward = jsonObject.optBoolean("hide_points_in_give_award")
            response.showNewWishCardsMobile = jsonObject.optBoolean("show_new_wish_cards_mobile")
            response.hideZeroValuePointsInGiveAward =
                jsonObject.optBoolean("hide_zero_value_points")
            response.wellnessEapRedirectToYD =
                jsonObject.optBoolean("welness_eap_bottom_nav_redirection")

            // Missing nested objects become an empty string, which Gson turns into null
            val gson = Gson()
            // The nested object is turned back into JSON text so Gson can map it using the target
            // type's own field annotations. A non-object value at this key is treated the same as
            // a missing one.
            val objectFilters = jsonObject.optJSONObject("bcg_feature_banners")
            val jsonfilters = objectFilters?.toString() ?: ""
            // The TypeToken here wraps a non-generic class, so it resolves to the same type as
            // passing the class directly.
            response.bcgHomeScreenBanners =
                gson.fromJson<BCGHomeScreenData>(
                    jsonfilters,
                    object : TypeToken<BCGHomeScreenData>() {}.type
                )


            // Same object-to-text-to-Gson round trip for "extras". The result is null when the key
            // is missing or holds something other than an object.
            val gson2 = Gson()
            val objectBuzzExtras = jsonObject.optJSONObject("extras")
            val jsonExtras = objectBuzzExtras?.toString() ?: ""
            response.buzzExtras =
                gson2.fromJson<BuzzExtras>(
                    jsonExtras,
                    object : TypeToken<BuzzExtras>() {}.type
                )
            // Arrays go through the same path. The anonymous TypeToken subclass keeps the
            // ArrayList<BuzzConfiguration> type argument at runtime, so Gson builds
            // BuzzConfiguration elements instead of generic maps.
            val gson3 = Gson()
            val arrayBuzzConfigurations: JSONArray? = jsonObject.optJSONArray("buzz_configuration")
            val jsonBuzzConfigurations = arrayBuzzConfigurations?.toString() ?: ""
            // An empty JSON array produces an empty list while a missing key produces null, so
            // readers must handle both.
            response.buzzConfiguration =
                gson3.fromJson<ArrayList<BuzzConfiguration>>(
                    jsonBuzzConfigurations,
                    object : TypeToken<ArrayList<BuzzConfiguration>>() {}.type
                )

            // optJSONObject returns null when the key is absent or its value is not an object, for
            // example a plain true. In that case a ShowLuckyWheel built with no arguments is
            // stored, so this field is non-null after parsing.
            if (jsonObject.optJSONObject("is_show_lucky_wheel") != null) {
                response.showLuckyWheel =
                    ShowLuckyWheel.parseResponse(jsonObject.optJSONObject("is_show_lucky_wheel"))
            } else response.showLuckyWheel = ShowLuckyWheel()

            // The three list blocks from here share one pattern. A present array goes to the
            // element type's parseResponse; anything else resets the field to a new empty list.
            // The parsers are only ever called with a non-null array.
            if (jsonObject.optJSONArray("covid_banners") != null) {
                response.healthBanners =
                    HealthBanners.parseResponse(jsonObject.optJSONArray("covid_banners"))
            } else response.healthBanners = ArrayList()

            if (jsonObject.optJSONArray("sections") != null) {
                response.sections = Sections.parseResponse(jsonObject.optJSONArray("sections"))
            } else response.sections = ArrayList()

            if (jsonObject.optJSONArray("featured_banner") != null) {
                response.featuredBanner =
                    FeaturedBanner.parseResponse(jsonObject.optJSONArray("featured_banner"))
            } else response.featuredBanner = ArrayList()

            // Flags from here to the return follow the same optBoolean rule as the first group.
            // Their place after the nested parsing does not change the result, since no step reads
            // a field that another step wrote.
            response.isWishFeature = jsonObject.optBoolean("wish_feature")
            response.isLocalization = jsonObject.optBoolean("is_localization")
            response.isManagerOnlyAppreciateText =
                jsonObject.optBoolean("manager_only_appreciate_text")
            response.isNominator = jsonObject.optBoolean("is_nominator")
            response.isApprovalEnabled = jsonObject.optBoolean("is_approval_enabled")
            response.wishFeatureEnabled = jsonObject.optBoolean("wish_feature_mobile")
            response.isNominationMobile = jsonObject.optBoolean("is_nomination_mobile")
            response.showNonMonetaryDesc = jsonObject.optBoolean("show_nonmon_description")
            response.showMonetaryDesc = jsonObject.optBoolean("showMonDescription")
            response.isKotakInfinityAwards = jsonObject.optBoolean("kotak_infinity_awards")
            response.isNominatedAmount = jsonObject.optBoolean("is_nominated_amount")
            response.isHidePointsNomination = jsonObject.optBoolean("hide_points_nomination")
            response.isHideValueStatementNomination =
                jsonObject.optBoolean("hide_value_statement_nomination")
            response.isHidePointsOfBudgetNomination =
                jsonObject.optBoolean("hidePointsOfBudgetNomination")
            response.hobbyClubJoinDisAllow = jsonObject.optBoolean("hobby_club_join_disallow")
            response.nonHobbyClubMemberPostVisibility =
                jsonObject.optBoolean("non_hobby_club_members_post_visibility")
            response.isAnimationOn = jsonObject.optBoolean("is_animation_on")
            response.isCommentRequiredApprove = jsonObject.optBoolean("is_commentrequired_approve")
            response.isCommentRequiredReject = jsonObject.optBoolean("is_commentrequired_reject")
            response.isHideOffersMobile = jsonObject.optBoolean("hide_offers_mobile")
            response.hideAddFamilyMember = jsonObject.optBoolean("hide_add_family_member")
            response.hideReservation = jsonObject.optBoolean("hide_reservation")
            response.hideMyPrizesMobile = jsonObject.optBoolean("hide_my_prizes_mobile")
            response.hideFavouritesMobile = jsonObject.optBoolean("hide_favourites_mobile")
            response.disableFiltersApp = jsonObject.optBoolean("disable_filters_app")
            response.hideCategoriesMobile = jsonObject.optBoolean("hide_categories_mobile")
            response.giftToColleague = jsonObject.optBoolean("gift_to_colleagues_mobile")
            response.hideGiftToColleagueUserLevel =
                jsonObject.optBoolean("is_hide_gift_to_colleague")
            response.hideAddWalletPoints = jsonObject.optBoolean("hide_add_wallet_points")
            response.isReimbursementLive = jsonObject.optBoolean("is_reimbursement")
            response.isFaqLive = jsonObject.optBoolean("is_onlyfaq_mobile")
            response.awardFilterPendingApprovalTab =
                jsonObject.optBoolean("award_name_filter_pending_approval_mobile")
            response.isLinkedInSocialSharingMessageEditable =
                jsonObject.optBoolean("is_social_sharing_linkedIN_edit_message_mobile")
            // Unlike the blocks above, there is no else branch. A missing or non-array
            // "banners_arr" keeps the empty list set by the field initializer.
            if (jsonObject.optJSONArray("banners_arr") != null) {
                val arr = jsonObject.optJSONArray("banners_arr")
                response.homeScreenBanners = HomeScreenBanner.parseResponse(arr)

            }

            // The coin flags and the balance are read independently. Nothing here ties the balance
            // to the flags, so a non-zero balance can arrive with the flags false.
            response.isCoinLive = jsonObject.optBoolean("is_a_coin_live")
            response.isCoinBurnLive = jsonObject.optBoolean("is_a_coin_burn_live")
            response.isCoinLiveUser = jsonObject.optBoolean("is_a_coin_live_user")
            // optInt coerces numeric strings and truncates decimals: "150" gives 150, 12.9 gives
            // 12, and a missing key or text such as "abc" gives 0.
            response.advantageCoin = jsonObject.optInt("ac_coin_balance")

            response.isPersonalLoanMobile = jsonObject.optBoolean("is_personal_loan_mobile")
            response.isAudioOn = jsonObject.optBoolean("is_audio_on")
            response.isVideoOn = jsonObject.optBoolean("is_video_on")
            response.isImageOn = jsonObject.optBoolean("is_image_on_give_award_mobile")
            response.showContest = jsonObject.optBoolean("is_contest_live")
            response.showOneFin = jsonObject.optBoolean("is_onefin_live")
            response.monetaryAward = jsonObject.optBoolean("is_monetary_award")
            response.showTutorials = jsonObject.optBoolean("isTutorial_mobile")
            response.hasBrandRecommendations = jsonObject.optBoolean("user_brands_recommendation")
            response.isGameZopLive = jsonObject.optBoolean("is_game_on")
            // optString keeps the identifier as text even when the JSON holds a number, so 42
            // becomes "42". A missing key gives an empty string.
            response.gameZopPubId = jsonObject.optString("publisher_id")
            response.showLuckyWheelPop = jsonObject.optBoolean("is_show_lucky_wheel_pop")
            response.hideLookupMobile = jsonObject.optBoolean("hide_lookup_mobile")
            response.acCareChallengeCreationDisabled =
                jsonObject.optBoolean("ac_care_challenge_creation_disabled")
            response.hideSortFilter = jsonObject.optBoolean("hide_sort_filter_mobile")
            response.showMyFavourites = jsonObject.optBoolean("show_myfavourites_mobile")
            // Team appreciation has three separate switches, one general and one each for
            // give-award and nominate. Each is read on its own, so any combination can arrive.
            response.isTeamAppreciation = jsonObject.optBoolean("is_team_appreciation")
            response.isTeamAppreciationGiveAward =
                jsonObject.optBoolean("is_multiple_awarding_buzz_give_award")
            response.isTeamAppreciationNominate =
                jsonObject.optBoolean("is_multiple_awarding_buzz_nominate")
            response.isPhysicalOrderVerification = jsonObject.optBoolean("physical_order_otp")
            response.isLinkedInSocialSharing = jsonObject.optBoolean("is_social_sharing_linkedIN_mobile")
            response.isSocialSharingFacebookEnabled = jsonObject.optBoolean("is_social_sharing_facebook_mobile")
            response.yapOn = jsonObject.optBoolean("is_yap_on")
            response.hideBottomNav = jsonObject.optBoolean("is_hide_tabbar_on_mobile")
            response.isLVQKRegistration = jsonObject.optBoolean("is_lvqk_registration")
            response.isRBLRegistration = jsonObject.optBoolean("is_rbl_registration")
            response.isLVQKAlreadyRegistered = jsonObject.optBoolean("is_lvqk_already_registered")
            response.registeredWithYap = jsonObject.optBoolean("already_registered")
            response.isSwitchLVQKRegister = jsonObject.optBoolean("is_switch_lvqk_register")
            response.loyalityProgramCheck = jsonObject.optBoolean("loyality_program_check")
            response.isSwitchRBLRegister = jsonObject.optBoolean("is_switch_rbl_register")
            response.hideEmployeeIdFromProfileRnr =
                jsonObject.optBoolean("hide_employeeid_from_myprofile")
            response.hidePersonalEmailIdFromProfileRnr =
                jsonObject.optBoolean("hide_personalemailid_from_myprofile")
            response.hideCalendarFromHobbyClub = jsonObject.optBoolean("hide_hobby_club_calendar_mobile")
            response.isBuyNowRating = jsonObject.optBoolean("is_buy_now_rating")
            response.isShowAvatar = jsonObject.optBoolean("is_avatar_show")
            response.hideAddGiftCardMobile = jsonObject.optBoolean("hide_add_gift_card_mobile")
            response.showDescVendor = jsonObject.optBoolean("show_desc_vendor_mobile")
            response.hideAwardReceivedMobile = jsonObject.optBoolean("hide_award_received_mobile")
            // Status text read verbatim. An absent key leaves an empty string, not null, so an
            // unknown status and a missing one look different only if the server sends text.
            response.dplStatus = jsonObject.optString("dpl_status")
            response.disableFlexReferral = jsonObject.optBoolean("disable_flex_referral")
            response.isHobbyClubCategoryEnabled = jsonObject.optBoolean("hobby_club_enable_category")
            response.isCorporateSwitchable = jsonObject.optBoolean("switch_corporate")
            response.hallOfFameLeaderBoardUi = jsonObject.optBoolean("hall_of_fame_leaderboard_ui")
            response.isActiveRNRApiMobile = jsonObject.optBoolean("isActiveRnR_api_mobile")
            response.isCorporateSwitchable = jsonObject.optBoolean("switch_corporate")
            response.isBankTransferEnabled = jsonObject.optBoolean("enable_bank_transfer")
            response.taggingOnBuzz = jsonObject.optBoolean("tagging_on_buzz_using_@")
            response.taggingOnComments = jsonObject.optBoolean("tagging_in_comments")
            response.hideBudgetsInNominationMobile =
                jsonObject.optBoolean("hide_budgets_in_nomination_mobile")
            response.hideValueStatement = jsonObject.optBoolean("hideValueStatement")
            // Each buzz visibility flag is read separately and passed through unchanged. A payload
            // that hides global, team and my buzz at once is stored as is.
            response.hideGlobalBuzzMobile = jsonObject.optBoolean("hide_global_buzz_mobile")
            response.hideTeamBuzzMobile = jsonObject.optBoolean("hide_team_buzz_mobile")
            response.hideRedeemPointsWalletPage =
                jsonObject.optBoolean("hide_redeem_points_wallet_page_mobile")
            response.hideNominationStatus = jsonObject.optBoolean("nomination_status_hide_mobile")
            response.hidePendingApproval = jsonObject.optBoolean("pending_approval_hide_mobile")
            response.hideMyBuzzMobile = jsonObject.optBoolean("hide_my_buzz_mobile")
            response.showTeamBuzzJobFamilyUserWise =
                jsonObject.optBoolean("show_team_buzz_job_family_user_wise")
            response.appreciationReceivedMobile = jsonObject.optBoolean("appreciation_received_mobile")
            response.hideDojLSW = jsonObject.optBoolean("hide_doj_lsa_wall_mobile")
            response.isShowFitnessTabOnHome = jsonObject.optBoolean("is_fitnessTab_on_android")
            response.isShowAmazonMarketplaceTab =
                jsonObject.optBoolean("show_amazon_marketplace_tab_on_android")
            // Same optString rule: a missing "fitness_tab_name" yields an empty label rather than
            // null.
            response.fitnessTabName = jsonObject.optString("fitness_tab_name")
            response.redirectionToWishCards = jsonObject.optBoolean("redirect_to_cardwish")
            response.hideWalletMobile = jsonObject.optBoolean("hide_wallet_mobile")
            response.hideRedeemYourPoints = jsonObject.optBoolean("hide_redeem_mobile")
            response.isMultipleMediaUploadAllowed =
                jsonObject.optBoolean("is_multiple_media_upload_allowed")
            response.showAdvaNominate = jsonObject.optBoolean("adva_suggestions_nominate")
            response.showAdvaGiveAward = jsonObject.optBoolean("adva_suggestions_giveaward")
            response.showAdvaAppreciate = jsonObject.optBoolean("adva_suggestions_appreciate")
            response.disableMyVouchers = jsonObject.optBoolean("disable_my_vouchers_mobile")
            response.hideDataSyncACCare = jsonObject.optBoolean("hide_previous_data_sync_ac_care")
            response.showAmazonFlexComingSoonBanner = jsonObject.optBoolean("show_banner_amazonflex_coming_soon")
            response.isMyWalletInSideBarMobile = jsonObject.optBoolean("is_my_wallet_in_sidebar_mobile")
            response.isWellnessHomeOn = jsonObject.optBoolean("wellness_landing_page_mobile")
            response.isWellnessHomeOnAfterFirst = jsonObject.optBoolean("wellness_landing_page_mobile_after_first")
            response.isBackTabOnOnboardingPage = jsonObject.optBoolean("is_fitnessTab_on_android")
            response.customReactionsOnBuzz = jsonObject.optBoolean("custom_reactions_on_buzz")
            response.isSurveyLive = jsonObject.optBoolean("is_survey_live")
            response.isPincodeHardcoded = jsonObject.optBoolean("default_pincode_wellness")
            response.aecOnlineStoreEnableOnMobile = jsonObject.optBoolean("aec_online_store_enable_on_mobile")
            response.enableAnnouncementOnMobile = jsonObject.optBoolean("announcement_view_on_mobile")
            response.isWellnessEapEnabled = jsonObject.optBoolean("is_wellness_eap_enabled")
            // The returned object is newly built each call. The input JSONObject is only read,
            // never modified.
            return response
        }
    }

}
