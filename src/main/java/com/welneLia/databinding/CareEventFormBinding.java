/*
 * Binds the views of the care_event_form layout to typed fields, so callers reach them without
 * repeated lookups. Callers either inflate the layout through an inflate method, which then hands
 * the new root to bind, or pass an already inflated root straight to bind. bind resolves every
 * required child by id and builds the instance through the private constructor; if one is absent
 * it throws instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class CareEventFormBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and llEventFormParent holds the very same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView careEventImg;

  @NonNull
  public final LinearLayout llEventFormParent;

  @NonNull
  public final TextView tvSessionStart;

  @NonNull
  public final TextView tvStartDateEventForm;

  @NonNull
  public final TextView tvTitleEvent;

  private CareEventFormBinding(@NonNull LinearLayout rootView, @NonNull ImageView careEventImg,
      @NonNull LinearLayout llEventFormParent, @NonNull TextView tvSessionStart,
      @NonNull TextView tvStartDateEventForm, @NonNull TextView tvTitleEvent) {
    this.rootView = rootView;
    this.careEventImg = careEventImg;
    this.llEventFormParent = llEventFormParent;
    this.tvSessionStart = tvSessionStart;
    this.tvStartDateEventForm = tvStartDateEventForm;
    this.tvTitleEvent = tvTitleEvent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CareEventFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CareEventFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done by hand
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.care_event_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CareEventFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.care_event_img;
      ImageView careEventImg = ViewBindings.findChildViewById(rootView, id);
      if (careEventImg == null) {
        break missingId;
      }

      // The root itself carries this id, so it is cast rather than searched for; a root of another
      // type throws ClassCastException here.
      LinearLayout llEventFormParent = (LinearLayout) rootView;

      id = R.id.tv_session_start;
      TextView tvSessionStart = ViewBindings.findChildViewById(rootView, id);
      if (tvSessionStart == null) {
        break missingId;
      }

      id = R.id.tv_start_date_event_form;
      TextView tvStartDateEventForm = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDateEventForm == null) {
        break missingId;
      }

      id = R.id.tv_title_event;
      TextView tvTitleEvent = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEvent == null) {
        break missingId;
      }

      return new CareEventFormBinding((LinearLayout) rootView, careEventImg, llEventFormParent,
          tvSessionStart, tvStartDateEventForm, tvTitleEvent);
    }
    // id still holds the failed lookup, so a missing tv_session_start gives a message ending in
    // "id/tv_session_start".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
