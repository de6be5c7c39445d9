/*
 * Holds a FrameLayout root and its single TextView, mytext1, resolved once so callers read the
 * field directly. Both inflate paths produce a detached root, attach it only if asked, and
 * delegate to bind. bind either returns a full binding or throws naming mytext1.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class WheelTextGuestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView mytext1;

  private WheelTextGuestBinding(@NonNull FrameLayout rootView, @NonNull TextView mytext1) {
    this.rootView = rootView;
    this.mytext1 = mytext1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelTextGuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelTextGuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflating detached, so a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.wheel_text_guest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelTextGuestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only one lookup happens, so a break here always means mytext1 was not found under rootView.
    missingId: {
      id = R.id.mytext1;
      TextView mytext1 = ViewBindings.findChildViewById(rootView, id);
      if (mytext1 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; another root class throws ClassCastException.
      return new WheelTextGuestBinding((FrameLayout) rootView, mytext1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
