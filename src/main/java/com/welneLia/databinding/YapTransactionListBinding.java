/*
 * Gives typed, non-null access to the views of the yap_transaction_list layout, whose root is a
 * RelativeLayout. Both inflate methods inflate that layout and hand the root to bind, and bind is
 * also the entry point for a root inflated elsewhere. bind looks up ten child ids in a fixed order
 * and wraps the toolbar child in its own ToolbarBinding. Only then does it call the private
 * constructor, so every public field is set once and never changes. If a required id is not found,
 * no instance is built and a NullPointerException naming that id's resource is thrown instead.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class YapTransactionListBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView errorTransaction;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ProgressBar notiProgress;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Holds a nested binding built by bind from the child view with id toolbar, not the raw view
   * itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView transactionRv;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvName;

  /**
   * Only stores references. It is private so instances come only from bind, after every view has
   * been confirmed present.
   */
  private YapTransactionListBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull TextView errorTransaction, @NonNull LinearLayout ll1,
      @NonNull ProgressBar notiProgress, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull ToolbarBinding toolbar, @NonNull RecyclerView transactionRv,
      @NonNull TextView tvBalance, @NonNull TextView tvHeading, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.divider = divider;
    this.errorTransaction = errorTransaction;
    this.ll1 = ll1;
    this.notiProgress = notiProgress;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.transactionRv = transactionRv;
    this.tvBalance = tvBalance;
    this.tvHeading = tvHeading;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YapTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YapTransactionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it, but attaching
    // is always left to the explicit addView below. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.yap_transaction_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YapTransactionListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.error_transaction;
      TextView errorTransaction = ViewBindings.findChildViewById(rootView, id);
      if (errorTransaction == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.noti_progress;
      ProgressBar notiProgress = ViewBindings.findChildViewById(rootView, id);
      if (notiProgress == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is created as soon as its view is found, before the remaining ids are
      // checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.transaction_rv;
      RecyclerView transactionRv = ViewBindings.findChildViewById(rootView, id);
      if (transactionRv == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast assumes the given root is a
      // RelativeLayout and throws ClassCastException otherwise.
      return new YapTransactionListBinding((RelativeLayout) rootView, divider, errorTransaction,
          ll1, notiProgress, shimmerViewContainer, binding_toolbar, transactionRv, tvBalance,
          tvHeading, tvName);
    }
    // id still holds the last value assigned before the break. For example, if divider and
    // error_transaction are found but ll1 is not, id is R.id.ll1 and the message carries ll1's
    // full package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
