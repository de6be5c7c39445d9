/*
 * Holds references to every view of one plan detail card: four LinearLayout containers and ten
 * TextViews for the plan's name, type, amount, description, talktime, data and validity. Callers
 * get an instance from inflate, which builds the card and calls bind, or from bind on a card view
 * that already exists. bind checks all fourteen ids in a fixed order and constructs the object
 * only when all of them exist, so no field is null afterwards. A missing id makes bind throw a
 * NullPointerException naming that id. The root must be a CardView.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * The root here is a CardView, so getRoot returns a CardView and bind casts the given view to that
 * type.
 */
public final class MobikwikPlanDetailItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llPlanName;

  @NonNull
  public final LinearLayout llTalktime;

  @NonNull
  public final LinearLayout llValidity;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDataDetails;

  @NonNull
  public final TextView tvPlanAmount;

  @NonNull
  public final TextView tvPlanDescription;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanTalktime;

  @NonNull
  public final TextView tvPlanType;

  @NonNull
  public final TextView tvTalktimeDetails;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvValidityDetails;

  /**
   * Ten parameters in a row are TextViews and four are LinearLayouts, so swapping two of them
   * still compiles but binds the wrong view; the order must match the call in bind exactly.
   */
  private MobikwikPlanDetailItemBinding(@NonNull CardView rootView, @NonNull LinearLayout llData,
      @NonNull LinearLayout llPlanName, @NonNull LinearLayout llTalktime,
      @NonNull LinearLayout llValidity, @NonNull TextView tvData, @NonNull TextView tvDataDetails,
      @NonNull TextView tvPlanAmount, @NonNull TextView tvPlanDescription,
      @NonNull TextView tvPlanName, @NonNull TextView tvPlanTalktime, @NonNull TextView tvPlanType,
      @NonNull TextView tvTalktimeDetails, @NonNull TextView tvValidity,
      @NonNull TextView tvValidityDetails) {
    this.rootView = rootView;
    this.llData = llData;
    this.llPlanName = llPlanName;
    this.llTalktime = llTalktime;
    this.llValidity = llValidity;
    this.tvData = tvData;
    this.tvDataDetails = tvDataDetails;
    this.tvPlanAmount = tvPlanAmount;
    this.tvPlanDescription = tvPlanDescription;
    this.tvPlanName = tvPlanName;
    this.tvPlanTalktime = tvPlanTalktime;
    this.tvPlanType = tvPlanType;
    this.tvTalktimeDetails = tvTalktimeDetails;
    this.tvValidity = tvValidity;
    this.tvValidityDetails = tvValidityDetails;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MobikwikPlanDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobikwikPlanDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflated root; attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.mobikwik_plan_detail_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobikwikPlanDetailItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the fourteen lookups sets id first, so after a break id names the first missing view
    // in this order; for example, if both tv_data and tv_validity were missing, only tv_data is
    // reported.
    missingId: {
      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_plan_name;
      LinearLayout llPlanName = ViewBindings.findChildViewById(rootView, id);
      if (llPlanName == null) {
        break missingId;
      }

      id = R.id.ll_talktime;
      LinearLayout llTalktime = ViewBindings.findChildViewById(rootView, id);
      if (llTalktime == null) {
        break missingId;
      }

      id = R.id.ll_validity;
      LinearLayout llValidity = ViewBindings.findChildViewById(rootView, id);
      if (llValidity == null) {
        break missingId;
      }

      id = R.id.tv_data;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tv_data_details;
      TextView tvDataDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDataDetails == null) {
        break missingId;
      }

      id = R.id.tv_plan_amount;
      TextView tvPlanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanAmount == null) {
        break missingId;
      }

      id = R.id.tv_plan_description;
      TextView tvPlanDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDescription == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_plan_talktime;
      TextView tvPlanTalktime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTalktime == null) {
        break missingId;
      }

      id = R.id.tv_plan_type;
      TextView tvPlanType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanType == null) {
        break missingId;
      }

      id = R.id.tv_talktime_details;
      TextView tvTalktimeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTalktimeDetails == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.tv_validity_details;
      TextView tvValidityDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityDetails == null) {
        break missingId;
      }

      // The argument order mirrors the constructor parameters; the cast throws ClassCastException
      // if the root is not a CardView.
      return new MobikwikPlanDetailItemBinding((CardView) rootView, llData, llPlanName, llTalktime,
          llValidity, tvData, tvDataDetails, tvPlanAmount, tvPlanDescription, tvPlanName,
          tvPlanTalktime, tvPlanType, tvTalktimeDetails, tvValidity, tvValidityDetails);
    }
    // Reached only through a break; the resource name gives a readable id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
