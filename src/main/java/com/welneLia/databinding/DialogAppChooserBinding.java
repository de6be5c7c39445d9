/*
 * Binds the dialog_app_chooser layout, a LinearLayout root with a RecyclerView and a title
 * TextView, to two typed fields. inflate creates the tree and bind checks both children, throwing
 * with the missing id's name if either is absent. getRoot returns the root that bind cast.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DialogAppChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewApps;

  @NonNull
  public final TextView textViewTitle;

  private DialogAppChooserBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewApps, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.recyclerViewApps = recyclerViewApps;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so bind receives this layout's root. Attaching, when
    // requested, is done by addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppChooserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, recycler first, so if both views are missing the exception names
    // recycler_view_apps.
    missingId: {
      id = R.id.recycler_view_apps;
      RecyclerView recyclerViewApps = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewApps == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogAppChooserBinding((LinearLayout) rootView, recyclerViewApps, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
