/*
 * Binds the activity_lucky_wheel layout to typed fields. inflate creates the view tree and
 * forwards its root to bind, which resolves twelve required children, including the included
 * toolbar as its own binding. bind returns them in one holder of final fields or throws with the
 * name of the first absent id. Fields are assigned once, so a binding stays tied to the views it
 * was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.widgets.luckyWheel.LuckyWheelView;

public final class ActivityLuckyWheelBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind, so the layout's top element must be a RelativeLayout.
   * Otherwise the cast in bind throws ClassCastException, after all lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cvTime;

  @NonNull
  public final LuckyWheelView luckyWheel;

  @NonNull
  public final Button myPrizes;

  @NonNull
  public final Button play;

  @NonNull
  public final ProgressBar progressBarSpinwheel;

  /**
   * Wraps the included toolbar layout. The view found under R.id.toolbar is passed to
   * ToolbarBinding.bind, and that binding, not the view, is kept.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final Button tryYourLuck;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvView;

  /**
   * Stores references only. Validity comes from bind, which calls this after confirming each view
   * exists.
   */
  private ActivityLuckyWheelBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cvTime, @NonNull LuckyWheelView luckyWheel, @NonNull Button myPrizes,
      @NonNull Button play, @NonNull ProgressBar progressBarSpinwheel,
      @NonNull ToolbarBinding toolbar, @NonNull Button tryYourLuck, @NonNull TextView tvDays,
      @NonNull TextView tvHours, @NonNull TextView tvMinutes, @NonNull TextView tvSeconds,
      @NonNull TextView tvView) {
    this.rootView = rootView;
    this.cvTime = cvTime;
    this.luckyWheel = luckyWheel;
    this.myPrizes = myPrizes;
    this.play = play;
    this.progressBarSpinwheel = progressBarSpinwheel;
    this.toolbar = toolbar;
    this.tryYourLuck = tryYourLuck;
    this.tvDays = tvDays;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvSeconds = tvSeconds;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckyWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is done below, so this call
    // yields the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_lucky_wheel, parent, false);
    // A true attachToParent with a null parent is not allowed, since addView is called on parent
    // unconditionally in this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches twelve ids in a fixed order, and the first miss ends the search. If cv_time and
   * luckyWheel exist but my_prizes does not, id is R.id.my_prizes on exit, and that is the name in
   * the exception whatever else is absent.
   */
  @NonNull
  public static ActivityLuckyWheelBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cv_time;
      RelativeLayout cvTime = ViewBindings.findChildViewById(rootView, id);
      if (cvTime == null) {
        break missingId;
      }

      id = R.id.luckyWheel;
      LuckyWheelView luckyWheel = ViewBindings.findChildViewById(rootView, id);
      if (luckyWheel == null) {
        break missingId;
      }

      id = R.id.my_prizes;
      Button myPrizes = ViewBindings.findChildViewById(rootView, id);
      if (myPrizes == null) {
        break missingId;
      }

      id = R.id.play;
      Button play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.progress_bar_spinwheel;
      ProgressBar progressBarSpinwheel = ViewBindings.findChildViewById(rootView, id);
      if (progressBarSpinwheel == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Created right after the toolbar view is found and before try_your_luck is searched, so
      // anything it throws takes precedence over later missing views.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.try_your_luck;
      Button tryYourLuck = ViewBindings.findChildViewById(rootView, id);
      if (tryYourLuck == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_hours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tv_view;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      return new ActivityLuckyWheelBinding((RelativeLayout) rootView, cvTime, luckyWheel, myPrizes,
          play, progressBarSpinwheel, binding_toolbar, tryYourLuck, tvDays, tvHours, tvMinutes,
          tvSeconds, tvView);
    }
    // Converts the failing id to its resource name for the message. This line is reached only
    // through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
