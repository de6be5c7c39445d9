/*
 * Wraps an inflated emoji_item layout and exposes its image view and root as typed fields. Both
 * inflate overloads inflate the layout and pass its root to bind. bind looks up the image view and
 * builds the binding, or throws a NullPointerException that names the missing ID.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class EmojiItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imgView;

  /**
   * Holds the same object as rootView, because bind casts the root into this field instead of
   * looking it up by ID.
   */
  @NonNull
  public final RelativeLayout mainView;

  private EmojiItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imgView, @NonNull RelativeLayout mainView) {
    this.rootView = rootView;
    this.imgView = imgView;
    this.mainView = mainView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is then called on it
   * directly.
   */
  @NonNull
  public static EmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params. The false flag makes
    // inflate return the layout root rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.emoji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmojiItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.img_view;
      ShapeableImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      RelativeLayout mainView = (RelativeLayout) rootView;

      return new EmojiItemBinding((RelativeLayout) rootView, imgView, mainView);
    }
    // id still holds the ID whose lookup failed (here R.id.img_view), so the message ends with
    // that resource's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
