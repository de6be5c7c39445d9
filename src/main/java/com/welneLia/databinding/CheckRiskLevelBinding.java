/*
 * Binds the views of the check_risk_level layout, whose root is a RelativeLayout, into typed
 * fields. These are four images, a LinearLayout, four text views and an included toolbar held as a
 * ToolbarBinding. Both inflate overloads hand their root to bind. Bind looks up each id in a fixed
 * order and throws NullPointerException for the first one it cannot find. An instance is built
 * only after every lookup succeeds.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class CheckRiskLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgRiskHealth;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgTestCentre;

  @NonNull
  public final ImageView imgTestScore;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Nested binding, not a View; ToolbarBinding.bind builds it from the child with id toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvHelpline;

  @NonNull
  public final TextView tvRiskHealth;

  @NonNull
  public final TextView tvShareContent;

  @NonNull
  public final TextView tvShareHashtag;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private CheckRiskLevelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgRiskHealth,
      @NonNull ImageView imgShare, @NonNull ImageView imgTestCentre,
      @NonNull ImageView imgTestScore, @NonNull LinearLayout llShare,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvHelpline,
      @NonNull TextView tvRiskHealth, @NonNull TextView tvShareContent,
      @NonNull TextView tvShareHashtag) {
    this.rootView = rootView;
    this.imgRiskHealth = imgRiskHealth;
    this.imgShare = imgShare;
    this.imgTestCentre = imgTestCentre;
    this.imgTestScore = imgTestScore;
    this.llShare = llShare;
    this.toolbar = toolbar;
    this.tvHelpline = tvHelpline;
    this.tvRiskHealth = tvRiskHealth;
    this.tvShareContent = tvShareContent;
    this.tvShareHashtag = tvShareHashtag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckRiskLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are ignored and the caller adds
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckRiskLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.check_risk_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckRiskLevelBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the shared error below, with id naming that view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it naming the view that failed.
      id = R.id.img_risk_health;
      ImageView imgRiskHealth = ViewBindings.findChildViewById(rootView, id);
      if (imgRiskHealth == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.img_test_centre;
      ImageView imgTestCentre = ViewBindings.findChildViewById(rootView, id);
      if (imgTestCentre == null) {
        break missingId;
      }

      id = R.id.img_test_score;
      ImageView imgTestScore = ViewBindings.findChildViewById(rootView, id);
      if (imgTestScore == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      // The toolbar is found as a plain View and checked before the text views, so its absence is
      // reported before theirs.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Building the nested binding here means ToolbarBinding.bind runs before tv_helpline and the
      // later views are looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_helpline;
      TextView tvHelpline = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpline == null) {
        break missingId;
      }

      id = R.id.tv_risk_health;
      TextView tvRiskHealth = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskHealth == null) {
        break missingId;
      }

      id = R.id.tv_share_content;
      TextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShareContent == null) {
        break missingId;
      }

      // Example: if every view up to tv_share_content exists but tv_share_hashtag does not, id is
      // left as R.id.tv_share_hashtag, the toolbar binding already built is dropped, and the error
      // names that id.
      id = R.id.tv_share_hashtag;
      TextView tvShareHashtag = ViewBindings.findChildViewById(rootView, id);
      if (tvShareHashtag == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; another root type makes this cast throw
      // ClassCastException.
      return new CheckRiskLevelBinding((RelativeLayout) rootView, imgRiskHealth, imgShare,
          imgTestCentre, imgTestScore, llShare, binding_toolbar, tvHelpline, tvRiskHealth,
          tvShareContent, tvShareHashtag);
    }
    // Only a break reaches here, and getResourceName gives the full name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
