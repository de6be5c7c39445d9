/*
 * Relays a click to the owning deal details activity, handing it the deals entries, edit fields,
 * label, option array and index captured when the listener was built. The constructor stores each
 * argument once in a final field. onClick forwards all of them in constructor order, with the
 * clicked view appended last, so one activity method can serve many rows that differ only in the
 * captured values.
 */
package com.welneLia.activity;

import android.view.View;
import android.widget.EditText;

import com.welneLia.entity.UserDetailsDeals;

public final class DealsDetailClickListener implements android.view.View.OnClickListener {
  public final DealDetailsActivity activity;
  
  public final UserDetailsDeals deals;
  
  public final EditText valueEdit;
  
  public final String label;
  
  public final UserDetailsDeals secondDeals;
  
  public final EditText secondEditText;
  
  public final UserDetailsDeals thirdDeals;
  
  public final EditText thirdEditText;
  
  public final UserDetailsDeals fourthDeals;
  
  public final String[] options;
  
  public final int index;
  
  /**
   * Arguments are kept as given without checks, so null entries reach the activity method
   * unchanged on click.
   */
  public DealsDetailClickListener(DealDetailsActivity activity, UserDetailsDeals deals, EditText valueEdit, String label, UserDetailsDeals secondDeals, EditText secondEditText, UserDetailsDeals thirdDeals, EditText thirdEditText, UserDetailsDeals fourthDeals, String[] options, int index) {
      this.activity = activity;
      this.deals=deals;
      this.valueEdit = valueEdit;
      this.label=label;
      this.secondDeals=secondDeals;
      this.secondEditText=secondEditText;
      this.thirdDeals=thirdDeals;
      this.thirdEditText=thirdEditText;
      this.fourthDeals=fourthDeals;
      this.options=options;
      this.index=index;
  }
  
  @Override
  public final void onClick(View paramView) {
    // The argument order must match the activity method's parameter list exactly, because several
    // parameters share a type and a swap would still compile.
    activity.onDealsDetailOptionClick(deals, valueEdit, label, secondDeals, secondEditText, thirdDeals, thirdEditText,
    		fourthDeals, options, index, paramView);
  }
}
