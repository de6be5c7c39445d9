/*
 * Binds the profile_rnr layout, whose root is a RelativeLayout. inflate builds the tree and passes
 * the root to bind. bind resolves fourteen child IDs in a fixed order, uses the root itself as rl,
 * and wraps the view found under the toolbar ID in a ToolbarTransparentBinding. The first absent
 * ID stops bind with a NullPointerException naming it; otherwise every reference goes to the
 * private constructor.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ProfileRnrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnProfileEdit;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final TextView editProfile;

  @NonNull
  public final TextView linesCount;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ImageView navProfilePic;

  @NonNull
  public final LinearLayout profileHeaders;

  @NonNull
  public final ProgressBar profileProgressbar;

  @NonNull
  public final TextView profileUserDestignation;

  @NonNull
  public final TextView profileUserName;

  @NonNull
  public final RelativeLayout rewardParent;

  /**
   * Only the RecyclerView itself is bound here; this class sets neither an adapter nor a layout
   * manager on it.
   */
  @NonNull
  public final RecyclerView rewardRv;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout rl;

  /**
   * Built by ToolbarTransparentBinding.bind from the view found under the toolbar ID; the field
   * holds that binding, not the view itself.
   */
  @NonNull
  public final ToolbarTransparentBinding toolbar;

  @NonNull
  public final LinearLayout userImage;

  private ProfileRnrBinding(@NonNull RelativeLayout rootView, @NonNull Button btnProfileEdit,
      @NonNull CardView cardImage, @NonNull TextView editProfile, @NonNull TextView linesCount,
      @NonNull LinearLayout llMain, @NonNull ImageView navProfilePic,
      @NonNull LinearLayout profileHeaders, @NonNull ProgressBar profileProgressbar,
      @NonNull TextView profileUserDestignation, @NonNull TextView profileUserName,
      @NonNull RelativeLayout rewardParent, @NonNull RecyclerView rewardRv,
      @NonNull RelativeLayout rl, @NonNull ToolbarTransparentBinding toolbar,
      @NonNull LinearLayout userImage) {
    this.rootView = rootView;
    this.btnProfileEdit = btnProfileEdit;
    this.cardImage = cardImage;
    this.editProfile = editProfile;
    this.linesCount = linesCount;
    this.llMain = llMain;
    this.navProfilePic = navProfilePic;
    this.profileHeaders = profileHeaders;
    this.profileProgressbar = profileProgressbar;
    this.profileUserDestignation = profileUserDestignation;
    this.profileUserName = profileUserName;
    this.rewardParent = rewardParent;
    this.rewardRv = rewardRv;
    this.rl = rl;
    this.toolbar = toolbar;
    this.userImage = userImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileRnrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileRnrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_rnr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileRnrBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so the error path below can name whichever view
    // caused the break out of this block.
    missingId: {
      id = R.id.btn_profile_edit;
      Button btnProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileEdit == null) {
        break missingId;
      }

      id = R.id.card_image;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.edit_profile;
      TextView editProfile = ViewBindings.findChildViewById(rootView, id);
      if (editProfile == null) {
        break missingId;
      }

      id = R.id.lines_count;
      TextView linesCount = ViewBindings.findChildViewById(rootView, id);
      if (linesCount == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.nav_profile_pic;
      ImageView navProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (navProfilePic == null) {
        break missingId;
      }

      id = R.id.profile_headers;
      LinearLayout profileHeaders = ViewBindings.findChildViewById(rootView, id);
      if (profileHeaders == null) {
        break missingId;
      }

      id = R.id.profile_progressbar;
      ProgressBar profileProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (profileProgressbar == null) {
        break missingId;
      }

      id = R.id.profile_user_destignation;
      TextView profileUserDestignation = ViewBindings.findChildViewById(rootView, id);
      if (profileUserDestignation == null) {
        break missingId;
      }

      id = R.id.profile_user_name;
      TextView profileUserName = ViewBindings.findChildViewById(rootView, id);
      if (profileUserName == null) {
        break missingId;
      }

      id = R.id.reward_parent;
      RelativeLayout rewardParent = ViewBindings.findChildViewById(rootView, id);
      if (rewardParent == null) {
        break missingId;
      }

      id = R.id.reward_rv;
      RecyclerView rewardRv = ViewBindings.findChildViewById(rootView, id);
      if (rewardRv == null) {
        break missingId;
      }

      // This cast runs after reward_rv, so a root that is not a RelativeLayout throws
      // ClassCastException only once all earlier lookups succeed; the root is cast again at the
      // return.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.toolbar;
      // Looked up as a plain View because only its presence is checked here; typed access comes
      // through the nested binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from this call before user_image is checked.
      ToolbarTransparentBinding binding_toolbar = ToolbarTransparentBinding.bind(toolbar);

      id = R.id.user_image;
      LinearLayout userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      return new ProfileRnrBinding((RelativeLayout) rootView, btnProfileEdit, cardImage,
          editProfile, linesCount, llMain, navProfilePic, profileHeaders, profileProgressbar,
          profileUserDestignation, profileUserName, rewardParent, rewardRv, rl, binding_toolbar,
          userImage);
    }
    // id holds the first ID whose lookup returned null, and its resource name is appended to the
    // message, for example one ending in id/reward_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
