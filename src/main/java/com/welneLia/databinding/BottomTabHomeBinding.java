/*
 * Wraps the inflated bottom tab layout and keeps a typed reference to each of its named child
 * views, so callers reach them as fields instead of looking each one up by id. Callers create it
 * through inflate, which inflates the layout and hands the root to bind, or through bind alone for
 * a view that already exists. bind looks up every required id under the root and, when one is
 * absent, throws with that id's resource name. Once built, the object only hands out these
 * references, and getRoot returns the same root view that was bound.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pkmmte.view.CircularImageView;
import com.welneLia.R;

/**
 * Implements the ViewBinding contract by holding view references only; the constructor is private,
 * so every instance comes from bind and has passed all of its lookups.
 */
public final class BottomTabHomeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class. Callers reach it through
   * getRoot rather than as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout accountTab;

  @NonNull
  public final LinearLayout amzDplhomeReferral;

  @NonNull
  public final LinearLayout amzDplhomeTab;

  @NonNull
  public final LinearLayout bcgIndiaHome;

  /**
   * Holds the container of the tab row. The per-tab LinearLayout, ImageButton and TextView fields
   * are separate lookups, so the layout must keep every one of those ids for bind to succeed.
   */
  @NonNull
  public final LinearLayout bottomTabs;

  /**
   * Declared as a plain View, so any view class placed at this id passes; bind checks only that
   * the view is present.
   */
  @NonNull
  public final View bottomTabsShadow;

  @NonNull
  public final LinearLayout bstChampionAward;

  @NonNull
  public final LinearLayout classifiedTab;

  /**
   * The icon, container and label of a tab are distinct ids, and each is required on its own, so
   * removing only a tab's label from the layout still makes bind fail.
   */
  @NonNull
  public final ImageButton contestImg;

  @NonNull
  public final LinearLayout contestTab;

  @NonNull
  public final TextView contestText;

  @NonNull
  public final LinearLayout dealsTab;

  @NonNull
  public final LinearLayout deloitteHome;

  @NonNull
  public final LinearLayout fantasyLeagueTab;

  /**
   * Typed as CircularImageView, so the layout must put that class, or a subclass, at this id. A
   * view of another class makes bind fail with a ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public final CircularImageView filter;

  @NonNull
  public final ImageButton imgAmazonMarketplace;

  @NonNull
  public final ImageButton imgAmzdplhome;

  @NonNull
  public final ImageButton imgAmzdplreferral;

  @NonNull
  public final ImageButton imgBcgIndiaHome;

  @NonNull
  public final ImageButton imgBstChampionAward;

  @NonNull
  public final ImageButton imgCallUs;

  @NonNull
  public final ImageButton imgClassified;

  @NonNull
  public final ImageButton imgDeals;

  @NonNull
  public final ImageButton imgDeloitteHome;

  @NonNull
  public final ImageButton imgFantasyLeague;

  @NonNull
  public final ImageButton imgMenuFitness;

  @NonNull
  public final ImageButton imgMenuWellness;

  /**
   * The "Behind" views have their own ids and fields separate from the wellness ones above, and
   * bind requires them just the same.
   */
  @NonNull
  public final ImageButton imgMenuWellnessBehind;

  @NonNull
  public final ImageButton imgSupport;

  @NonNull
  public final ImageButton imgWallet;

  @NonNull
  public final LinearLayout llAmazonMarketplace;

  @NonNull
  public final LinearLayout llFitnessHome;

  @NonNull
  public final LinearLayout llWellnessHome;

  @NonNull
  public final LinearLayout llWellnessHomeBehind;

  @NonNull
  public final ImageButton rnrImg;

  @NonNull
  public final LinearLayout rnrTab;

  @NonNull
  public final TextView rnrText;

  @NonNull
  public final LinearLayout supportTab;

  @NonNull
  public final TextView tvAmazonMarketplace;

  @NonNull
  public final TextView tvAmzdplhome;

  @NonNull
  public final TextView tvAmzdplhomeSubtext;

  @NonNull
  public final TextView tvAmzdplreferral;

  @NonNull
  public final TextView tvBcgIndiaHome;

  @NonNull
  public final TextView tvBstChampionAward;

  @NonNull
  public final TextView tvCallUs;

  @NonNull
  public final TextView tvClassified;

  @NonNull
  public final TextView tvDeals;

  @NonNull
  public final TextView tvDeloitteHome;

  @NonNull
  public final TextView tvFantasyLeague;

  @NonNull
  public final TextView tvMenuFitness;

  @NonNull
  public final TextView tvMenuWellness;

  @NonNull
  public final TextView tvMenuWellnessBehind;

  @NonNull
  public final TextView tvSupport;

  /**
   * Like every field here, a TextView reference lets callers set text or visibility directly
   * without another lookup.
   */
  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final ImageButton voucherImg;

  @NonNull
  public final LinearLayout voucherTab;

  @NonNull
  public final TextView voucherText;

  @NonNull
  public final LinearLayout walletTab;

  @NonNull
  public final ImageButton yapImg;

  @NonNull
  public final LinearLayout yapTab;

  @NonNull
  public final TextView yapText;

  /**
   * Parameters are matched by position to the call in bind, and many neighbours share a type, such
   * as LinearLayout or TextView. Swapping two arguments there would still compile but would wire a
   * field to the wrong view, so both lists must change together.
   */
  private BottomTabHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout accountTab,
      @NonNull LinearLayout amzDplhomeReferral, @NonNull LinearLayout amzDplhomeTab,
      @NonNull LinearLayout bcgIndiaHome, @NonNull LinearLayout bottomTabs,
      @NonNull View bottomTabsShadow, @NonNull LinearLayout bstChampionAward,
      @NonNull LinearLayout classifiedTab, @NonNull ImageButton contestImg,
      @NonNull LinearLayout contestTab, @NonNull TextView contestText,
      @NonNull LinearLayout dealsTab, @NonNull LinearLayout deloitteHome,
      @NonNull LinearLayout fantasyLeagueTab, @NonNull CircularImageView filter,
      @NonNull ImageButton imgAmazonMarketplace, @NonNull ImageButton imgAmzdplhome,
      @NonNull ImageButton imgAmzdplreferral, @NonNull ImageButton imgBcgIndiaHome,
      @NonNull ImageButton imgBstChampionAward, @NonNull ImageButton imgCallUs,
      @NonNull ImageButton imgClassified, @NonNull ImageButton imgDeals,
      @NonNull ImageButton imgDeloitteHome, @NonNull ImageButton imgFantasyLeague,
      @NonNull ImageButton imgMenuFitness, @NonNull ImageButton imgMenuWellness,
      @NonNull ImageButton imgMenuWellnessBehind, @NonNull ImageButton imgSupport,
      @NonNull ImageButton imgWallet, @NonNull LinearLayout llAmazonMarketplace,
      @NonNull LinearLayout llFitnessHome, @NonNull LinearLayout llWellnessHome,
      @NonNull LinearLayout llWellnessHomeBehind, @NonNull ImageButton rnrImg,
      @NonNull LinearLayout rnrTab, @NonNull TextView rnrText, @NonNull LinearLayout supportTab,
      @NonNull TextView tvAmazonMarketplace, @NonNull TextView tvAmzdplhome,
      @NonNull TextView tvAmzdplhomeSubtext, @NonNull TextView tvAmzdplreferral,
      @NonNull TextView tvBcgIndiaHome, @NonNull TextView tvBstChampionAward,
      @NonNull TextView tvCallUs, @NonNull TextView tvClassified, @NonNull TextView tvDeals,
      @NonNull TextView tvDeloitteHome, @NonNull TextView tvFantasyLeague,
      @NonNull TextView tvMenuFitness, @NonNull TextView tvMenuWellness,
      @NonNull TextView tvMenuWellnessBehind, @NonNull TextView tvSupport,
      @NonNull TextView tvWallet, @NonNull ImageButton voucherImg,
      @NonNull LinearLayout voucherTab, @NonNull TextView voucherText,
      @NonNull LinearLayout walletTab, @NonNull ImageButton yapImg, @NonNull LinearLayout yapTab,
      @NonNull TextView yapText) {
    // Each final field must be assigned exactly once here for the class to compile; the order of
    // the assignments has no effect.
    this.rootView = rootView;
    this.accountTab = accountTab;
    this.amzDplhomeReferral = amzDplhomeReferral;
    this.amzDplhomeTab = amzDplhomeTab;
    this.bcgIndiaHome = bcgIndiaHome;
    this.bottomTabs = bottomTabs;
    this.bottomTabsShadow = bottomTabsShadow;
    this.bstChampionAward = bstChampionAward;
    this.classifiedTab = classifiedTab;
    this.contestImg = contestImg;
    this.contestTab = contestTab;
    this.contestText = contestText;
    this.dealsTab = dealsTab;
    this.deloitteHome = deloitteHome;
    this.fantasyLeagueTab = fantasyLeagueTab;
    this.filter = filter;
    this.imgAmazonMarketplace = imgAmazonMarketplace;
    this.imgAmzdplhome = imgAmzdplhome;
    this.imgAmzdplreferral = imgAmzdplreferral;
    this.imgBcgIndiaHome = imgBcgIndiaHome;
    this.imgBstChampionAward = imgBstChampionAward;
    this.imgCallUs = imgCallUs;
    this.imgClassified = imgClassified;
    this.imgDeals = imgDeals;
    this.imgDeloitteHome = imgDeloitteHome;
    this.imgFantasyLeague = imgFantasyLeague;
    this.imgMenuFitness = imgMenuFitness;
    this.imgMenuWellness = imgMenuWellness;
    this.imgMenuWellnessBehind = imgMenuWellnessBehind;
    this.imgSupport = imgSupport;
    this.imgWallet = imgWallet;
    this.llAmazonMarketplace = llAmazonMarketplace;
    this.llFitnessHome = llFitnessHome;
    this.llWellnessHome = llWellnessHome;
    this.llWellnessHomeBehind = llWellnessHomeBehind;
    this.rnrImg = rnrImg;
    this.rnrTab = rnrTab;
    this.rnrText = rnrText;
    this.supportTab = supportTab;
    this.tvAmazonMarketplace = tvAmazonMarketplace;
    this.tvAmzdplhome = tvAmzdplhome;
    this.tvAmzdplhomeSubtext = tvAmzdplhomeSubtext;
    this.tvAmzdplreferral = tvAmzdplreferral;
    this.tvBcgIndiaHome = tvBcgIndiaHome;
    this.tvBstChampionAward = tvBstChampionAward;
    this.tvCallUs = tvCallUs;
    this.tvClassified = tvClassified;
    this.tvDeals = tvDeals;
    this.tvDeloitteHome = tvDeloitteHome;
    this.tvFantasyLeague = tvFantasyLeague;
    this.tvMenuFitness = tvMenuFitness;
    this.tvMenuWellness = tvMenuWellness;
    this.tvMenuWellnessBehind = tvMenuWellnessBehind;
    this.tvSupport = tvSupport;
    this.tvWallet = tvWallet;
    this.voucherImg = voucherImg;
    this.voucherTab = voucherTab;
    this.voucherText = voucherText;
    this.walletTab = walletTab;
    this.yapImg = yapImg;
    this.yapTab = yapTab;
    this.yapText = yapText;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get
   * RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view passed to bind, which after inflate is the freshly inflated layout root.
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root
   * itself, for example as an activity's content view. With no parent, LayoutInflater does not
   * generate LayoutParams for the root.
   */
  @NonNull
  public static BottomTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false; that combination never reaches the
    // addView call in the overload.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to parent, then binds it. If attachToParent is
   * true, parent must be non-null.
   */
  @NonNull
  public static BottomTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so LayoutInflater only uses parent to build LayoutParams
    // for the root and returns the inflated root itself rather than the parent. Attaching is then
    // done explicitly below, which keeps root pointing at the layout and not at the parent.
    View root = inflater.inflate(R.layout.bottom_tab_home, parent, false);
    // With attachToParent true and parent null, the call below throws NullPointerException before
    // any binding happens.
    if (attachToParent) {
      // Adds the root as the parent's last child, using the LayoutParams built during inflation.
      parent.addView(root);
    }
    // Binding after attaching makes no difference to the result, since the lookups search under
    // root and not under parent.
    return bind(root);
  }

  /**
   * Accepts any existing view whose subtree holds the required ids, such as a layout brought in
   * with an include tag. It throws NullPointerException when an id is absent and
   * ClassCastException when a view has the wrong class.
   */
  @NonNull
  public static BottomTabHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block. Any failed lookup breaks out of it, and the success path returns from
    // inside it, so the code after the block runs only when a view is missing.
    missingId: {
      // id is updated before each lookup, so at a break it still holds the id that failed, and the
      // message after the block can name it.
      id = R.id.account_tab;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when no view has the id. The generic result is cast to the declared local
      // type, so a view of another class throws here.
      LinearLayout accountTab = ViewBindings.findChildViewById(rootView, id);
      if (accountTab == null) {
        break missingId;
      }

      id = R.id.amz_dplhome_referral;
      LinearLayout amzDplhomeReferral = ViewBindings.findChildViewById(rootView, id);
      if (amzDplhomeReferral == null) {
        break missingId;
      }

      id = R.id.amz_dplhome_tab;
      LinearLayout amzDplhomeTab = ViewBindings.findChildViewById(rootView, id);
      if (amzDplhomeTab == null) {
        break missingId;
      }

      id = R.id.bcg_india_home;
      LinearLayout bcgIndiaHome = ViewBindings.findChildViewById(rootView, id);
      if (bcgIndiaHome == null) {
        break missingId;
      }

      id = R.id.bottom_tabs;
      LinearLayout bottomTabs = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabs == null) {
        break missingId;
      }

      // Only presence is checked for this plain View; any view class is accepted.
      id = R.id.bottom_tabs_shadow;
      View bottomTabsShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabsShadow == null) {
        break missingId;
      }

      id = R.id.bst_champion_award;
      LinearLayout bstChampionAward = ViewBindings.findChildViewById(rootView, id);
      if (bstChampionAward == null) {
        break missingId;
      }

      id = R.id.classified_tab;
      LinearLayout classifiedTab = ViewBindings.findChildViewById(rootView, id);
      if (classifiedTab == null) {
        break missingId;
      }

      id = R.id.contest_img;
      ImageButton contestImg = ViewBindings.findChildViewById(rootView, id);
      if (contestImg == null) {
        break missingId;
      }

      id = R.id.contest_tab;
      LinearLayout contestTab = ViewBindings.findChildViewById(rootView, id);
      if (contestTab == null) {
        break missingId;
      }

      id = R.id.contest_text;
      TextView contestText = ViewBindings.findChildViewById(rootView, id);
      if (contestText == null) {
        break missingId;
      }

      id = R.id.deals_tab;
      LinearLayout dealsTab = ViewBindings.findChildViewById(rootView, id);
      if (dealsTab == null) {
        break missingId;
      }

      id = R.id.deloitte_home;
      LinearLayout deloitteHome = ViewBindings.findChildViewById(rootView, id);
      if (deloitteHome == null) {
        break missingId;
      }

      id = R.id.fantasy_league_tab;
      LinearLayout fantasyLeagueTab = ViewBindings.findChildViewById(rootView, id);
      if (fantasyLeagueTab == null) {
        break missingId;
      }

      // This is where a view of the wrong class at the filter id fails, with a ClassCastException
      // thrown by the assignment.
      id = R.id.filter;
      CircularImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.img_amazon_marketplace;
      ImageButton imgAmazonMarketplace = ViewBindings.findChildViewById(rootView, id);
      if (imgAmazonMarketplace == null) {
        break missingId;
      }

      id = R.id.img_amzdplhome;
      ImageButton imgAmzdplhome = ViewBindings.findChildViewById(rootView, id);
      if (imgAmzdplhome == null) {
        break missingId;
      }

      id = R.id.img_amzdplreferral;
      ImageButton imgAmzdplreferral = ViewBindings.findChildViewById(rootView, id);
      if (imgAmzdplreferral == null) {
        break missingId;
      }

      id = R.id.img_bcg_india_home;
      ImageButton imgBcgIndiaHome = ViewBindings.findChildViewById(rootView, id);
      if (imgBcgIndiaHome == null) {
        break missingId;
      }

      id = R.id.img_bst_champion_award;
      ImageButton imgBstChampionAward = ViewBindings.findChildViewById(rootView, id);
      if (imgBstChampionAward == null) {
        break missingId;
      }

      id = R.id.img_call_us;
      ImageButton imgCallUs = ViewBindings.findChildViewById(rootView, id);
      if (imgCallUs == null) {
        break missingId;
      }

      id = R.id.img_classified;
      ImageButton imgClassified = ViewBindings.findChildViewById(rootView, id);
      if (imgClassified == null) {
        break missingId;
      }

      id = R.id.img_deals;
      ImageButton imgDeals = ViewBindings.findChildViewById(rootView, id);
      if (imgDeals == null) {
        break missingId;
      }

      id = R.id.img_deloitte_home;
      ImageButton imgDeloitteHome = ViewBindings.findChildViewById(rootView, id);
      if (imgDeloitteHome == null) {
        break missingId;
      }

      id = R.id.img_fantasy_league;
      ImageButton imgFantasyLeague = ViewBindings.findChildViewById(rootView, id);
      if (imgFantasyLeague == null) {
        break missingId;
      }

      id = R.id.img_menu_fitness;
      ImageButton imgMenuFitness = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuFitness == null) {
        break missingId;
      }

      id = R.id.img_menu_wellness;
      ImageButton imgMenuWellness = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuWellness == null) {
        break missingId;
      }

      // Checks run in the order written, and the first miss ends the search. For example, if both
      // tv_support and yap_text were absent, only tv_support would be reported, since its check
      // comes first.
      id = R.id.img_menu_wellness_behind;
      ImageButton imgMenuWellnessBehind = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuWellnessBehind == null) {
        break missingId;
      }

      id = R.id.img_support;
      ImageButton imgSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgSupport == null) {
        break missingId;
      }

      id = R.id.img_wallet;
      ImageButton imgWallet = ViewBindings.findChildViewById(rootView, id);
      if (imgWallet == null) {
        break missingId;
      }

      id = R.id.ll_amazon_marketplace;
      LinearLayout llAmazonMarketplace = ViewBindings.findChildViewById(rootView, id);
      if (llAmazonMarketplace == null) {
        break missingId;
      }

      id = R.id.ll_fitness_home;
      LinearLayout llFitnessHome = ViewBindings.findChildViewById(rootView, id);
      if (llFitnessHome == null) {
        break missingId;
      }

      id = R.id.ll_wellness_home;
      LinearLayout llWellnessHome = ViewBindings.findChildViewById(rootView, id);
      if (llWellnessHome == null) {
        break missingId;
      }

      id = R.id.ll_wellness_home_behind;
      LinearLayout llWellnessHomeBehind = ViewBindings.findChildViewById(rootView, id);
      if (llWellnessHomeBehind == null) {
        break missingId;
      }

      id = R.id.rnr_img;
      ImageButton rnrImg = ViewBindings.findChildViewById(rootView, id);
      if (rnrImg == null) {
        break missingId;
      }

      id = R.id.rnr_tab;
      LinearLayout rnrTab = ViewBindings.findChildViewById(rootView, id);
      if (rnrTab == null) {
        break missingId;
      }

      id = R.id.rnr_text;
      TextView rnrText = ViewBindings.findChildViewById(rootView, id);
      if (rnrText == null) {
        break missingId;
      }

      id = R.id.support_tab;
      LinearLayout supportTab = ViewBindings.findChildViewById(rootView, id);
      if (supportTab == null) {
        break missingId;
      }

      // A break here leaves every later view unlooked-up; the labeled block means no partial
      // binding is ever built.
      id = R.id.tv_amazon_marketplace;
      TextView tvAmazonMarketplace = ViewBindings.findChildViewById(rootView, id);
      if (tvAmazonMarketplace == null) {
        break missingId;
      }

      id = R.id.tv_amzdplhome;
      TextView tvAmzdplhome = ViewBindings.findChildViewById(rootView, id);
      if (tvAmzdplhome == null) {
        break missingId;
      }

      id = R.id.tv_amzdplhome_subtext;
      TextView tvAmzdplhomeSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvAmzdplhomeSubtext == null) {
        break missingId;
      }

      id = R.id.tv_amzdplreferral;
      TextView tvAmzdplreferral = ViewBindings.findChildViewById(rootView, id);
      if (tvAmzdplreferral == null) {
        break missingId;
      }

      id = R.id.tv_bcg_india_home;
      TextView tvBcgIndiaHome = ViewBindings.findChildViewById(rootView, id);
      if (tvBcgIndiaHome == null) {
        break missingId;
      }

      id = R.id.tv_bst_champion_award;
      TextView tvBstChampionAward = ViewBindings.findChildViewById(rootView, id);
      if (tvBstChampionAward == null) {
        break missingId;
      }

      id = R.id.tv_call_us;
      TextView tvCallUs = ViewBindings.findChildViewById(rootView, id);
      if (tvCallUs == null) {
        break missingId;
      }

      id = R.id.tv_classified;
      TextView tvClassified = ViewBindings.findChildViewById(rootView, id);
      if (tvClassified == null) {
        break missingId;
      }

      id = R.id.tv_deals;
      TextView tvDeals = ViewBindings.findChildViewById(rootView, id);
      if (tvDeals == null) {
        break missingId;
      }

      id = R.id.tv_deloitte_home;
      TextView tvDeloitteHome = ViewBindings.findChildViewById(rootView, id);
      if (tvDeloitteHome == null) {
        break missingId;
      }

      id = R.id.tv_fantasy_league;
      TextView tvFantasyLeague = ViewBindings.findChildViewById(rootView, id);
      if (tvFantasyLeague == null) {
        break missingId;
      }

      id = R.id.tv_menu_fitness;
      TextView tvMenuFitness = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuFitness == null) {
        break missingId;
      }

      id = R.id.tv_menu_wellness;
      TextView tvMenuWellness = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuWellness == null) {
        break missingId;
      }

      id = R.id.tv_menu_wellness_behind;
      TextView tvMenuWellnessBehind = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuWellnessBehind == null) {
        break missingId;
      }

      id = R.id.tv_support;
      TextView tvSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      // The remaining lookups follow the same rule: each result is null-checked before the next id
      // is tried.
      id = R.id.voucher_img;
      ImageButton voucherImg = ViewBindings.findChildViewById(rootView, id);
      if (voucherImg == null) {
        break missingId;
      }

      id = R.id.voucher_tab;
      LinearLayout voucherTab = ViewBindings.findChildViewById(rootView, id);
      if (voucherTab == null) {
        break missingId;
      }

      id = R.id.voucher_text;
      TextView voucherText = ViewBindings.findChildViewById(rootView, id);
      if (voucherText == null) {
        break missingId;
      }

      id = R.id.wallet_tab;
      LinearLayout walletTab = ViewBindings.findChildViewById(rootView, id);
      if (walletTab == null) {
        break missingId;
      }

      id = R.id.yap_img;
      ImageButton yapImg = ViewBindings.findChildViewById(rootView, id);
      if (yapImg == null) {
        break missingId;
      }

      id = R.id.yap_tab;
      LinearLayout yapTab = ViewBindings.findChildViewById(rootView, id);
      if (yapTab == null) {
        break missingId;
      }

      id = R.id.yap_text;
      TextView yapText = ViewBindings.findChildViewById(rootView, id);
      if (yapText == null) {
        break missingId;
      }

      // Reached only after every lookup has returned a non-null view. The cast requires the root
      // to be a RelativeLayout, and a different root class throws ClassCastException here even
      // though every child was found. Arguments are positional and must stay in the constructor's
      // order.
      return new BottomTabHomeBinding((RelativeLayout) rootView, accountTab, amzDplhomeReferral,
          amzDplhomeTab, bcgIndiaHome, bottomTabs, bottomTabsShadow, bstChampionAward,
          classifiedTab, contestImg, contestTab, contestText, dealsTab, deloitteHome,
          fantasyLeagueTab, filter, imgAmazonMarketplace, imgAmzdplhome, imgAmzdplreferral,
          imgBcgIndiaHome, imgBstChampionAward, imgCallUs, imgClassified, imgDeals, imgDeloitteHome,
          imgFantasyLeague, imgMenuFitness, imgMenuWellness, imgMenuWellnessBehind, imgSupport,
          imgWallet, llAmazonMarketplace, llFitnessHome, llWellnessHome, llWellnessHomeBehind,
          rnrImg, rnrTab, rnrText, supportTab, tvAmazonMarketplace, tvAmzdplhome,
          tvAmzdplhomeSubtext, tvAmzdplreferral, tvBcgIndiaHome, tvBstChampionAward, tvCallUs,
          tvClassified, tvDeals, tvDeloitteHome, tvFantasyLeague, tvMenuFitness, tvMenuWellness,
          tvMenuWellnessBehind, tvSupport, tvWallet, voucherImg, voucherTab, voucherText, walletTab,
          yapImg, yapTab, yapText);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName turns the
    // integer into the form package:type/entry, so a missing yap_text yields a name ending in
    // ":id/yap_text", readable in the crash message instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the resource name, for example "Missing
    // required view with ID: " followed by the name ending in ":id/yap_text". It is raised by bind
    // itself, before any field could be read as null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
