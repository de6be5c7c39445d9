/*
 * Binds the save-session screen's layout. The inflate methods build the tree from
 * R.layout.activity_save_session, and bind looks up each required child by id. bind then either
 * returns a binding whose public final fields hold every view, or throws with the resource name of
 * the first id not found. The root ConstraintLayout is reachable both through getRoot and through
 * main, and the included toolbar arrives as a nested ToolbarMainBinding. Fields are set once in
 * the private constructor, so a binding keeps pointing at the views of the tree it was bound to.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Holds only view references fixed at construction, so each newly inflated tree needs its own
 * instance from inflate or bind.
 */
public final class ActivitySaveSessionBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, and main holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etTitleName;

  @NonNull
  public final LinearLayout hideStatsLayout;

  /**
   * Not matched by id: bind assigns the root view itself, so main and getRoot() refer to one
   * object.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout moodIconLayout;

  @NonNull
  public final RecyclerView rvMapImages;

  @NonNull
  public final TextView saveActivity;

  /**
   * The view at spinner_everyone must be a Spinner or a subclass, or bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final Spinner spinnerEveryone;

  /**
   * Typed TextView, so the view at spinner_sports must be a TextView. Only TextView methods are
   * available through this field.
   */
  @NonNull
  public final TextView spinnerSports;

  /**
   * Nested binding for the included layout at R.id.toolbar. Views inside the toolbar are reached
   * through it, not through fields of this class.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView tvActivityFeelText;

  @NonNull
  public final TextView tvActivityVisibleText;

  @NonNull
  public final TextView tvCanViewText;

  @NonNull
  public final TextView tvDescriptionText;

  @NonNull
  public final TextView tvDetailsText;

  @NonNull
  public final TextView tvDiscardText;

  @NonNull
  public final TextView tvHideStatsText;

  @NonNull
  public final TextView tvMuteText;

  @NonNull
  public final TextView tvPublishText;

  @NonNull
  public final TextView tvSportsText;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvVisibilityText;

  /**
   * view, view2 and view3 are plain View references, so any view class at those ids satisfies
   * their lookups.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Stores each argument in parameter order. Many parameters are TextViews, so a call in bind with
   * two of them swapped would still compile but bind the wrong views. Keep that call aligned with
   * this list.
   */
  private ActivitySaveSessionBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etDescription, @NonNull EditText etTitleName,
      @NonNull LinearLayout hideStatsLayout, @NonNull ConstraintLayout main,
      @NonNull LinearLayout moodIconLayout, @NonNull RecyclerView rvMapImages,
      @NonNull TextView saveActivity, @NonNull Spinner spinnerEveryone,
      @NonNull TextView spinnerSports, @NonNull ToolbarMainBinding toolbar,
      @NonNull TextView tvActivityFeelText, @NonNull TextView tvActivityVisibleText,
      @NonNull TextView tvCanViewText, @NonNull TextView tvDescriptionText,
      @NonNull TextView tvDetailsText, @NonNull TextView tvDiscardText,
      @NonNull TextView tvHideStatsText, @NonNull TextView tvMuteText,
      @NonNull TextView tvPublishText, @NonNull TextView tvSportsText,
      @NonNull TextView tvTitleText, @NonNull TextView tvVisibilityText, @NonNull View view,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.etTitleName = etTitleName;
    this.hideStatsLayout = hideStatsLayout;
    this.main = main;
    this.moodIconLayout = moodIconLayout;
    this.rvMapImages = rvMapImages;
    this.saveActivity = saveActivity;
    this.spinnerEveryone = spinnerEveryone;
    this.spinnerSports = spinnerSports;
    this.toolbar = toolbar;
    this.tvActivityFeelText = tvActivityFeelText;
    this.tvActivityVisibleText = tvActivityVisibleText;
    this.tvCanViewText = tvCanViewText;
    this.tvDescriptionText = tvDescriptionText;
    this.tvDetailsText = tvDetailsText;
    this.tvDiscardText = tvDiscardText;
    this.tvHideStatsText = tvHideStatsText;
    this.tvMuteText = tvMuteText;
    this.tvPublishText = tvPublishText;
    this.tvSportsText = tvSportsText;
    this.tvTitleText = tvTitleText;
    this.tvVisibilityText = tvVisibilityText;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes are not resolved
   * against any container.
   */
  @NonNull
  public static ActivitySaveSessionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a parent only lends layout parameters. Attaching happens below
    // only when asked, and then parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_save_session, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes an already inflated tree, for instance one from inflate, and expects its root to be a
   * ConstraintLayout.
   */
  @NonNull
  public static ActivitySaveSessionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block to the throw, with id still holding the id
    // that was not found. Lookups run in the order below, so only the first absent view is named.
    missingId: {
      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_title_name;
      EditText etTitleName = ViewBindings.findChildViewById(rootView, id);
      if (etTitleName == null) {
        break missingId;
      }

      id = R.id.hide_stats_layout;
      LinearLayout hideStatsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideStatsLayout == null) {
        break missingId;
      }

      // Cast, not looked up, so there is no id check. A root of another type throws a
      // ClassCastException here, before any later lookup.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.moodIconLayout;
      LinearLayout moodIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (moodIconLayout == null) {
        break missingId;
      }

      id = R.id.rv_map_images;
      RecyclerView rvMapImages = ViewBindings.findChildViewById(rootView, id);
      if (rvMapImages == null) {
        break missingId;
      }

      id = R.id.save_activity;
      TextView saveActivity = ViewBindings.findChildViewById(rootView, id);
      if (saveActivity == null) {
        break missingId;
      }

      id = R.id.spinner_everyone;
      Spinner spinnerEveryone = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEveryone == null) {
        break missingId;
      }

      id = R.id.spinner_sports;
      TextView spinnerSports = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSports == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only ToolbarMainBinding needs its concrete structure.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the included toolbar once the null check has passed. The constructor receives this
      // binding, not the raw view.
      ToolbarMainBinding binding_toolbar = ToolbarMainBinding.bind(toolbar);

      id = R.id.tv_activity_feel_text;
      TextView tvActivityFeelText = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityFeelText == null) {
        break missingId;
      }

      id = R.id.tv_activity_visible_text;
      TextView tvActivityVisibleText = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityVisibleText == null) {
        break missingId;
      }

      id = R.id.tv_can_view_text;
      TextView tvCanViewText = ViewBindings.findChildViewById(rootView, id);
      if (tvCanViewText == null) {
        break missingId;
      }

      id = R.id.tv_description_text;
      TextView tvDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionText == null) {
        break missingId;
      }

      id = R.id.tv_details_text;
      TextView tvDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsText == null) {
        break missingId;
      }

      id = R.id.tv_discard_text;
      TextView tvDiscardText = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscardText == null) {
        break missingId;
      }

      id = R.id.tv_hide_stats_text;
      TextView tvHideStatsText = ViewBindings.findChildViewById(rootView, id);
      if (tvHideStatsText == null) {
        break missingId;
      }

      id = R.id.tv_mute_text;
      TextView tvMuteText = ViewBindings.findChildViewById(rootView, id);
      if (tvMuteText == null) {
        break missingId;
      }

      id = R.id.tv_publish_text;
      TextView tvPublishText = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishText == null) {
        break missingId;
      }

      id = R.id.tv_sports_text;
      TextView tvSportsText = ViewBindings.findChildViewById(rootView, id);
      if (tvSportsText == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.tv_visibility_text;
      TextView tvVisibilityText = ViewBindings.findChildViewById(rootView, id);
      if (tvVisibilityText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The same root object goes in as both
      // rootView and main, and binding_toolbar fills the toolbar parameter.
      return new ActivitySaveSessionBinding((ConstraintLayout) rootView, etDescription, etTitleName,
          hideStatsLayout, main, moodIconLayout, rvMapImages, saveActivity, spinnerEveryone,
          spinnerSports, binding_toolbar, tvActivityFeelText, tvActivityVisibleText, tvCanViewText,
          tvDescriptionText, tvDetailsText, tvDiscardText, tvHideStatsText, tvMuteText,
          tvPublishText, tvSportsText, tvTitleText, tvVisibilityText, view, view2, view3);
    }
    // Resolves the numeric id to its resource name for the message, so a missing view3 gives text
    // ending in id/view3. The thrown type is NullPointerException, so that is what a caller must
    // catch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
