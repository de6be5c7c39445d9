/*
 * Gives typed access to the views of the activity_wishlists layout, whose root is a
 * RelativeLayout. The inflate overloads build the layout and pass its root to bind. bind checks
 * each required child by id in order and throws a NullPointerException naming the first one
 * missing. The root is exposed twice: through getRoot and through rlRootLsw, which both refer to
 * the same object, while the toolbar is wrapped in its own ToolbarBinding.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityWishlistsBinding implements ViewBinding {
  /**
   * The same object as rlRootLsw; it is kept private and returned by getRoot typed as a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLswCreate;

  @NonNull
  public final ProgressBar progressWish;

  @NonNull
  public final RecyclerView rcLsw;

  @NonNull
  public final RelativeLayout rlLoadingLayout;

  /**
   * Filled by casting the root rather than by an id lookup, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlRootLsw;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvLswEmpty;

  @NonNull
  public final TextView tvLswTitle;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private ActivityWishlistsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLswCreate,
      @NonNull ProgressBar progressWish, @NonNull RecyclerView rcLsw,
      @NonNull RelativeLayout rlLoadingLayout, @NonNull RelativeLayout rlRootLsw,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvLswEmpty, @NonNull TextView tvLswTitle) {
    this.rootView = rootView;
    this.btnLswCreate = btnLswCreate;
    this.progressWish = progressWish;
    this.rcLsw = rcLsw;
    this.rlLoadingLayout = rlLoadingLayout;
    this.rlRootLsw = rlRootLsw;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.tvLswEmpty = tvLswEmpty;
    this.tvLswTitle = tvLswTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWishlistsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishlistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params, and the addView below does the attaching.
    // attachToParent set to true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_wishlists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishlistsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, so a break leaves id on the first view not found,
    // and later views are never checked.
    missingId: {
      id = R.id.btn_lsw_create;
      Button btnLswCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnLswCreate == null) {
        break missingId;
      }

      id = R.id.progress_wish;
      ProgressBar progressWish = ViewBindings.findChildViewById(rootView, id);
      if (progressWish == null) {
        break missingId;
      }

      id = R.id.rc_lsw;
      // The lookup covers descendants only, never the root, which is why rlRootLsw is taken by a
      // cast further down.
      RecyclerView rcLsw = ViewBindings.findChildViewById(rootView, id);
      if (rcLsw == null) {
        break missingId;
      }

      id = R.id.rl_loading_layout;
      RelativeLayout rlLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingLayout == null) {
        break missingId;
      }

      // Casting here throws ClassCastException if the root is not a RelativeLayout, before the
      // remaining lookups run.
      RelativeLayout rlRootLsw = (RelativeLayout) rootView;

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View until its null check passes, and only then wrapped in ToolbarBinding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_lsw_empty;
      TextView tvLswEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvLswEmpty == null) {
        break missingId;
      }

      id = R.id.tv_lsw_title;
      TextView tvLswTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLswTitle == null) {
        break missingId;
      }

      return new ActivityWishlistsBinding((RelativeLayout) rootView, btnLswCreate, progressWish,
          rcLsw, rlLoadingLayout, rlRootLsw, shimmerViewContainer, binding_toolbar, tvLswEmpty,
          tvLswTitle);
    }
    // For example, if every view up to the toolbar exists but tv_lsw_empty does not, id holds
    // R.id.tv_lsw_empty, and the message ends with id/tv_lsw_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
