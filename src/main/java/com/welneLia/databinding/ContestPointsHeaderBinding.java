/*
 * Binds the contest_points_header layout, whose root is a CardView that also serves as cvBalance.
 * The other fields are a download row and three text fields. inflate creates the tree and passes
 * the root to bind. bind takes cvBalance from the root directly, then looks up the other six views
 * by ID before building the holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ContestPointsHeaderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root that getRoot returns. bind fills it from the root itself, not by an ID
   * lookup.
   */
  @NonNull
  public final CardView cvBalance;

  @NonNull
  public final ImageView downloadImg;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final TextView tvDownloadStatement;

  @NonNull
  public final TextView tvRedeemed;

  @NonNull
  public final TextView tvTotalBalance;

  @NonNull
  public final TextView tvTotalEarning;

  private ContestPointsHeaderBinding(@NonNull CardView rootView, @NonNull CardView cvBalance,
      @NonNull ImageView downloadImg, @NonNull LinearLayout llDownload,
      @NonNull TextView tvDownloadStatement, @NonNull TextView tvRedeemed,
      @NonNull TextView tvTotalBalance, @NonNull TextView tvTotalEarning) {
    this.rootView = rootView;
    this.cvBalance = cvBalance;
    this.downloadImg = downloadImg;
    this.llDownload = llDownload;
    this.tvDownloadStatement = tvDownloadStatement;
    this.tvRedeemed = tvRedeemed;
    this.tvTotalBalance = tvTotalBalance;
    this.tvTotalEarning = tvTotalEarning;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestPointsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestPointsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated CardView itself reaches bind. With true the
    // inflater would return the parent.
    View root = inflater.inflate(R.layout.contest_points_header, parent, false);
    // A null parent combined with attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestPointsHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // The root is cast before id is first set. A root that is not a CardView throws
      // ClassCastException here, and no ID is reported. The root is taken as it is, not searched
      // for by ID.
      CardView cvBalance = (CardView) rootView;

      id = R.id.download_img;
      ImageView downloadImg = ViewBindings.findChildViewById(rootView, id);
      if (downloadImg == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.tv_download_statement;
      TextView tvDownloadStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadStatement == null) {
        break missingId;
      }

      id = R.id.tv_redeemed;
      TextView tvRedeemed = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemed == null) {
        break missingId;
      }

      id = R.id.tv_total_balance;
      TextView tvTotalBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBalance == null) {
        break missingId;
      }

      id = R.id.tv_total_earning;
      TextView tvTotalEarning = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarning == null) {
        break missingId;
      }

      // rootView and cvBalance are the same reference, so both fields point at one CardView.
      return new ContestPointsHeaderBinding((CardView) rootView, cvBalance, downloadImg, llDownload,
          tvDownloadStatement, tvRedeemed, tvTotalBalance, tvTotalEarning);
    }
    // Only reached when a lookup broke out. The message carries the resource name of the last ID
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
