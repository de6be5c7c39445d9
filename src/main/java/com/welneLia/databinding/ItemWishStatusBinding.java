/*
 * Binds the wish status item, a CardView root with four TextViews for event date, event type,
 * receiver name and status. inflate creates the view tree from the layout and passes it to bind.
 * bind resolves the four children in a fixed order and builds the wrapper only when every one is
 * found. The root is cast to CardView, so binding a root of any other type fails.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ItemWishStatusBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvEventDate;

  @NonNull
  public final TextView tvEventType;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvStatus;

  private ItemWishStatusBinding(@NonNull CardView rootView, @NonNull TextView tvEventDate,
      @NonNull TextView tvEventType, @NonNull TextView tvReceiverName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvEventDate = tvEventDate;
    this.tvEventType = tvEventType;
    this.tvReceiverName = tvReceiverName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWishStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWishStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the third argument stays false, and attaching is done
    // at most once by the addView below.
    View root = inflater.inflate(R.layout.item_wish_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWishStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: if tvEventDate is found but tvEventType is not, id still holds R.id.tvEventType at
    // the break. tvReceiverName and tvStatus are never looked up, and the exception message names
    // tvEventType through getResourceName.
    missingId: {
      id = R.id.tvEventDate;
      TextView tvEventDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDate == null) {
        break missingId;
      }

      id = R.id.tvEventType;
      TextView tvEventType = ViewBindings.findChildViewById(rootView, id);
      if (tvEventType == null) {
        break missingId;
      }

      id = R.id.tvReceiverName;
      TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemWishStatusBinding((CardView) rootView, tvEventDate, tvEventType,
          tvReceiverName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
