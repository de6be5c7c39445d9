/*
 * Gathers shared constants used across the health screens: period names, integer codes, string
 * keys, fragment tags and row-type ids. It also provides a small helper that formats minutes as
 * hours and minutes. Everything lives in a companion object, so the values are used without
 * creating an instance.
 */
package com.welneLia.accare.healthAdapters

class HealthConstUtils {
    companion object{
        const val TYPE_MONTH = "month"
        const val TYPE_WEEK = "week"
        const val TYPE_TODAY = "today"
        const val RESTART_STEPS_ACTIVITY_CODE = 99
        const val CODE_FITNESS_PERMISSION = 134
        const val REQUEST_CHECK_SETTINGS = 100
        const val CODE_GOOGLE_SIGN = 145
        const val FLAG_FIT_CONNECTED = "google_fit_connected"
        /**
         * Tab indices run from 0 to 4 across the TAB_ constants; 3 and 4 are declared further
         * down.
         */
        const val TAB_MY_CHALLENGES = 0
        const val TAB_PERSONAL_CHALLENGES = 1
        const val TAB_CORPORATE_CHALLENGES = 2
        const val FIRST_STEP_RECORDED = "first_step_recorded"
        const val LAST_STEP_COUNTED = "last_step_counted"
        const val PREVIOUS_WALKED_STEPS = "previous_walked_step_count"
        const val TAB_INVITE_INDIVIDUAL_CHALLENGES = 3
        const val TAB_INVITE_TEAM_CHALLENGES = 4
        const val FLAG_CURRENT_SPLIT = "current_split"
        const val FLAG_PAUSED_LAST_STEP_COUNT = "paused_steps_last_count"
        const val FLAG_PAUSE_STEPS_TAKEN = "paused_steps_taken"
        const val FLAG_LAST_RECORDED_STEP = "last_recorded_step"
        const val FLAG_SESSION_STATE_RESUMED = "session_state_resumed"
        const val TAG_DAILY_STEPS_FRAG = "DailyStepsFrag"
        const val TAG_HEALTH_FRAG = "HealthFrag"
        const val TAG_BMI_ONBOARDING_FRAG = "BmiOnboardingFrag"
        const val TAG_BMI_FRAG = "BmiFrag"
        const val TAG_WEIGHT_FRAG = "WeightFrag"
        const val TAG_WATER_LOGGER_FRAG = "WaterFrag"
        const val REFRESH_HISTORY_DATA = "REFRESH_HISTORY_DATA"
        /**
         * The row-type ids 0 to 15 are all distinct, which RecyclerView needs in order to tell
         * layouts apart; ChallengeTeamsAdapter uses 4 for title rows and 5 for team rows.
         */
        const val TYPE_STEPS_HEADER = 0
        const val TYPE_CTA = 1
        const val TYPE_FITNESS_HORIZONTAL_SCROLL = 2
        const val TYPE_CHALLENGES_HORIZONTAL_SCROLL = 3
        const val TYPE_TITLES_CHALLENGES = 4
        const val TYPE_ITEM_CHALLENGES = 5
        const val TYPE_DAILY_AVG = 6
        const val TYPE_FITNESS_FITHUB_TILE_SCROLL = 7
        const val TYPE_STEPS_HEADER_NEW_UI = 8
        const val TYPE_CTA_NEW_UI = 9
        const val TYPE_GOAL_CTA = 10
        const val TYPE_LEADERBOARD_CTA = 11
        const val TYPE_ITEM_NO_CHALLENGES = 12
        const val TYPE_FITNESS_TASKS = 13
        const val TYPE_BADGE_VAULT = 14
        const val TYPE_FITNESS_TIERS = 15

        /**
         * This second set reuses 0 to 3 and adds -1, so its values overlap the row-type ids above
         * and the two sets must not be compared with each other.
         */
        const val TYPE_DOCUMENTS = 0
        const val TYPE_VIDEOS = 1
        const val TYPE_IMAGES = 2
        const val TYPE_LINKS = 3
        const val TYPE_FILES = -1

        /**
         * Integer division and remainder split the total; for example, 135 gives 2 and 15,
         * formatted as "02:15". Hours are not wrapped at 24, so 1500 gives "25:00".
         */
        fun minutesToHHMM(minutes: Int): String {
            val hours = minutes / 60
            val remainingMinutes = minutes % 60
            return String.format("%02d:%02d", hours, remainingMinutes)
        }
    }
}
