/*
 * Binds the deal_layout resource to typed fields so callers can reach its views without their own
 * findViewById calls. Control runs from either inflate overload into bind, which looks up every
 * child ID in a fixed order and hands the found views to the private constructor. If any lookup
 * fails, bind throws a NullPointerException naming the first missing ID. The view with ID toolbar
 * is an included layout, so it is wrapped in its own ToolbarBinding rather than kept as a raw
 * view. Instances never change after construction.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.welneLia.R;

/**
 * Holds one final reference per child view, all resolved once in bind. The constructor is private,
 * so bind and the inflate overloads are the only ways to get an instance, and each instance holds
 * views that bind already checked for null.
 */
public final class DealLayoutBinding implements ViewBinding {
    /**
     * The top-level view passed to bind, cast to RelativeLayout. getRoot returns it, and it is the
     * parent of every other field's view.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AutoCompleteTextView actSearchLoc;

    @NonNull
    public final Button btnApply;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final Button btnSearch;

    @NonNull
    public final Button btnSuggestDeal;

    @NonNull
    public final TextView dealCatDesc;

    @NonNull
    public final TextView dealCatName;

    @NonNull
    public final AutoCompleteTextView edtSearchName;

    @NonNull
    public final FloatingActionButton fabNonReserved;

    @NonNull
    public final FloatingActionButton fabReserved;

    @NonNull
    public final ImageView filterIcon;

    @NonNull
    public final LinearLayout filterMenu;

    @NonNull
    public final TextView filterText;

    @NonNull
    public final ImageView imgNoResults;

    @NonNull
    public final ImageView imgNoSearch;

    /**
     * Its type is FloatingActionMenu from the clans fab library, not a plain ImageView, so callers
     * use that library's menu API on it.
     */
    @NonNull
    public final FloatingActionMenu ivFilter;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final RelativeLayout llMainView;

    @NonNull
    public final LinearLayout llNetOff;

    @NonNull
    public final LinearLayout llRecentlyViewed;

    /**
     * A RecyclerView despite its name. Whoever uses this binding must set its adapter and layout
     * manager before it shows anything.
     */
    @NonNull
    public final RecyclerView lvDealDealList;

    @NonNull
    public final LinearLayout noResultScreen;

    @NonNull
    public final LinearLayout noSearch;

    @NonNull
    public final ProgressBar pagingProgressbar;

    @NonNull
    public final ProgressBar pbDealProgressbar;

    @NonNull
    public final Button removeAddress;

    @NonNull
    public final Button removeName;

    @NonNull
    public final RelativeLayout rlSearchView;

    @NonNull
    public final RecyclerView rvRecentlyViewed;

    /**
     * A ShimmerFrameLayout from the shimmer library. Its shimmer effect is started and stopped
     * through that library's methods, not through visibility alone.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerViewContainer;

    @NonNull
    public final Button showCurrentLoc;

    @NonNull
    public final Button showCurrentSearch;

    @NonNull
    public final LinearLayout sortLayout;

    /**
     * A nested binding, not a View. Reach the toolbar's own children through its fields and the
     * included view itself through its getRoot.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView tvNoDeal;

    @NonNull
    public final TextView tvNoResult;

    @NonNull
    public final TextView tvNoSearch;

    @NonNull
    public final TextView tvRecentHeading;

    @NonNull
    public final TextView tvRetryMsg;

    @NonNull
    public final TextView tvTrending;

    /**
     * Does no null checks of its own and relies on bind having checked every lookup first. The
     * argument order must match the call in bind exactly, because many parameters share a type:
     * swapping two Buttons or two TextViews would still compile.
     */
    private DealLayoutBinding(@NonNull RelativeLayout rootView, @NonNull AutoCompleteTextView actSearchLoc,
                              @NonNull Button btnApply, @NonNull Button btnCancel, @NonNull Button btnRetry,
                              @NonNull Button btnSearch, @NonNull Button btnSuggestDeal,
                              @NonNull TextView dealCatDesc, @NonNull TextView dealCatName,
                              @NonNull AutoCompleteTextView edtSearchName,
                              @NonNull FloatingActionButton fabNonReserved,
                              @NonNull FloatingActionButton fabReserved, @NonNull ImageView filterIcon,
                              @NonNull LinearLayout filterMenu, @NonNull TextView filterText,
                              @NonNull ImageView imgNoResults, @NonNull ImageView imgNoSearch,
                              @NonNull FloatingActionMenu ivFilter, @NonNull LinearLayout ll1,
                              @NonNull LinearLayout ll2, @NonNull RelativeLayout llMainView,
                              @NonNull LinearLayout llNetOff, @NonNull LinearLayout llRecentlyViewed,
                              @NonNull RecyclerView lvDealDealList, @NonNull LinearLayout noResultScreen,
                              @NonNull LinearLayout noSearch, @NonNull ProgressBar pagingProgressbar,
                              @NonNull ProgressBar pbDealProgressbar, @NonNull Button removeAddress,
                              @NonNull Button removeName, @NonNull RelativeLayout rlSearchView,
                              @NonNull RecyclerView rvRecentlyViewed,
                              @NonNull ShimmerFrameLayout shimmerViewContainer,
                              @NonNull Button showCurrentLoc, @NonNull Button showCurrentSearch,
                              @NonNull LinearLayout sortLayout, @NonNull ToolbarBinding toolbar,
                              @NonNull TextView tvNoDeal, @NonNull TextView tvNoResult,
                              @NonNull TextView tvNoSearch, @NonNull TextView tvRecentHeading,
                              @NonNull TextView tvRetryMsg, @NonNull TextView tvTrending) {
        // Every field is final, so a binding always points at the views found at bind time. If a
        // caller later removes or replaces a view in the hierarchy, the field still refers to the
        // old object.
        this.rootView = rootView;
        this.actSearchLoc = actSearchLoc;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.btnRetry = btnRetry;
        this.btnSearch = btnSearch;
        this.btnSuggestDeal = btnSuggestDeal;
        this.dealCatDesc = dealCatDesc;
        this.dealCatName = dealCatName;
        this.edtSearchName = edtSearchName;
        this.fabNonReserved = fabNonReserved;
        this.fabReserved = fabReserved;
        this.filterIcon = filterIcon;
        this.filterMenu = filterMenu;
        this.filterText = filterText;
        this.imgNoResults = imgNoResults;
        this.imgNoSearch = imgNoSearch;
        this.ivFilter = ivFilter;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.llMainView = llMainView;
        this.llNetOff = llNetOff;
        this.llRecentlyViewed = llRecentlyViewed;
        this.lvDealDealList = lvDealDealList;
        this.noResultScreen = noResultScreen;
        this.noSearch = noSearch;
        this.pagingProgressbar = pagingProgressbar;
        this.pbDealProgressbar = pbDealProgressbar;
        this.removeAddress = removeAddress;
        this.removeName = removeName;
        this.rlSearchView = rlSearchView;
        this.rvRecentlyViewed = rvRecentlyViewed;
        this.shimmerViewContainer = shimmerViewContainer;
        this.showCurrentLoc = showCurrentLoc;
        this.showCurrentSearch = showCurrentSearch;
        this.sortLayout = sortLayout;
        this.toolbar = toolbar;
        this.tvNoDeal = tvNoDeal;
        this.tvNoResult = tvNoResult;
        this.tvNoSearch = tvNoSearch;
        this.tvRecentHeading = tvRecentHeading;
        this.tvRetryMsg = tvRetryMsg;
        this.tvTrending = tvTrending;
    }

    /**
     * Implements ViewBinding.getRoot with the return type narrowed to RelativeLayout, so callers
     * get layout-specific methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attach. The XML root's layout parameters are then not
     * built against any parent, so whoever later adds the root to a container supplies them.
     */
    @NonNull
    public static DealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DealLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to LayoutInflater and attaches manually afterwards. With attach
        // true, LayoutInflater.inflate returns the parent instead of the layout's root, which bind
        // could not use as its root view.
        View root = inflater.inflate(R.layout.deal_layout, parent, false);
        // When attachToParent is true, parent must be non-null. A null parent here throws a
        // NullPointerException from addView, after inflation has already happened.
        if (attachToParent) {
            parent.addView(root);
        }
        // The freshly inflated tree always comes from deal_layout, so the lookups in bind can only
        // fail if the layout resource and this class disagree.
        return bind(root);
    }

    /**
     * Takes a view that must be the root of a deal_layout tree, whether inflated here or
     * elsewhere. Another tree fails either with the NullPointerException below or, if all IDs
     * exist but the root is not a RelativeLayout, with a ClassCastException at the constructor
     * call.
     */
    @NonNull
    public static DealLayoutBinding bind(@NonNull View rootView) {
        // Records the ID currently being looked up, so the code after the labelled block can
        // report exactly which lookup failed.
        int id;
        // Each failed lookup breaks out of this labelled block, which skips the return and falls
        // through to the throw. Only a run where every lookup succeeds reaches the constructor
        // call.
        missingId:
        {
            id = R.id.act_search_loc;
            // ViewBindings.findChildViewById searches the root's descendants for the ID and
            // returns null if none matches. Its generic return is cast on assignment, so a view
            // with the right ID but a different class fails with a ClassCastException instead of
            // reaching the null check.
            AutoCompleteTextView actSearchLoc = ViewBindings.findChildViewById(rootView, id);
            if (actSearchLoc == null) {
                break missingId;
            }

            // Lookups stop at the first missing ID. For example, if act_search_loc is present but
            // btn_apply is absent, id is set to R.id.btn_apply, the lookup returns null and the
            // break fires, so only btn_apply is reported even when later IDs are also absent.
            id = R.id.btn_apply;
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_retry;
            Button btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.btn_search;
            Button btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.btn_suggest_deal;
            Button btnSuggestDeal = ViewBindings.findChildViewById(rootView, id);
            if (btnSuggestDeal == null) {
                break missingId;
            }

            id = R.id.deal_cat_desc;
            TextView dealCatDesc = ViewBindings.findChildViewById(rootView, id);
            if (dealCatDesc == null) {
                break missingId;
            }

            id = R.id.deal_cat_name;
            TextView dealCatName = ViewBindings.findChildViewById(rootView, id);
            if (dealCatName == null) {
                break missingId;
            }

            id = R.id.edt_search_name;
            AutoCompleteTextView edtSearchName = ViewBindings.findChildViewById(rootView, id);
            if (edtSearchName == null) {
                break missingId;
            }

            id = R.id.fab_non_reserved;
            FloatingActionButton fabNonReserved = ViewBindings.findChildViewById(rootView, id);
            if (fabNonReserved == null) {
                break missingId;
            }

            id = R.id.fab_reserved;
            FloatingActionButton fabReserved = ViewBindings.findChildViewById(rootView, id);
            if (fabReserved == null) {
                break missingId;
            }

            id = R.id.filter_icon;
            ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
            if (filterIcon == null) {
                break missingId;
            }

            id = R.id.filter_menu;
            LinearLayout filterMenu = ViewBindings.findChildViewById(rootView, id);
            if (filterMenu == null) {
                break missingId;
            }

            id = R.id.filter_text;
            TextView filterText = ViewBindings.findChildViewById(rootView, id);
            if (filterText == null) {
                break missingId;
            }

            id = R.id.img_no_results;
            ImageView imgNoResults = ViewBindings.findChildViewById(rootView, id);
            if (imgNoResults == null) {
                break missingId;
            }

            id = R.id.img_no_search;
            ImageView imgNoSearch = ViewBindings.findChildViewById(rootView, id);
            if (imgNoSearch == null) {
                break missingId;
            }

            id = R.id.iv_filter;
            FloatingActionMenu ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
            if (ll1 == null) {
                break missingId;
            }

            id = R.id.ll2;
            LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
            if (ll2 == null) {
                break missingId;
            }

            id = R.id.ll_main_view;
            RelativeLayout llMainView = ViewBindings.findChildViewById(rootView, id);
            if (llMainView == null) {
                break missingId;
            }

            id = R.id.ll_net_off;
            LinearLayout llNetOff = ViewBindings.findChildViewById(rootView, id);
            if (llNetOff == null) {
                break missingId;
            }

            id = R.id.ll_recently_viewed;
            LinearLayout llRecentlyViewed = ViewBindings.findChildViewById(rootView, id);
            if (llRecentlyViewed == null) {
                break missingId;
            }

            // The ID lv_deal_dealList is mixed case, unlike its neighbours. The Java field name is
            // derived from it, so renaming the ID in XML means renaming the field here as well.
            id = R.id.lv_deal_dealList;
            RecyclerView lvDealDealList = ViewBindings.findChildViewById(rootView, id);
            if (lvDealDealList == null) {
                break missingId;
            }

            id = R.id.no_result_screen;
            LinearLayout noResultScreen = ViewBindings.findChildViewById(rootView, id);
            if (noResultScreen == null) {
                break missingId;
            }

            id = R.id.no_search;
            LinearLayout noSearch = ViewBindings.findChildViewById(rootView, id);
            if (noSearch == null) {
                break missingId;
            }

            id = R.id.paging_progressbar;
            ProgressBar pagingProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (pagingProgressbar == null) {
                break missingId;
            }

            id = R.id.pb_deal_progressbar;
            ProgressBar pbDealProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (pbDealProgressbar == null) {
                break missingId;
            }

            id = R.id.remove_address;
            Button removeAddress = ViewBindings.findChildViewById(rootView, id);
            if (removeAddress == null) {
                break missingId;
            }

            id = R.id.remove_name;
            Button removeName = ViewBindings.findChildViewById(rootView, id);
            if (removeName == null) {
                break missingId;
            }

            id = R.id.rl_search_view;
            RelativeLayout rlSearchView = ViewBindings.findChildViewById(rootView, id);
            if (rlSearchView == null) {
                break missingId;
            }

            id = R.id.rv_recently_viewed;
            RecyclerView rvRecentlyViewed = ViewBindings.findChildViewById(rootView, id);
            if (rvRecentlyViewed == null) {
                break missingId;
            }

            id = R.id.shimmer_view_container;
            ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (shimmerViewContainer == null) {
                break missingId;
            }

            id = R.id.show_current_loc;
            Button showCurrentLoc = ViewBindings.findChildViewById(rootView, id);
            if (showCurrentLoc == null) {
                break missingId;
            }

            id = R.id.show_current_search;
            Button showCurrentSearch = ViewBindings.findChildViewById(rootView, id);
            if (showCurrentSearch == null) {
                break missingId;
            }

            id = R.id.sort_layout;
            LinearLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
            if (sortLayout == null) {
                break missingId;
            }

            // The toolbar is looked up as a plain View because the field holds a binding, not the
            // view itself. The null check still applies to the included root before any nested
            // binding is built.
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The found view becomes the nested binding's root. A failure inside
            // ToolbarBinding.bind propagates straight out of this method and does not go through
            // the missingId path below, so its message comes from that class.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.tv_no_deal;
            TextView tvNoDeal = ViewBindings.findChildViewById(rootView, id);
            if (tvNoDeal == null) {
                break missingId;
            }

            id = R.id.tv_no_result;
            TextView tvNoResult = ViewBindings.findChildViewById(rootView, id);
            if (tvNoResult == null) {
                break missingId;
            }

            id = R.id.tv_no_search;
            TextView tvNoSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvNoSearch == null) {
                break missingId;
            }

            id = R.id.tv_recent_heading;
            TextView tvRecentHeading = ViewBindings.findChildViewById(rootView, id);
            if (tvRecentHeading == null) {
                break missingId;
            }

            id = R.id.tv_retry_msg;
            TextView tvRetryMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvRetryMsg == null) {
                break missingId;
            }

            id = R.id.tv_trending;
            TextView tvTrending = ViewBindings.findChildViewById(rootView, id);
            if (tvTrending == null) {
                break missingId;
            }

            // The cast runs only after every lookup has succeeded. If deal_layout's top-level
            // element is ever changed from a RelativeLayout, this line throws a ClassCastException
            // even though all children were found.
            return new DealLayoutBinding((RelativeLayout) rootView, actSearchLoc, btnApply, btnCancel,
                    btnRetry, btnSearch, btnSuggestDeal, dealCatDesc, dealCatName, edtSearchName,
                    fabNonReserved, fabReserved, filterIcon, filterMenu, filterText, imgNoResults,
                    imgNoSearch, ivFilter, ll1, ll2, llMainView, llNetOff, llRecentlyViewed, lvDealDealList,
                    noResultScreen, noSearch, pagingProgressbar, pbDealProgressbar, removeAddress, removeName,
                    rlSearchView, rvRecentlyViewed, shimmerViewContainer, showCurrentLoc, showCurrentSearch,
                    sortLayout, binding_toolbar, tvNoDeal, tvNoResult, tvNoSearch, tvRecentHeading,
                    tvRetryMsg, tvTrending);
        }
        // id still holds the ID whose lookup returned null, because each break happens right after
        // that assignment. getResourceName turns it into the package:type/entry form, such as a
        // name ending in id/btn_apply, which is far easier to match against the XML than the raw
        // integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see a NullPointerException whose message names the missing view's resource. This
        // line is reached only through a break from the labelled block, never after a successful
        // return.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
