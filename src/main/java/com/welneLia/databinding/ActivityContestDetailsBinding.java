/*
 * Defines the typed data-binding handle for the contest details layout. It holds one reference per
 * view the layout gives an id, including three nested layouts that share one binding type and a
 * toolbar binding, plus a single bindable `ContestsData` variable. Every static factory ends in
 * `ViewDataBinding.inflateInternal` or `ViewDataBinding.bind` with
 * `R.layout.activity_contest_details`, so the data-binding runtime chooses the concrete subclass.
 * Overloads without a component argument pass `DataBindingUtil.getDefaultComponent()`. The
 * constructor only stores views that the subclass has already located.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.welneLia.R;
import com.welneLia.kotlin.advantageCoins.contests.data.ContestsData;

public abstract class ActivityContestDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final ContestQuantityItemBinding contestQuantityLayout;

  @NonNull
  public final TextView contestType;

  @NonNull
  public final ConstraintLayout coordinator;

  @NonNull
  public final TextView currentPurchasePrice;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final LinearLayout llBuyTicket;

  /**
   * `llFaqs`, `llHowToPurchase` and `llTermsAndConditions` share a binding type, but each wraps
   * its own separate instance of that included layout.
   */
  @NonNull
  public final ContestDetailWebItemBinding llFaqs;

  @NonNull
  public final ContestDetailWebItemBinding llHowToPurchase;

  @NonNull
  public final ContestDetailWebItemBinding llTermsAndConditions;

  @NonNull
  public final LinearLayout purchaseView;

  @NonNull
  public final RecyclerView rvPurchasedTickets;

  @NonNull
  public final LinearLayout shimmerContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView subDescContest;

  @NonNull
  public final TextView ticketPrice;

  /**
   * This is a binding for an included layout, not a view, so its child views are reached through
   * it.
   */
  @NonNull
  public final ToolbarMainBinding toolbar;

  @NonNull
  public final TextView totalTicketsGrabbed;

  @Bindable
  protected ContestsData mContestDataVar;

  /**
   * `_localFieldCount` tells the runtime how many observable fields to track. The parameter order
   * must match the argument order in the subclass constructor, because the two are matched by
   * position only.
   */
  protected ActivityContestDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentContainer, ContestQuantityItemBinding contestQuantityLayout,
      TextView contestType, ConstraintLayout coordinator, TextView currentPurchasePrice,
      LinearLayout dataContainer, ImageView iv1, LinearLayout llBuyTicket,
      ContestDetailWebItemBinding llFaqs, ContestDetailWebItemBinding llHowToPurchase,
      ContestDetailWebItemBinding llTermsAndConditions, LinearLayout purchaseView,
      RecyclerView rvPurchasedTickets, LinearLayout shimmerContainer,
      ShimmerFrameLayout shimmerViewContainer, TextView subDescContest, TextView ticketPrice,
      ToolbarMainBinding toolbar, TextView totalTicketsGrabbed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.contestQuantityLayout = contestQuantityLayout;
    this.contestType = contestType;
    this.coordinator = coordinator;
    this.currentPurchasePrice = currentPurchasePrice;
    this.dataContainer = dataContainer;
    this.iv1 = iv1;
    this.llBuyTicket = llBuyTicket;
    this.llFaqs = llFaqs;
    this.llHowToPurchase = llHowToPurchase;
    this.llTermsAndConditions = llTermsAndConditions;
    this.purchaseView = purchaseView;
    this.rvPurchasedTickets = rvPurchasedTickets;
    this.shimmerContainer = shimmerContainer;
    this.shimmerViewContainer = shimmerViewContainer;
    this.subDescContest = subDescContest;
    this.ticketPrice = ticketPrice;
    this.toolbar = toolbar;
    this.totalTicketsGrabbed = totalTicketsGrabbed;
  }

  /**
   * Abstract so the concrete binding decides what storing a new value does, such as whether it
   * schedules a rebind.
   */
  public abstract void setContestDataVar(@Nullable ContestsData contestDataVar);

  @Nullable
  public ContestsData getContestDataVar() {
    // Returns null until the setter has been called with a value.
    return mContestDataVar;
  }

  @NonNull
  public static ActivityContestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into `root`, attaching it only when `attachToRoot` is true, then maps
    // the result to this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_contest_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContestDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContestDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false leaves the inflated view detached, so no parent
    // layout parameters are applied to it.
    return ViewDataBinding.<ActivityContestDetailsBinding>inflateInternal(inflater, R.layout.activity_contest_details, null, false, component);
  }

  public static ActivityContestDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContestDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. Binding any other view fails here
    // or in the runtime lookup.
    return (ActivityContestDetailsBinding)bind(component, view, R.layout.activity_contest_details);
  }
}
