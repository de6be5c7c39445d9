/*
 * Holds the string keys that name stored settings and flags, plus a few fixed values, as
 * compile-time constants on a companion object, so callers write PrefsUtil.NAME without an
 * instance. Each const is inlined where it is used. Changing a value therefore changes which
 * stored entry every caller reads and writes, and data saved under the old string is no longer
 * found. Two arrays group a subset of the keys by stored type: 19 keys in boolPrefsList and 12 in
 * stringPrefsList. Every other key belongs to neither array.
 */
package com.welneLia.kotlin.constants

/**
 * The class has no instance members, so constructing PrefsUtil yields nothing useful; all access
 * goes through the companion.
 */
class PrefsUtil {

    /**
     * Kotlin allows const val only at top level or inside an object, which is why the keys sit in
     * this companion; the two arrays are plain vals, built when the companion is first
     * initialized.
     */
    companion object
    {
        // These three location keys carry no FLAG_ prefix, unlike most keys below; the prefix is
        // only a naming habit and changes nothing about how a key is stored or looked up.
        const val CITY = "city"
        const val LOCALITY = "locality"
        const val PIN_CODE = "pinCode"
        // These are two independent keys: each entry is written and read on its own, so one can be
        // present while the other is absent.
        const val ENABLE_BACKGROUND_SYNC = "enable_background_sync"
        const val BACKGROUND_SYNC_FREQUENCY = "background_sync_frequency"
        const val FLAG_SNS_REGISTER = "sns_register"
        const val FLAG_REWARDS = "rewards_live"
        const val FLAG_MONETARY = "monetary_live"
        const val FLAG_PHONE = "phone"
        const val FLAG_APPRECIATION = "appreciation_live"
        const val FLAG_CONTEST = "contest_live"
        const val FLAG_IS_APPROVER = "is_approval_enabled"
        const val FLAG_IS_NOMINATED_AMOUNT = "is_nominated_amount"
        const val FLAG_LSW = "is_lsw_live"
        // Start and end dates are separate keys; nothing in this class ensures the end date comes
        // after the start date.
        const val FLAG_SYNC_START_DATE = "sync_start_date"
        const val FLAG_SYNC_END_DATE = "sync_end_date"
        const val FLAG_LVQK_BANK_ACTIVE = "is_lvqk_bank_active"
        const val FLAG_IS_CORPORATE_SWITCHABLE = "is_corporate_switchable"
        const val FLAG_LVQK_REGISTRATION = "is_lvqk_registration"
        const val FLAG_IS_LOCALIZATION = "is_localization"
        const val FLAG_IS_NOMINATION_MOBILE = "is_nomination_mobile"
        const val FLAG_SHOW_LUCKY_WHEEL = "show_lucky_wheel"
        // The value is camelCase while most values are snake_case; keys match exactly and
        // case-sensitively, so the spelling of this string, not the constant's name, is what
        // stored data must agree with.
        const val FLAG_AUTOSCROLL_BANNERS = "isAutoScrollBanners"
        const val FLAG_DPL_MENU = "dpl_menu_status"
        const val FLAG_SHOW_DPL_COMING_SOON = "show_dpl_coming_soon"
        const val FLAG_GIFT_TO_COLLEAGUE = "gift_to_colleagues"
        const val FLAG_HIDE_ADD_POINTS_WALLET = "hide_add_wallet_points"
        const val FLAG_HIDE_ADD_GIFT_CARD = "hide_add_gift_card_mobile"
        const val FLAG_HIDE_WALLET = "hide_wallet_mobile"
        const val FLAG_HIDE_ZERO_VALUE_POINTS_IN_GIVE_AWARD = "hide_zero_value_points"
        const val FLAG_HIDE_POINTS_IN_GIVE_AWARD = "hide_points_in_give_award"
        const val FLAG_HIDE_MY_BUZZ = "hide_my_buzz_mobile"
        const val FLAG_HIDE_TEAM_BUZZ = "hide_team_buzz_mobile"
        const val FLAG_HIDE_GLOBAL_BUZZ = "hide_global_buzz_mobile"
        const val FLAG_HIDE_LOOKUP_COLLEAGUE = "hide_lookup_mobile"
        const val FLAG_HIDE_HOBBY_CLUB_CALENDAR = "hide_hobby_club_calendar_mobile"
        const val FLAG_HIDE_AC_SYNC = "hide_data_sync_ac_care"
        const val FLAG_DISABLE_FILTERS_APP = "diable_filter_app"
        const val FLAG_SHOW_FITNESS_HOME = "show_fitness_home"
        const val FLAG_HIDE_BUDGET_GIVE_AWARD = "hideBudgetGiveAward"
        const val FLAG_SHOW_TUTORIALS = "isTutorial_mobile"
        const val FLAG_BANNERS_SHOWN = "banners_shown"
        const val FLAG_HIDE_POINTS_BUDGET_NOMINATION = "hidePointsOfBudgetNomination"
        const val FLAG_HIDE_BUDGETS_NOMINATION_MOBILE = "hide_budgets_in_nomination_mobile"
        const val FLAG_HIDE_VALUE_STATEMENT_NOMINATION = "hide_value_statement_nomination"
        const val FLAG_SHOW_AMAZON_MARKETPLACE_TAB = "show_amazon_marketplace_tab"
        const val FLAG_SHOW_NON_MONETARY_DESC = "show_nonmon_description"
        const val FLAG_SHOW_MONETARY_DESC = "showMonDescription"
        const val FLAG_HIDE_MY_BUDGETS = "hide_my_budgets"
        const val FLAG_HIDE_DOJ_LSW = "hide_doj_lsw"
        const val FLAG_HIDE_POINTS_OF_BUDGET_IN_GIVE_AWARD = "hidePointsOfBudgetGiveAward"
        const val FLAG_SHOW_DESC_VENDOR = "show_desc_vendor_mobile"
        const val FLAG_HIDE_VALUE_STATEMENT = "hideValueStatement"
        const val FLAG_AC_CARE_CHALLENGE_CREATION_DISABLED = "ac_care_challenge_creation_disabled"
        const val FLAG_HIDE_CC_GIVE_AWARD_MOBILE = "hide_cc_give_award_mobile"
        const val FLAG_FITNESS_MENU_TITLE = "fitness_menu_title"
        const val FLAG_IS_SURVEY_LIVE = "is_survey_live"
        const val FLAG_HIDE_NOMINATION_POINTS = "hide_points_nomination"
        const val FLAG_HIDE_PERSONAL_EMAIL_ID_PROFILE_RNR = "hide_personalemailid_from_myprofile"
        const val FLAG_HIDE_REDEEM_YOUR_POINTS_MOBILE = "hide_redeem_mobile"
        const val FLAG_ACTIVE_RNR_API_MOBILE = "isActiveRnR_api_mobile"
        const val FLAG_HUNTER_GAME = "hunter_games_live"
        const val IS_HIDE_TABBAR_ON_MOBILE = "is_hide_tabbar_on_mobile"
        // The mixed-case value "employeeID" is matched exactly, so a lookup with "employeeId"
        // would find nothing; this key is one of the 12 in stringPrefsList.
        const val FLAG_EMP_ID = "employeeID"
        const val FLAG_GIFT_TO_COLLEAGUE_USER_LEVEL = "is_hide_gift_to_colleague"
        const val FLAG_HIDE_SORT_FILTER = "hide_sort_filter_mobile"
        const val FLAG_GAMEZOP_PUBID = "gamezop_pubid"
        const val FLAG_GAMEZOP = "gamezop"
        const val FLAG_EXP_DATE = "expiry_date"
        const val FLAG_CORPORATE_NAME = "corporate_name"
        const val FLAG_CUSTOM_REACTION_ON_BUZZ = "custom_reactions_on_buzz"
        const val FLAG_DISABLE_MY_VOUCHERS = "disable_my_vouchers_mobile"
        const val FLAG_IS_BUY_NOW_RATING = "is_buy_now_rating"
        const val FLAG_IS_COMMENT_APPROVE = "is_comment_approve"
        const val FLAG_IS_COMMENT_REJECT = "is_comment_reject"
        const val FLAG_SHOW_AVATAR = "is_avatar_show"
        const val FLAG_SHOW_AUDIO = "is_audio_on"
        const val FLAG_SHOW_VIDEO = "is_video_on"
        const val FLAG_SHOW_IMAGE = "is_image_on"
        const val FLAG_IS_MULTIPLE_MEDIA_UPLOAD_ALLOWED = "isMultipleMediaUploadAllowed"
        const val FLAG_APPRECIATION_RECEIVED_MOBILE = "appreciation_received_mobile"
        const val FLAG_CORPORATE_LOGO = "corporate_logo_path"
        const val FLAG_ACTION_BAR_LOGO = "action_bar_logo_path"
        const val FLAG_POLL = "poll_live"
        const val FLAG_IS_MANAGER = "is_manager"
        const val FLAG_IS_NOMINATOR = "is_nominator"
        const val FLAG_REIMBURSEMENT = "is_reimbursement_live"
        const val FLAG_IS_MANAGER_APPR = "is_manager_appreciate"
        const val FLAG_GENDER = "gender"
        const val FLAG_IS_KOTAK_INFINITY_AWARD = "is_kotak_infinity_award"
        const val FLAG_DISPLAY_MONTH_FIRST = "dmy_date_format"
        const val FLAG_DISPLAY_TIME = "display_time"
        const val FLAG_HIDE_EMP_ID_PROFILE_RNR = "hide_employeeid_from_myprofile"
        const val FLAG_HIDE_AWARD_RECEIVED = "hide_award_received_mobile"
        const val FLAG_SWITCH_LVQK_REGISTER = "is_switch_lvqk_register"
        const val FLAG_HIDE_REDEEM_POINT_WALLET_PAGE = "hide_redeem_points_wallet_page_mobile"
        const val FLAG_IS_TEAM_APPRECIATION = "is_team_appreciation"
        const val FLAG_IS_TEAM_APPRECIATION_GIVE_AWARD = "is_multiple_awarding_buzz_give_award"
        const val FLAG_IS_TEAM_APPRECIATION_NOMINATE = "is_multiple_awarding_buzz_nominate"
        const val FLAG_IS_ANIMATION_SHOWED = "is_animation_shown"
        const val FLAG_IS_ANIMATION_ON = "is_animation_on"
        const val FLAG_ONEFIN = "is_onefin_lve"
        const val FLAG_PERSONAL_LOAN = "is_personalLoan"
        const val FLAG_AMAZONFLEX_REFERRAL_STATUS = "disable_flex_referral"
        const val FLAG_IS_HIDE_MY_PRIZES = "is_hide_my_prizes"
        // FLAG_DATABASE and FLAG_LOGIN are in boolPrefsList, while the four keys after them are in
        // stringPrefsList; SharedPreferences throws ClassCastException when an entry is read with
        // a getter of another type, so each key must stay with its type.
        const val FLAG_DATABASE = "database"
        const val FLAG_LOGIN = "login"
        // SharedPrefsUtil's private authKey holds this same string, so its authToken getter reads
        // the entry stored under this key in the default preferences.
        const val FLAG_AUTH_KEY = "authentication_token"
        // Equal to SharedPrefsUtil's fullNameKey, so both name the same stored entry.
        const val FLAG_FULL_NAME = "full_name"
        const val FLAG_EMAIL = "email"
        const val FLAG_CARD_ID = "card_id"
        const val FLAG_RBL_REGISTRATION = "is_rbl_registration"
        const val FLAG_WISH_FEATURE = "is_wish_enabled"
        const val FLAG_YD_REDIRECT = "wellnessEapRedirectToYD"
        const val FLAG_LVQK_ALREADY_REGISTERED = "is_lvqk_already_registered"
        const val FLAG_WELLNESS_DEMO = "flag_wellness"
        const val FLAG_WELLNESS_DEMO_AFTER_FIRST = "flag_wellness_after_first"
        // This is the only Int constant here, while the vendor ID on the next line is a String of
        // digits; Kotlin will not compile == between an Int and a String, so one side must be
        // converted before comparing.
        const val MAYA_PRODUCT_ID = 66
        const val MAYA_VENDOR_ID = "67264"
        const val FLAG_IS_HIDE_OFFERS = "is_hide_offers"
        const val FLAG_IS_HIDE_CATEGORY_MOBILE = "hide_categories_mobile"
        const val FLAG_IS_HIDE_FAMILY_MEMBER = "is_hide_family_member"
        const val FLAG_IS_HIDE_NOMINATION_STATUS = "nomination_status_hide_mobile"
        const val FLAG_IS_HIDE_PENDING_APPROVAL = "pending_approval_hide_mobile"
        const val FLAG_SHOW_AWARD_FILTER_PENDING_APPROVAL_TAB = "award_name_filter_pending_approval_mobile"
        const val FLAG_IS_HIDE_RESERVATION = "is_hide_reservation"
        const val FLAG_LOYALTY_PROGRAM_CHECK = "loyality_program_check"
        const val IS_REVOKE_CONSENT_ON = "is_revoke_consent_on"
        const val FLAG_IS_CC_EMAIL_ON_NON_MONETARY = "non_monetary_cc_email_on"
        const val FLAG_IS_FAQ_LIVE = "hide_faq_mobile"
        const val FLAG_SHOW_TEAM_BUZZ_JOB_FAMILY_USER_WISE = "show_team_buzz_job_family_user_wise"
        const val FLAG_ENABLE_ANNOUNCEMENTS = "announcement_view_on_mobile"
        const val FLAG_SYNC_FITNESS_INITIAL = "fitness_sync_initial"
        // Unlike the constant names, these three values have no fitness prefix, so any other code
        // that uses "last_synced_date" in the same preferences file would read and overwrite this
        // same entry.
        const val FLAG_FITNESS_LAST_SYNCED_DATE = "last_synced_date"
        const val FLAG_FITNESS_LAST_SYNCED_CALORIES = "last_synced_calories"
        const val FLAG_FITNESS_LAST_SYNCED_STEP_COUNT = "last_synced_step_count"
        const val FLAG_FITNESS_CAN_CREATE_FITNESS_RESOURCES = "can_create_fitness_resources"
        const val OPD_FLOW = "opd_flow"
        const val FLAG_REDIRECTION_TO_WISH_CARDS = "redirection_to_wish_cards"
        const val FLAG_SHOW_ATCITE_WISH_FEATURE = "show_new_wish_cards_mobile"
        const val FLAG_IS_WELLNESS_EAP_ENABLED = "is_wellness_eap_enabled"
        const val SESSION_TITLE_OFF = "session_title_off"
        // These values are capitalized, unlike the keys; String equality is case-sensitive, so
        // "image" does not equal MEDIA_TYPE_IMAGE.
        const val MEDIA_TYPE_IMAGE = "Image"
        const val MEDIA_TYPE_VIDEO = "Video"
        const val MEDIA_TYPE_AUDIO = "Audio"
        const val IS_FITNESS_MODULE_ENABLED_ANDROID = "androidFitnessModule"
        const val IS_FITNESS_TAB_ON_ANDROID = "is_fitnessTab_on_android"
        const val FLAG_HOF = "is_hof_live"
        const val FLAG_PAYSENSE = "show_paysense"
        const val FLAG_CLASSIFIED = "show_classified"
        const val FLAG_PRODUCTS = "show_products"
        const val FLAG_ICE_INSR = "show_ice_insurance"
        const val FLAG_YAP_LIVE = "yap_live"
        const val FLAG_YAP_REGISTERED = "yap_registered"
        const val FLAG_IS_TURNER_LIVE = "is_turner_live"
        const val FLAG_IS_PINCODE_HARDCODED = "is_pincode_hardcoded"
        const val FLAG_HOBBY_CLUB_LISTING = "hobby_club_enable_category"
        const val FLAG_PHYSICAL_ORDER_PHONE_NUMBER_VERIFICATION = "is_physical_order_verification_on"
        // The value contains '@'; a preference key may be any string, but it must be used exactly
        // character for character.
        const val TAGGING_IN_BUZZ = "tagging_on_buzz_using_@"
        const val TAGGING_IN_COMMENTS = "tagging_in_comments"

        // Preference keys stored as booleans
        val boolPrefsList = arrayOf(
            FLAG_CLASSIFIED,
            FLAG_PRODUCTS,
            FLAG_ICE_INSR,
            FLAG_PAYSENSE,
            FLAG_REWARDS,
            FLAG_MONETARY,
            FLAG_POLL,
            FLAG_APPRECIATION,
            FLAG_HOF,
            FLAG_LSW,
            FLAG_ONEFIN,
            FLAG_CONTEST,
            FLAG_YAP_LIVE,
            FLAG_YAP_REGISTERED,
            FLAG_SNS_REGISTER,
            FLAG_IS_MANAGER,
            FLAG_DATABASE,
            FLAG_LOGIN,
            FLAG_GAMEZOP
        )

        // Preference keys stored as strings
        val stringPrefsList = arrayOf(
            FLAG_AUTH_KEY, FLAG_FULL_NAME, FLAG_EMAIL, FLAG_EMP_ID, FLAG_PHONE, FLAG_GENDER,
            FLAG_CORPORATE_NAME, FLAG_CARD_ID, FLAG_EXP_DATE, FLAG_CORPORATE_LOGO,
            FLAG_ACTION_BAR_LOGO, FLAG_GAMEZOP_PUBID
        )
        // These constants come after the arrays, which is allowed because const values are fixed
        // at compile time; none of the keys from here down appears in either array.
        const val FLAG_SHOW_MY_FAVOURITES = "show_myfavourites_mobile"
        const val FLAG_FACEBOOK_SOCIAL_SHARING = "is_social_sharing_facebook_mobile"
        const val FLAG_LINKED_IN_SOCIAL_SHARING = "linked_in_social_sharing"
        const val FLAG_LINKED_IN_SOCIAL_SHARING_MESSAGE_EDITABLE = "is_social_sharing_linkedIN_edit_message_mobile"
        const val FLAG_ENABLE_BANK_TRANSFER = "enable_bank_transfer_mobile"
        // The token and its expiry are stored under two keys, so writing one leaves the other
        // unchanged.
        const val GET_FITHUB_TOKEN = "fithub_webview_token"
        const val GET_FITHUB_TOKEN_EXPIRY = "fithub_webview_token_expiry"
        const val SHOW_SYNC_BUTTON_HOME = "show_fitness_sync_on_home"
        const val SHOW_ADVA_GIVE_AWARD = "adva_suggestions_giveaward"
        const val SHOW_ADVA_NOMINATE = "adva_suggestions_nominate"
        const val SHOW_ADVA_APPRECIATE = "adva_suggestions_appreciate"
    }



}
