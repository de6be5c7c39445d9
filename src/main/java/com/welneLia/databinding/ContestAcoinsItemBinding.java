/*
 * Declares the data-binding base for the contest_acoins_item layout. It exposes the layout's card,
 * disable overlay, image, winner-announcement row and text views as fields, and holds one
 * ContestsData variable. Instances are not built here directly: the static inflate and bind
 * methods go through ViewDataBinding.inflateInternal and ViewDataBinding.bind with the layout ID.
 * Those calls return a concrete subclass that implements setContestDataVar. The undeprecated
 * overloads supply DataBindingUtil.getDefaultComponent() as the binding component and delegate to
 * the deprecated ones.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.welneLia.R;
import com.welneLia.kotlin.advantageCoins.contests.data.ContestsData;

public abstract class ContestAcoinsItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final LinearLayout disableView;

  @NonNull
  public final ImageView ivContestImg;

  @NonNull
  public final LinearLayout llWinnerAnnounce;

  @NonNull
  public final TextView tvAnnouncementStatus;

  @NonNull
  public final TextView tvAnnouncementTimer;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTicketBought;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * This class never writes this field; it stays null until a subclass assigns it, which is what
   * setContestDataVar is declared for.
   */
  @Bindable
  protected ContestsData mContestDataVar;

  protected ContestAcoinsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView container, LinearLayout disableView, ImageView ivContestImg,
      LinearLayout llWinnerAnnounce, TextView tvAnnouncementStatus, TextView tvAnnouncementTimer,
      TextView tvPrice, TextView tvTicketBought, TextView tvTimer, TextView tvTitle) {
    // The component, root and local field count go to ViewDataBinding unchanged; this constructor
    // only stores the view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.disableView = disableView;
    this.ivContestImg = ivContestImg;
    this.llWinnerAnnounce = llWinnerAnnounce;
    this.tvAnnouncementStatus = tvAnnouncementStatus;
    this.tvAnnouncementTimer = tvAnnouncementTimer;
    this.tvPrice = tvPrice;
    this.tvTicketBought = tvTicketBought;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract here, so the effect of setting the variable on the bound views depends entirely on
   * the concrete subclass.
   */
  public abstract void setContestDataVar(@Nullable ContestsData contestDataVar);

  @Nullable
  public ContestsData getContestDataVar() {
    return mContestDataVar;
  }

  @NonNull
  public static ContestAcoinsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot passes straight through to inflateInternal, rather than being handled with a
    // separate addView as in the view-binding classes.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContestAcoinsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContestAcoinsItemBinding>inflateInternal(inflater, R.layout.contest_acoins_item, root, attachToRoot, component);
  }

  @NonNull
  public static ContestAcoinsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContestAcoinsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root stays detached.
    return ViewDataBinding.<ContestAcoinsItemBinding>inflateInternal(inflater, R.layout.contest_acoins_item, null, false, component);
  }

  @NonNull
  public static ContestAcoinsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContestAcoinsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that is resolved for R.layout.contest_acoins_item being a
    // subclass of this type.
    return (ContestAcoinsItemBinding) bind(component, view, R.layout.contest_acoins_item);
  }
}
