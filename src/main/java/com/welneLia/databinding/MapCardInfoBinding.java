/*
 * Binds the map_card_info layout, whose root is a CardView, to typed references for twenty
 * descendants plus the root itself. inflate builds the tree from the layout resource and hands it
 * to bind. bind resolves each view by id in a fixed order and builds the instance only when every
 * lookup succeeds. The root is stored twice: once as the private rootView behind getRoot, and once
 * as the public cvParent field. A root of another type raises a ClassCastException before any
 * lookup runs, and a missing id raises a NullPointerException naming that id.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Holds non-null references only; bind refuses to construct it when any of the twenty looked-up
 * views is absent.
 */
public final class MapCardInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by a lookup, so it
   * gives public access to the card root.
   */
  @NonNull
  public final CardView cvParent;

  /**
   * A ConstraintLayout Group is a helper that applies visibility and similar settings to the views
   * it references, so changing it affects several views at once.
   */
  @NonNull
  public final Group gpInfoConnect;

  /**
   * A Guideline is an invisible positioning helper for ConstraintLayout. It is bound like the
   * other views, so the layout must contain it or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivForwardLogo;

  @NonNull
  public final ImageView ivMapImage;

  @NonNull
  public final ImageView ivNutritionLogo;

  @NonNull
  public final LinearLayout llCalBurned;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llTime;

  /**
   * titleCarbs, titleFat and titleProtein are bound as ImageViews, so they take drawables rather
   * than text.
   */
  @NonNull
  public final ImageView titleCarbs;

  @NonNull
  public final ImageView titleFat;

  @NonNull
  public final ImageView titleProtein;

  @NonNull
  public final TextView tvCal;

  @NonNull
  public final TextView tvConnectTitle;

  @NonNull
  public final TextView tvDist;

  @NonNull
  public final TextView tvSessionStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeUnit;

  @NonNull
  public final TextView tvUnitKcal;

  @NonNull
  public final TextView tvUnitKm;

  @NonNull
  public final TextView tvWalkingSession;

  /**
   * Private; bind is the only caller and passes the same root object twice, as rootView and as
   * cvParent.
   */
  private MapCardInfoBinding(@NonNull CardView rootView, @NonNull CardView cvParent,
      @NonNull Group gpInfoConnect, @NonNull Guideline guideline, @NonNull ImageView ivForwardLogo,
      @NonNull ImageView ivMapImage, @NonNull ImageView ivNutritionLogo,
      @NonNull LinearLayout llCalBurned, @NonNull LinearLayout llDistance,
      @NonNull LinearLayout llTime, @NonNull ImageView titleCarbs, @NonNull ImageView titleFat,
      @NonNull ImageView titleProtein, @NonNull TextView tvCal, @NonNull TextView tvConnectTitle,
      @NonNull TextView tvDist, @NonNull TextView tvSessionStart, @NonNull TextView tvTime,
      @NonNull TextView tvTimeUnit, @NonNull TextView tvUnitKcal, @NonNull TextView tvUnitKm,
      @NonNull TextView tvWalkingSession) {
    this.rootView = rootView;
    this.cvParent = cvParent;
    this.gpInfoConnect = gpInfoConnect;
    this.guideline = guideline;
    this.ivForwardLogo = ivForwardLogo;
    this.ivMapImage = ivMapImage;
    this.ivNutritionLogo = ivNutritionLogo;
    this.llCalBurned = llCalBurned;
    this.llDistance = llDistance;
    this.llTime = llTime;
    this.titleCarbs = titleCarbs;
    this.titleFat = titleFat;
    this.titleProtein = titleProtein;
    this.tvCal = tvCal;
    this.tvConnectTitle = tvConnectTitle;
    this.tvDist = tvDist;
    this.tvSessionStart = tvSessionStart;
    this.tvTime = tvTime;
    this.tvTimeUnit = tvTimeUnit;
    this.tvUnitKcal = tvUnitKcal;
    this.tvUnitKm = tvUnitKm;
    this.tvWalkingSession = tvWalkingSession;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout attributes on the card root that need parent LayoutParams
   * are not applied.
   */
  @NonNull
  public static MapCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the card root rather than the parent, which bind
    // requires. Attachment is done separately below.
    View root = inflater.inflate(R.layout.map_card_info, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the root cast first, then twenty lookups in declaration order, stopping at the first view
   * that is missing.
   */
  @NonNull
  public static MapCardInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView throws
      // ClassCastException even when all child ids are present.
      CardView cvParent = (CardView) rootView;

      // id is assigned before each lookup so that, after a break, it names exactly the view that
      // was not found.
      id = R.id.gp_info_connect;
      Group gpInfoConnect = ViewBindings.findChildViewById(rootView, id);
      if (gpInfoConnect == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_forward_logo;
      ImageView ivForwardLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardLogo == null) {
        break missingId;
      }

      id = R.id.iv_map_image;
      ImageView ivMapImage = ViewBindings.findChildViewById(rootView, id);
      if (ivMapImage == null) {
        break missingId;
      }

      id = R.id.iv_nutrition_logo;
      ImageView ivNutritionLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivNutritionLogo == null) {
        break missingId;
      }

      id = R.id.ll_cal_burned;
      LinearLayout llCalBurned = ViewBindings.findChildViewById(rootView, id);
      if (llCalBurned == null) {
        break missingId;
      }

      id = R.id.ll_distance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.title_carbs;
      ImageView titleCarbs = ViewBindings.findChildViewById(rootView, id);
      if (titleCarbs == null) {
        break missingId;
      }

      id = R.id.title_fat;
      ImageView titleFat = ViewBindings.findChildViewById(rootView, id);
      if (titleFat == null) {
        break missingId;
      }

      id = R.id.title_protein;
      ImageView titleProtein = ViewBindings.findChildViewById(rootView, id);
      if (titleProtein == null) {
        break missingId;
      }

      id = R.id.tv_cal;
      TextView tvCal = ViewBindings.findChildViewById(rootView, id);
      if (tvCal == null) {
        break missingId;
      }

      id = R.id.tv_connect_title;
      TextView tvConnectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTitle == null) {
        break missingId;
      }

      id = R.id.tv_dist;
      TextView tvDist = ViewBindings.findChildViewById(rootView, id);
      if (tvDist == null) {
        break missingId;
      }

      id = R.id.tv_session_start;
      TextView tvSessionStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionStart == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_unit;
      TextView tvTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_kcal;
      TextView tvUnitKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitKcal == null) {
        break missingId;
      }

      id = R.id.tv_unit_km;
      TextView tvUnitKm = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitKm == null) {
        break missingId;
      }

      id = R.id.tv_walking_session;
      TextView tvWalkingSession = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkingSession == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already held as cvParent.
      return new MapCardInfoBinding((CardView) rootView, cvParent, gpInfoConnect, guideline,
          ivForwardLogo, ivMapImage, ivNutritionLogo, llCalBurned, llDistance, llTime, titleCarbs,
          titleFat, titleProtein, tvCal, tvConnectTitle, tvDist, tvSessionStart, tvTime,
          tvTimeUnit, tvUnitKcal, tvUnitKm, tvWalkingSession);
    }
    // Turns the failing id into its resource name, for example ending in id/tv_time if that lookup
    // was the one that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
