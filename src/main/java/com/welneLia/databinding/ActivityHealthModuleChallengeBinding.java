/*
 * Binds the activity_health_module_challenge layout: the toolbar's binding, a RecyclerView, a
 * shimmer container, tabs, an empty-state text, a floating action button, an invites switch and an
 * invite-code text. inflate creates the layout without attaching it, adds it to the parent when
 * asked and hands the root to bind. bind finds each id in turn below the root, and at the first id
 * with no view it throws a NullPointerException carrying that id's resource name.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.welneLia.R;

/** The views of layout/activity_health_module_challenge; the binding class that layout's build would generate. */
public final class ActivityHealthModuleChallengeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included toolbar, made from the view found under R.id.toolbar before any other
   * lookup, so a missing toolbar is the first thing reported.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView rvChallenges;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvNoChallengeMessage;

  @NonNull
  public final FloatingActionButton btnFloatingAction;

  @NonNull
  public final SwitchCompat switchInvites;

  @NonNull
  public final TextView tvCtaInviteCode;

  private ActivityHealthModuleChallengeBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull RecyclerView rvChallenges, @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TabLayout tabLayout, @NonNull TextView tvNoChallengeMessage, @NonNull FloatingActionButton btnFloatingAction, @NonNull SwitchCompat switchInvites, @NonNull TextView tvCtaInviteCode) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvChallenges = rvChallenges;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tabLayout = tabLayout;
    this.tvNoChallengeMessage = tvNoChallengeMessage;
    this.btnFloatingAction = btnFloatingAction;
    this.switchInvites = switchInvites;
    this.tvCtaInviteCode = tvCtaInviteCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthModuleChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; only the three-argument form reads the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthModuleChallengeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means bind always receives
    // the layout's own root, not the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_health_module_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthModuleChallengeBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id that failed.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.rv_challenges;
      // Typed lookup: the result is cast to RecyclerView at the assignment, so a view of a
      // different class under this id ends in a ClassCastException.
      RecyclerView rvChallenges = ViewBindings.findChildViewById(rootView, id);
      if (rvChallenges == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_challenge_message;
      TextView tvNoChallengeMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvNoChallengeMessage == null) {
        break missingId;
      }

      id = R.id.btn_floating_action;
      FloatingActionButton btnFloatingAction = ViewBindings.findChildViewById(rootView, id);
      if (btnFloatingAction == null) {
        break missingId;
      }

      id = R.id.switch_invites;
      // SwitchCompat is the androidx class, so a platform Switch under this id would not pass the
      // typed assignment.
      SwitchCompat switchInvites = ViewBindings.findChildViewById(rootView, id);
      if (switchInvites == null) {
        break missingId;
      }

      id = R.id.tv_cta_invite_code;
      TextView tvCtaInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaInviteCode == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the root must be a LinearLayout for the cast
      // to pass.
      return new ActivityHealthModuleChallengeBinding((LinearLayout) rootView, binding_toolbar, rvChallenges, shimmerViewContainer, tabLayout, tvNoChallengeMessage, btnFloatingAction, switchInvites, tvCtaInviteCode);
    }
    // Outside the labeled block, so this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
