/*
 * Reads registration and live-status flags for the two card programs from the default shared
 * preferences. get returns one process-wide instance built from the first context passed, while
 * the public constructor creates separate instances over the same preferences. Each check reads
 * preferences on every call, and absent keys count as false.
 */
package com.welneLia.application;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class YapStatus {
    public static final String PARAM_TAB_SWITCH = "tab_switch";
    private final SharedPreferences prefs;
    private static YapStatus mSingleton = null;

    public YapStatus(Context ctx) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(ctx);
    }

    public static synchronized YapStatus get(Context ctx) {
        if (mSingleton == null) {
            mSingleton = new YapStatus(ctx);
        }
        return mSingleton;
    }

    /**
     * True only when yap_live is set and at least one of the two registration flags is set; for
     * example, yap_live true, lvqk false and rbl true gives true.
     */
    public boolean checkIfYAPisOn() {
        boolean yap_live = prefs.getBoolean("yap_live", false);
        if (!yap_live) {
            return false;
        }
        boolean lvqk_yap = prefs.getBoolean("is_lvqk_registration", false);
        boolean rbl_yap = prefs.getBoolean("is_rbl_registration", false);
        if (!lvqk_yap && !rbl_yap) {
            return false;
        }
        return true;
    }

    /**
     * Requires both registration flags, unlike checkIfYAPisOn, which needs only one of them plus
     * yap_live.
     */
    public boolean checkIfBothCardsAreLive() {
        boolean lvqk_card_live = prefs.getBoolean("is_lvqk_registration", false);
        boolean rbl_card_live = prefs.getBoolean("is_rbl_registration", false);
        if (lvqk_card_live && rbl_card_live) {
            return true;
        }
        return false;
    }

    public boolean checkIfLVQKisLive() {
        return prefs.getBoolean("is_lvqk_registration", false);
    }

    public boolean checkIFUserRegisteredLVQK() {
        return prefs.getBoolean("is_lvqk_already_registered", false);
    }

    public boolean checkIfRBLisLive() {
        return prefs.getBoolean("is_rbl_registration", false);
    }

    public boolean checkIFUserRegisteredRBL() {
        return prefs.getBoolean("yap_registered", false);
    }

    public String getSwitchTabValue(boolean isFromLVQK) {
        return isFromLVQK ? "lvqk" : "rbl";
    }
}
