/*
 * Central table of the HTTP endpoints the app calls, plus helpers that build query-string URLs on
 * top of them. Most paths are computed once, while the class initializes, by prefixing BASE_URL,
 * which is copied from ACApplication at that moment. Other paths use fixed hosts, or hosts that a
 * JVM system property can override; those properties are read at the same moment. Private prefixes
 * ending in '?' are reachable only through the static helpers at the end, which append parameter
 * values exactly as given. reloadBASEURL swaps BASE_URL at run time, so the system properties and
 * ACApplication.BASE_URL must already hold their values when this class is first touched.
 */
package com.welneLia.constant;

import com.welneLia.kotlin.constants.ConstUtils;
import com.welneLia.application.ACApplication;

/**
 * Static fields initialize in declaration order, so a field can only be built from fields declared
 * above it; keep new host prefixes above the paths that use them.
 */
public class Endpoints {

	/**
	 * Non-final so reloadBASEURL can replace it. Its value at class initialization is the prefix
	 * copied into every BASE_URL-derived field below. The assignment copies the reference, so a
	 * later reassignment of ACApplication.BASE_URL does not reach this field.
	 */
	public static String BASE_URL = ACApplication.BASE_URL;

	/**
	 * Fixed host that reloadBASEURL never touches; in this class only LOGIN_URL is built on it.
	 */
	public static final String MAIN_SERVER_URL = "https://secure.rewardsportal.example";

	/**
	 * Kept with its trailing slash, so anything appended must be a relative path without a leading
	 * '/'.
	 */
	public static final String GAMEZOP_BASE_URL = "https://pub.gamezop.com/";
	/**
	 * This host and the next are plain literals, unlike the property-driven hosts further down, so
	 * they cannot be redirected without changing the code.
	 */
	public static final String ACCENTURE_URL = "https://performance.perksplatform.example";
	public static final String BCG_URL = "https://rewards.perksplatform.example";
	public static final String BRO4_U_BASE_URL = "https://m.bro4u.com/advantage_club?";
	/**
	 * System.getProperty returns the second argument when the property is unset, so one JVM can
	 * point this search endpoint at another host. The property is read only during class
	 * initialization; setting it afterwards does not change this field.
	 */
	public static final String FLIPKART_DEALS = System.getProperty("welnelia.flipkart.server", "https://affiliate-api.flipkart.net") + "/affiliate/1.0/search.json";

	/**
	 * Shared host for the login page and the token endpoint below, so one property override moves
	 * both together.
	 */
	public static final String NEARBUY_LOGIN_BASE_URL = System.getProperty("welnelia.nearbuy.server", "https://oauth.nearbuy.com");
	/**
	 * Ends in '?'; callers append the login query parameters themselves.
	 */
	public static final String NEARBUY_LOGIN_WEB_URL = NEARBUY_LOGIN_BASE_URL + "/authentication/login?";
	public static final String GET_AUTH_TOKEN = NEARBUY_LOGIN_BASE_URL + "/oauth/token";

	/**
	 * Private host prefix for the eight cab fields below. Each field concatenates its own path, so
	 * an override via the system property moves the whole group at once.
	 */
	private static final String OLA_BASE_URL = System.getProperty("welnelia.ola.server", "https://devapi.olacabs.com");
	/**
	 * A complete authorization request, not a prefix. Its query already fixes the token response
	 * type, the profile and booking scopes, a constant state value, and a redirect to a callback
	 * path on the main server. Callers therefore use it as is rather than appending to it.
	 */
	public static final String OLA_LOGIN_URL = OLA_BASE_URL + "/oauth2/authorize?response_type=token&client_id=YOUR_OLA_CLIENT_ID&redirect_uri=http://secure.rewardsportal.example/api_callback&scope=profile%20booking&state=state123";
	public static final String OLA_CAB_AVAILABILITY = OLA_BASE_URL + "/v1/products";
	public static final String OLA_CAB_BOOKING = OLA_BASE_URL + "/v1/bookings/create";
	public static final String OLA_CAB_TRACKING = OLA_BASE_URL + "/v1/bookings/track_ride";
	public static final String OLA_CANCEL_REASONS = OLA_BASE_URL + "/v1/bookings/cancel/reasons";
	public static final String OLA_CANCEL_CAB = OLA_BASE_URL + "/v1/bookings/cancel";
	public static final String OLA_CAB_FEEDBACK = OLA_BASE_URL + "/v1/bookings/feedback";
	public static final String OLA_APPLY_COUPON = OLA_BASE_URL + "/v1/coupons/validate";

	/**
	 * Two forms of the payment host. The slashed one suits callers appending a relative path. The
	 * paths here are built on the slash-less one because each path starts with '/', and joining
	 * with the slashed form would produce '//'.
	 */
	public static final String YAP_BASE_URL = "https://payment.rewardsportal.example/";
	public static final String YAP_BASE_URL_MAIN = "https://payment.rewardsportal.example";
	public static final String YAP_GET_CARD_DETAILS = YAP_BASE_URL_MAIN + "/api/v1/yap_widget_viewcard";
	public static final String YAP_SET_PIN = YAP_BASE_URL_MAIN + "/api/v1/yap_widget_setpin";
	public static final String GENERATE_ORDER_WALLET_POINTS_YAP = YAP_BASE_URL_MAIN + "/api/v1/add_money_to_yap_wallet";
	public static final String WALLET_TRANSFER_TO_PLATFORM = YAP_BASE_URL_MAIN + "/api/v1/platform_to_wallet";
	public static final String WALLET_FETCH_TRANSACTION_LIMIT = YAP_BASE_URL_MAIN + "/api/v1/fetch_transaction_limit";
	public static final String ONEFIN_LOGIN = YAP_BASE_URL_MAIN + "/api/v1/onefin_api";

	/**
	 * The same pair of payment-host strings as above, kept as separate constants; the KYC and
	 * video-verification paths are built on the slash-less form for the same reason.
	 */
	public static final String LIQUIK_BASE_URL = "https://payment.rewardsportal.example/";
	public static final String LIQUIK_BASE_URL_MAIN = "https://payment.rewardsportal.example";
	public static final String LIQUIK_GENERATE_KYC_LINK = LIQUIK_BASE_URL_MAIN + "/api/v1/generate_kyc_link";
	public static final String LIQUIK_FETCH_VCIP_STATUS = LIQUIK_BASE_URL_MAIN + "/api/v1/fetch_vcip_status";

	/**
	 * From here on, every BASE_URL-prefixed field holds the host that was in effect at class
	 * initialization, not whatever reloadBASEURL sets later.
	 */
	public static final String SAML_CORPORATES = BASE_URL + "/api/v1/saml_details";
	/**
	 * The only path built on MAIN_SERVER_URL, so it keeps pointing at that fixed host even after
	 * BASE_URL changes.
	 */
	public static final String LOGIN_URL = MAIN_SERVER_URL + "/login";
	public static final String UPDATE_PASSWORD = BASE_URL + "/api/v1/reset_password.json";
	public static final String SECTION_ALL_URL = BASE_URL + "/api/v1/sections_featured_banner";
	public static final String DOCSAPP_DATA = BASE_URL + "/api/v1/docsapp_data";
	public static final String MOVIE_RECOMMENDATION = BASE_URL + "/api/v1/verify_app_user";
	/**
	 * Private and ending in '?': the two vendor-detail helpers near the end append 'id=...'
	 * directly after the '?'.
	 */
	private static final String SINGLE_VENDOR_DETAILS = BASE_URL + "/api/v1/get_vendor_details?";
	public static final String WALLET_VENDOR_DEALS = BASE_URL + "/api/v1/user_credit_deals";
	public static final String REGISTER_URL = BASE_URL + "/api/v1/registrations";
	public static final String REGISTER_WITH_CORPORATE__URL = BASE_URL + "/api/v1/register_with_corporate";

	public static final String PAGING_REDEEM_URL = BASE_URL + "/api/v1/business_and_redeem";
	public static final String RECOMMENDED_VIEW_DEALS = BASE_URL + "/api/v1/user_brands_recommendation";
	public static final String CREATE_ORDER = BASE_URL + "/api/v1/order_place";
	public static final String GENERATE_COUPON = BASE_URL + "/api/v1/payment_response";
	public static final String VOUCHER_URL = BASE_URL + "/api/v1/my_voucher_new";
	public static final String MARK_VOUCHER_REDEEM = BASE_URL + "/api/v1/marking_voucher_as_redeem";
	public static final String TRANSACTION_URL = BASE_URL + "/api/v1/my_transaction";
	public static final String GET_PRODUCT_DETAILS=BASE_URL + "/api/v1/make_order_mobile";
	public static final String CANCEL_TRANSACTION = BASE_URL + "/api/v1/cancel_payment";
	public static final String CANCEL_TRANSACTION_WALLET = BASE_URL + "/api/v1/cancel_payment_add_money";
	/**
	 * Ends in '?' and is shared by four helpers. getEditPhoneNumber and getEditEmailAddress begin
	 * their suffix with '&', while getEditDOB and editUserDetails write their first key directly
	 * after the '?'.
	 */
	private static final String EDIT_PHONE_NUMBER = BASE_URL + "/api/v1/user_phone_change?";

	/**
	 * Built through getBaseUrl(), which at this point returns the same BASE_URL as the
	 * neighbouring fields, so it does not follow reloadBASEURL either. Being non-final, it can
	 * only pick up a new host if some code reassigns it.
	 */
	public static String VIEW_PROFILE_URL = getBaseUrl() + "/api/v1/profiles";
	public static final String VIEW_EDIT_PROFILE_URL = BASE_URL + "/api/v1/edit_profile?";

	public static final String CHECK_APP_VERSION = BASE_URL + "/api/v1/version_code";
	public static final String UPDATE_DATA_CHECK_URL = BASE_URL + "/api/v1/businesses_max_edited_date";
	/**
	 * Private prefix used only by getCouponCodeUrl, which supplies all four query parameters.
	 */
	private static final String GETCODE_URL = BASE_URL + "/api/v1/get_coupons_with_offer?";
	public static final String FORGOT_PASSWORD_URL = BASE_URL + "/api/v1/forgot_password";
	public static final String REGISTER_APID_SERVER = BASE_URL + "/api/v1/notification_apid";


	/**
	 * Private, with '?', for getBookingUrl. The next field is the same path without the '?', for
	 * requests that add no query string here.
	 */
	private static final String BOOKING_BASE_URL = BASE_URL + "/api/v1/reservation_details?";
	public static final String RESERVATION_LIST_AC = BASE_URL + "/api/v1/reservation_details";
	/**
	 * Public and ending in '?', so callers append the logout parameters themselves.
	 */
	public static final String SEND_REGISTER_TOKEN_ON_LOGOUT = BASE_URL + "/api/v1/logout_app?";


	public static final String GET_NEAREST_DEALS_FOR_NOTIFICATION = BASE_URL + "/api/v1/notification_vendors";
	public static final String GET_NOTIFICATION_RULE_URL = BASE_URL + "/api/v1/notificationconfig";
	public static final String NOTIFICATION_TRACK = BASE_URL + "/api/v1/notification_track";
	public static final String RATING_TRACK_URL = BASE_URL + "/api/v1/rating";
	public static final String TRACK_URL = BASE_URL + "/api/v1/tracking";
	public static final String SEND_LOCATION = BASE_URL + "/api/v1/save_user_location";

	public static final String SEND_COUPONS_STATE = BASE_URL + "/api/v1/redeem_coupon_or_cards";
	public static final String SEND_CUSTOMER_ISSUES = BASE_URL + "/api/v1/user_help";

	public static final String ZONE_URL = BASE_URL + "/api/v1/zones";
	public static final String GET_COUNTRIES = BASE_URL + "/api/v1/countries";

	public static final String AFFILIATE_TRANSACTIONS = BASE_URL + "/api/v1/mywallets";
	public static final String WALLET_SYNC = BASE_URL + "/api/v1/my_wallet_sync";
	public static final String AFFILIATE_ORDER_ID = BASE_URL + "/api/v1/mobile_order_for_affiliate";
	public static final String CASH_OUT = BASE_URL + "/api/v1/cashout_for_mobile";

	public static final String APPLY_COUPON = BASE_URL + "/api/v1/get_promo_code_info";
	public static final String CANCEL_PROMO_COUPON = BASE_URL + "/api/v1/cancel_promocoupon";
	public static final String LEAD_GEN_SUBMIT = BASE_URL + "/api/v1/leadgen";
	public static final String BUY_NOW_COUPONS = BASE_URL+"/api/v1/buy_now_coupon";
	public static final String AUTO_APPLY_COUPONS = BASE_URL + "/api/v1/discoupon_promo_code";
	public static final String WALLET_COUPONS = BASE_URL + "/api/v1/apply_promo";
	public static final String ADD_GIFT_CARD = BASE_URL + "/api/v1/add_gift_card";
	public static final String ADD_WALLET_MONEY = BASE_URL + "/api/v1/add_money_to_wallet";
	public static final String GENERATE_ORDER_WALLET_POINTS = BASE_URL+"/api/v1/add_money";
	public static final String GET_WALLET_LIST = BASE_URL + "/api/v1/user_credit_list";

	public static final String PRIZES = BASE_URL + "/api/v1/my_prizes";
	private static final String USED_PRIZES = BASE_URL + "/api/v1/used_prizes?";
	public static final String NEW_PRIZES = BASE_URL + "/api/v1/account_sync";
	public static final String SEND_NEW_PRIZES_CHECKED_LIST = BASE_URL + "/api/v1/is_checked_transfer_and_prizes";
	/**
	 * This field and the next are non-final, so outside code could reassign them; nothing in this
	 * class does.
	 */
	public static String COIN_SYNC = BASE_URL + "/api/v1/coin_sync";
	public static String IS_CHECKED_COIN = BASE_URL + "/api/v1/is_checked_coin";


	public static final String INVITED_COUNT = BASE_URL + "/api/v1/user_invited_count";
	public static final String BANNER_LIST = BASE_URL + "/api/v1/banner_for_invitation";
	private static final String CHECK_PROGRAMS = BASE_URL + "/api/v1/program_status_new?";
	/**
	 * Public although it ends in '?'; getMatchDatas appends program_id and user_id, and callers
	 * can also append their own parameters.
	 */
	public static final String MATCH_DATAS = BASE_URL + "/api/v1/match_datas?";
	public static final String PREDICTION = BASE_URL + "/api/v1/user_prediction";
	private static final String CHECK_PENDING_INVITES = BASE_URL + "/api/v1/pending_invition?";
	public static final String APPROVED_PENDING_INVITES = BASE_URL + "/api/v1/approve_invited_leagues";
	public static final String MATCH_LIVE_SCORE = BASE_URL + "/api/v1/match_live_score";
	/**
	 * Served outside the '/api/v1' tree, on a path of its own under the same host.
	 */
	public static final String I_WANT_FORM = BASE_URL + "/advantage_enqury/want_know_advantage";
	public static final String ACCEPT_TERMS = BASE_URL + "/api/v1/mark_declaration";
	public static final String REJECT_TERMS = BASE_URL + "/api/v1/unmark_declaration";
	public static final String GET_TNC = BASE_URL + "/api/v1/get_declaration_text";

	//-----------------------PAYSENSE URL-------------------------------------------

	public static final String PAYSENSE_APPLICATION = ConstUtils.PAYSENSE_BASE_URL + "/products/v1/external/applications";
	/**
	 * This group mixes two hosts. The application, plan, eligibility and user-details calls go to
	 * ConstUtils.PAYSENSE_BASE_URL, while login, the loan calculator and document upload go
	 * through this app's BASE_URL.
	 */
	public static final String PAYSENSE_LOGIN = BASE_URL + "/api/v1/paysense_login";
	/**
	 * Same string as the application endpoint above; the two names refer to one URL.
	 */
	public static final String PAYSENSE_PLAN_DETAILS = ConstUtils.PAYSENSE_BASE_URL + "/products/v1/external/applications";
	public static final String PAYSENSE_CHECK_ELIGIBILITY = ConstUtils.PAYSENSE_BASE_URL + "/users/v1/external/check-eligibility";
	public static final String PAYSENSE_USER_DETAILS = ConstUtils.PAYSENSE_BASE_URL + "/users/v1/external/user-details";
	public static final String PAYSENSE_CREATE_USER = BASE_URL + "/api/v1/paysense_loan_calculator";
	public static final String PAYSENSE_UPLOAD_DOC = BASE_URL + "/api/v1/paysense_upload_docs";


	public static final String CREATE_LEAGUE = BASE_URL + "/api/v1/create_league";
	public static final String MULTIPLE_EMAIL_INVITES = BASE_URL + "/api/v1/invite_for_predictor";
	public static final String MY_LEAGUE_LIST = BASE_URL + "/api/v1/user_leagues";
	public static final String SEND_MY_LEAGUE_LIST = BASE_URL + "/api/v1/leagues_passcode_before_invite";
	public static final String LEADERBOARD_LIST = BASE_URL + "/api/v1/my_leader_board";
	public static final String UPDATE_FAVOURITE_DEALS_LIST = BASE_URL + "/api/v1/favourites";
	public static final String GET_FAVOURITE_DEALS_LIST = BASE_URL + "/api/v1/user_favourites_list";
	public static final String GET_DEALS_LIST_FOR_NOTIFICATION_VENDORS = BASE_URL + "/api/v1/get_vendor_details_for_notifications";
	public static final String RELATIONS_RESPONSE = BASE_URL + "/api/v1/relationships";
	public static final String RECENT_VIEW_DEALS = BASE_URL + "/api/v1/recentviews";

	public static final String GET_MESSAGES = BASE_URL + "/api/v1/customer_care_text";
	public static final String SAVE_RESERVATIONS_DETAILS = BASE_URL + "/api/v1/save_reservations_details";
	public static final String MAKE_RESERVATIONS = BASE_URL + "/api/v1/make_user_reservations";
	public static final String EXTERNAL_LIVE_APIS = BASE_URL + "/api/v1/thirdpartyapi_status";

	/**
	 * These three use an '/admin' path instead of '/api/v1' on the same host.
	 */
	public static final String USER_CASHBACK_DETAILS = BASE_URL + "/admin/user_cashback_details";
	public static final String BILL_UPLOAD = BASE_URL + "/admin/uploading_bill";
	public static final String SEND_USER_BOOKING_LOCATION = BASE_URL + "/admin/direct_cashback_by_location";

	public static final String UPLOAD_USER_IMAGE = BASE_URL + "/api/v1/user_image";
	/**
	 * From here to the work-anniversary field the URL fields are non-final, but they are still
	 * computed once at class initialization, just like the final ones.
	 */
	public static String POST_ON_WALL = BASE_URL + "/api/v1/newsfeed_creation";
	public static String EDIT_POST = BASE_URL + "/api/v1/edit_buzz";
	public static String WISH_YOUR_COLLEAGUE = BASE_URL + "/api/v1/newsfeed_for_birthday_n_anniversary";
	public static String GET_NON_MONETARY_AWARDS = BASE_URL + "/api/v1/nonmonetary_awards_list";
	public static String FEEDBACK = BASE_URL + "/api/v1/send_feedback";

	public static String GET_COLLEAGUE_LIST = BASE_URL + "/api/v1/search_api";
	public static String ASSIGN_NON_MONETARY_AWARD = BASE_URL + "/api/v1/assign_nonmonetary_award_to_users";
	public static String GET_BUDGET_LIST = BASE_URL + "/api/v1/get_wallets_from_user_process";
	public static String GET_MONETARY_AWARDS = BASE_URL + "/api/v1/get_monetary_awards";
	public static String ASSIGN_MONETARY_AWARD = BASE_URL + "/api/v1/monetary_award_users_create";
	public static String NOMINATE_AWARD = BASE_URL + "/api/v1/add_nomination_award";
	public static String GET_BIRTHDAY_LIST = BASE_URL + "/api/v1/get_upcoming_birthday";
	public static String GET_ANNIVERSARY_LIST = BASE_URL + "/api/v1/get_upcoming_anniversary";
	public static String LIST_OF_COMMENTS = BASE_URL + "/api/v1/list_of_comments";
	public static String DELETE_COMMENT = BASE_URL + "/api/v1/delete_user_buzz_comment";
	public static String DELETE_BUZZ = BASE_URL + "/api/v1/delete_user_buzz";

	public static String LIKE_A_POST = BASE_URL + "/api/v1/create_like_n_unlike";
	public static String COMMENT_ON_POST = BASE_URL + "/api/v1/create_comment";
	public static String LIST_OF_LIKES = BASE_URL + "/api/v1/list_of_likes";
	public static String NEWSFEED = BASE_URL + "/api/v1/newsfeeds";
	public static String COLLEAGUE_PROFILE = BASE_URL + "/api/v1/user_profile";
	public static String LIST_OF_NOTIFICATIONS = BASE_URL + "/api/v1/list_of_reward_notifications";
	public static String CHANGE_NOTI_STATUS = BASE_URL + "/api/v1/read_reward_notifications";
	public static String POLL_SUBMISSION = BASE_URL + "/api/v1/poll_submission";

	public static String HALL_OF_FAME = BASE_URL + "/api/v1/get_hall_of_fame";
	public static String HALL_OF_FAME_FILTERS = BASE_URL + "/api/v1/get_monetary_filters";
	public static String LONG_SERVICE_WALL = BASE_URL + "/api/v1/long_service_wall";
	public static String HOBBY_NEWSFEED = BASE_URL + "/api/v1/hobby_newsfeed";
	public static String GET_REPORT_KEYS = BASE_URL + "/api/v1/get_report_appropriate_keywords";
	public static String HOBBY_REPORT_POST = BASE_URL + "/api/v1/report_appropriate_result";
	public static String HOBBY_MEMBERS = BASE_URL + "/api/v1/fetch_hobby_members";
	public static String CHANGE_LANGUAGE = BASE_URL + "/api/v1/language_options";
	public static String CLASSIFIED_CATEGORIES = BASE_URL + "/api/v1/advs_categories";
	public static String MARK_AD_DISABLE = BASE_URL + "/api/v1/mark_your_adv_sold_or_disabled";
	public static String AD_LIST_BY_STATUS = BASE_URL + "/api/v1/advs_list_by_status";

	/**
	 * No '/api/v1' segment: the order for a classified ad is created at the host's '/advs' path.
	 */
	public static String GENERATE_ORDER_ID_FOR_CLASSIFIED = BASE_URL + "/advs";
	public static String AD_POST_RESPONSE = BASE_URL + "/api/v1/payment_response_advs";
	public static String SUBMIT_BUY_AD = BASE_URL + "/api/v1/adv_buy";
	public static String AD_LIST = BASE_URL + "/api/v1/advs_list";
	public static String TEST_CENTERS = BASE_URL + "/api/v1/all_testcenters";
	public static String SELF_QUARENTINE_QUESTIONS = BASE_URL + "/api/v1/all_questions";
	public static String SELF_QUARENTINE_SUBMIT = BASE_URL + "/api/v1/circumstantial_answers";
	public static String SYMPTOM_LIST = BASE_URL + "/api/v1/symptotic_list";
	public static String SYMPTOM_REVIEW_SUBMISSION = BASE_URL + "/api/v1/submit_symptotics_data";

	/**
	 * Both sign-on entry points sit outside '/api/v1', directly under the host.
	 */
	public static String KOTAK_SSO_LOGIN = BASE_URL + "/advantage_mobile_sso";
	public static String JUBLIANT_SSO_LOGIN = BASE_URL + "/mobile_user_login";

	public static String REWARDS_HISTORY = BASE_URL + "/api/v1/past_given_awards";
	public static String APPRECIATED_HISTORY = BASE_URL + "/api/v1/past_given_nonmonetary_awards";

	/**
	 * Same path as EDIT_PHONE_NUMBER but without the trailing '?', for callers that pass their
	 * parameters some other way.
	 */
	public static String UPDATE_USER_PHONE = BASE_URL + "/api/v1/user_phone_change";
	public static String GAMES = BASE_URL + "/api/v1/games";

	public static String ADVANTAGE_COIN_TRANSACTION = BASE_URL + "/api/v1/total_coins_and_transaction_history";
	public static String WISH_ANNIVERSARY_DATE = BASE_URL + "/api/v1/user_work_anniversary";


	/**
	 * Public and ending in '?', so the caller appends the order parameters.
	 */
	public static final String NEARBUY_ORDERID_GET_URL = BASE_URL + "/api/v1/create_order_for_near_buy?";
	public static final String SAVE_NEARBUY_CREDENTIAL = BASE_URL + "/api/v1/nearbuy_access_token";
	public static final String FLIPKART_GIFT_COUPON = BASE_URL + "/api/v1/gift_card";
	public static final String REWARD_PRODUCT_LIST = BASE_URL + "/api/v1/affiliate_products";
	public static final String AMAZON_GIFT_COUPON = BASE_URL + "/api/v1/woohoo_giftcard";

	//Insurance
	public static final String INSURANCE_AUTH = BASE_URL + "/api/v1/iceinsurance_auth";
	/**
	 * The first insurance fields here live on this app's own backend; the external insurance API
	 * starts with INSURANCE_BASE_URL below.
	 */
	public static final String SAVE_QUOTE = BASE_URL + "/api/v1/insurance_add_code";
	public static final String GET_QUOTES = BASE_URL + "/api/v1/insurance_get_codes";
	public static final String GET_APPROVAL_LIST = BASE_URL + "/api/v1/monetary_award_approval_lists";
	/**
	 * Host for the external insurance API; it is overridable through a system property read once
	 * at class initialization. Every field built from it must stay below this line.
	 */
	private static final String INSURANCE_BASE_URL = System.getProperty("welnelia.insurance.server", "https://api.iceinsurance.in");
	public static final String ICE_AREA_INFO = INSURANCE_BASE_URL + "/api/v1/areaId";
	/**
	 * Carries a fixed cid value in its query. ICE_PINCODE_INFO, on the same path, instead ends in
	 * '?' so the caller supplies the parameters.
	 */
	public static final String ICE_CITY_INFO = INSURANCE_BASE_URL + "/api/v1/cityInfo?cid=9";
	public static final String ICE_PINCODE_INFO = INSURANCE_BASE_URL + "/api/v1/cityInfo?";
	public static final String ICE_CITYSTATE_INFO = INSURANCE_BASE_URL + "/api/v1/cityStateInfo?";
	public static final String ICE_CREATE_QUOTE = INSURANCE_BASE_URL + "/api/v1/quotes/create_quote";
	/**
	 * Fields ending in '?' in this group expect the caller to append their query; those without it
	 * are used as they stand.
	 */
	public static final String ICE_DOWNLOAD_PDF = INSURANCE_BASE_URL + "/api/v1/healthkits/downloadProposal?";
	public static final String ICE_APPOINTEE_RELATION = INSURANCE_BASE_URL + "/api/v1/appointeeRelationInfo?";
	public static final String ICE_NOMINEE_RELATION = INSURANCE_BASE_URL + "/api/v1/nomineeRelationInfo?";
	public static final String ICE_TITLE_INFO = INSURANCE_BASE_URL + "/api/v1/titleInfo";
	public static final String ICE_MARITAL_INFO = INSURANCE_BASE_URL + "/api/v1/maritalStatusInfo";
	public static final String ICE_OCCUPATION_INFO = INSURANCE_BASE_URL + "/api/v1/occupationsInfo?";
	public static final String ICE_ID_PROOF_INFO = INSURANCE_BASE_URL + "/api/v1/idProofsInfo?";
	public static final String ICE_GST_TYPE_INFO = INSURANCE_BASE_URL + "/api/v1/gstTypeInfo";
	public static final String ICE_RELATIONSHIP_INFO = INSURANCE_BASE_URL + "/api/v1/relationsInfo?";
	public static final String ICE_STATE_INFO = INSURANCE_BASE_URL + "/api/v1/statesInfo?";
	public static final String ICE_CREATE_PROPOSAL = INSURANCE_BASE_URL + "/api/v1/proposal/create";
	/**
	 * Three entries share the questionMasters path and differ only in their fixed questionType
	 * value.
	 */
	public static final String ICE_DISEASES = INSURANCE_BASE_URL + "/api/v1/questionMasters?questionType=diseases";
	public static final String ICE_PREVIOUS_INSURANCE = INSURANCE_BASE_URL + "/api/v1/questionMasters?questionType=previousinsurance";
	public static final String ICE_LIFE_STYLE = INSURANCE_BASE_URL + "/api/v1/questionMasters?questionType=lifestyle";
	public static final String ICE_PRODUCT_SUGGESTION = INSURANCE_BASE_URL + "/api/v1/productSuggestions";
	/**
	 * Ends with '/', so the caller appends a product identifier as the next path segment.
	 */
	public static final String ICE_PRODUCT_DETAILS = INSURANCE_BASE_URL + "/api/v1/products/";

	public static final String ICE_PREVIOUS_INSURER = INSURANCE_BASE_URL + "/api/v1/previousInsurerName";

	/**
	 * Ends in '?'; the caller appends the parameters that identify the proposal.
	 */
	public static final String ICE_INITIATE_PROPOSAL = INSURANCE_BASE_URL + "/api/v1/healthkits/initiateProposal?";

	public static final String GET_LONG_SERVICE_WISH = BASE_URL + "/api/v1/greeting_wish_link_list";
	public static final String CREATE_LONG_SERVICE_WISH = BASE_URL + "/api/v1/add_greeting_link";
	public static final String GET_WISH_EVENTS = BASE_URL + "/api/v1/greeting_events";
	public static final String DO_WISH_GREETING = BASE_URL + "/api/v1/add_greeting_comment";


	public static final String APPROVAL_STATUS = BASE_URL + "/api/v1/approval_done_for_monetary_api";
	public static final String NOMINATION_FINAL_APPROVAL = BASE_URL + "/api/v1/final_nomination_approval";
	public static final String NOMINATION_FINAL_REJECTION = BASE_URL + "/api/v1/final_nomination_rejection";
	public static final String GIFT_POINTS = BASE_URL + "/api/v1/transfer_point_to_user";

	/**
	 * Uses an '/igp' path and ends in '?', so callers append the availability query.
	 */
	public static final String IGP_AVAILABILITY_CHECK = BASE_URL + "/igp/check_availability?";
	public static final String GET_CEVA_LOCATIONS = BASE_URL + "/api/v1/location_for_order_place";
	/**
	 * This path and the next end with '/', so the caller appends a path segment, not a query.
	 */
	public static final String GET_DRIVER_FORM = BASE_URL + "/api/v1/user_driver_name_information/";
	public static final String GET_DRIVER_TRANSACTION_HISTORY = BASE_URL + "/api/v1/single_driver_payment_list/";
	public static final String GET_DRIVER_LIST = BASE_URL + "/api/v1/new_all_driver_information";
	public static final String DISABLE_DRIVER = BASE_URL + "/api/v1/disable_users_driver";
	public static final String SEND_MONEY_DRIVER = BASE_URL + "/api/v1/make_payment_of_users_driver";

	public static final String ADD_NEW_DRIVER = BASE_URL + "/api/v1/add_new_driver";
	public static final String EDIT_DRIVER = BASE_URL + "/api/v1/drivers_current_data";
	public static final String UPDATE_DRIVER = BASE_URL + "/api/v1/update_driver_details";


	/**
	 * The five DPL pages sit under an '/in/' prefix rather than '/api/v1'.
	 */
	public static final String DPL_GET_HOME_PAGE = BASE_URL + "/in/dpl_home_page";
	public static final String DPL_GET_REWARDS = BASE_URL + "/in/dpl_rewards_page";
	public static final String DPL_GET_SCORES = BASE_URL + "/in/dpl_your_scores";
	public static final String DPL_GET_POWERPLAY_DATES = BASE_URL + "/in/dpl_upcoming_powerplay";
	public static final String DPL_GET_LEADERBOARD = BASE_URL + "/in/dpl_get_leaderboard";

	public static final String ACCENTURE_GET_FAQS = BASE_URL + "/api/v1/tutorial_section/get_faqs";
	public static final String REQUEST_CANCELLATION_ORDER = BASE_URL + "/api/v1/order_cancellation_request";
	//ac coins
	public static final String AC_COIN_GET_HOMEPAGE = BASE_URL + "/in/api/v1/get_ac_coin_home_page";
	/**
	 * The AC coin contest calls share an '/in/api/v1' prefix, unlike the plain '/api/v1' paths
	 * above.
	 */
	public static final String AC_COIN_GET_CONTEST_RESULTS = BASE_URL + "/in/api/v1/get_ac_coin_contest_results";
	public static final String AC_COIN_GET_CONTESTS_WINNERS = BASE_URL + "/in/api/v1/get_ac_coin_contest_winners";
	public static final String AC_COIN_GET_CONTESTS = BASE_URL + "/in/api/v1/get_ac_coin_contests";
	public static final String AC_COIN_CLAIM_PRIZE = BASE_URL + "/in/api/v1/claim_ac_contest_prize";
	public static final String AC_COIN_PAYMENT = BASE_URL + "/in/api/v1/make_lottery_contest_payment";
	public static final String AC_COIN_CONTEST_DETAILS = BASE_URL + "/in/api/v1/get_ac_coin_contest_info";
	public static final String AC_COIN_CONTEST_GET_WINNERS = BASE_URL + "/in/api/v1/get_ac_contest_winners_for_animation";


	/**
	 * Fills GETCODE_URL with four parameters in a fixed order. The ints are written in decimal,
	 * while vendor_Id goes in unchanged; a null vendor id becomes the text 'null' through string
	 * concatenation. Example: getCouponCodeUrl(5, "v9", 3, 2) ends with
	 * 'user_id=5&vendor_id=v9&offer_id=3&quantity=2'.
	 */
	public static String getCouponCodeUrl(int user_id, String vendor_Id, int offer_id, int quantity) {
		return GETCODE_URL + "user_id=" + user_id + "&vendor_id=" + vendor_Id + "&offer_id=" + offer_id + "&quantity=" + quantity;
	}

	/**
	 * Appends phone and phone_code after the '?', starting with '&'. Example: ("98765", "91")
	 * yields the prefix followed by '&phone=98765&phone_code=91'. Values are not URL-encoded, so
	 * characters such as '+' or spaces must arrive already encoded.
	 */
	public static String getEditPhoneNumber(String ph_Number, String phCode) {
		return EDIT_PHONE_NUMBER + "&phone=" + ph_Number + "&phone_code=" + phCode;
	}

	/**
	 * With ignoreBASE true, returns the full profile-edit URL carrying an email parameter. With
	 * false, returns only the '&email=...' fragment, which a caller can append to another URL, for
	 * example getEditPhoneNumber's result, to send phone and email in one request.
	 */
	public static String getEditEmailAddress(String ph_Email, boolean ignoreBASE) {
		if (ignoreBASE)
			return EDIT_PHONE_NUMBER + "&email=" + ph_Email;
		return "&email=" + ph_Email;
	}

	/**
	 * Uses no '&', so birthday is the first key after the '?'. The date goes in verbatim, in
	 * whatever format the caller supplies. String.concat throws NullPointerException for a null
	 * argument, so a null date fails here rather than producing 'birthday=null'.
	 */
	public static String getEditDOB(String dobDate) {
		return EDIT_PHONE_NUMBER + "birthday=".concat(dobDate);
	}

	/**
	 * Appends a caller-built query directly after the '?', so the argument must begin with a key,
	 * e.g. 'name=a&city=b'. A null argument throws NullPointerException from concat.
	 */
	public static String editUserDetails(String reverceKeyValue) {
		return EDIT_PHONE_NUMBER.concat(reverceKeyValue);
	}

	/**
	 * Yields BOOKING_BASE_URL + 'user=' + the id. A null id becomes 'user=null', because +
	 * converts null to text.
	 */
	public static String getBookingUrl(String userIdValue) {
		return BOOKING_BASE_URL + "user=" + userIdValue;
	}

	/**
	 * One id parameter after the '?'; the value is not encoded, so an id containing '&' would
	 * split into extra parameters.
	 */
	public static String getGetSingleVendorDetails(String id) {
		return SINGLE_VENDOR_DETAILS + "id=" + id;
	}

	/**
	 * Same URL as getGetSingleVendorDetails plus a constant to_locale value. The locale is fixed
	 * here; there is no parameter for choosing another one.
	 */
	public static String getGetSingleVendorDetailsLanguage(String id) {
		return SINGLE_VENDOR_DETAILS + "id=" + id + "&to_locale=ar";
	}

	/**
	 * Sends the app version as a number and always adds os=android. Example: ("12", 40) ends with
	 * 'user_id=12&app_version=40&os=android'.
	 */
	public static String checkAvailablePrograms(String userId, int version_code) {
		return CHECK_PROGRAMS + "user_id=" + userId + "&app_version=" + version_code + "&os=android";
	}

	/**
	 * program_id comes first, then user_id. Neither value is encoded.
	 */
	public static String getMatchDatas(String programID, String userId) {
		return MATCH_DATAS + "program_id=" + programID + "&user_id=" + userId;
	}

	/**
	 * Single user_id parameter after the '?'.
	 */
	public static String getPendingInvites(String userId) {
		return CHECK_PENDING_INVITES + "user_id=" + userId;
	}

	/**
	 * Each URL carries exactly one prize_id parameter.
	 */
	public static String sendUsedPrizes(String prize_id) {
		return USED_PRIZES + "prize_id=" + prize_id;
	}

	// Only BASE_URL and getBaseUrl() change; the URL fields above keep the value from class load.
	public static void reloadBASEURL(String url)
	{
		// Nothing here validates url. Code that needs the new host must build its paths from
		// getBaseUrl() after this call rather than read the prebuilt fields.
		BASE_URL=url;
	}

	/**
	 * Returns the current BASE_URL, which after reloadBASEURL can differ from the host inside the
	 * prebuilt fields. In this class only VIEW_PROFILE_URL was initialized through this method.
	 */
	public static  String getBaseUrl(){
		return BASE_URL;
	}

}
