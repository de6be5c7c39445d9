/*
 * Binds the section item layout: a LinearLayout root holding a title TextView and a RecyclerView.
 * bind resolves both children by id and fails fast with the missing resource name. Both inflate
 * methods route through bind, so every instance carries both views.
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

/** The views of layout/personal_loan_form_section_item; the binding class that layout's build would generate. */
public final class PersonalLoanFormSectionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView rvFieldData;

  /**
   * Reachable only from bind, which has already checked that both views are non-null.
   */
  private PersonalLoanFormSectionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull RecyclerView rvFieldData) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.rvFieldData = rvFieldData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalLoanFormSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalLoanFormSectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters here. Attaching happens in the next
    // step, and asking for it with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.personal_loan_form_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalLoanFormSectionItemBinding bind(@NonNull View rootView) {
    int id;
    // tv_title is checked before rv_field_data, so when both are missing the exception message
    // names tv_title.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.rv_field_data;
      RecyclerView rvFieldData = ViewBindings.findChildViewById(rootView, id);
      if (rvFieldData == null) {
        break missingId;
      }

      return new PersonalLoanFormSectionItemBinding((LinearLayout) rootView, tvTitle, rvFieldData);
    }
    // id still holds the last id tried, which is the missing one, and its full resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
