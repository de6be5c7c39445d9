/*
 * Binds the chip_item_autocomplete_contact layout, a RelativeLayout root that holds one
 * TokenTextView. Inflation goes through bind, which finds token_text by id or throws
 * NullPointerException naming it.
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

import com.welneLia.R;
import com.welneLia.utils.chipView.TokenTextView;

public final class ChipItemAutocompleteContactBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child view bound; the lookup in bind assigns it to TokenTextView, so another class
   * under that id throws ClassCastException.
   */
  @NonNull
  public final TokenTextView tokenText;

  private ChipItemAutocompleteContactBinding(@NonNull RelativeLayout rootView,
      @NonNull TokenTextView tokenText) {
    this.rootView = rootView;
    this.tokenText = tokenText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipItemAutocompleteContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipItemAutocompleteContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root for bind; attaching on request needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.chip_item_autocomplete_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipItemAutocompleteContactBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the shared error below, with id naming that view.
    int id;
    missingId: {
      // With a single lookup, the missing-view error here can only name token_text.
      id = R.id.token_text;
      TokenTextView tokenText = ViewBindings.findChildViewById(rootView, id);
      if (tokenText == null) {
        break missingId;
      }

      // The passed root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ChipItemAutocompleteContactBinding((RelativeLayout) rootView, tokenText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
