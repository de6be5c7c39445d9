/*
 * Binds the dialog_app_chooser_item layout to typed fields: an icon ImageView, a name TextView,
 * and a LinearLayout root that also serves as the layoutApp field. inflate builds the tree and
 * passes it to bind, which looks up the two children by id and throws when one is missing.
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

public final class DialogAppChooserItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewAppIcon;

  @NonNull
  public final LinearLayout layoutApp;

  @NonNull
  public final TextView textViewAppName;

  /**
   * rootView and layoutApp receive the same object from bind, so getRoot and layoutApp refer to
   * one view.
   */
  private DialogAppChooserItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewAppIcon, @NonNull LinearLayout layoutApp,
      @NonNull TextView textViewAppName) {
    this.rootView = rootView;
    this.imageViewAppIcon = imageViewAppIcon;
    this.layoutApp = layoutApp;
    this.textViewAppName = textViewAppName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppChooserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppChooserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Does not self-attach, so bind gets the item root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_app_chooser_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppChooserItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.image_view_app_icon;
      ImageView imageViewAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppIcon == null) {
        break missingId;
      }

      // No lookup is made here because layoutApp is the root itself. This step cannot report a
      // missing id, and id still holds the icon's id until the next assignment. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout layoutApp = (LinearLayout) rootView;

      id = R.id.text_view_app_name;
      TextView textViewAppName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAppName == null) {
        break missingId;
      }

      // The first two arguments are the same view, once as the root and once as layoutApp, since
      // both were cast from rootView.
      return new DialogAppChooserItemBinding((LinearLayout) rootView, imageViewAppIcon, layoutApp,
          textViewAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
