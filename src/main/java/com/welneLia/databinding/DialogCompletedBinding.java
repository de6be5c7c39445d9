/*
 * Turns an inflated dialog_completed layout into one object of typed view references. inflate
 * builds the view tree and then calls bind. bind searches below the root for four children and
 * reuses the root itself for a fifth field. The private constructor stores them, so instances come
 * only from inflate or bind and keep the same references for life.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DialogCompletedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivComdialog;

  @NonNull
  public final LinearLayout llComdialogRoot;

  @NonNull
  public final RelativeLayout rlComdialogDone;

  @NonNull
  public final TextView tvComdialogDesc;

  @NonNull
  public final TextView tvComdialogTitle;

  private DialogCompletedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivComdialog,
      @NonNull LinearLayout llComdialogRoot, @NonNull RelativeLayout rlComdialogDone,
      @NonNull TextView tvComdialogDesc, @NonNull TextView tvComdialogTitle) {
    this.rootView = rootView;
    this.ivComdialog = ivComdialog;
    this.llComdialogRoot = llComdialogRoot;
    this.rlComdialogDone = rlComdialogDone;
    this.tvComdialogDesc = tvComdialogDesc;
    this.tvComdialogTitle = tvComdialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to the flag, and a true flag
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompletedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks here with id naming the view that failed. If rl_comdialog_done is
    // absent, the message carries its resource name, and the later title and description lookups
    // are never tried.
    missingId: {
      id = R.id.iv_comdialog;
      ImageView ivComdialog = ViewBindings.findChildViewById(rootView, id);
      if (ivComdialog == null) {
        break missingId;
      }

      // The root is bound to this field directly rather than searched for, so llComdialogRoot and
      // getRoot() return the same object. A root that is not a LinearLayout fails here with
      // ClassCastException before the remaining lookups.
      LinearLayout llComdialogRoot = (LinearLayout) rootView;

      id = R.id.rl_comdialog_done;
      RelativeLayout rlComdialogDone = ViewBindings.findChildViewById(rootView, id);
      if (rlComdialogDone == null) {
        break missingId;
      }

      id = R.id.tv_comdialog_desc;
      TextView tvComdialogDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvComdialogDesc == null) {
        break missingId;
      }

      id = R.id.tv_comdialog_title;
      TextView tvComdialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvComdialogTitle == null) {
        break missingId;
      }

      return new DialogCompletedBinding((LinearLayout) rootView, ivComdialog, llComdialogRoot,
          rlComdialogDone, tvComdialogDesc, tvComdialogTitle);
    }
    // getResourceName turns the int id into its full resource name for the message. The exception
    // is thrown instead of returning a binding with a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
