/*
 * Binds the activity_dpl_leaderboard layout to typed view references. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up fifty-three views beneath the root
 * by id and hands them, with the root, to the private constructor. Callers then read each view
 * from a final field instead of searching the tree themselves. bind can also be called alone on a
 * tree that already exists. A tree lacking any required id never yields an instance: bind throws,
 * naming the first missing id in its lookup order.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.widgets.textview.CustomTextView;

/**
 * Implements ViewBinding, whose contract is getRoot alone. The constructor is private, so the
 * static inflate and bind methods are the only way to get an instance.
 */
public final class ActivityDplLeaderboardBinding implements ViewBinding {
    /**
     * The outermost view of the tree, kept private and exposed through getRoot. bind casts the
     * view it receives to RelativeLayout before storing it here.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field below is final and set once in the constructor. None can be null on a
     * built instance, because bind stops before construction whenever a lookup returns null.
     */
    @NonNull
    public final CardView card1;

    @NonNull
    public final CardView card12;

    @NonNull
    public final CardView card2;

    @NonNull
    public final CardView card21;

    @NonNull
    public final CardView card3;

    @NonNull
    public final CardView card32;

    /**
     * These two cards are bound to their own ids, card_current and card_current_user, separate
     * from the cards named by number above.
     */
    @NonNull
    public final CardView cardCurrent;

    @NonNull
    public final CardView cardCurrentUser;

    /**
     * Image views found beneath the root by their snake_case ids. For example, the field ivFirst
     * holds the view whose id is iv_first.
     */
    @NonNull
    public final ImageView ivAdhTeam;

    @NonNull
    public final ImageView ivCurrent;

    @NonNull
    public final ImageView ivDplCurrentUserWinning;

    @NonNull
    public final ImageView ivDplLeaderboardClose;

    @NonNull
    public final ImageView ivFirst;

    @NonNull
    public final ImageView ivFirstLeaderWinning;

    @NonNull
    public final ImageView ivLeaderboadRankImage;

    @NonNull
    public final ImageView ivSecond;

    @NonNull
    public final ImageView ivSecondLeaderWinning;

    @NonNull
    public final ImageView ivThird;

    @NonNull
    public final ImageView ivThirdLeaderWinning;

    /**
     * LinearLayout references follow the same id-to-field mapping. For example,
     * ll_user_ranking_bar becomes llUserRankingBar.
     */
    @NonNull
    public final LinearLayout llFirstLeaderWinning;

    @NonNull
    public final LinearLayout llLeaderFirst;

    @NonNull
    public final LinearLayout llLeaderSecond;

    @NonNull
    public final LinearLayout llLeaderThird;

    @NonNull
    public final LinearLayout llSecondLeaderWinning;

    @NonNull
    public final LinearLayout llThirdLeaderWinning;

    @NonNull
    public final LinearLayout llToppers;

    @NonNull
    public final LinearLayout llUserRankingBar;

    @NonNull
    public final NestedScrollView nsvParentView;

    /**
     * Only the ProgressBar reference is held here. Its visibility and progress stay as the layout
     * declares them until a caller changes them.
     */
    @NonNull
    public final ProgressBar pbLeaderboard;

    /**
     * These RelativeLayout fields are views found by id below the root. They are distinct from
     * rootView, which is also a RelativeLayout but is never looked up by id.
     */
    @NonNull
    public final RelativeLayout rlDplLeaderboardNav;

    @NonNull
    public final RelativeLayout rlRvLayout;

    /**
     * Only the RecyclerView itself is bound. No adapter or layout manager is set in this class, so
     * the code using the binding must supply both before the list can show rows.
     */
    @NonNull
    public final RecyclerView rvLeaderboardScores;

    /**
     * These fields are typed as CustomTextView rather than TextView. bind's lookup returns a
     * generic type that is cast when assigned, so a layout that declared another class at one of
     * these ids would fail with ClassCastException during bind.
     */
    @NonNull
    public final CustomTextView tvAdhCategoryStatus;

    @NonNull
    public final CustomTextView tvAdhLocation;

    @NonNull
    public final CustomTextView tvDplUserRankings;

    @NonNull
    public final CustomTextView tvFirstLeaderCorporate;

    @NonNull
    public final CustomTextView tvFirstLeaderName;

    @NonNull
    public final CustomTextView tvFirstLeaderPoints;

    @NonNull
    public final CustomTextView tvFirstLeaderWinning;

    /**
     * tvNoData is bound on the same terms as every other text view. Whether it is shown is left to
     * the caller.
     */
    @NonNull
    public final CustomTextView tvNoData;

    @NonNull
    public final CustomTextView tvPoints;

    @NonNull
    public final CustomTextView tvRank;

    @NonNull
    public final CustomTextView tvSecondLeaderCorporate;

    @NonNull
    public final CustomTextView tvSecondLeaderName;

    @NonNull
    public final CustomTextView tvSecondLeaderPoints;

    @NonNull
    public final CustomTextView tvSecondLeaderWinning;

    @NonNull
    public final CustomTextView tvThirdLeaderCorporate;

    @NonNull
    public final CustomTextView tvThirdLeaderName;

    @NonNull
    public final CustomTextView tvThirdLeaderPoints;

    @NonNull
    public final CustomTextView tvThirdLeaderWinning;

    @NonNull
    public final CustomTextView tvUserWinning;

    /**
     * These two use the plain View type, so bind only requires their ids to exist; the widget
     * class found there does not matter.
     */
    @NonNull
    public final View vwLeaderboarBarDivider;

    @NonNull
    public final View vwListDivier;

    /**
     * Only stores the references and checks nothing, relying on bind to have verified each
     * argument as non-null. The parameter order must match bind's argument list exactly. Many
     * parameters share a type, so a swapped pair would still compile but point fields at the wrong
     * views.
     */
    private ActivityDplLeaderboardBinding(@NonNull RelativeLayout rootView, @NonNull CardView card1,
            @NonNull CardView card12, @NonNull CardView card2, @NonNull CardView card21,
            @NonNull CardView card3, @NonNull CardView card32, @NonNull CardView cardCurrent,
            @NonNull CardView cardCurrentUser, @NonNull ImageView ivAdhTeam, @NonNull ImageView ivCurrent,
            @NonNull ImageView ivDplCurrentUserWinning, @NonNull ImageView ivDplLeaderboardClose,
            @NonNull ImageView ivFirst, @NonNull ImageView ivFirstLeaderWinning,
            @NonNull ImageView ivLeaderboadRankImage, @NonNull ImageView ivSecond,
            @NonNull ImageView ivSecondLeaderWinning, @NonNull ImageView ivThird,
            @NonNull ImageView ivThirdLeaderWinning, @NonNull LinearLayout llFirstLeaderWinning,
            @NonNull LinearLayout llLeaderFirst, @NonNull LinearLayout llLeaderSecond,
            @NonNull LinearLayout llLeaderThird, @NonNull LinearLayout llSecondLeaderWinning,
            @NonNull LinearLayout llThirdLeaderWinning, @NonNull LinearLayout llToppers,
            @NonNull LinearLayout llUserRankingBar, @NonNull NestedScrollView nsvParentView,
            @NonNull ProgressBar pbLeaderboard, @NonNull RelativeLayout rlDplLeaderboardNav,
            @NonNull RelativeLayout rlRvLayout, @NonNull RecyclerView rvLeaderboardScores,
            @NonNull CustomTextView tvAdhCategoryStatus, @NonNull CustomTextView tvAdhLocation,
            @NonNull CustomTextView tvDplUserRankings, @NonNull CustomTextView tvFirstLeaderCorporate,
            @NonNull CustomTextView tvFirstLeaderName, @NonNull CustomTextView tvFirstLeaderPoints,
            @NonNull CustomTextView tvFirstLeaderWinning, @NonNull CustomTextView tvNoData,
            @NonNull CustomTextView tvPoints, @NonNull CustomTextView tvRank,
            @NonNull CustomTextView tvSecondLeaderCorporate, @NonNull CustomTextView tvSecondLeaderName,
            @NonNull CustomTextView tvSecondLeaderPoints, @NonNull CustomTextView tvSecondLeaderWinning,
            @NonNull CustomTextView tvThirdLeaderCorporate, @NonNull CustomTextView tvThirdLeaderName,
            @NonNull CustomTextView tvThirdLeaderPoints, @NonNull CustomTextView tvThirdLeaderWinning,
            @NonNull CustomTextView tvUserWinning, @NonNull View vwLeaderboarBarDivider,
            @NonNull View vwListDivier) {
        this.rootView = rootView;
        this.card1 = card1;
        this.card12 = card12;
        this.card2 = card2;
        this.card21 = card21;
        this.card3 = card3;
        this.card32 = card32;
        this.cardCurrent = cardCurrent;
        this.cardCurrentUser = cardCurrentUser;
        this.ivAdhTeam = ivAdhTeam;
        this.ivCurrent = ivCurrent;
        this.ivDplCurrentUserWinning = ivDplCurrentUserWinning;
        this.ivDplLeaderboardClose = ivDplLeaderboardClose;
        this.ivFirst = ivFirst;
        this.ivFirstLeaderWinning = ivFirstLeaderWinning;
        this.ivLeaderboadRankImage = ivLeaderboadRankImage;
        this.ivSecond = ivSecond;
        this.ivSecondLeaderWinning = ivSecondLeaderWinning;
        this.ivThird = ivThird;
        this.ivThirdLeaderWinning = ivThirdLeaderWinning;
        this.llFirstLeaderWinning = llFirstLeaderWinning;
        this.llLeaderFirst = llLeaderFirst;
        this.llLeaderSecond = llLeaderSecond;
        this.llLeaderThird = llLeaderThird;
        this.llSecondLeaderWinning = llSecondLeaderWinning;
        this.llThirdLeaderWinning = llThirdLeaderWinning;
        this.llToppers = llToppers;
        this.llUserRankingBar = llUserRankingBar;
        this.nsvParentView = nsvParentView;
        this.pbLeaderboard = pbLeaderboard;
        this.rlDplLeaderboardNav = rlDplLeaderboardNav;
        this.rlRvLayout = rlRvLayout;
        this.rvLeaderboardScores = rvLeaderboardScores;
        this.tvAdhCategoryStatus = tvAdhCategoryStatus;
        this.tvAdhLocation = tvAdhLocation;
        this.tvDplUserRankings = tvDplUserRankings;
        this.tvFirstLeaderCorporate = tvFirstLeaderCorporate;
        this.tvFirstLeaderName = tvFirstLeaderName;
        this.tvFirstLeaderPoints = tvFirstLeaderPoints;
        this.tvFirstLeaderWinning = tvFirstLeaderWinning;
        this.tvNoData = tvNoData;
        this.tvPoints = tvPoints;
        this.tvRank = tvRank;
        this.tvSecondLeaderCorporate = tvSecondLeaderCorporate;
        this.tvSecondLeaderName = tvSecondLeaderName;
        this.tvSecondLeaderPoints = tvSecondLeaderPoints;
        this.tvSecondLeaderWinning = tvSecondLeaderWinning;
        this.tvThirdLeaderCorporate = tvThirdLeaderCorporate;
        this.tvThirdLeaderName = tvThirdLeaderName;
        this.tvThirdLeaderPoints = tvThirdLeaderPoints;
        this.tvThirdLeaderWinning = tvThirdLeaderWinning;
        this.tvUserWinning = tvUserWinning;
        this.vwLeaderboarBarDivider = vwLeaderboarBarDivider;
        this.vwListDivier = vwListDivier;
    }

    /**
     * Returns the same RelativeLayout instance on every call. It is the view to hand to
     * setContentView, or to add to a container, so that the bound views are displayed.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Overload for a detached tree. With a null parent, the inflater has no container to build
     * LayoutParams from, so the root element's layout_ attributes are not applied until the view
     * is attached somewhere.
     */
    @NonNull
    public static ActivityDplLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, /* parent= */ null, /* attachToParent= */ false);
    }

    /**
     * When parent is non-null it supplies LayoutParams for the inflated root, even when
     * attachToParent is false.
     */
    @NonNull
    public static ActivityDplLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater and attaches separately below. That way the inflater
        // returns the layout's own root rather than parent, which bind needs because it casts that
        // root to RelativeLayout and searches beneath it.
        View root = inflater.inflate(R.layout.activity_dpl_leaderboard, parent, false);
        // A true attachToParent requires a non-null parent. With a null parent, addView is called
        // on null and a NullPointerException occurs before any binding happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching. If an id is missing, the root has already been added to
        // parent by the time bind throws.
        return bind(root);
    }

    /**
     * Works on any existing tree whose root is a RelativeLayout holding all required ids, such as
     * one inflated elsewhere. It either returns a complete binding or throws; it never returns
     * null.
     */
    @NonNull
    public static ActivityDplLeaderboardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that the first missing view can be reported.
        int id;
        // A labeled block. Any null lookup breaks to the code after the block, skipping the
        // return, so the throw below is the only other way out. At that point id still holds the
        // value set just before the failed lookup.
        missingId: {
            // Lookups run in a fixed order, and if several ids are absent only the first in this
            // order is reported. For example, with card1 present and card12 absent, the break at
            // the card12 check leaves id equal to R.id.card12, and no later id is searched.
            id = R.id.card1;
            // ViewBindings.findChildViewById searches the views beneath rootView, not rootView
            // itself. Its generic result is cast to the declared type at this assignment.
            CardView card1 = ViewBindings.findChildViewById(rootView, id);
            if (card1 == null) {
                break missingId;
            }

            // Every block repeats the same three steps: set id, search, break on null. Adding a
            // view means adding a block here, a field, a constructor parameter, a constructor
            // assignment and an argument in the return below, all in matching order.
            id = R.id.card12;
            CardView card12 = ViewBindings.findChildViewById(rootView, id);
            if (card12 == null) {
                break missingId;
            }

            id = R.id.card2;
            CardView card2 = ViewBindings.findChildViewById(rootView, id);
            if (card2 == null) {
                break missingId;
            }

            id = R.id.card21;
            CardView card21 = ViewBindings.findChildViewById(rootView, id);
            if (card21 == null) {
                break missingId;
            }

            id = R.id.card3;
            CardView card3 = ViewBindings.findChildViewById(rootView, id);
            if (card3 == null) {
                break missingId;
            }

            id = R.id.card32;
            CardView card32 = ViewBindings.findChildViewById(rootView, id);
            if (card32 == null) {
                break missingId;
            }

            // Ids in the layout are snake_case while fields are camelCase, so card_current maps to
            // cardCurrent. The R constant, not the field name, decides which view is found.
            id = R.id.card_current;
            CardView cardCurrent = ViewBindings.findChildViewById(rootView, id);
            if (cardCurrent == null) {
                break missingId;
            }

            id = R.id.card_current_user;
            CardView cardCurrentUser = ViewBindings.findChildViewById(rootView, id);
            if (cardCurrentUser == null) {
                break missingId;
            }

            id = R.id.iv_adh_team;
            ImageView ivAdhTeam = ViewBindings.findChildViewById(rootView, id);
            if (ivAdhTeam == null) {
                break missingId;
            }

            id = R.id.iv_current;
            ImageView ivCurrent = ViewBindings.findChildViewById(rootView, id);
            if (ivCurrent == null) {
                break missingId;
            }

            id = R.id.iv_dpl_current_user_winning;
            ImageView ivDplCurrentUserWinning = ViewBindings.findChildViewById(rootView, id);
            if (ivDplCurrentUserWinning == null) {
                break missingId;
            }

            id = R.id.iv_dpl_leaderboard_close;
            ImageView ivDplLeaderboardClose = ViewBindings.findChildViewById(rootView, id);
            if (ivDplLeaderboardClose == null) {
                break missingId;
            }

            id = R.id.iv_first;
            ImageView ivFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivFirst == null) {
                break missingId;
            }

            id = R.id.iv_first_leader_winning;
            ImageView ivFirstLeaderWinning = ViewBindings.findChildViewById(rootView, id);
            if (ivFirstLeaderWinning == null) {
                break missingId;
            }

            id = R.id.iv_leaderboad_rank_image;
            ImageView ivLeaderboadRankImage = ViewBindings.findChildViewById(rootView, id);
            if (ivLeaderboadRankImage == null) {
                break missingId;
            }

            id = R.id.iv_second;
            ImageView ivSecond = ViewBindings.findChildViewById(rootView, id);
            if (ivSecond == null) {
                break missingId;
            }

            id = R.id.iv_second_leader_winning;
            ImageView ivSecondLeaderWinning = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondLeaderWinning == null) {
                break missingId;
            }

            id = R.id.iv_third;
            ImageView ivThird = ViewBindings.findChildViewById(rootView, id);
            if (ivThird == null) {
                break missingId;
            }

            id = R.id.iv_third_leader_winning;
            ImageView ivThirdLeaderWinning = ViewBindings.findChildViewById(rootView, id);
            if (ivThirdLeaderWinning == null) {
                break missingId;
            }

            id = R.id.ll_first_leader_winning;
            LinearLayout llFirstLeaderWinning = ViewBindings.findChildViewById(rootView, id);
            if (llFirstLeaderWinning == null) {
                break missingId;
            }

            id = R.id.ll_leader_first;
            LinearLayout llLeaderFirst = ViewBindings.findChildViewById(rootView, id);
            if (llLeaderFirst == null) {
                break missingId;
            }

            id = R.id.ll_leader_second;
            LinearLayout llLeaderSecond = ViewBindings.findChildViewById(rootView, id);
            if (llLeaderSecond == null) {
                break missingId;
            }

            id = R.id.ll_leader_third;
            LinearLayout llLeaderThird = ViewBindings.findChildViewById(rootView, id);
            if (llLeaderThird == null) {
                break missingId;
            }

            id = R.id.ll_second_leader_winning;
            LinearLayout llSecondLeaderWinning = ViewBindings.findChildViewById(rootView, id);
            if (llSecondLeaderWinning == null) {
                break missingId;
            }

            id = R.id.ll_third_leader_winning;
            LinearLayout llThirdLeaderWinning = ViewBindings.findChildViewById(rootView, id);
            if (llThirdLeaderWinning == null) {
                break missingId;
            }

            id = R.id.ll_toppers;
            LinearLayout llToppers = ViewBindings.findChildViewById(rootView, id);
            if (llToppers == null) {
                break missingId;
            }

            id = R.id.ll_user_ranking_bar;
            LinearLayout llUserRankingBar = ViewBindings.findChildViewById(rootView, id);
            if (llUserRankingBar == null) {
                break missingId;
            }

            id = R.id.nsv_parent_view;
            NestedScrollView nsvParentView = ViewBindings.findChildViewById(rootView, id);
            if (nsvParentView == null) {
                break missingId;
            }

            id = R.id.pb_leaderboard;
            ProgressBar pbLeaderboard = ViewBindings.findChildViewById(rootView, id);
            if (pbLeaderboard == null) {
                break missingId;
            }

            id = R.id.rl_dpl_leaderboard_nav;
            RelativeLayout rlDplLeaderboardNav = ViewBindings.findChildViewById(rootView, id);
            if (rlDplLeaderboardNav == null) {
                break missingId;
            }

            id = R.id.rl_rv_layout;
            RelativeLayout rlRvLayout = ViewBindings.findChildViewById(rootView, id);
            if (rlRvLayout == null) {
                break missingId;
            }

            id = R.id.rv_leaderboard_scores;
            RecyclerView rvLeaderboardScores = ViewBindings.findChildViewById(rootView, id);
            if (rvLeaderboardScores == null) {
                break missingId;
            }

            id = R.id.tv_adh_category_status;
            CustomTextView tvAdhCategoryStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvAdhCategoryStatus == null) {
                break missingId;
            }

            id = R.id.tv_adh_location;
            CustomTextView tvAdhLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvAdhLocation == null) {
                break missingId;
            }

            id = R.id.tv_dpl_user_rankings;
            CustomTextView tvDplUserRankings = ViewBindings.findChildViewById(rootView, id);
            if (tvDplUserRankings == null) {
                break missingId;
            }

            id = R.id.tv_first_leader_corporate;
            CustomTextView tvFirstLeaderCorporate = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstLeaderCorporate == null) {
                break missingId;
            }

            id = R.id.tv_first_leader_name;
            CustomTextView tvFirstLeaderName = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstLeaderName == null) {
                break missingId;
            }

            id = R.id.tv_first_leader_points;
            CustomTextView tvFirstLeaderPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstLeaderPoints == null) {
                break missingId;
            }

            id = R.id.tv_first_leader_winning;
            CustomTextView tvFirstLeaderWinning = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstLeaderWinning == null) {
                break missingId;
            }

            id = R.id.tv_no_data;
            CustomTextView tvNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvNoData == null) {
                break missingId;
            }

            id = R.id.tv_points;
            CustomTextView tvPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvPoints == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            CustomTextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_second_leader_corporate;
            CustomTextView tvSecondLeaderCorporate = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondLeaderCorporate == null) {
                break missingId;
            }

            id = R.id.tv_second_leader_name;
            CustomTextView tvSecondLeaderName = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondLeaderName == null) {
                break missingId;
            }

            id = R.id.tv_second_leader_points;
            CustomTextView tvSecondLeaderPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondLeaderPoints == null) {
                break missingId;
            }

            id = R.id.tv_second_leader_winning;
            CustomTextView tvSecondLeaderWinning = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondLeaderWinning == null) {
                break missingId;
            }

            id = R.id.tv_third_leader_corporate;
            CustomTextView tvThirdLeaderCorporate = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdLeaderCorporate == null) {
                break missingId;
            }

            id = R.id.tv_third_leader_name;
            CustomTextView tvThirdLeaderName = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdLeaderName == null) {
                break missingId;
            }

            id = R.id.tv_third_leader_points;
            CustomTextView tvThirdLeaderPoints = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdLeaderPoints == null) {
                break missingId;
            }

            id = R.id.tv_third_leader_winning;
            CustomTextView tvThirdLeaderWinning = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdLeaderWinning == null) {
                break missingId;
            }

            id = R.id.tv_user_winning;
            CustomTextView tvUserWinning = ViewBindings.findChildViewById(rootView, id);
            if (tvUserWinning == null) {
                break missingId;
            }

            id = R.id.vw_leaderboar_bar_divider;
            View vwLeaderboarBarDivider = ViewBindings.findChildViewById(rootView, id);
            if (vwLeaderboarBarDivider == null) {
                break missingId;
            }

            // The last lookup. Reaching the return below means all fifty-three views were found
            // and are non-null.
            id = R.id.vw_list_divier;
            View vwListDivier = ViewBindings.findChildViewById(rootView, id);
            if (vwListDivier == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a RelativeLayout. Any other root class
            // throws ClassCastException here, even though every lookup has already succeeded.
            // Arguments follow the constructor's parameter order one for one.
            return new ActivityDplLeaderboardBinding((RelativeLayout) rootView, card1, card12, card2,
                    card21, card3, card32, cardCurrent, cardCurrentUser, ivAdhTeam, ivCurrent,
                    ivDplCurrentUserWinning, ivDplLeaderboardClose, ivFirst, ivFirstLeaderWinning,
                    ivLeaderboadRankImage, ivSecond, ivSecondLeaderWinning, ivThird,
                    ivThirdLeaderWinning, llFirstLeaderWinning, llLeaderFirst, llLeaderSecond,
                    llLeaderThird, llSecondLeaderWinning, llThirdLeaderWinning, llToppers,
                    llUserRankingBar, nsvParentView, pbLeaderboard, rlDplLeaderboardNav, rlRvLayout,
                    rvLeaderboardScores, tvAdhCategoryStatus, tvAdhLocation, tvDplUserRankings,
                    tvFirstLeaderCorporate, tvFirstLeaderName, tvFirstLeaderPoints,
                    tvFirstLeaderWinning, tvNoData, tvPoints, tvRank, tvSecondLeaderCorporate,
                    tvSecondLeaderName, tvSecondLeaderPoints, tvSecondLeaderWinning,
                    tvThirdLeaderCorporate, tvThirdLeaderName, tvThirdLeaderPoints,
                    tvThirdLeaderWinning, tvUserWinning, vwLeaderboarBarDivider, vwListDivier);
        }
        // Reached only through a break. getResourceName turns the int id into a readable name of
        // the form package:type/entry, ending in id/card12 for the example above. It throws
        // Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view ends in an exception instead of a null return, so every field of a built
        // binding can be treated as non-null. The message carries the resource name found on the
        // previous line, so the absent view can be identified from a crash log.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
