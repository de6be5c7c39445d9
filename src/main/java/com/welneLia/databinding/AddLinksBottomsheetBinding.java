/*
 * Binds the add_links_bottomsheet layout to six typed child views held under a LinearLayout root.
 * inflate builds the tree and passes it to bind. bind resolves each id in order and either returns
 * the filled holder or throws for the first id it cannot find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class AddLinksBottomsheetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast means only a LinearLayout root is accepted.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etLinkTitle;

  @NonNull
  public final EditText etLinkUrl;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvSaveBtn;

  @NonNull
  public final TextView tvTitle;

  private AddLinksBottomsheetBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull EditText etLinkTitle, @NonNull EditText etLinkUrl, @NonNull ImageView imgClose,
      @NonNull TextView tvSaveBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.etLinkTitle = etLinkTitle;
    this.etLinkUrl = etLinkUrl;
    this.imgClose = imgClose;
    this.tvSaveBtn = tvSaveBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddLinksBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddLinksBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The inflater never attaches the view; the explicit
    // addView below does that when attachToParent is true.
    View root = inflater.inflate(R.layout.add_links_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddLinksBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      // divider is typed as plain View, so any widget carrying this id passes the lookup and the
      // assignment.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The id is set before each search, so a break leaves it holding the id that failed. Lookups
      // run in field order, and only the first absent view is reported.
      id = R.id.et_link_title;
      EditText etLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (etLinkTitle == null) {
        break missingId;
      }

      id = R.id.et_link_url;
      EditText etLinkUrl = ViewBindings.findChildViewById(rootView, id);
      if (etLinkUrl == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_save_btn;
      TextView tvSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The root cast throws a ClassCastException if
      // the root is not a LinearLayout.
      return new AddLinksBottomsheetBinding((LinearLayout) rootView, divider, etLinkTitle,
          etLinkUrl, imgClose, tvSaveBtn, tvTitle);
    }
    // Builds the error text from the resource name of the failed id, for example one ending in
    // "id/tv_title" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
