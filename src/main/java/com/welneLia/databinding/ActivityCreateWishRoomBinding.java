/*
 * Binds the views of the create-wish-room layout into typed final fields, including a nested
 * ToolbarBinding for the toolbar. Both inflate overloads inflate the layout and hand its root to
 * bind. bind looks up each required id in a fixed order and constructs the binding only when every
 * lookup succeeds. The root must be a RelativeLayout and is stored twice, as rootView for getRoot
 * and as rlRootCreateWish. A missing id ends the search and raises a NullPointerException naming
 * that id's resource.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.activity.searchColleagueNChip.ContactsCompletionView;

public final class ActivityCreateWishRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Two fields share the ContactsCompletionView type but come from separate ids, act_search and
   * autocomplete_textview, so each refers to its own view.
   */
  @NonNull
  public final ContactsCompletionView actSearch;

  @NonNull
  public final ContactsCompletionView autocompleteTextview;

  @NonNull
  public final Button btnClswSubmit;

  @NonNull
  public final EditText etClswDesc;

  @NonNull
  public final EditText etClswMessage;

  @NonNull
  public final ImageView ivClswCal;

  @NonNull
  public final ImageView ivClswImage;

  @NonNull
  public final ImageView ivClswImgAddDel;

  @NonNull
  public final FrameLayout llAutocompleteSearch;

  @NonNull
  public final LinearLayout llClswImage;

  @NonNull
  public final LinearLayout llLswDetails;

  @NonNull
  public final FrameLayout llSearch;

  @NonNull
  public final RelativeLayout rlLoadingLayout;

  /**
   * Not looked up by id: bind fills it with the root cast to RelativeLayout, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRootCreateWish;

  @NonNull
  public final Spinner spClswOccasion;

  /**
   * Holds a ToolbarBinding rather than a View. It is built by ToolbarBinding.bind from the view
   * found under R.id.toolbar, and the toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvClswDate;

  @NonNull
  public final TextView tvClswDateTitle;

  @NonNull
  public final TextView tvClswImgAddDel;

  @NonNull
  public final TextView tvCreateLswDesc;

  @NonNull
  public final TextView tvCreateLswTitle;

  /**
   * Stores references as given. bind, the only caller here, passes the root twice: as rootView and
   * as rlRootCreateWish.
   */
  private ActivityCreateWishRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull ContactsCompletionView actSearch,
      @NonNull ContactsCompletionView autocompleteTextview, @NonNull Button btnClswSubmit,
      @NonNull EditText etClswDesc, @NonNull EditText etClswMessage, @NonNull ImageView ivClswCal,
      @NonNull ImageView ivClswImage, @NonNull ImageView ivClswImgAddDel,
      @NonNull FrameLayout llAutocompleteSearch, @NonNull LinearLayout llClswImage,
      @NonNull LinearLayout llLswDetails, @NonNull FrameLayout llSearch,
      @NonNull RelativeLayout rlLoadingLayout, @NonNull RelativeLayout rlRootCreateWish,
      @NonNull Spinner spClswOccasion, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvClswDate, @NonNull TextView tvClswDateTitle,
      @NonNull TextView tvClswImgAddDel, @NonNull TextView tvCreateLswDesc,
      @NonNull TextView tvCreateLswTitle) {
    this.rootView = rootView;
    this.actSearch = actSearch;
    this.autocompleteTextview = autocompleteTextview;
    this.btnClswSubmit = btnClswSubmit;
    this.etClswDesc = etClswDesc;
    this.etClswMessage = etClswMessage;
    this.ivClswCal = ivClswCal;
    this.ivClswImage = ivClswImage;
    this.ivClswImgAddDel = ivClswImgAddDel;
    this.llAutocompleteSearch = llAutocompleteSearch;
    this.llClswImage = llClswImage;
    this.llLswDetails = llLswDetails;
    this.llSearch = llSearch;
    this.rlLoadingLayout = rlLoadingLayout;
    this.rlRootCreateWish = rlRootCreateWish;
    this.spClswOccasion = spClswOccasion;
    this.toolbar = toolbar;
    this.tvClswDate = tvClswDate;
    this.tvClswDateTitle = tvClswDateTitle;
    this.tvClswImgAddDel = tvClswImgAddDel;
    this.tvCreateLswDesc = tvCreateLswDesc;
    this.tvCreateLswTitle = tvCreateLswTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateWishRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView after inflation.
   */
  @NonNull
  public static ActivityCreateWishRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root, which bind needs both
    // as the search origin and as the cast target.
    View root = inflater.inflate(R.layout.activity_create_wish_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order, casts the root partway through and binds the
   * toolbar as a nested binding; the first failed lookup ends the search.
   */
  @NonNull
  public static ActivityCreateWishRoomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.act_search;
      ContactsCompletionView actSearch = ViewBindings.findChildViewById(rootView, id);
      if (actSearch == null) {
        break missingId;
      }

      id = R.id.autocomplete_textview;
      ContactsCompletionView autocompleteTextview = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteTextview == null) {
        break missingId;
      }

      id = R.id.btn_clsw_submit;
      Button btnClswSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnClswSubmit == null) {
        break missingId;
      }

      id = R.id.et_clsw_desc;
      EditText etClswDesc = ViewBindings.findChildViewById(rootView, id);
      if (etClswDesc == null) {
        break missingId;
      }

      id = R.id.et_clsw_message;
      EditText etClswMessage = ViewBindings.findChildViewById(rootView, id);
      if (etClswMessage == null) {
        break missingId;
      }

      id = R.id.iv_clsw_cal;
      ImageView ivClswCal = ViewBindings.findChildViewById(rootView, id);
      if (ivClswCal == null) {
        break missingId;
      }

      id = R.id.iv_clsw_image;
      ImageView ivClswImage = ViewBindings.findChildViewById(rootView, id);
      if (ivClswImage == null) {
        break missingId;
      }

      id = R.id.iv_clsw_img_add_del;
      ImageView ivClswImgAddDel = ViewBindings.findChildViewById(rootView, id);
      if (ivClswImgAddDel == null) {
        break missingId;
      }

      id = R.id.ll_autocomplete_search;
      FrameLayout llAutocompleteSearch = ViewBindings.findChildViewById(rootView, id);
      if (llAutocompleteSearch == null) {
        break missingId;
      }

      id = R.id.ll_clsw_image;
      LinearLayout llClswImage = ViewBindings.findChildViewById(rootView, id);
      if (llClswImage == null) {
        break missingId;
      }

      id = R.id.ll_lsw_details;
      LinearLayout llLswDetails = ViewBindings.findChildViewById(rootView, id);
      if (llLswDetails == null) {
        break missingId;
      }

      id = R.id.ll_search;
      FrameLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.rl_loading_layout;
      RelativeLayout rlLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLoadingLayout == null) {
        break missingId;
      }

      // The root is cast here, before the remaining lookups, so a root that is not a
      // RelativeLayout throws ClassCastException even if later ids such as sp_clsw_occasion are
      // also missing.
      RelativeLayout rlRootCreateWish = (RelativeLayout) rootView;

      id = R.id.sp_clsw_occasion;
      Spinner spClswOccasion = ViewBindings.findChildViewById(rootView, id);
      if (spClswOccasion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because the toolbar gets its own binding class. The null check
      // guards this id, and ToolbarBinding.bind then takes that view as its root.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // An exception thrown by ToolbarBinding.bind propagates from here unchanged, before the
      // lookups for tv_clsw_date and the ids after it run.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_clsw_date;
      TextView tvClswDate = ViewBindings.findChildViewById(rootView, id);
      if (tvClswDate == null) {
        break missingId;
      }

      id = R.id.tv_clsw_date_title;
      TextView tvClswDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClswDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_clsw_img_add_del;
      TextView tvClswImgAddDel = ViewBindings.findChildViewById(rootView, id);
      if (tvClswImgAddDel == null) {
        break missingId;
      }

      id = R.id.tv_create_lsw_desc;
      TextView tvCreateLswDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateLswDesc == null) {
        break missingId;
      }

      id = R.id.tv_create_lsw_title;
      TextView tvCreateLswTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateLswTitle == null) {
        break missingId;
      }

      // Passes binding_toolbar, not the raw toolbar view, into the toolbar field, and casts the
      // root again for rootView.
      return new ActivityCreateWishRoomBinding((RelativeLayout) rootView, actSearch,
          autocompleteTextview, btnClswSubmit, etClswDesc, etClswMessage, ivClswCal, ivClswImage,
          ivClswImgAddDel, llAutocompleteSearch, llClswImage, llLswDetails, llSearch,
          rlLoadingLayout, rlRootCreateWish, spClswOccasion, binding_toolbar, tvClswDate,
          tvClswDateTitle, tvClswImgAddDel, tvCreateLswDesc, tvCreateLswTitle);
    }
    // Names the id of the first failed lookup in package:type/entry form, for example
    // "com.welneLia:id/sp_clsw_occasion".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break. id then names the single lookup that failed, even if later ids
    // would also be missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
