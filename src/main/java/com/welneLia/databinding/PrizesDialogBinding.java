/*
 * Binds the prizes dialog layout, rooted at a CardView and holding a ListView, two Buttons and two
 * LinearLayout containers. Inflation goes through R.layout.prizes_dialog and then bind, which
 * resolves the five children in order and passes them to the private constructor. Any absent child
 * aborts binding, and the first missing id is named in the exception.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class PrizesDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button giftCancel;

  @NonNull
  public final ListView listview;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llInv;

  /**
   * This field is a Button despite its name, found under R.id.view.
   */
  @NonNull
  public final Button view;

  private PrizesDialogBinding(@NonNull CardView rootView, @NonNull Button giftCancel,
      @NonNull ListView listview, @NonNull LinearLayout llContainer, @NonNull LinearLayout llInv,
      @NonNull Button view) {
    this.rootView = rootView;
    this.giftCancel = giftCancel;
    this.listview = listview;
    this.llContainer = llContainer;
    this.llInv = llInv;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // The return type is narrowed to CardView so callers can use card methods without casting.
    return rootView;
  }

  @NonNull
  public static PrizesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrizesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned value the dialog root itself; parent, if any, only
    // provides layout params.
    View root = inflater.inflate(R.layout.prizes_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrizesDialogBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // The first null ends the search. For example, if gift_cancel is found and listview is not,
    // the message names listview, and ll_container, ll_inv and view are never checked.
    missingId: {
      id = R.id.gift_cancel;
      Button giftCancel = ViewBindings.findChildViewById(rootView, id);
      if (giftCancel == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_inv;
      LinearLayout llInv = ViewBindings.findChildViewById(rootView, id);
      if (llInv == null) {
        break missingId;
      }

      id = R.id.view;
      Button view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // rootView must be a CardView for this cast to succeed.
      return new PrizesDialogBinding((CardView) rootView, giftCancel, listview, llContainer, llInv,
          view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
