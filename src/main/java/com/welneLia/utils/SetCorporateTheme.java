/*
 * Applies per-tenant styling to Android views, dialogs and widgets by reading a corporate id
 * string from the default SharedPreferences under the key "font_corporate_id". Almost every method
 * reads that id again on each call and walks an if/else chain or a switch, so the first matching
 * branch wins. setColor is the only writer of the three static fields. Many styling methods end
 * with a branch guarded by flag that uses those fields, so setColor must run for the current id
 * before they can style ids that have no explicit branch. Some methods leave the view untouched
 * when no branch matches, while others apply a default style in a final else.
 */
package com.welneLia.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.google.android.material.tabs.TabLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.welneLia.R;
import com.welneLia.kotlin.AdvaFloatingButton;

/**
 * Has no instance members and keeps all of its state in the static fields below. One setColor call
 * therefore affects every later styling call in the same process, whichever screen makes it.
 */
public class SetCorporateTheme {
    /**
     * Becomes true when setColor matches id 1519, 1521, 1693 or 1699. Only setColor assigns it,
     * and it only ever assigns true. The styling methods test it as their last condition, after
     * their explicit id checks, to apply colorPrimary or colorSecondary to ids they don't list by
     * name.
     */
    static boolean flag=false;
    /**
     * Holds an R.color resource id, not a resolved ARGB int, and stays 0 until setColor runs.
     * Callers therefore pass it through ContextCompat.getColor, Resources.getColor or
     * ResourcesCompat.getColor before use. Resolving it while it is still 0 throws
     * Resources.NotFoundException.
     */
    static int colorPrimary;
    /**
     * The second resource id of the pair chosen by setColor, also 0 until setColor runs. Flag
     * branches use it for backgrounds and fills, for example in changeWalletBackground and
     * customizeLocationRecyclerView, and for image tints, as in changeDrawableTint.
     */
    static int colorSecondary;

    /**
     * Maps the stored id to a primary/secondary color resource pair and, for four ids, sets flag.
     * Example: stored id "1693" selects its pair and sets flag=true, so a later changeViewColor
     * call, which has no "1693" branch, falls to its flag branch and paints colorPrimary. Stored
     * id "1014" also selects a pair but leaves flag unchanged, because the styling methods give
     * 1014 explicit branches. Any id with no case gets the default pair.
     */
    public static void setColor(Context context) {
        // Reads the preference again on every call, so a changed id is picked up the next time
        // setColor runs. Only the three static fields keep anything between calls.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // When the key is absent, getString returns the supplied default, which matches none of
        // the cases below. Control then reaches the default branch.
        String corporate_id = sharedPref.getString("font_corporate_id", "");

        // A switch on a String compares with equals, so an id must match exactly, with no trimming
        // and no numeric parsing.
        switch (corporate_id) {
            // The four cases that set flag (1519, 1521, 1693, 1699) are styled through the flag
            // branch in many of the other methods, which don't list them by name. The cases that
            // don't set flag have their own explicit branches in most of those methods.
            case "1519":
                colorPrimary=R.color.sohar_primary_color;
                colorSecondary=R.color.sohar_secondary_color;
                flag=true;
                break;
            case "1521":
                colorPrimary=R.color.bosch_primary_color;
                colorSecondary=R.color.bosch_secondary_color;
                flag=true;
                break;
            // 1053 falls through to 1051's body, so both ids share one pair. Other methods
            // likewise test the two together.
            case "1053":
            case "1051":
                colorPrimary=R.color.app_bg_color_bcg;
                colorSecondary=R.color.app_bg_color_bcg_white;
                break;
            case "1257":
                colorPrimary=R.color.novo_primary_color;
                colorSecondary=R.color.white;
                break;
            case "1014":
                colorPrimary=R.color.accenture_primary_color;
                colorSecondary=R.color.accenture_secondary_color;
                break;
            case "1276":
                colorPrimary=R.color.schbang_primary_color;
                colorSecondary=R.color.schbang_secondary_color;
                break;
            case "1312":
                colorPrimary=R.color.atc_india_primary_color;
                colorSecondary=R.color.atc_india_secondary_color;
                break;
            case "1095":
                colorPrimary=R.color.tabreed_primary_color;
                colorSecondary=R.color.tabreed_secondary_color;
                break;
            case "1693":
                colorPrimary=R.color.zeta_primary_color;
                colorSecondary=R.color.zeta_secondary_color;
                flag=true;
                break;
            case "450":
                colorPrimary = R.color.app_bg_color_ey;
                colorSecondary = R.color.app_bg_color_ey_grey;
                break;
            case "1699":
                colorPrimary = R.color.deloitte_primary_color;
                colorSecondary = R.color.deloitte_secondary_color;
                flag=true;
                break;
            // Sets the default pair but doesn't touch flag, so flag keeps whatever an earlier call
            // set.
            default:
                colorPrimary = R.color.app_login_color;
                colorSecondary=R.color.app_bg_light;
                break;
        }
    }


    /**
     * Applies a full style resource to the context for seven ids: 1276, 1312, 1095, 1519, 1521,
     * 1699 and 1693. Any other id leaves the current theme unchanged. Context.setTheme affects
     * views inflated afterwards, so an Activity must call this before setContentView for its
     * layout to pick up the style. This id list differs from setColor's: 1014, 1257, 1051/1053 and
     * 450 get no theme here.
     */
    public static void setTheme(Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);


        // Each branch reads the preference again. The first equal id wins and the later
        // comparisons are skipped.
        if(sharedPref.getString("font_corporate_id", "").equals("1276")){
            context.setTheme(R.style.AppThemeSchbang);
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1312")){
            context.setTheme(R.style.AppThemeATCIndia);
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1095")){
            context.setTheme(R.style.AppThemeTabreed);
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1519")){
            context.setTheme(R.style.AppThemeSOHAR);
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1521")){
            context.setTheme(R.style.AppThemeBosch);
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1699")){
            context.setTheme(R.style.AppThemeDeloitte);
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1693")){
            context.setTheme(R.style.AppThemeZeta);
        }
    }


    /**
     * Builds a new Dialog with a style chosen by id and returns it without showing it, so the
     * caller must set content and call show. Every id gets a dialog, and unmatched ids use
     * AppTheme. The styled ids differ from setTheme's: 1014, 1257 and 1051/1053 have dialog styles
     * here, while 1276, 1312, 1095 and 1519 fall to the default.
     */
    public static Dialog setPaymentDialogTheme(Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        Dialog dialog;

        if (sharedPref.getString("font_corporate_id", "").equals("1014")) {
            dialog = new Dialog(context, R.style.AppThemeAccenture);
        } else if (sharedPref.getString("font_corporate_id", "").equals("1257")) {
            dialog = new Dialog(context, R.style.AppThemeNovo);
        } else if (sharedPref.getString("font_corporate_id", "").equals("1053") || sharedPref.getString("font_corporate_id", "").equals("1051")) {
            dialog = new Dialog(context, R.style.AppThemeBCG);
        } else if (sharedPref.getString("font_corporate_id", "").equals("1521")) {
            dialog = new Dialog(context, R.style.AppThemeBosch);
        }else if(sharedPref.getString("font_corporate_id", "").equals("1699")){
         dialog=new Dialog(context,R.style.AppThemeDeloitte);
        }else if(sharedPref.getString("font_corporate_id", "").equals("1693")){
            dialog=new Dialog(context,R.style.AppThemeZeta);
        }
        else {
            // Reached for every id not listed above, including an absent key, so the method never
            // returns null.
            dialog = new Dialog(context, R.style.AppTheme);
        }

        return dialog;

    }



    /**
     * Returns a new AlertDialog.Builder whose theme matches the id. Callers chain title, message
     * and buttons onto it, then create or show it. Ids 1312, 1521, 1051/1053 and 450 have no
     * branch and get the generic AlertDialogCustom style, as does any unknown id.
     */
    public static AlertDialog.Builder customizeAlertDialog(Context context){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        AlertDialog.Builder builder;

        if(sharedPref.getString("font_corporate_id", "").equals("1014")){
            builder = new AlertDialog.Builder(context, R.style.AlertDialogCustomAccenture);
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1276")){
            builder = new AlertDialog.Builder(context, R.style.AlertDialogCustomSchbang);
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1257")){
            builder = new AlertDialog.Builder(context, R.style.AlertDialogCustomNovo);
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1095")){
            builder = new AlertDialog.Builder(context, R.style.AlertDialogCustomTabreed);
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1519")){
            builder = new AlertDialog.Builder(context, R.style.AlertDialogCustomSOHAR);
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1699")){
            builder = new AlertDialog.Builder(context, R.style.AlertDialogCustomDeloitte);
        }else if(sharedPref.getString("font_corporate_id", "").equals("1693")){
            builder = new AlertDialog.Builder(context, R.style.AlertDialogCustomZeta);
        }
        else{
            // A fallback for all remaining ids. Because of it, a builder is always returned.
            builder = new AlertDialog.Builder(context, R.style.AlertDialogCustom);
        }

        return builder;
    }

    /**
     * Same lookup pattern as customizeAlertDialog, but it builds a ProgressDialog and reuses the
     * alert-dialog styles. Id 1276 has an alert style in customizeAlertDialog but no branch here,
     * so its progress dialog gets AlertDialogCustom. The dialog is returned unshown.
     */
    public static ProgressDialog customizeProgressDialog(Context context) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        ProgressDialog progressDialog;

        if (sharedPref.getString("font_corporate_id", "").equals("1014")) {
            progressDialog = new ProgressDialog(context, R.style.AlertDialogCustomAccenture);
        } else if (sharedPref.getString("font_corporate_id", "").equals("1257")) {
            progressDialog = new ProgressDialog(context, R.style.AlertDialogCustomNovo);
        } else if (sharedPref.getString("font_corporate_id", "").equals("1095")) {
            progressDialog = new ProgressDialog(context, R.style.AlertDialogCustomTabreed);
        } else if (sharedPref.getString("font_corporate_id", "").equals("1519")) {
            progressDialog = new ProgressDialog(context, R.style.AlertDialogCustomSOHAR);
        } else if (sharedPref.getString("font_corporate_id", "").equals("1699")) {
            progressDialog = new ProgressDialog(context, R.style.AlertDialogCustomDeloitte);
        } else if (sharedPref.getString("font_corporate_id", "").equals("1693")) {
            progressDialog = new ProgressDialog(context, R.style.AlertDialogCustomZeta);
        } else {
            // Any id without a branch gets the generic alert style, so the return value is never
            // null.
            progressDialog = new ProgressDialog(context, R.style.AlertDialogCustom);
        }

        return progressDialog;
    }




    /**
     * Replaces the button's background and sets a matching text color for each listed id. Ids 450
     * and 1014 get drawable resources. Ids 1276, 1312 and 1095 get a color resource, which
     * setBackgroundResource turns into a flat ColorDrawable and so drops any shape or ripple the
     * old background had. Ids 1051/1053 are tinted instead, which keeps the existing shape. If no
     * id matches and flag is false, the button is left as it is.
     */
    public static void changeButtonColor(Context context, Button b){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        if(sharedPref.getString("font_corporate_id", "").equals("450")){
            // A drawable resource, so the shape and states come from that drawable, not from this
            // code.
            b.setBackgroundResource(R.drawable.ey_button_square);
            b.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1014")){
            b.setBackgroundResource(R.drawable.accenture_button);
            b.setTextColor(ContextCompat.getColor(context, R.color.accenture_primary_color));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1276")){
            // A color id passed to setBackgroundResource becomes a plain rectangular background of
            // that color.
            b.setBackgroundResource(R.color.schbang_primary_color);
            b.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1312")){
            b.setBackgroundResource(R.color.atc_india_primary_color);
            b.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1095")){
            b.setBackgroundResource(R.color.tabreed_primary_color);
            b.setTextColor(ContextCompat.getColor(context, R.color.white));
        }

        else if(sharedPref.getString("font_corporate_id", "").equals("1051")||sharedPref.getString("font_corporate_id", "").equals("1053")){
            // Tints rather than replaces, so the button keeps the background drawable it already
            // had, and only its color changes.
            b.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_bg_color_bcg)));
            b.setTextColor(ContextCompat.getColor(context, R.color.app_bg_color_bcg_white));

        }
       else if(flag){
           b.setBackgroundResource(colorPrimary);
           b.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
    }



    /**
     * Tints the existing button background instead of replacing it, so shapes and state drawables
     * survive. The "1519" branch and the final flag branch both resolve colorPrimary, so they give
     * the right color only after setColor has run for the stored id. Example: after setColor with
     * "1521" stored, flag is true and colorPrimary is that id's primary resource. "1521" has no
     * branch here, so the last branch tints the button with that color and sets white text.
     */
    public static void changeButtonTint(Context context, Button b){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        if(sharedPref.getString("font_corporate_id", "").equals("450")){
            // A tint list built from one color applies that color in every state, so pressed and
            // disabled states don't change color through the tint.
            b.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_bg_color_ey)));
            b.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1014")){
            b.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.accenture_primary_color)));
            b.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1276")){
            b.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.schbang_primary_color)));
            b.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1312")){
            b.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.atc_india_primary_color)));
            b.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1095")){
            b.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.tabreed_primary_color)));
            b.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1051")||sharedPref.getString("font_corporate_id", "").equals("1053")){
            b.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_bg_color_bcg)));
            b.setTextColor(ContextCompat.getColor(context, R.color.app_bg_color_bcg_white));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1257")){
            b.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.novo_primary_color)));
            b.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1519")){
            // Unlike the other explicit branches, this one resolves colorPrimary rather than a
            // named resource. The result is the 1519 color only if setColor last ran with "1519"
            // stored.
            b.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(colorPrimary)));;
            b.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        else if(flag){
            b.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(colorPrimary)));;
            b.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    /**
     * Applies the inactive-looking colors to a button but doesn't change its enabled state, which
     * stays with the caller. Unlike changeButtonTint, it ends with an else, so every id gets a
     * tint. Ids 1014, 1276 and 1312 use a gray or secondary color here. Ids 450, 1095 and
     * 1051/1053 use the same color as their enabled tint in changeButtonTint. Flag ids reuse
     * colorPrimary.
     */
    public static void changeDisabledButtonTint(Context context, Button b){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        if(sharedPref.getString("font_corporate_id", "").equals("450")){
            b.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_bg_color_ey)));
            b.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1014")){
            b.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.accenture_gray_color)));
            b.setTextColor(ContextCompat.getColor(context, R.color.original_black));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1276")){
            b.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.schbang_secondary_color)));
            b.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1312")){
            b.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.atc_india_secondary_color)));
            b.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1095")){
            b.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.tabreed_primary_color)));
            b.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1051")||sharedPref.getString("font_corporate_id", "").equals("1053")){
            b.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_bg_color_bcg)));
            b.setTextColor(ContextCompat.getColor(context, R.color.app_bg_color_bcg_white));
        }
        else if(flag){
            b.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(colorPrimary)));
            b.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        else {
            b.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_bg_light)));
            b.setTextColor(ContextCompat.getColor(context, R.color.app_profile_grey_color_88));
        }
    }


    /**
     * Tints the ImageView's current drawable through a DrawableCompat wrapper, picking black for
     * 450, the BCG white resource for 1051/1053, white for 1014, 1257 and 1095, and colorSecondary
     * for flag ids. Every branch calls iv.getDrawable(), so for any matched id the view must
     * already hold a drawable. Other ids with flag false change nothing.
     */
    public static void changeDrawableTint(Context context, ImageView iv){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        if(sharedPref.getString("font_corporate_id", "").equals("450")){
            // The tint is set on the wrapped drawable, not through the view's own tint list, so it
            // follows the drawable rather than the view.
            Drawable drawable = DrawableCompat.wrap(iv.getDrawable());
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.black));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1014")){
            Drawable drawable = DrawableCompat.wrap(iv.getDrawable());
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.white));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1051")||sharedPref.getString("font_corporate_id", "").equals("1053")){
            Drawable drawable = DrawableCompat.wrap(iv.getDrawable());
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.app_bg_color_bcg_white));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1257")) {
            Drawable drawable = DrawableCompat.wrap(iv.getDrawable());
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.white));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1095")){
            Drawable drawable = DrawableCompat.wrap(iv.getDrawable());
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, R.color.white));
        }
        else if(flag){
            Drawable drawable = DrawableCompat.wrap(iv.getDrawable());
            DrawableCompat.setTint(drawable, ContextCompat.getColor(context, colorSecondary));
        }
    }
    /**
     * Sets only the text color, for text drawn on a colored surface. Id 450 gets black, ids
     * 1051/1053 get the app_bg_color_bcg_white resource, and 1014, 1257, 1095 and the flag ids get
     * white. Ids 1276 and 1312 have no branch here, so their text keeps its color unless flag is
     * set.
     */
    public static void changeTextViewColor(Context context, TextView tv){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        if(sharedPref.getString("font_corporate_id", "").equals("450")){
            tv.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1014")){
            tv.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1051")||sharedPref.getString("font_corporate_id", "").equals("1053")){
            tv.setTextColor(ContextCompat.getColor(context, R.color.app_bg_color_bcg_white));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1257")) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1095")){
            tv.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        else if(flag){
            tv.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
    }


    /**
     * Sets both the text color and the background tint, turning a label into a filled chip in the
     * id's color. Every id produces a result because of the final else. The tint recolors the
     * view's existing background, so the view needs a background drawable, usually set in the
     * layout, for the fill to appear.
     */
    public static void changeTextViewColorBackground(Context context, TextView tv){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        if(sharedPref.getString("font_corporate_id", "").equals("450")){
            tv.setTextColor(ContextCompat.getColor(context, R.color.black));
            tv.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_bg_color_ey)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1014")){
            tv.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.accenture_primary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1276")){
            tv.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.schbang_primary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1312")){
            tv.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.atc_india_primary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1051")||sharedPref.getString("font_corporate_id", "").equals("1053")){
            tv.setTextColor(ContextCompat.getColor(context, R.color.app_bg_color_bcg_white));
            tv.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_bg_color_bcg)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1257")) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.novo_primary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1095")){
            tv.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.tabreed_primary_color)));
        }
        else if(flag){
            tv.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(colorPrimary)));
        }
        else {
            tv.setTextColor(ContextCompat.getColor(context, R.color.white));
            tv.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_login_color)));
        }
    }

    /**
     * Colors text with the id's primary color, for text on a plain background, the reverse of
     * changeTextViewColor's light text. It has no else, so an unmatched id with flag false keeps
     * the existing text color.
     */
    public static void setThemeTextViewColor(Context context, TextView tv){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        if(sharedPref.getString("font_corporate_id", "").equals("450")){
            tv.setTextColor(ContextCompat.getColor(context, R.color.app_bg_color_ey));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1014")){
            tv.setTextColor(ContextCompat.getColor(context, R.color.accenture_primary_color));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1276")){
            tv.setTextColor(ContextCompat.getColor(context, R.color.schbang_primary_color));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1312")){
            tv.setTextColor(ContextCompat.getColor(context, R.color.atc_india_primary_color));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1257")){
            tv.setTextColor(ContextCompat.getColor(context, R.color.novo_primary_color));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1095")){
            tv.setTextColor(ContextCompat.getColor(context, R.color.tabreed_primary_color));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1051")||sharedPref.getString("font_corporate_id", "").equals("1053")){
            tv.setTextColor(ContextCompat.getColor(context, R.color.app_bg_color_bcg));
        }
        else if(flag){
            tv.setTextColor(ContextCompat.getColor(context, colorPrimary));
        }
    }

    /**
     * Acts only for id 450, painting the group with a flat background color. For every other id
     * the group is left unchanged.
     */
    public static void changeViewGroupColor(Context context, ViewGroup v){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        if(sharedPref.getString("font_corporate_id", "").equals("450")){
            v.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bg_color_ey));
        }
    }
    /**
     * Paints a flat background color. setBackgroundColor replaces a non-color background with a
     * ColorDrawable, so any shape is lost. changeViewBackgroundColor tints the existing background
     * instead. Unmatched ids with flag false are left unchanged.
     */
    public static void changeViewColor(Context context, View v){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        if(sharedPref.getString("font_corporate_id", "").equals("450")){
            v.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bg_color_ey));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1014")){
            v.setBackgroundColor(ContextCompat.getColor(context, R.color.accenture_primary_color));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1276")){
            v.setBackgroundColor(ContextCompat.getColor(context, R.color.schbang_primary_color));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1312")){
            v.setBackgroundColor(ContextCompat.getColor(context, R.color.atc_india_primary_color));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1257")){
            v.setBackgroundColor(ContextCompat.getColor(context, R.color.novo_primary_color));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1095")){
            v.setBackgroundColor(ContextCompat.getColor(context, R.color.tabreed_primary_color));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1051")||sharedPref.getString("font_corporate_id", "").equals("1053")){
            v.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bg_color_bcg));
        }
        else if(flag){
            v.setBackgroundColor(ContextCompat.getColor(context, colorPrimary));
        }
    }
    /**
     * An overload that takes the color resource from the caller but applies it only when the
     * stored id is "450". For any other id the call has no effect. id must be an R.color resource,
     * because ContextCompat.getColor resolves it.
     */
    public static void changeViewColor(Context context, View v, int id){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        if(sharedPref.getString("font_corporate_id", "").equals("450")){
            v.setBackgroundColor(ContextCompat.getColor(context, id));
        }


    }

    /**
     * Uses the same id-to-color mapping as changeViewColor, but applies it as a background tint.
     * This keeps the view's own shape drawable and recolors it. A view without a background
     * drawable shows no change.
     */
    public static void changeViewBackgroundColor(Context context, View v){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        if(sharedPref.getString("font_corporate_id", "").equals("450")){
            v.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_bg_color_ey)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1014")){
            v.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.accenture_primary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1276")){
            v.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.schbang_primary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1312")){
            v.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.atc_india_primary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1257")){
            v.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.novo_primary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1095")){
            v.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.tabreed_primary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1051")||sharedPref.getString("font_corporate_id", "").equals("1053")){
            v.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_bg_color_bcg)));
        }
        else if(flag){
            v.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(colorPrimary)));
        }
    }

    /**
     * Returns R.menu.home_menu_black for every stored id, as a menu resource id the caller
     * inflates.
     */
    public static int setMenu(Context context){
        int menu = R.menu.home_menu_black;

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        if(sharedPref.getString("font_corporate_id", "").equals("450")){
            menu = R.menu.home_menu_black;
        }

        return menu;
    }

    /**
     * Returns a layout resource id for the caller to inflate as the navigation drawer header. Ids
     * 450, 1014 and 1257 each get their own layout, and all other ids get nav_header_view.
     * customizeDrawerHeader has branches only for ids that get the default layout here.
     */
    public static int setDrawerHeader(Context context){
        int drawerHeader = R.layout.nav_header_view;
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);


        // The first match decides. Ids 450, 1014 and 1257 are mutually exclusive strings, so order
        // only matters for readability.
        if(sharedPref.getString("font_corporate_id", "").equals("450")){
            drawerHeader = R.layout.nav_header_view_ey;
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1014")){
            drawerHeader = R.layout.nav_header_view_accenture;
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1257")){
            drawerHeader = R.layout.nav_header_view_novo;
        }

        return drawerHeader;
    }


    /**
     * Recolors the drawer header's name text and the initial badge. In the 1276, 1312 and 1095
     * branches, name must be non-null, because only the flag branch checks it. initial is never
     * null-checked, so every branch that runs needs it. Ids with none of these branches and flag
     * false leave both views untouched.
     */
    public static void customizeDrawerHeader(Context context, TextView name, TextView initial){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        if(sharedPref.getString("font_corporate_id", "").equals("1276")){
            name.setTextColor(ContextCompat.getColor(context, R.color.schbang_primary_color));
            initial.setTextColor(ContextCompat.getColor(context, R.color.white));
            initial.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.schbang_primary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1312")){
            name.setTextColor(ContextCompat.getColor(context, R.color.atc_india_primary_color));
            initial.setTextColor(ContextCompat.getColor(context, R.color.white));
            initial.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.atc_india_primary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1095")){
            name.setTextColor(ContextCompat.getColor(context, R.color.tabreed_primary_color));
            initial.setTextColor(ContextCompat.getColor(context, R.color.white));
            initial.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.tabreed_primary_color)));
        }
        else if(flag){
            // Only this branch tolerates a missing name view. The initial badge is still colored
            // below.
            if(name!=null) {
                name.setTextColor(ContextCompat.getColor(context, colorPrimary));
            }
            initial.setTextColor(ContextCompat.getColor(context, R.color.white));
            initial.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(colorPrimary)));
        }
    }



    /**
     * Returns a resolved ARGB color int, not a resource id, for the background behind a user's
     * initials. It starts from a fixed parsed color and overrides it for ids 1014, 1276, 1312 and
     * 1519, then for flag ids through colorSecondary. Because 1519 has its own branch, it gets its
     * color here even before setColor runs. equalsIgnoreCase gives the same result as equals for
     * these digit-only ids.
     */
    public static int customizeInitializeUserNameImage(Context context){
        // The fallback for unmatched ids when flag is false. Parsing a literal color is done on
        // every call.
        int color = Color.parseColor("#CCE6E6");
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        if(sharedPref.getString("font_corporate_id", "").equalsIgnoreCase("1014")){
            color = Color.parseColor("#E6DCFF");
        }
        else if(sharedPref.getString("font_corporate_id", "").equalsIgnoreCase("1276")){
            color=ContextCompat.getColor(context,R.color.schbang_secondary_color);
        }
        else if(sharedPref.getString("font_corporate_id", "").equalsIgnoreCase("1312")){
            color=ContextCompat.getColor(context,R.color.atc_india_secondary_color);
        }
        else if(sharedPref.getString("font_corporate_id", "").equalsIgnoreCase("1519")) {
            color=ContextCompat.getColor(context,R.color.sohar_secondary_color);
        }
        else if(flag){
            color=ContextCompat.getColor(context,colorSecondary);
        }
        return color;
    }

    /**
     * Gives the bottom navigation container and the separate view the same flat primary color, so
     * the two always match. setBackgroundColor replaces non-color backgrounds. Ids other than
     * 1276, 1312, 1095 and flag ids keep their layout colors.
     */
    public static void customizeBottomSheetNavigation(Context context, View view, LinearLayout llNavBottom){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        if(sharedPref.getString("font_corporate_id", "").equals("1276")){
            llNavBottom.setBackgroundColor(context.getResources().getColor(R.color.schbang_primary_color));
            view.setBackgroundColor(context.getResources().getColor(R.color.schbang_primary_color));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1312")){
            llNavBottom.setBackgroundColor(context.getResources().getColor(R.color.atc_india_primary_color));
            view.setBackgroundColor(context.getResources().getColor(R.color.atc_india_primary_color));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1095")){
            llNavBottom.setBackgroundColor(context.getResources().getColor(R.color.tabreed_primary_color));
            view.setBackgroundColor(context.getResources().getColor(R.color.tabreed_primary_color));
        }
        else if(flag){
            llNavBottom.setBackgroundColor(context.getResources().getColor(colorPrimary));
            view.setBackgroundColor(context.getResources().getColor(colorPrimary));
        }
    }

    /**
     * Styles a Material TabLayout for ids 1051/1053, 1276, 1095 and flag ids. The same color goes
     * to the selected-tab indicator and the selected text, and unselected text is plain gray.
     * Other ids keep the tab layout's styled defaults.
     */
    public static void changeBuzzTabColor(Context context, TabLayout tabFilter){

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        if(sharedPref.getString("font_corporate_id", "").equals("1051")||sharedPref.getString("font_corporate_id", "").equals("1053")){
            tabFilter.setSelectedTabIndicatorColor(context.getResources().getColor(R.color.app_bg_color_bcg));
            // setTabTextColors takes the normal color first and the selected color second. Only
            // the selected tab takes the id's color.
            tabFilter.setTabTextColors(Color.GRAY, context.getResources().getColor(R.color.app_bg_color_bcg));


        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1276")){
            tabFilter.setSelectedTabIndicatorColor(context.getResources().getColor(R.color.schbang_primary_color));
            tabFilter.setTabTextColors(Color.GRAY, context.getResources().getColor(R.color.schbang_primary_color));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1095")){
            tabFilter.setSelectedTabIndicatorColor(context.getResources().getColor(R.color.tabreed_primary_color));
            tabFilter.setTabTextColors(Color.GRAY, context.getResources().getColor(R.color.tabreed_primary_color));
        }
        else if(flag){
            tabFilter.setSelectedTabIndicatorColor(context.getResources().getColor(colorPrimary));
            tabFilter.setTabTextColors(Color.GRAY, context.getResources().getColor(colorPrimary));
        }


    }



    /**
     * Tints the wallet container's existing background with the id's secondary or light color,
     * never its primary one. This keeps the drawable's shape. Unmatched ids with flag false keep
     * the layout's own tint.
     */
    public static void changeWalletBackground(Context context, View layoutWallet){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        if(sharedPref.getString("font_corporate_id", "").equalsIgnoreCase("1276")){
           layoutWallet.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.schbang_secondary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equalsIgnoreCase("1312")){
            layoutWallet.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.atc_india_secondary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equalsIgnoreCase("1095")){
            layoutWallet.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.tabreed_secondary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equalsIgnoreCase("1519")) {
            layoutWallet.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.sohar_secondary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equalsIgnoreCase("1051")||sharedPref.getString("font_corporate_id", "").equalsIgnoreCase("1053")){
            layoutWallet.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_bg_color_bcg_light)));
        }
        else if(flag){
            layoutWallet.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(colorSecondary)));
        }
    }



    /**
     * Styles the add-points button as a light pill with primary-colored text. For 1312, 1519 and
     * flag ids it also recolors the ic_add_points icon and puts it on the right side of the
     * button. Id 1276 changes only the tint and text, so whatever icon the button already had
     * stays as it is. Other ids leave the button unchanged.
     */
    public static void changeWalletAddPointsButton(Context context, Button btnAddPoints){

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        if(sharedPref.getString("font_corporate_id", "").equalsIgnoreCase("1276")){
            btnAddPoints.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.schbang_secondary_color)));
            btnAddPoints.setTextColor(ContextCompat.getColor(context, R.color.schbang_primary_color));
        }
        else if(sharedPref.getString("font_corporate_id", "").equalsIgnoreCase("1312")){
            // mutate() gives this drawable its own state. Without it, the color filter could show
            // on every other use of the same resource that shares its constant state.
            Drawable d =  context.getResources().getDrawable(R.drawable.ic_add_points).mutate();
            // SRC_ATOP keeps the icon's alpha outline and fills its visible pixels with the given
            // color.
            d.setColorFilter(context.getResources().getColor(R.color.atc_india_primary_color), PorterDuff.Mode.SRC_ATOP);
            // Replaces all four compound drawables at once, so any left, top or bottom drawable
            // the button had is cleared, and the icon is sized to its intrinsic bounds.
            btnAddPoints.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
           btnAddPoints.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.atc_india_secondary_color)));
            btnAddPoints.setTextColor(ContextCompat.getColor(context, R.color.atc_india_primary_color));

        }
        else if(sharedPref.getString("font_corporate_id", "").equalsIgnoreCase("1519")) {
            Drawable d =  context.getResources().getDrawable(R.drawable.ic_add_points).mutate();
            d.setColorFilter(context.getResources().getColor(R.color.sohar_primary_color), PorterDuff.Mode.SRC_ATOP);
            btnAddPoints.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
            btnAddPoints.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.sohar_secondary_color)));
            btnAddPoints.setTextColor(ContextCompat.getColor(context, R.color.sohar_primary_color));
        }
        else if(flag){
            Drawable d =  context.getResources().getDrawable(R.drawable.ic_add_points).mutate();
            d.setColorFilter(context.getResources().getColor(colorPrimary), PorterDuff.Mode.SRC_ATOP);
            btnAddPoints.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
            btnAddPoints.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(colorSecondary)));
            btnAddPoints.setTextColor(ContextCompat.getColor(context, colorPrimary));
        }
    }



    /**
     * pos- position which depends upon the compound drawable. Following are the values for corresponding positions:
     * LEFT = 0
     * TOP = 1
     * RIGHT = 2
     * BOTTOM = 3
     */
    public static void customizeCompoundDrawables(Context context, TextView textView, int pos){
        // pos indexes the array returned by getCompoundDrawables, so it must be 0 to 3 and a
        // drawable must exist there. An empty slot throws NullPointerException, and an index
        // outside 0 to 3 throws ArrayIndexOutOfBoundsException. The icon and the text get the same
        // color. Example: with "1095" stored and pos 2, the right-hand drawable and the text both
        // take that id's primary color.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);


        if (sharedPref.getString("font_corporate_id", "").equals("1276")) {
            textView.getCompoundDrawables()[pos].setTint(ContextCompat.getColor(context, R.color.schbang_primary_color));
            textView.setTextColor(ContextCompat.getColor(context, R.color.schbang_primary_color));
        } else if (sharedPref.getString("font_corporate_id", "").equals("1312")) {
            textView.getCompoundDrawables()[pos].setTint(ContextCompat.getColor(context, R.color.atc_india_primary_color));
            textView.setTextColor(ContextCompat.getColor(context, R.color.atc_india_primary_color));
        } else if (sharedPref.getString("font_corporate_id", "").equals("1257")) {
            textView.getCompoundDrawables()[pos].setTint(ContextCompat.getColor(context, R.color.novo_primary_color));
            textView.setTextColor(ContextCompat.getColor(context, R.color.novo_primary_color));
        } else if (sharedPref.getString("font_corporate_id", "").equals("1095")) {
            textView.getCompoundDrawables()[pos].setTint(ContextCompat.getColor(context, R.color.tabreed_primary_color));
            textView.setTextColor(ContextCompat.getColor(context, R.color.tabreed_primary_color));
        } else if (flag) {
            textView.getCompoundDrawables()[pos].setTint(ContextCompat.getColor(context, colorPrimary));
            textView.setTextColor(ContextCompat.getColor(context, colorPrimary));
        }

    }

    /**
     * Tints the image view's background, not its image, with the id's primary color, leaving the
     * image content untouched. Ids other than 1276, 1312, 1095, 1519 and flag ids change nothing.
     * The view needs a background drawable for the tint to show.
     */
    public static void changeImageBackground(Context context, ImageView imageView){

        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        if(sharedPref.getString("font_corporate_id", "").equalsIgnoreCase("1276")){
            imageView.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.schbang_primary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equalsIgnoreCase("1312")){
            imageView.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.atc_india_primary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equalsIgnoreCase("1095")){
            imageView.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.tabreed_primary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equalsIgnoreCase("1519")) {
            imageView.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.sohar_primary_color)));
        }
        else if(flag){
            imageView.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(colorPrimary)));
        }
    }



    /**
     * Changes the GradientDrawable passed in and returns that same object, so a caller may ignore
     * the return value. Every id gets a fill color and a 2-pixel stroke, with unmatched ids
     * handled by the final else. Flag ids fill with colorSecondary and stroke with colorPrimary,
     * which is the usual light-fill, dark-border pairing of the explicit branches.
     */
    public static GradientDrawable customizeLocationRecyclerView(Context context, GradientDrawable gradientDrawable){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        if (sharedPref.getString("font_corporate_id", "").equals("1014")) {
            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.accenture_secondary_color));
            // Only this branch lowers alpha, to 70 of 255 (about 27% opacity). setAlpha scales the
            // whole drawable, so fill and stroke both fade.
            gradientDrawable.setAlpha(70);
            gradientDrawable.setStroke(2, ContextCompat.getColor(context, R.color.accenture_primary_color));
        } else if (sharedPref.getString("font_corporate_id", "").equals("1276")) {
            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.schbang_secondary_color));
            gradientDrawable.setStroke(2, ContextCompat.getColor(context, R.color.schbang_primary_color));
        } else if (sharedPref.getString("font_corporate_id", "").equals("1312")) {
            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.atc_india_secondary_color));
            gradientDrawable.setStroke(2, ContextCompat.getColor(context, R.color.atc_india_primary_color));
        } else if (sharedPref.getString("font_corporate_id", "").equals("1095")) {
            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.tabreed_secondary_color));
            gradientDrawable.setStroke(2, ContextCompat.getColor(context, R.color.tabreed_primary_color));
        } else if (sharedPref.getString("font_corporate_id", "").equals("1051") || sharedPref.getString("font_corporate_id", "").equals("1053")) {
            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.app_bg_color_bcg_light));
            gradientDrawable.setStroke(2, ContextCompat.getColor(context, R.color.app_bg_color_bcg));
        } else if (flag) {
            gradientDrawable.setColor(ContextCompat.getColor(context, colorSecondary));
            gradientDrawable.setStroke(2, ContextCompat.getColor(context, colorPrimary));
        } else {
            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.unread_notification));
            gradientDrawable.setStroke(2, ContextCompat.getColor(context, R.color.app_login_color));
        }
        return gradientDrawable;
    }


    /**
     * Paints the button a flat primary color with setBackgroundColor, which replaces a shaped
     * background with a ColorDrawable. It has a final else, so every id gets a color:
     * app_login_color if nothing else matches. Text color is not changed here.
     */
    public static void changeButtonBackgroundColor(Context context, Button b){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);


        if(sharedPref.getString("font_corporate_id", "").equals("1014")){
            // ResourcesCompat.getColor with a null theme resolves plain color resources. Theme
            // attributes inside a color resource would not resolve.
            b.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.accenture_primary_color, null));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1276")){
            b.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.schbang_primary_color, null));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1312")){
            b.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.atc_india_primary_color, null));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1257")){
            b.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.novo_primary_color, null));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1095")){
            b.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), R.color.tabreed_primary_color, null));
        }
        else if(flag){
            b.setBackgroundColor(ResourcesCompat.getColor(context.getResources(),colorPrimary, null));
        }else{
            b.setBackgroundColor(ResourcesCompat.getColor(context.getResources(),R.color.app_login_color, null));
        }
    }

    /**
     * Tints the radio button's circle (button drawable) with the id's primary color. With the
     * final else, every id gets a tint, app_login_color if none matches, so the checked and
     * unchecked circles share one color.
     */
    public static void changeRadioButtonTintColor(Context context, RadioButton b){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        if(sharedPref.getString("font_corporate_id", "").equals("1014")){
            b.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.accenture_primary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1276")){
            b.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.schbang_primary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1312")){
            b.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.atc_india_primary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1051")||sharedPref.getString("font_corporate_id", "").equals("1053")){
            b.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.app_bg_color_bcg)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1257")){
            b.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.novo_primary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1095")){
            b.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.tabreed_primary_color)));
        }
        else if(flag){
            b.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context, colorPrimary)));
        }else{
            b.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.app_login_color)));
        }
    }
    /**
     * Tints the radio button's compound drawables, the icons beside its text, not the radio
     * circle. Each call is guarded by an SDK check because setCompoundDrawableTintList needs API
     * 23 (M). On older devices the method does nothing, and ids without a branch are also left
     * unchanged.
     */
    public static void changeRadioButtonCompoundDrawableTintList(Context context, RadioButton b){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        if(sharedPref.getString("font_corporate_id", "").equals("1014")){
            // The version check has no braces, so it guards only the single statement after it.
            // The same pattern repeats in every branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            b.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.accenture_primary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1276")){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            b.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.schbang_primary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1312")){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            b.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.atc_india_primary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1095")){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            b.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.tabreed_primary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1257")){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            b.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.novo_primary_color)));
        }
        else if(flag){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            b.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(context, colorPrimary)));
        }
    }


    /**
     * Tints the checkbox's box with the same id-to-color mapping as changeRadioButtonTintColor,
     * including the final app_login_color fallback. So every call sets some tint. Checked and
     * unchecked states share the one color.
     */
    public static void changeCheckBoxSetButtonTintList(Context context, CheckBox b){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        if(sharedPref.getString("font_corporate_id", "").equals("1014")){
            b.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.accenture_primary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1276")){
            b.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.schbang_primary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1312")){
            b.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.atc_india_primary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1053")||sharedPref.getString("font_corporate_id", "").equals("1051")){
            b.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.app_bg_color_bcg)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1257")){
            b.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.novo_primary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1095")){
            b.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.tabreed_primary_color)));
        }
        else if(flag){
            b.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context, colorPrimary)));
        }else{
            b.setButtonTintList(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.app_login_color)));
        }
    }

    /**
     * Sets the counter text to the primary color for ids 1276 and 1312 only. All other ids,
     * including flag ids, keep the existing color, because there is no flag branch here.
     */
    public static void changeCounterText(Context context, TextView tv){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        if(sharedPref.getString("font_corporate_id", "").equals("1276")){
            // A one-color ColorStateList applies the same color in every state of the view.
            tv.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.schbang_primary_color)));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1312")){
            tv.setTextColor(ColorStateList.valueOf(ContextCompat.getColor(context, R.color.atc_india_primary_color)));
        }

    }


    /**
     * Applies one color to the SmartTabLayout's dividers, selected indicator and default tab text.
     * For ids 1014, 1276, 1312 and 1095 it also switches the tab view to a per-id layout. Colors
     * are resolved through the separate resources argument, which should belong to the same
     * context. Ids 1051/1053 and flag ids recolor but keep the default tab view.
     */
    public static void customizeSmartTabLayout(Context context, Resources resources, SmartTabLayout smartTabLayout){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        if(sharedPref.getString("font_corporate_id", "").equals("1014")){
            smartTabLayout.setDividerColors(ResourcesCompat.getColor(resources, R.color.accenture_primary_color, null));
            smartTabLayout.setSelectedIndicatorColors(ResourcesCompat.getColor(resources, R.color.accenture_primary_color, null));
            smartTabLayout.setDefaultTabTextColor(ResourcesCompat.getColor(resources, R.color.accenture_primary_color, null));
            // The second argument is the TextView id inside that layout that receives each tab's
            // title. Every per-id tab layout must contain a view with id custom_text.
            smartTabLayout.setCustomTabView(R.layout.tab_textview_accenture, R.id.custom_text);
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1276")){
            smartTabLayout.setDividerColors(ResourcesCompat.getColor(resources, R.color.schbang_primary_color, null));
            smartTabLayout.setSelectedIndicatorColors(ResourcesCompat.getColor(resources, R.color.schbang_primary_color, null));
            smartTabLayout.setDefaultTabTextColor(ResourcesCompat.getColor(resources, R.color.schbang_primary_color, null));
            smartTabLayout.setCustomTabView(R.layout.tab_textview_schbang, R.id.custom_text);
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1312")){
            smartTabLayout.setDividerColors(ResourcesCompat.getColor(resources, R.color.atc_india_primary_color, null));
            smartTabLayout.setSelectedIndicatorColors(ResourcesCompat.getColor(resources, R.color.atc_india_primary_color, null));
            smartTabLayout.setDefaultTabTextColor(ResourcesCompat.getColor(resources, R.color.atc_india_primary_color, null));
            smartTabLayout.setCustomTabView(R.layout.tab_textview_atc_india, R.id.custom_text);
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1095")){
            smartTabLayout.setDividerColors(ResourcesCompat.getColor(resources, R.color.tabreed_primary_color, null));
            smartTabLayout.setSelectedIndicatorColors(ResourcesCompat.getColor(resources, R.color.tabreed_primary_color, null));
            smartTabLayout.setDefaultTabTextColor(ResourcesCompat.getColor(resources, R.color.tabreed_primary_color, null));
            smartTabLayout.setCustomTabView(R.layout.tab_textview_tabreed, R.id.custom_text);
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1051")||sharedPref.getString("font_corporate_id", "").equals("1053")){
            smartTabLayout.setDividerColors(ResourcesCompat.getColor(resources, R.color.app_bg_color_bcg, null));
            smartTabLayout.setSelectedIndicatorColors(ResourcesCompat.getColor(resources, R.color.app_bg_color_bcg, null));
            smartTabLayout.setDefaultTabTextColor(ResourcesCompat.getColor(resources, R.color.app_bg_color_bcg, null));
        }
        else if(flag) {
            smartTabLayout.setDividerColors(ResourcesCompat.getColor(resources, colorPrimary, null));
            smartTabLayout.setSelectedIndicatorColors(ResourcesCompat.getColor(resources, colorPrimary, null));
            smartTabLayout.setDefaultTabTextColor(ResourcesCompat.getColor(resources, colorPrimary, null));
        }


    }


    /**
     * Tints the nominate button's background with the id's primary color and sets white text, for
     * 1276, 1312, 1095 and flag ids. This keeps the background's shape. Any other id leaves the
     * button as defined in its layout.
     */
    public static void changeButtonTintForNominateForAward(Context context, Button btnNominateForAward){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        if(sharedPref.getString("font_corporate_id", "").equals("1276")){
            btnNominateForAward.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.schbang_primary_color)));
            btnNominateForAward.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1312")){
            btnNominateForAward.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.atc_india_primary_color)));
            btnNominateForAward.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
        else if(sharedPref.getString("font_corporate_id", "").equals("1095")){
            btnNominateForAward.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.tabreed_primary_color)));
            btnNominateForAward.setTextColor(ContextCompat.getColor(context, R.color.white));
        }

        else if(flag){
            btnNominateForAward.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(colorPrimary)));
            btnNominateForAward.setTextColor(ContextCompat.getColor(context, R.color.white));
        }
    }

    /**
     * Resets six parts of the floating button's binding to the default colors first, then
     * overrides all six for id 1014. Because of the reset, a reused view doesn't keep colors from
     * an earlier call. getBinding() is read for each property, so the binding must already exist
     * when this runs.
     */
    public static void setAdvaButtonDialogTheme(Context context, AdvaFloatingButton advaFloatingButton){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        // The default block runs for every id. The id check below only overwrites it.
        advaFloatingButton.getBinding().ivAdva.setStrokeColor(ColorStateList.valueOf(context.getResources().getColor(R.color.app_login_color)));
        advaFloatingButton.getBinding().cvContainer.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_bg_light)));
        advaFloatingButton.getBinding().cvMessageContainer.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_login_color_translucent)));
        advaFloatingButton.getBinding().clCardHeader.setBackgroundColor(ContextCompat.getColor(context, R.color.app_login_color));
        advaFloatingButton.getBinding().tooltip.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.app_bg_light)));
        advaFloatingButton.getBinding().tvCta.setTextColor(context.getResources().getColor(R.color.app_login_color));

        // The 1014 colors are literal hex strings parsed on each call, not color resources, so
        // changing them means editing these strings.
        if(sharedPref.getString("font_corporate_id", "").equals("1014")){
            advaFloatingButton.getBinding().ivAdva.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#8B1CE7")));
            advaFloatingButton.getBinding().cvContainer.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#DFBDF9")));
            advaFloatingButton.getBinding().cvMessageContainer.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#E2D5EC")));
            advaFloatingButton.getBinding().clCardHeader.setBackgroundColor(Color.parseColor("#8B1CE7"));
            advaFloatingButton.getBinding().tooltip.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#DFBDF9")));
            advaFloatingButton.getBinding().tvCta.setTextColor(ColorStateList.valueOf(Color.parseColor("#8B1CE7")));
        }
    }

    /**
     * Doesn't read the preference at all and returns R.menu.home_menu_new for every id.
     */
    public static int setHomeMenu(Context context){
        int menu =  R.menu.home_menu_new;
        return menu;
    }
}
