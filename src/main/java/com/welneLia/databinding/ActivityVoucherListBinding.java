/*
 * Gives typed, non-null access to every named view in the voucher list layout, including the list
 * itself, its filter controls, loading indicators, an empty-state text and two nested bindings for
 * included layouts. The inflate overloads build the view tree and hand its root to bind; bind can
 * also be called on its own with an existing root. bind checks the thirteen ids one after another
 * and throws on the first one missing, so a constructed instance never has a null field. Views are
 * only looked up, never configured, so any state or visibility comes from the layout or the
 * caller.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.welneLia.R;

public final class ActivityVoucherListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout VoucherTitleContainer;

  @NonNull
  public final TextView dealCatDesc;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final LinearLayout llFilterDropVoucherList;

  /**
   * This field holds a binding for an included layout rather than a raw view, so the views inside
   * that layout are reached through it.
   */
  @NonNull
  public final NoInternetBinding llPlaceholderErrorVouchers;

  @NonNull
  public final ProgressBar progressVoucher;

  @NonNull
  public final RecyclerView rcvVoucherList;

  @NonNull
  public final LinearLayout rlSubHeaderVoucherlist;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainerVoucher;

  /**
   * The toolbar is likewise a nested binding built from the included toolbar's root view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvTitleVoucherList;

  @NonNull
  public final TextView tvVoucherEmpty;

  /**
   * The constructor is private, so instances exist only through bind, which has already checked
   * every argument for null.
   */
  private ActivityVoucherListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout VoucherTitleContainer, @NonNull TextView dealCatDesc,
      @NonNull ImageView filterIcon, @NonNull TextView filterText,
      @NonNull LinearLayout llFilterDropVoucherList,
      @NonNull NoInternetBinding llPlaceholderErrorVouchers,
      @NonNull ProgressBar progressVoucher, @NonNull RecyclerView rcvVoucherList,
      @NonNull LinearLayout rlSubHeaderVoucherlist,
      @NonNull ShimmerFrameLayout shimmerViewContainerVoucher, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvTitleVoucherList, @NonNull TextView tvVoucherEmpty) {
    this.rootView = rootView;
    this.VoucherTitleContainer = VoucherTitleContainer;
    this.dealCatDesc = dealCatDesc;
    this.filterIcon = filterIcon;
    this.filterText = filterText;
    this.llFilterDropVoucherList = llFilterDropVoucherList;
    this.llPlaceholderErrorVouchers = llPlaceholderErrorVouchers;
    this.progressVoucher = progressVoucher;
    this.rcvVoucherList = rcvVoucherList;
    this.rlSubHeaderVoucherlist = rlSubHeaderVoucherlist;
    this.shimmerViewContainerVoucher = shimmerViewContainerVoucher;
    this.toolbar = toolbar;
    this.tvTitleVoucherList = tvTitleVoucherList;
    this.tvVoucherEmpty = tvVoucherEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is built without layout params from any container and
    // is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params, with attachToRoot false; the manual addView
    // below then attaches the root, so a null parent together with attachToParent true fails with
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_voucher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoucherListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so breaking out leaves id on the first missing
    // view, and views later in the order are never looked up.
    missingId: {
      id = R.id.VoucherTitleContainer;
      LinearLayout VoucherTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (VoucherTitleContainer == null) {
        break missingId;
      }

      id = R.id.deal_cat_desc;
      TextView dealCatDesc = ViewBindings.findChildViewById(rootView, id);
      if (dealCatDesc == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.ll_filter_drop_voucherList;
      LinearLayout llFilterDropVoucherList = ViewBindings.findChildViewById(rootView, id);
      if (llFilterDropVoucherList == null) {
        break missingId;
      }

      id = R.id.ll_placeholder_error_vouchers;
      // The included layout's root is fetched as a plain View because only NoInternetBinding needs
      // its concrete type, and bind is reached only after the null check passes.
      View llPlaceholderErrorVouchers = ViewBindings.findChildViewById(rootView, id);
      if (llPlaceholderErrorVouchers == null) {
        break missingId;
      }
      NoInternetBinding binding_llPlaceholderErrorVouchers = NoInternetBinding.bind(llPlaceholderErrorVouchers);

      id = R.id.progress_voucher;
      ProgressBar progressVoucher = ViewBindings.findChildViewById(rootView, id);
      if (progressVoucher == null) {
        break missingId;
      }

      id = R.id.rcv_voucherList;
      RecyclerView rcvVoucherList = ViewBindings.findChildViewById(rootView, id);
      if (rcvVoucherList == null) {
        break missingId;
      }

      id = R.id.rl_subHeader_voucherlist;
      LinearLayout rlSubHeaderVoucherlist = ViewBindings.findChildViewById(rootView, id);
      if (rlSubHeaderVoucherlist == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container_voucher;
      // This container view type is looked up by id the same way as the platform views.
      ShimmerFrameLayout shimmerViewContainerVoucher = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainerVoucher == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // As with the error placeholder, the nested binding is created only once its root view has
      // been found.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_title_voucherList;
      TextView tvTitleVoucherList = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVoucherList == null) {
        break missingId;
      }

      id = R.id.tv_voucher_empty;
      TextView tvVoucherEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherEmpty == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; the cast throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new ActivityVoucherListBinding((RelativeLayout) rootView, VoucherTitleContainer,
          dealCatDesc, filterIcon, filterText, llFilterDropVoucherList,
          binding_llPlaceholderErrorVouchers, progressVoucher, rcvVoucherList, rlSubHeaderVoucherlist,
          shimmerViewContainerVoucher, binding_toolbar, tvTitleVoucherList, tvVoucherEmpty);
    }
    // For example, if the empty-state text is the only view absent, every earlier lookup succeeds,
    // id stays at R.id.tv_voucher_empty, and the exception message ends with a resource name
    // ending in id/tv_voucher_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
