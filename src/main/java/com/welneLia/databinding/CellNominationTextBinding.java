/*
 * Gives typed access to the EditText and two TextViews of the cell_nomination_text layout under
 * its LinearLayout root; inflate builds the tree, and bind finds each child by id, failing at the
 * first absent one.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class CellNominationTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNomDynamicMsg;

  @NonNull
  public final TextView messageTextCount;

  @NonNull
  public final TextView tvNomDynamicTextTitle;

  /**
   * Private; reached only from bind with all three views found.
   */
  private CellNominationTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNomDynamicMsg, @NonNull TextView messageTextCount,
      @NonNull TextView tvNomDynamicTextTitle) {
    this.rootView = rootView;
    this.etNomDynamicMsg = etNomDynamicMsg;
    this.messageTextCount = messageTextCount;
    this.tvNomDynamicTextTitle = tvNomDynamicTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellNominationTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellNominationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout's own root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.cell_nomination_text, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellNominationTextBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error.
    int id;
    missingId: {
      // A tree without both et_nom_dynamic_msg and message_text_count reports et_nom_dynamic_msg,
      // since it is looked up first.
      id = R.id.et_nom_dynamic_msg;
      EditText etNomDynamicMsg = ViewBindings.findChildViewById(rootView, id);
      if (etNomDynamicMsg == null) {
        break missingId;
      }

      id = R.id.message_text_count;
      TextView messageTextCount = ViewBindings.findChildViewById(rootView, id);
      if (messageTextCount == null) {
        break missingId;
      }

      // Shares its id with cell_nomination_dynamic_fields; the lookup is limited to this root's
      // descendants, so the two do not mix.
      id = R.id.tv_nom_dynamic_text_title;
      TextView tvNomDynamicTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNomDynamicTextTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type throws ClassCastException only after all
      // three ids were found.
      return new CellNominationTextBinding((LinearLayout) rootView, etNomDynamicMsg,
          messageTextCount, tvNomDynamicTextTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
