/*
 * Builds endpoint URLs for the app's network calls by joining server base addresses to fixed
 * paths, and offers static helpers that append query parameters to a few of them. Static constants
 * are fixed once, at class initialization, from the server lookups on ACServer and the Kotlin
 * companion objects, from ConstUtils, and from system properties with defaults. Instance fields
 * are built in declaration order from BASE_URL, which each construction copies from
 * ACApplication.BASE_URL, and from the static MAIN_SERVER_URL; each string is computed once, so
 * later changes to BASE_URL leave them as they were. get() therefore builds a new instance on
 * every call, the no-argument constructor installs it as the shared one, and the static helpers
 * read their private prefixes from that object.
 */
package com.welneLia.constant.server;

import com.welneLia.kotlin.constants.ConstUtils;
import com.welneLia.application.ACApplication;

/**
 * As a ClassLoader subclass, every construction also runs a ClassLoader constructor; the
 * no-argument one below uses the system class loader as parent, and the loadClass override at the
 * end refreshes BASE_URL before delegating.
 */
public class URLConstant extends ClassLoader {
    /**
     * Fixed once at class initialization; instance fields built on MAIN_SERVER_URL keep this value
     * in every new instance, whereas those built on BASE_URL take ACApplication.BASE_URL as it is
     * at construction time.
     */
    public static final String MAIN_SERVER_URL = ACServer.getCurrentServer();
    /**
     * Each server getter is called once when the class initializes; a server change made
     * afterwards is not seen by these constants or by anything built on them.
     */
    public static final String ACCENTURE_URL = AccentureServer.Companion.getAccentureServer();
    public static final String BCG_URL = BCGServer.Companion.getBCGServer();
    public static final String HCL_URL = HCLServer.Companion.getHCLServer();
    public static final String YAP_BASE_URL = YAPServer.Companion.getYAPServer();
    /**
     * Calls getYAPServer() a second time instead of reusing YAP_BASE_URL and appends one slash, so
     * it equals YAP_BASE_URL plus "/" only if the getter returns the same value both times.
     */
    public static final String YAP_BASE_URL_MAIN = YAPServer.Companion.getYAPServer().concat("/");
    /**
     * Kept without a trailing slash; the WALLET_ constants and ONEFIN_LOGIN add paths that start
     * with "/", while LIQUIK_BASE_URL on the next line is the same value with a slash appended.
     */
    public static final String LIQUIK_BASE_URL_MAIN = LiqvikServer.Companion.getLQVKServer();
    public static final String LIQUIK_BASE_URL = LiqvikServer.Companion.getLQVKServer().concat("/");

    /**
     * YAP_BASE_URL ends in "/", so this path starts without one.
     */
    public static final String GENERATE_ORDER_WALLET_POINTS_YAP = YAP_BASE_URL + "api/v1/add_money_to_yap_wallet";

    /**
     * Joined with no separator, like the constant above, so the slash between host and path has to
     * come from the value getYAPServer() returned.
     */
    public static final String YAP_GET_CARD_DETAILS = YAP_BASE_URL + "api/v1/yap_widget_viewcard";
    public static final String YAP_SET_PIN = YAP_BASE_URL + "api/v1/yap_widget_setpin";

    /**
     * Despite the LIQUIK prefix, this and the next two constants are joined to YAP_BASE_URL, so
     * they resolve against the YAP server rather than LiqvikServer.
     */
    public static final String LIQUIK_FETCH_VCIP_STATUS = YAP_BASE_URL + "api/v1/fetch_vcip_status";

    public static final String LIQUIK_GENERATE_KYC_LINK = YAP_BASE_URL + "api/v1/v2_generate_kyc_link";

    public static final String LIQUIK_ADD_SECONDARY_INFO = YAP_BASE_URL + "api/v1/kyc_secondary_info";

    public static final String YAP_REGISTER_VKYC = YAP_BASE_URL + "api/v1/register_vkyc";

    public static final String YAP_INITIATE_KYC = YAP_BASE_URL + "api/v1/initiate_kyc";

    /**
     * LIQUIK_BASE_URL_MAIN has no trailing slash, so the path supplies it; joining this path to
     * LIQUIK_BASE_URL instead would give a double slash.
     */
    public static final String WALLET_FETCH_TRANSACTION_LIMIT = LIQUIK_BASE_URL_MAIN + "/api/v1/fetch_transaction_limit";

    public static final String WALLET_TRANSFER_TO_PLATFORM = LIQUIK_BASE_URL_MAIN + "/api/v1/platform_to_wallet";

    /**
     * The static PAYSENSE_ constants come from ConstUtils.PAYSENSE_BASE_URL at class
     * initialization and do not follow BASE_URL; the instance PAYSENSE_ fields further down use
     * BASE_URL instead.
     */
    public static final String PAYSENSE_USER_DETAILS=ConstUtils.PAYSENSE_BASE_URL + "/users/v1/external/user-details";
    public static final String PAYSENSE_APPLICATION = ConstUtils.PAYSENSE_BASE_URL + "/products/v1/external/applications";
    /**
     * Resolves to the same string as PAYSENSE_APPLICATION.
     */
    public static final String PAYSENSE_PLAN_DETAILS = ConstUtils.PAYSENSE_BASE_URL + "/products/v1/external/applications";
    public static final String PAYSENSE_CHECK_ELIGIBILITY=ConstUtils.PAYSENSE_BASE_URL + "/users/v1/external/check-eligibility";


    /**
     * System.getProperty is evaluated once, during class initialization, so the property must be
     * set before the class is first used; otherwise the default host stays in INSURANCE_BASE_URL
     * and in every static ICE_ constant built on it.
     */
    public static final String INSURANCE_BASE_URL = System.getProperty("welnelia.insurance.server", "https://api.iceinsurance.in");

    //  request nearbuy token
    public static final String NEARBUY_LOGIN_BASE_URL = System.getProperty("welnelia.nearbuy.server", "https://oauth.nearbuy.com");

    /**
     * Both NEARBUY login URLs are static, so they reflect the welnelia.nearbuy.server property
     * only as it stood when the class initialized.
     */
    public static final String GET_AUTH_TOKEN = NEARBUY_LOGIN_BASE_URL + "/oauth/token";

    /**
     * Ends in "?" so query parameters can be appended directly, with no separator of their own.
     */
    public static final String NEARBUY_LOGIN_WEB_URL = NEARBUY_LOGIN_BASE_URL + "/authentication/login?";


    //    List of Responses
    public static final String ICE_AREA_INFO = INSURANCE_BASE_URL + "/api/v1/areaId";
    /**
     * The ICE_ constants are static and resolved once against INSURANCE_BASE_URL, independent of
     * BASE_URL and MAIN_SERVER_URL.
     */
    public static final String ICE_PRODUCT_SUGGESTION = INSURANCE_BASE_URL + "/api/v1/productSuggestions";
    /**
     * Ends in "/", so a product identifier is appended as a further path segment rather than as a
     * query parameter.
     */
    public static final String ICE_PRODUCT_DETAILS = INSURANCE_BASE_URL + "/api/v1/products/";
    /**
     * Constants ending in "?" here and below carry no parameters yet; the caller appends the query
     * string to them.
     */
    public static final String ICE_RELATIONSHIP_INFO = INSURANCE_BASE_URL + "/api/v1/relationsInfo?";

    public static final String ICE_GST_TYPE_INFO = INSURANCE_BASE_URL + "/api/v1/gstTypeInfo";
    public static final String ICE_TITLE_INFO = INSURANCE_BASE_URL + "/api/v1/titleInfo";
    public static final String ICE_MARITAL_INFO = INSURANCE_BASE_URL + "/api/v1/maritalStatusInfo";
    public static final String ICE_APPOINTEE_RELATION = INSURANCE_BASE_URL + "/api/v1/appointeeRelationInfo?";
    public static final String ICE_NOMINEE_RELATION = INSURANCE_BASE_URL + "/api/v1/nomineeRelationInfo?";
    public static final String ICE_ID_PROOF_INFO = INSURANCE_BASE_URL + "/api/v1/idProofsInfo?";
    public static final String ICE_OCCUPATION_INFO = INSURANCE_BASE_URL + "/api/v1/occupationsInfo?";

    /**
     * The three questionMasters constants share one path and differ only in the fixed questionType
     * value.
     */
    public static final String ICE_LIFE_STYLE = INSURANCE_BASE_URL + "/api/v1/questionMasters?questionType=lifestyle";
    public static final String ICE_DISEASES = INSURANCE_BASE_URL + "/api/v1/questionMasters?questionType=diseases";
    public static final String ICE_PREVIOUS_INSURANCE = INSURANCE_BASE_URL + "/api/v1/questionMasters?questionType=previousinsurance";
    public static final String ICE_PREVIOUS_INSURER = INSURANCE_BASE_URL + "/api/v1/previousInsurerName";

    public static final String ICE_CITYSTATE_INFO = INSURANCE_BASE_URL + "/api/v1/cityStateInfo?";
    public static final String ICE_STATE_INFO = INSURANCE_BASE_URL + "/api/v1/statesInfo?";
    public static final String ICE_PINCODE_INFO = INSURANCE_BASE_URL + "/api/v1/cityInfo?";
    /**
     * Shares its path with ICE_PINCODE_INFO but already carries a fixed cid parameter, so any
     * further parameter must start with "&".
     */
    public static final String ICE_CITY_INFO = INSURANCE_BASE_URL + "/api/v1/cityInfo?cid=9";

    public static final String ICE_CREATE_QUOTE = INSURANCE_BASE_URL + "/api/v1/quotes/create_quote";

    public static final String ICE_CREATE_PROPOSAL = INSURANCE_BASE_URL + "/api/v1/proposal/create";

    /**
     * Like ICE_DOWNLOAD_PDF below, this healthkits path ends in "?" and needs its query parameters
     * appended.
     */
    public static final String ICE_INITIATE_PROPOSAL = INSURANCE_BASE_URL + "/api/v1/healthkits/initiateProposal?";

    public static final String ICE_DOWNLOAD_PDF = INSURANCE_BASE_URL + "/api/v1/healthkits/downloadProposal?";


    /**
     * Copied from ACApplication.BASE_URL when an instance is constructed. Field initializers run
     * in textual order, so every BASE_URL-based field below sees this value, and none is
     * recomputed when reloadBASEURL or loadClass later overwrite BASE_URL; only a newly
     * constructed instance picks up a new base.
     */
    public String BASE_URL = ACApplication.BASE_URL;
    /**
     * Hard-coded hosts such as these do not follow BASE_URL or MAIN_SERVER_URL; SQS_BASE_URL ends
     * in "/", so paths appended to it should not start with one.
     */
    public static final String SQS_BASE_URL = "https://sqs-gateway.rewards-app.example/Prod-lamba/";
    public static final String TRACKING_HOME_URL = "https://android.rewards-app.example";
    public static final String RNLIC_LOGIN_URL = "https://codetest.rewards-app.example";


    /**
     * Ends in "?" so query parameters are appended directly.
     */
    public static final String BRO4_U_BASE_URL = "https://m.bro4u.com/advantage_club?";
    /**
     * Ends in "/", so appended paths start without one.
     */
    public static final String GAMEZOP_BASE_URL = "https://pub.gamezop.com/";
    /**
     * The property is read once at class initialization and the search path is appended straight
     * after it, so the property should hold only a scheme and host with no trailing slash.
     */
    public static final String FLIPKART_DEALS = System.getProperty("welnelia.flipkart.server", "https://affiliate-api.flipkart.net") + "/affiliate/1.0/search.json";

    /**
     * An instance field, but built from the static MAIN_SERVER_URL, so it is identical in every
     * instance; the same holds for each field below that starts from MAIN_SERVER_URL.
     */
    public String UPDATE_PASSWORD = MAIN_SERVER_URL + "/api/v1/reset_password.json";
    public String SAML_CORPORATES = MAIN_SERVER_URL + "/api/v1/saml_details";

    public String LOGIN_URL = MAIN_SERVER_URL + "/login";
    /**
     * First field to use BASE_URL; it and every later BASE_URL field reflect the value copied when
     * this instance was built.
     */
    public String SECTION_ALL_URL = BASE_URL + "/api/v1/sections_featured_banner";
    public String FETCH_ACCESIBILITY_CONFIGURATIONS = BASE_URL + "/api/v1/fetch_accesibility_and_configurations";
    public String DOCSAPP_DATA = BASE_URL + "/api/v1/docsapp_data";
    public String MOVIE_RECOMMENDATION = BASE_URL + "/api/v1/verify_app_user";
    /**
     * Private and ending in "?"; reached only through the three getGetSingleVendorDetails helpers,
     * which append id and an optional tag or locale parameter.
     */
    private String SINGLE_VENDOR_DETAILS = BASE_URL + "/api/v1/get_vendor_details?";
    public String WALLET_VENDOR_DEALS = BASE_URL + "/api/v1/user_credit_deals";

    public String GET_REDIRECTION_LOGIN_LINK = BASE_URL + "/api/v1/user_login_link";

    /**
     * Registration, key generation and similar account calls go to MAIN_SERVER_URL, not BASE_URL,
     * so a BASE_URL change does not affect them.
     */
    public String REGISTER_URL = MAIN_SERVER_URL + "/api/v1/registrations";
    public String REGISTER_WITH_CORPORATE__URL = MAIN_SERVER_URL + "/api/v1/register_with_corporate";
    public String GENERATE_KEYS = MAIN_SERVER_URL + "/api/v1/generate_keys";

    public String PAGING_REDEEM_URL = BASE_URL + "/api/v1/business_and_redeem";
    public String RECOMMENDED_VIEW_DEALS = BASE_URL + "/api/v1/user_brands_recommendation";
    public String CREATE_ORDER = BASE_URL + "/api/v1/order_place";
    public String GENERATE_COUPON = BASE_URL + "/api/v1/payment_response";
    public String VOUCHER_URL = BASE_URL + "/api/v1/my_voucher_new";
    public String ORDER_TRACKING_DETAIL = BASE_URL + "/api/v1/order_trackers";
    public String ARCHIVE_COUPON = BASE_URL + "/api/v1/archive_voucher";
    /**
     * Unlike most of its neighbours, this path has no /api/v1 segment.
     */
    public String VOUCHER_DOWNLOAD_EMAIL = BASE_URL + "/download_gift_card";

    public String MARK_VOUCHER_REDEEM = BASE_URL + "/api/v1/marking_voucher_as_redeem";
    public String TRANSACTION_URL = BASE_URL + "/api/v1/my_transaction";

    public String GET_PRODUCT_DETAILS = BASE_URL + "/api/v1/make_order_mobile";

    public String CANCEL_TRANSACTION = BASE_URL + "/api/v1/cancel_payment";
    public String CANCEL_TRANSACTION_WALLET = BASE_URL + "/api/v1/cancel_payment_add_money";

    /**
     * Private, final and ending in "?"; the edit helpers getEditPhoneNumber, getEditEmailAddress,
     * getEditDOB and editUserDetails append to it. UPDATE_USER_PHONE below holds the same path
     * without the "?". Being final only stops reassignment on one object; each get() still builds
     * it anew from the current BASE_URL.
     */
    private final String EDIT_PHONE_NUMBER = BASE_URL + "/api/v1/user_phone_change?";
    public String VIEW_PROFILE_URL = BASE_URL + "/api/v1/profiles";
    /**
     * Final like EDIT_PHONE_NUMBER and also ending in "?", left for the caller to extend with
     * query parameters.
     */
    public final String VIEW_EDIT_PROFILE_URL = BASE_URL + "/api/v1/edit_profile?";
    public String CHECK_APP_VERSION = MAIN_SERVER_URL + "/api/v1/version_code";

    public String UPDATE_DATA_CHECK_URL = BASE_URL + "/api/v1/businesses_max_edited_date";


    /**
     * Private prefix ending in "?"; getCouponCodeUrl appends the user, vendor, offer and quantity
     * parameters.
     */
    private String GETCODE_URL = BASE_URL + "/api/v1/get_coupons_with_offer?";

    public String FORGOT_PASSWORD_URL = MAIN_SERVER_URL + "/api/v1/forgot_password";
    public String REGISTER_APID_SERVER = MAIN_SERVER_URL + "/api/v1/notification_apid";


    /**
     * Private prefix used only by getBookingUrl; RESERVATION_LIST_AC on the next line is the same
     * path without the "?".
     */
    private String BOOKING_BASE_URL = BASE_URL + "/api/v1/reservation_details?";
    public String RESERVATION_LIST_AC = BASE_URL + "/api/v1/reservation_details";
    /**
     * Ends in "?", so logout parameters are appended by the caller.
     */
    public String SEND_REGISTER_TOKEN_ON_LOGOUT = BASE_URL + "/api/v1/logout_app?";
    public String GET_NEAREST_DEALS_FOR_NOTIFICATION = BASE_URL + "/api/v1/notification_vendors";
    public String GET_NOTIFICATION_RULE_URL = BASE_URL + "/api/v1/notificationconfig";
    public String NOTIFICATION_TRACK = BASE_URL + "/api/v1/notification_track";

    public String RATING_TRACK_URL = BASE_URL + "/api/v1/rating";
    /**
     * Hard-coded on the same host as TRACKING_HOME_URL, so it does not follow BASE_URL changes.
     */
    public String TRACK_URL = "https://android.rewards-app.example/api/v1/tracking";
    public String SEND_LOCATION = BASE_URL + "/api/v1/save_user_location";
    public String SEND_COUPONS_STATE = BASE_URL + "/api/v1/redeem_coupon_or_cards";
    public String SEND_CUSTOMER_ISSUES = BASE_URL + "/api/v1/user_help";


    public String ZONE_URL = MAIN_SERVER_URL + "/api/v1/zones";
    public String GET_COUNTRIES = MAIN_SERVER_URL + "/api/v1/countries";


    // wallet URLs

    public String AFFILIATE_TRANSACTIONS = BASE_URL + "/api/v1/mywallets";
    public String WALLET_SYNC = BASE_URL + "/api/v1/my_wallet_sync";
    public String AFFILIATE_ORDER_ID = BASE_URL + "/api/v1/mobile_order_for_affiliate";
    public String CASH_OUT = BASE_URL + "/api/v1/cashout_for_mobile";


    public String APPLY_COUPON = BASE_URL + "/api/v1/get_promo_code_info";
    public String CANCEL_PROMO_COUPON = BASE_URL + "/api/v1/cancel_promocoupon";
    public String LEAD_GEN_SUBMIT = BASE_URL + "/api/v1/leadgen";
    public String BUY_NOW_COUPONS = BASE_URL + "/api/v1/buy_now_coupon";
    public String AUTO_APPLY_COUPONS = BASE_URL + "/api/v1/discoupon_promo_code";
    public String WALLET_COUPONS = BASE_URL + "/api/v1/apply_promo";
    public String ADD_GIFT_CARD = BASE_URL + "/api/v1/add_gift_card";
    public String ADD_WALLET_MONEY = BASE_URL + "/api/v1/add_money_to_wallet";
    public String GENERATE_ORDER_WALLET_POINTS = BASE_URL + "/api/v1/add_money";
    public String GET_WALLET_LIST = BASE_URL + "/api/v1/user_credit_list";


    public String PRIZES = BASE_URL + "/api/v1/my_prizes";
    /**
     * Private prefix read only by sendUsedPrizes, which appends prize_id.
     */
    private String USED_PRIZES = BASE_URL + "/api/v1/used_prizes?";
    public String NEW_PRIZES = BASE_URL + "/api/v1/account_sync";
    public String SEND_NEW_PRIZES_CHECKED_LIST = BASE_URL + "/api/v1/is_checked_transfer_and_prizes";
    public String COIN_SYNC = BASE_URL + "/api/v1/coin_sync";
    public String IS_CHECKED_COIN = BASE_URL + "/api/v1/is_checked_coin";
    public String INVITED_COUNT = BASE_URL + "/api/v1/user_invited_count";
    public String BANNER_LIST = BASE_URL + "/api/v1/banner_for_invitation";
    /**
     * Private prefix read only by checkAvailablePrograms.
     */
    private String CHECK_PROGRAMS = BASE_URL + "/api/v1/program_status_new?";
    /**
     * Public and ending in "?"; getMatchDatas appends program_id and user_id to it.
     */
    public String MATCH_DATAS = BASE_URL + "/api/v1/match_datas?";
    public String PREDICTION = BASE_URL + "/api/v1/user_prediction";
    /**
     * Private prefix read only by getPendingInvites.
     */
    private String CHECK_PENDING_INVITES = BASE_URL + "/api/v1/pending_invition?";
    public String APPROVED_PENDING_INVITES = BASE_URL + "/api/v1/approve_invited_leagues";
    public String MATCH_LIVE_SCORE = BASE_URL + "/api/v1/match_live_score";

    // I want to know form
    public String I_WANT_FORM = MAIN_SERVER_URL + "/advantage_enqury/want_know_advantage";

    public String ACCEPT_TERMS = MAIN_SERVER_URL + "/api/v1/mark_declaration";
    public String REJECT_TERMS = MAIN_SERVER_URL + "/api/v1/unmark_declaration";
    public String GET_TNC = MAIN_SERVER_URL + "/api/v1/get_declaration_text";
    /**
     * These instance PAYSENSE_ fields go through BASE_URL, unlike the static ones built on
     * ConstUtils.PAYSENSE_BASE_URL.
     */
    public String PAYSENSE_LOGIN = BASE_URL + "/api/v1/paysense_login";
    public String PAYSENSE_CREATE_USER = BASE_URL + "/api/v1/paysense_loan_calculator";
    public String PAYSENSE_UPLOAD_DOC = BASE_URL + "/api/v1/paysense_upload_docs";

    /**
     * An instance field on the static LIQUIK_BASE_URL_MAIN, so it does not follow BASE_URL; the
     * path adds the slash the base lacks.
     */
    public String ONEFIN_LOGIN = LIQUIK_BASE_URL_MAIN + "/api/v1/onefin_api";


    // new leagues manage
    public String CREATE_LEAGUE = BASE_URL + "/api/v1/create_league";
    public String MULTIPLE_EMAIL_INVITES = BASE_URL + "/api/v1/invite_for_predictor";
    public String MY_LEAGUE_LIST = BASE_URL + "/api/v1/user_leagues";
    public String SEND_MY_LEAGUE_LIST = BASE_URL + "/api/v1/leagues_passcode_before_invite";
    public String LEADERBOARD_LIST = BASE_URL + "/api/v1/my_leader_board";

    // favourite deals
    public String UPDATE_FAVOURITE_DEALS_LIST = BASE_URL + "/api/v1/favourites";
    public String GET_FAVOURITE_DEALS_LIST = BASE_URL + "/api/v1/user_favourites_list";

    public String GET_DEALS_LIST_FOR_NOTIFICATION_VENDORS = BASE_URL + "/api/v1/get_vendor_details_for_notifications";

    // Relation ship - contact us
    public String RELATIONS_RESPONSE = BASE_URL + "/api/v1/relationships";
    public String RECENT_VIEW_DEALS = BASE_URL + "/api/v1/recentviews";
    public String GET_MESSAGES = BASE_URL + "/api/v1/customer_care_text";

    public String SAVE_RESERVATIONS_DETAILS = BASE_URL + "/api/v1/save_reservations_details";
    public String MAKE_RESERVATIONS = BASE_URL + "/api/v1/make_user_reservations";

    public String EXTERNAL_LIVE_APIS = BASE_URL + "/api/v1/thirdpartyapi_status";

    // Admin Panel Payout
    public String USER_CASHBACK_DETAILS = BASE_URL + "/admin/user_cashback_details";
    /**
     * Admin routes here use an /admin prefix instead of /api/v1.
     */
    public String BILL_UPLOAD = BASE_URL + "/admin/uploading_bill";
    public String SEND_USER_BOOKING_LOCATION = BASE_URL + "/admin/direct_cashback_by_location";

    //wall
    public String UPLOAD_USER_IMAGE = BASE_URL + "/api/v1/user_image";
    public String POST_ON_WALL = BASE_URL + "/api/v1/newsfeed_creation";
    public String EDIT_POST = BASE_URL + "/api/v1/edit_buzz";
    public String WISH_YOUR_COLLEAGUE = BASE_URL + "/api/v1/newsfeed_for_birthday_n_anniversary";
    public String GET_NON_MONETARY_AWARDS = BASE_URL + "/api/v1/nonmonetary_awards_list";
    public String FEEDBACK = BASE_URL + "/api/v1/send_feedback";
    public String GET_COLLEAGUE_LIST = BASE_URL + "/api/v1/search_api";
    public String ASSIGN_NON_MONETARY_AWARD = BASE_URL + "/api/v1/assign_nonmonetary_award_to_users";

    public String GET_BUDGET_LIST = BASE_URL + "/api/v1/get_wallets_from_user_process";
    public String GET_MONETARY_AWARDS = BASE_URL + "/api/v1/get_monetary_awards";
    public String ASSIGN_MONETARY_AWARD = BASE_URL + "/api/v1/monetary_award_users_create";
    public String NOMINATE_AWARD = BASE_URL + "/api/v1/add_nomination_award";
    public String GET_MY_AWARDS = BASE_URL + "/api/v1/get_my_awards";
    public String GET_MY_APPRECIATIONS = BASE_URL + "/api/v1/get_my_appreciations";

    public String GET_BIRTHDAY_LIST = BASE_URL + "/api/v1/get_upcoming_birthday";
    public String GET_ANNIVERSARY_LIST = BASE_URL + "/api/v1/get_upcoming_anniversary";
    public String LIST_OF_COMMENTS = BASE_URL + "/api/v1/list_of_comments";
    public String DELETE_COMMENT = BASE_URL + "/api/v1/delete_user_buzz_comment";
    public String DELETE_BUZZ = BASE_URL + "/api/v1/delete_user_buzz";

    public String MAP_COORDINATES = BASE_URL + "/api/v1/fitness/fetch_path_coordinates";
    public String LIKE_A_POST = BASE_URL + "/api/v1/create_like_n_unlike";
    public String COMMENT_ON_POST = BASE_URL + "/api/v1/create_comment";
    public String LIST_OF_LIKES = BASE_URL + "/api/v1/list_of_likes";
    public String NEWSFEED = BASE_URL + "/api/v1/newsfeeds";
    public String NEWSFEED_TEAM_APPRECIATION = BASE_URL + "/api/v1/newsfeed_team_appreciation";
    public String COLLEAGUE_PROFILE = BASE_URL + "/api/v1/user_profile";

    //Notification
    public String LIST_OF_NOTIFICATIONS = BASE_URL + "/api/v1/list_of_reward_notifications";
    public String CHANGE_NOTI_STATUS = BASE_URL + "/api/v1/read_reward_notifications";


    public String POLL_SUBMISSION = BASE_URL + "/api/v1/poll_submission";
    public String HALL_OF_FAME = BASE_URL + "/api/v1/get_hall_of_fame";
    public String HALL_OF_FAME_FILTERS = BASE_URL + "/api/v1/get_monetary_filters";

    public String LONG_SERVICE_WALL = BASE_URL + "/api/v1/long_service_wall";
    public String HOBBY_NEWSFEED = BASE_URL + "/api/v1/hobby_newsfeed";
    public String GET_REPORT_KEYS = BASE_URL + "/api/v1/get_report_appropriate_keywords";
    public String HOBBY_REPORT_POST = BASE_URL + "/api/v1/report_appropriate_result";
    public String HOBBY_MEMBERS = BASE_URL + "/api/v1/fetch_hobby_members";

    //hobby
    public String HOBBY_CLUB_CATEGORIES_BAJAJ = BASE_URL + "/hobby_categories";
    /**
     * The hobby club paths sit directly under BASE_URL without an /api/v1 segment.
     */
    public String HOBBY_CLUB_LIST_BAJAJ = BASE_URL + "/fetch_clubs_for_club_type";

    public String CHANGE_LANGUAGE = BASE_URL + "/api/v1/language_options";

    //Classified
    public String CLASSIFIED_CATEGORIES = BASE_URL + "/api/v1/advs_categories";
    public String MARK_AD_DISABLE = BASE_URL + "/api/v1/mark_your_adv_sold_or_disabled";
    public String AD_LIST_BY_STATUS = BASE_URL + "/api/v1/advs_list_by_status";
    /**
     * Resolves to BASE_URL plus /advs only, with no API prefix.
     */
    public String GENERATE_ORDER_ID_FOR_CLASSIFIED = BASE_URL + "/advs";
    public String AD_POST_RESPONSE = BASE_URL + "/api/v1/payment_response_advs";
    public String SUBMIT_BUY_AD = BASE_URL + "/api/v1/adv_buy";
    public String AD_LIST = BASE_URL + "/api/v1/advs_list";


    //Self Quarentine
    public String TEST_CENTERS = BASE_URL + "/api/v1/all_testcenters";
    public String SELF_QUARENTINE_QUESTIONS = BASE_URL + "/api/v1/all_questions";
    public String SELF_QUARENTINE_SUBMIT = BASE_URL + "/api/v1/circumstantial_answers";

    //Symptom Checker
    public String SYMPTOM_LIST = BASE_URL + "/api/v1/symptotic_list";
    public String SYMPTOM_REVIEW_SUBMISSION = BASE_URL + "/api/v1/submit_symptotics_data";

    // SSO login
    public String KOTAK_SSO_LOGIN = MAIN_SERVER_URL + "/advantage_mobile_sso";
    /**
     * Hard-coded on the same host as RNLIC_LOGIN_URL; unlike the SSO URLs on either side, it does
     * not use MAIN_SERVER_URL.
     */
    public String RNLIC_SSO_LOGIN = "https://codetest.rewards-app.example/advantage_mobile_sso";
    public String JUBLIANT_SSO_LOGIN = MAIN_SERVER_URL + "/mobile_user_login";

    //My History
    public String REWARDS_HISTORY = BASE_URL + "/api/v1/past_given_awards";
    public String APPRECIATED_HISTORY = BASE_URL + "/api/v1/past_given_nonmonetary_awards";

    //Edit Profile
    public String UPDATE_USER_PHONE = BASE_URL + "/api/v1/user_phone_change";

    //Games
    public String GAMES = BASE_URL + "/api/v1/games";
    public String ADVANTAGE_COIN_TRANSACTION = BASE_URL + "/api/v1/total_coins_and_transaction_history";
    public String WISH_ANNIVERSARY_DATE = BASE_URL + "/api/v1/user_work_anniversary";

    /**
     * Unlike the static property lookups above, this one runs at every construction, and get()
     * constructs on every call, so a changed welnelia.ola.server property is used from the next
     * get() onward.
     */
    private String OLA_BASE_URL = System.getProperty("welnelia.ola.server", "https://devapi.olacabs.com");
    /**
     * The whole authorization query is part of the string, with the space in scope already written
     * as %20; only the host comes from OLA_BASE_URL.
     */
    public String OLA_LOGIN_URL = OLA_BASE_URL + "/oauth2/authorize?response_type=token&client_id=YOUR_OLA_CLIENT_ID&redirect_uri=http://secure.rewards-pay.example/api_callback&scope=profile%20booking&state=state123";
    public String OLA_CAB_AVAILABILITY = OLA_BASE_URL + "/v1/products";
    public String OLA_CAB_BOOKING = OLA_BASE_URL + "/v1/bookings/create";
    public String OLA_CANCEL_REASONS = OLA_BASE_URL + "/v1/bookings/cancel/reasons";
    public String OLA_CANCEL_CAB = OLA_BASE_URL + "/v1/bookings/cancel";
    public String OLA_CAB_FEEDBACK = OLA_BASE_URL + "/v1/bookings/feedback";
    public String OLA_CAB_TRACKING = OLA_BASE_URL + "/v1/bookings/track_ride";
    public String OLA_APPLY_COUPON = OLA_BASE_URL + "/v1/coupons/validate";

    //Near Buy
    public String NEARBUY_ORDERID_GET_URL = BASE_URL + "/api/v1/create_order_for_near_buy?";
    public String SAVE_NEARBUY_CREDENTIAL = BASE_URL + "/api/v1/nearbuy_access_token";

    //Flipkart
    public String FLIPKART_GIFT_COUPON = BASE_URL + "/api/v1/gift_card";
    public String REWARD_PRODUCT_LIST = BASE_URL + "/api/v1/affiliate_products";
    public String AMAZON_GIFT_COUPON = BASE_URL + "/api/v1/woohoo_giftcard";


    //Insurance
    public String INSURANCE_AUTH = BASE_URL + "/api/v1/iceinsurance_auth";
    public String SAVE_QUOTE = BASE_URL + "/api/v1/insurance_add_code";
    public String GET_QUOTES = BASE_URL + "/api/v1/insurance_get_codes";


    //monetary approval
    public String GET_APPROVAL_LIST = BASE_URL + "/api/v1/monetary_award_approval_lists";

    public String GET_LONG_SERVICE_WISH = BASE_URL + "/api/v1/greeting_wish_link_list";
    public String CREATE_LONG_SERVICE_WISH = BASE_URL + "/api/v1/add_greeting_link";
    public String GET_WISH_EVENTS = BASE_URL + "/api/v1/greeting_events";
    public String DO_WISH_GREETING = BASE_URL + "/api/v1/add_greeting_comment";

    public String APPROVAL_STATUS = BASE_URL + "/api/v1/approval_done_for_monetary_api";
    public String NOMINATION_FINAL_APPROVAL = BASE_URL + "/api/v1/final_nomination_approval";
    public String NOMINATION_FINAL_REJECTION = BASE_URL + "/api/v1/final_nomination_rejection";

    public String GIFT_POINTS = BASE_URL + "/api/v1/transfer_point_to_user";
    /**
     * Ends in "?" for availability query parameters.
     */
    public String IGP_AVAILABILITY_CHECK = BASE_URL + "/igp/check_availability?";

    public String GET_CEVA_LOCATIONS = BASE_URL + "/api/v1/location_for_order_place";


    /**
     * These greeting and template routes use the /api/v2 prefix.
     */
    public String CREATE_WISH = BASE_URL + "/api/v2/add_wish_greeting_link";
    public String FETCH_CORE_PRINCIPLE = BASE_URL + "/api/v2/fetch_occasion_nominee_wise";
    public String FETCH_TEMPLATES = BASE_URL + "/api/v2/get_event_templates";
    public String PREVIEW_TEMPLATES = BASE_URL + "/api/v2/view_template";
    public String FETCH_WISH_STATUS = BASE_URL + "/api/v2/get_all_greetings";

    // Driver Module
    public String GET_DRIVER_FORM = BASE_URL + "/api/v1/user_driver_name_information/";
    public String GET_DRIVER_TRANSACTION_HISTORY = BASE_URL + "/api/v1/single_driver_payment_list/";
    public String GET_DRIVER_LIST = BASE_URL + "/api/v1/new_all_driver_information";
    public String DISABLE_DRIVER = BASE_URL + "/api/v1/disable_users_driver";

    public String SEND_MONEY_DRIVER = BASE_URL + "/api/v1/make_payment_of_users_driver";
    public String ADD_NEW_DRIVER = BASE_URL + "/api/v1/add_new_driver";

    public String EDIT_DRIVER = BASE_URL + "/api/v1/drivers_current_data";
    public String UPDATE_DRIVER = BASE_URL + "/api/v1/update_driver_details";


    // DPL
    public String DPL_GET_HOME_PAGE = BASE_URL + "/api/v3/dpl_home_page";
    public String DPL_GET_REWARDS = BASE_URL + "/api/v3/dpl_rewards_page";
    public String DPL_GET_SCORES = BASE_URL + "/api/v3/dpl_your_scores";
    public String DPL_GET_POWERPLAY_DATES = BASE_URL + "/api/v3/dpl_upcoming_powerplay";
    public String DPL_GET_FREEHIT_DATES = BASE_URL + "/api/v3/dpl_upcoming_freehit";
    public String DPL_GET_LEADERBOARD = BASE_URL + "/api/v3/dpl_get_leaderboard";
    public String DPL_GET_TEAM_SCHEDULE = BASE_URL + "/api/v2/dpl_team_schedule";

    // Amazon Flex
    public String AMZ_FLEX_REFERRALS = BASE_URL + "/amazon_flex/referrals";
    public String AMZFLEX_STATE_CITY = BASE_URL + "/amazon_flex/users/state_city_station_pin_code_map";
    public String AMZFLEX_INCENTIVES = BASE_URL + "/amazon_flex/users/station_incentive_map";
    /**
     * Although grouped with the AMZFLEX_ routes, this one points at a DPL path under /api/v3.
     */
    public String AMZFLEX_USER_PRIZE = BASE_URL + "/api/v3/dpl_user_prize";
    public String AMZFLEX_USER_SAVINGS = BASE_URL + "/amazon_flex/users/savings_data";
    public String AMZFLEX_PINCODES = BASE_URL + "/amazon_flex/users/get_valid_amazon_pincodes";


    //FAQs and tutorial assets
    public String ACCENTURE_GET_FAQS = BASE_URL + "/api/v1/tutorial_section/get_faqs";
    public String ACCENTURE_GET_FAQ_N_RESOURCES = BASE_URL + "/api/v1/tutorial_section/get_assets";

    //Order cancellation request
    public String REQUEST_CANCELLATION_ORDER = BASE_URL + "/api/v1/order_cancellation_request";


    //acoins
    public String AC_COIN_GET_HOMEPAGE = BASE_URL + "/in/api/v1/get_ac_coin_home_page";
    /**
     * The AC_COIN_ routes carry an extra /in prefix before /api/v1.
     */
    public String AC_COIN_GET_CONTEST_RESULTS = BASE_URL + "/in/api/v1/get_ac_coin_contest_results";
    public String AC_COIN_GET_CONTESTS_WINNERS = BASE_URL + "/in/api/v1/get_ac_coin_contest_winners";
    public String AC_COIN_GET_CONTESTS = BASE_URL + "/in/api/v1/get_ac_coin_contests";
    public String AC_COIN_CLAIM_PRIZE = BASE_URL + "/in/api/v1/claim_ac_contest_prize";
    public String AC_COIN_PAYMENT = BASE_URL + "/in/api/v1/make_lottery_contest_payment";
    public String AC_COIN_CONTEST_DETAILS = BASE_URL + "/in/api/v1/get_ac_coin_contest_info";
    public String AC_COIN_CONTEST_GET_WINNERS = BASE_URL + "/in/api/v1/get_ac_contest_winners_for_animation";
    public String AC_COIN_CHECK_IN = BASE_URL + "/in/api/v1/daily_checkin_ac_coin";
    public String AC_COIN_LEADERBOARD = BASE_URL + "/in/api/v1/acoin_transaction_leaderboard";


    public String ZYLA_USER_DETAILS_PWA = BASE_URL + "/api/v2/user_url_zyla";

    //Reimbursement
    public String REIMBURSEMENT_GET_BILL_DETAIL = BASE_URL + "/reimbursement_new/get_bill_detail";
    /**
     * Reimbursement routes share the /reimbursement_new prefix with no /api/v1 segment.
     */
    public String GET_USER_BILLS = BASE_URL + "/reimbursement_new/get_all_bills_of_user";
    public String GET_CATEGORIES = BASE_URL + "/reimbursement_new/show_category";
    public String UPLOAD_BILL = BASE_URL + "/reimbursement_new/upload_users_bill";
    public String EDIT_BILL = BASE_URL + "/reimbursement_new/edit_bill";
    public String DUPLICATE_BILL = BASE_URL + "/reimbursement_new/check_duplicate_bill";


    // Health and Fitness
    public String HEALTH_AND_FITNESS_HOMESCREEN_VIEW = BASE_URL + "/api/v1/fitness/views";
    public String HEALTH_AND_FITNESS_GET_CHALLENGE = BASE_URL + "/api/v1/fitness/get_challenge";
    public String HEALTH_AND_FITNESS_GET_USER_CHALLENGE = BASE_URL + "/api/v1/fitness/get_user_challenge";
    public String HEALTH_AND_FITNESS_JOIN_CHALLENGE = BASE_URL + "/api/v1/fitness/join_challenge";
    public String HEALTH_AND_FITNESS_CHALLENGE_PARTICIPANTS = BASE_URL + "/api/v1/fitness/get_fitness_challenge_participants";
    public String HEALTH_AND_FITNESS_EDIT_USER_MILESTONE = BASE_URL + "/api/v1/fitness/edit_user_challenge";
    public String HEALTH_AND_FITNESS_SET_DAILY_STEPS_MILESTONE = BASE_URL + "/api/v1/fitness/set_daily_steps_milestone";
    public String HEALTH_AND_FITNESS_FETCH_TEAMS = BASE_URL + "/api/v1/fitness/challenge_teams";
    public String HEALTH_AND_FITNESS_CHALLENGE_TEAM_MEMBER = BASE_URL + "/api/v1/fitness/challenge_team_members";
    public String HEALTH_AND_FITNESS_CHALLENGE_DONATION = BASE_URL + "/api/v1/fitness/challenge_donations/new";
    public String HEALTH_AND_FITNESS_CHALLENGE_CONVERT_STEPS_TO_POINTS_DONATION = BASE_URL + "/api/v1/fitness/challenge_donations";

    public String HEALTH_AND_FITNESS_RESOURCES = BASE_URL + "/api/v1/fitness/resources";
    public String HEALTH_AND_FITNESS_GET_FITHUB_TOKEN = BASE_URL + "/fithub_integrations/create_session";
    /**
     * A hard-coded external address, not built on BASE_URL.
     */
    public String HEALTH_AND_FITNESS_FITHUB_URL = "https://fithub-chat.example/corporation";
    public String HEALTH_AND_FITNESS_INVITE_CODE_CHALLENGES = BASE_URL + "/api/v1/invite_code_challenges";
    public String HEALTH_AND_FITNESS_GET_HEALTH_DATA = BASE_URL + "/api/v1/fitness/get_health_goals";
    public String HEALTH_AND_FITNESS_PROFILE = BASE_URL + "/api/v1/fitness/user_health_details";

    //AC CARE
    public String CONSENT_FOR_AC_CARE = BASE_URL + "/api/v1/get_program_ui";
    public String ONBOARDING_EMI_GET_INITIAL_DATA = BASE_URL + "/api/v1/get_onboarding_screen_ui";
    public String MANUAL_SESSION_GET_INITIAL_DATA = BASE_URL + "/api/v1/fitness/get_sessions_ui";
    public String CARE_PROGRAM_EVENTS = BASE_URL + "/api/v1/fitness/fetch_health_program_card_data";
    /**
     * Resolves to the same string as CONSENT_FOR_AC_CARE.
     */
    public String GET_CARE_PROGRAM_EVENTS_CONSENT = BASE_URL + "/api/v1/get_program_ui";
    public String POST_CARE_PROGRAM_EVENTS_CONSENT = BASE_URL + "/api/v1/fitness/consent_for_ac_care";
    public String SURVEY_SUBMIT_USER_RESPONSE = BASE_URL + "/api/v1/fitness/update_profile_data";
    public String GET_EDIT_PROFILE_FORM = BASE_URL + "/api/v1/get_edit_profile_form";
    public String BCG_HOF_LEADERBOARD = BASE_URL + "/api/v1/bcg_leaderboard_data_mobile";
    public String BCG_INDIVIDUAL_AWARD_WITH_BANNER = BASE_URL + "/api/v1/individual_award_with_top_banner";
    public String BCG_USER_WISE_FLAGS_LIST = BASE_URL + "/api/v1/user_wise_flags_list";
    public String SURVEY_LIST = BASE_URL + "/api/v1/list_of_surveys";
    public String SURVEY_FORM_DETAIL = BASE_URL + "/api/v1/particular_survey_detail";
    public String AC_SURVEY_USER_RESPONSE_SUBMIT = BASE_URL + "/api/v1/save_user_response";
    public String FITNESS_POST_STEP_DATA = BASE_URL + "/api/v1/fitness/post_user_steps_data";
    public String FITNESS_POST_CALORIE_DATA = BASE_URL + "/api/v1/fitness/set_user_calories";
    public String FITNESS_CREATE_CHALLENGE_IMAGES_DATA = BASE_URL + "/api/v1/fitness/get_challenge_images";
    public String FITNESS_CREATE_CHALLENGE_POST_DATA = BASE_URL + "/api/v1/fitness/challenges";
    public String FITNESS_GET_USER_CHALLENGES = BASE_URL + "/api/v1/fitness/user_challenges";
    public String FITNESS_GET_AVAILABLE_CHALLENGES = BASE_URL + "/api/v1/fitness/challenge_list";
    /**
     * Resolves to the same string as HEALTH_AND_FITNESS_PROFILE.
     */
    public String FITNESS_USER_HEALTH_DETAILS = BASE_URL + "/api/v1/fitness/user_health_details";
    public String FITNESS_USER_STEPS_DATEWISE_DATA = BASE_URL + "/api/v1/fitness/get_user_steps_datewise_data";

    public String FITNESS_SET_USER_WEIGHT = BASE_URL + "/api/v1/fitness/set_user_weight";
    public String FITNESS_GET_USER_WEIGHT = BASE_URL + "/api/v1/fitness/get_user_weight";
    public String FITNESS_SET_USER_WEIGHT_GOAL = BASE_URL + "/api/v1/fitness/set_weight_goal";

    /**
     * Resolves to the same string as MANUAL_SESSION_GET_INITIAL_DATA.
     */
    public String FITNESS_SESSION_GET_INITIAL_DATA = BASE_URL + "/api/v1/fitness/get_sessions_ui";
    public String FITNESS_GET_LEADERBOARD_DATA = BASE_URL + "/api/v1/fitness/steps_leaderboard";
    public String FITNESS_GET_LEADERBOARD_FILTER = BASE_URL + "/api/v1/fitness/steps_leaderboard_filters";
    public String BUZZ_FEED_GET_INITIAL_DATA = BASE_URL + "/api/v1/fitness/fetch_session_newsfeed";
    public String BADGES_EARNED_INITIAL_DATA = BASE_URL + "/api/v1/points_history";

    public String FITNESS_SET_WATER_LEVEL_MILESTONE = BASE_URL + "/api/v1/fitness/set_daily_water_milestone";
    public String FITNESS_POST_WATER_DATA = BASE_URL + "/api/v1/fitness/set_user_water";
    public String FITNESS_USER_WATER_DATA = BASE_URL + "/api/v1/fitness/get_user_water";

    public String VERIFY_OTP_FOR_ADDRESS = BASE_URL + "/api/v1/verify_otp_for_address";
    public String GET_OTP_FOR_VERIFICATION_ADDRESS = BASE_URL + "/api/v1/send_otp_address";
    public String CHECK_PHONE_NUMBER_VERIFICATION_STATUS_OTP_FOR_ADDRESS = BASE_URL + "/api/v1/check_otp_for_address";
    /**
     * OTP sign-in, the corporate list, meal settings and the session authentication calls from
     * here through RESEND_OTP_FOR_VERIFICATION all use MAIN_SERVER_URL rather than BASE_URL.
     */
    public String GET_OTP_LOGIN_VERIFICATION = MAIN_SERVER_URL + "/api/v1/sign_in_with_sms";
    public String SEND_OTP_LOGIN_VERIFICATION = MAIN_SERVER_URL + "/api/v1/verify_sms";
    public String OTP_GET_CORPORATE_LIST = MAIN_SERVER_URL + "/api/v1/login_with_sms_corporate_list";


    public String GET_MEAL_SETTINGS = MAIN_SERVER_URL + "/api/v1/get_meal_settings";

    public String AUTO_TWO_FACTOR_SESSION = MAIN_SERVER_URL + "/api/v1/authsessions/two_factor_authentication_basis";

    public String EMP_ID_FACTOR_SESSION = MAIN_SERVER_URL + "/api/v1/authsessions/employee_code_authentication_basis";
    public String RESEND_OTP_FOR_VERIFICATION = MAIN_SERVER_URL + "/api/v1/authsessions/generate_otp";

    //LMS
    public String LOAN_OFFERS = BASE_URL + "/in/loan_offers";


    //sales contest/incentive
    public String USER_APPLICATION = BASE_URL + "/user_application_list";
    public String SALE_CONTEST_USERSIDE = BASE_URL + "/api/v1/sale_contest_userside";
    public String ELIGIBILITY_OF_CONTEST = BASE_URL + "/api/v1/elgibility_of_contest";
    public String USER_INCENTIVE_DETAIL = BASE_URL + "/api/v1/user_incentive_details";
    public String USER_AGGREGATE_EARNING = BASE_URL + "/api/v1/user_agregate_earning";
    public String SALES_CONTEST_LEADERBOARD = BASE_URL + "/api/v1/get_leaderboard_data";


    //marketplace
    public String GET_TURNER_MARKETPLACE_CATEGORY = BASE_URL + "/get_all_vendors";
    public String GET_TURNER_MARKETPLACE_FETCH_CATEGORY_PRODUCT = BASE_URL + "/fetch_category_products_api";
    public String GET_TURNER_MARKETPLACE_FETCH_PRODUCT_DETAIL = BASE_URL + "/fetch_product_details";
    public String GET_TURNER_MARKETPLACE_ADD_PRODUCT = BASE_URL + "/add_product";
    public String GET_TURNER_MARKETPLACE_FETCH_SHIPPING_INFO = BASE_URL + "/fetch_shipping_info";
    public String GET_TURNER_MARKETPLACE_FETCH_SHIPPING_METHODS = BASE_URL + "/fetch_shipping_methods";


    //Pharmacy apis
    public String GET_PHARMACY_HOMEPAGE = BASE_URL + "/pharmacy_home_page";
    public String GET_PHARMACY_SEARCH = BASE_URL + "/search_meds";
    public String GET_PHARMACY_DETAILS = BASE_URL + "/get_med_details";

    /**
     * Hard-coded pin code service ending in "/", so the pin code is appended as a path segment.
     */
    public String GET_DATA_FROM_PIN_CODE = "https://api.postalpincode.in/pincode/";


    public String GET_CONSULTATION = BASE_URL + "/wellness/consultation";


    //Wellness Mall Apis
    public String GET_DEMO_LAB_FLOW_ADDRESS = BASE_URL + "/wellness/labs/demo_lab_flow_details";

    //switch corporates api
    public final String TATA_SWITCH_CORPORATE = BASE_URL + "/in/api/v1/switch_corporate";
    /**
     * Final only prevents reassignment; the value still depends on the BASE_URL this instance was
     * built with.
     */
    public final String TATA_SWITCH_CORPORATE_LIST = BASE_URL + "/in/api/v1/switch_corporate_list";


    public String GET_HEADERS_NAVIGATION = BASE_URL + "/get_headers_navigation";


    //amazon market place

    public String GET_AMAZON_MARKET_PLACE_SEARCH_PRODUCTS = BASE_URL + "/amazon/search_products";
    public String GET_AMAZON_MARKET_PLACE_CATEGORY = BASE_URL + "/amazon/home_page";

    //amazon market place new
    public String SEARCH_PRODUCTS_BY_ASINS = BASE_URL + "/in/amazon/search_products_by_asins";
    public String VALIDATE_ADDRESS = BASE_URL + "/in/amazon/validate_address";
    public String GET_USER_ADDRESS = BASE_URL + "/api/v1/get_all_user_address";
    public String ADD_USER_ADDRESS = BASE_URL + "/api/v1/add_address";

    //user that tagged user notification mail when tagged in any Newsfeed.
    public String USER_TAGGED_USER_NOTIFICATION = BASE_URL + "/send_tagging_mail";


    //sales incentive team specific APIs
    public String SALES_CONTEST_TEAM_FILTER_DATA = BASE_URL + "/api/v1/incentive_kpi_plans";
    public String SALES_CONTEST_TEAM_LIST_DATA = BASE_URL + "/api/v1/get_team_leaderboard";
    public String SALES_CONTEST_TEAM_SALES_CONTEST_DATA = BASE_URL + "/api/v1/get_corporate_sales_contests";
    //Nutrition
    public String NUTRITION_SEARCH_MEALS = BASE_URL + "/api/v1/search_food";
    public String NUTRITION_STORE_MEALS = BASE_URL + "/api/v1/store_meal";
    public String NUTRITION_UPDATE_MEALS = BASE_URL + "/api/v1/update_meal";
    public String NUTRITION_FOOD_INFORMATION = BASE_URL + "/api/v1/food_information";

    //wellness labs apis
    public String WELLNESS_GENERAL_TIME_SLOT = BASE_URL + "/wellness/labs/get_time_slots_demo";
    public String WELLNESS_ORDER_DUMMY_API = BASE_URL + "/wellness/labs/dummy_api";


    public String SILVER_OAK_GET_EXPERTISE = BASE_URL + "/wellness/wrappers/silver_oak/get_expertise";
    public String SILVER_OAK_LANGUAGES = BASE_URL + "/wellness/wrappers/silver_oak/get_languages";
    public String SILVER_OAK_COUNSELLORS_LIST = BASE_URL + "/wellness/wrappers/silver_oak/counsellors_list";
    public String SILVER_OAK_COUNSELLORS_DETAILS = BASE_URL + "/wellness/wrappers/silver_oak/get_counsellor_details";
    public String SILVER_OAK_COUNSELLORS_SLOT_DETAILS = BASE_URL + "/wellness/wrappers/silver_oak/slot_details_counsellor_wise";

    public String YD_VENDOR_REDIRECTION = BASE_URL + "/vendor_redirection";


    /**
     * Last field initializer; the constructor body runs only after it, so the object published in
     * instance is already fully populated.
     */
    public String LOGIN_VERIFICATION_OTP = MAIN_SERVER_URL + "/api/v1/verify_mfa";

    /**
     * Holds the most recently built no-argument instance; it stays null until the first such
     * construction or get() call.
     */
    private static URLConstant instance;


    // Every new instance becomes the shared one returned by get()
    public URLConstant() {
        // Runs after all field initializers, so the object published here already has every URL
        // built. Any direct new URLConstant() elsewhere also replaces the shared object, not only
        // the calls made by get().
        instance = this;
    }

    /**
     * Field initializers still run, so the URLs are built from the current ACApplication.BASE_URL,
     * but this constructor leaves instance untouched, so get() never returns an object made this
     * way.
     */
    public URLConstant(ClassLoader parent) {
        super(parent);
    }

    /**
     * Synchronized on the class, so concurrent get() calls run one at a time. The returned object
     * is the one constructed two lines below, not the one checked for null, so each call yields a
     * fresh instance whose BASE_URL fields match ACApplication.BASE_URL at that moment.
     */
    public static synchronized URLConstant get() {
        // On the first call this builds an instance, which the constructor itself stores in
        // instance.
        if (instance == null) {
            instance = new URLConstant();
        }
        // The new URLConstant() here runs the no-argument constructor, which replaces instance
        // with this object, so the return below yields it; reloadBASEURL then copies
        // ACApplication.BASE_URL into its BASE_URL field again, which changes only that field, not
        // the URLs derived during construction.
        new URLConstant().reloadBASEURL(ACApplication.BASE_URL);

        return instance;
    }

    /**
     * Appends to GETCODE_URL, which already ends in "?". For userId 5, vendorId "v1", offerId 2
     * and quantity 1, the result is BASE_URL +
     * "/api/v1/get_coupons_with_offer?user_id=5&vendor_id=v1&offer_id=2&quantity=1". Values are
     * concatenated as given, with no percent-encoding, and a null vendorId becomes the text
     * "null".
     */
    public static String getCouponCodeUrl(int userId, String vendorId, int offerId, int quantity) {
        return get().GETCODE_URL + "user_id=" + userId + "&vendor_id=" + vendorId + "&offer_id=" + offerId + "&quantity=" + quantity;
    }


    /**
     * EDIT_PHONE_NUMBER ends in "?" and the first parameter starts with "&", so phone "555" with
     * code "1" gives "...user_phone_change?&phone=555&phone_code=1".
     */
    public static String getEditPhoneNumber(String phNumber, String phCode) {
        return get().EDIT_PHONE_NUMBER + "&phone=" + phNumber + "&phone_code=" + phCode;
    }

    /**
     * With withBASE true, the email parameter is appended to the EDIT_PHONE_NUMBER prefix, giving
     * "...user_phone_change?&email=a"; with false, only the "&email=a" fragment is returned and
     * get() is not called, so the fragment can be combined with other edits, for example through
     * editUserDetails.
     */
    public static String getEditEmailAddress(String emailAddress, boolean withBASE) {
        if (withBASE) {
            return get().EDIT_PHONE_NUMBER + "&email=" + emailAddress;
        } else {
            return "&email=" + emailAddress;
        }
    }

    /**
     * Changes only this object's BASE_URL, which getBaseUrl then returns; fields derived from
     * BASE_URL during construction keep the old base. get() calls this on the instance it is about
     * to return.
     */
    public void reloadBASEURL(String url) {
        BASE_URL = url;
    }

    /**
     * No "&" is inserted, so DOB "d" gives "...user_phone_change?birthday=d". String.concat throws
     * NullPointerException when DOB is null.
     */
    public static String getEditDOB(String DOB) {
        return get().EDIT_PHONE_NUMBER+"birthday=".concat(DOB);
    }

    /**
     * Appends details verbatim, so the caller supplies the key=value text; passing
     * getEditEmailAddress("a", false) gives "...user_phone_change?&email=a". A null details throws
     * NullPointerException from String.concat.
     */
    public static String editUserDetails(String details) {
        return get().EDIT_PHONE_NUMBER.concat(details);

    }

    /**
     * Returns this object's current BASE_URL, which after reloadBASEURL or loadClass may differ
     * from the base used by its derived fields.
     */
    public String getBaseUrl() {
        return BASE_URL;
    }

    /**
     * For userId "7", returns BASE_URL + "/api/v1/reservation_details?user=7".
     */
    public static String getBookingUrl(String userId) {

        return get().BOOKING_BASE_URL + "user=" + userId;
    }

    /**
     * SINGLE_VENDOR_DETAILS ends in "?", so id "12" gives "...get_vendor_details?id=12"; the two
     * variants below add one more "&" parameter.
     */
    public static String getGetSingleVendorDetails(String id) {
        return get().SINGLE_VENDOR_DETAILS + "id=" + id;
    }


    /**
     * The tag is appended as given, so a tag with spaces or "&" is sent unencoded.
     */
    public static String getGetSingleVendorDetailsWithTags(String id, String tag) {
        return get().SINGLE_VENDOR_DETAILS + "id=" + id + "&offers_tag_name=" + tag;
    }

    /**
     * Adds to_locale; id "12" and currLang "fr" give "...get_vendor_details?id=12&to_locale=fr".
     */
    public static String getGetSingleVendorDetailsLanguage(String id, String currLang) {
        return get().SINGLE_VENDOR_DETAILS + "id=" + id + "&to_locale=" + currLang;
    }

    /**
     * The os parameter is always android; userId "7" and versionCode 30 give
     * "...program_status_new?user_id=7&app_version=30&os=android".
     */
    public static String checkAvailablePrograms(String userId, int versionCode) {
        return get().CHECK_PROGRAMS + "user_id=" + userId + "&app_version=" + versionCode + "&os=android";
    }

    /**
     * Appends to the public MATCH_DATAS prefix of a freshly built instance.
     */
    public static String getMatchDatas(String programId, String userId) {
        return get().MATCH_DATAS + "program_id=" + programId + "&user_id=" + userId;
    }

    /**
     * userId "7" gives "...pending_invition?user_id=7".
     */
    public static String getPendingInvites(String userId) {
        return get().CHECK_PENDING_INVITES + "user_id=" + userId;
    }

    /**
     * prizeId "3" gives "...used_prizes?prize_id=3".
     */
    public static String sendUsedPrizes(String prizeId) {
        return get().USED_PRIZES + "prize_id=" + prizeId;
    }

    /**
     * Each class load through this loader first resets BASE_URL from ACApplication.BASE_URL, then
     * delegates to the standard parent-first lookup in ClassLoader.
     */
    @Override
    public Class<?> loadClass(String name) throws ClassNotFoundException {
        // Only the BASE_URL field changes; URLs already derived from it on this object are left as
        // they were.
        BASE_URL = ACApplication.BASE_URL;
        return super.loadClass(name);
    }


}
