/*
 * Holds typed references to the views of the insurance_member layout, so callers can skip repeated
 * id lookups. An instance comes either from inflate, which builds the layout and then calls bind,
 * or from calling bind on a view tree that is already inflated. bind looks up twenty-eight child
 * views in a fixed order and builds the object only when every one of them exists. The first
 * absent id stops the search and is reported in a NullPointerException. Every field is final, so
 * each reference stays tied to the one view tree it was found in.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Generated from {@code R.layout.insurance_member}: member checkboxes plus son/daughter spinners
 * and {@code btn_page3}.
 */
@SuppressWarnings("unused")
public final class InsuranceMemberBinding implements ViewBinding {
  /**
   * Root of the tree and the value getRoot returns; bind casts the root to LinearLayout before
   * construction, so it must be one.
   */
  @NonNull private final LinearLayout rootView;

  /**
   * Like every view field here, this is non-null after construction, because bind throws before
   * reaching the constructor if any lookup fails.
   */
  public final Button btnPage3;

  /**
   * cbMember1 to cbMember8 come from ids cb_member1 to cb_member8. Together with the llMember and
   * tvMember fields, each number from 1 to 8 has one view of each of the three kinds.
   */
  public final CheckBox cbMember1;

  public final CheckBox cbMember2;

  public final CheckBox cbMember3;

  public final CheckBox cbMember4;

  public final CheckBox cbMember5;

  public final CheckBox cbMember6;

  public final CheckBox cbMember7;

  public final CheckBox cbMember8;

  /**
   * Containers bound from ids ll_member1 to ll_member8.
   */
  public final LinearLayout llMember1;

  public final LinearLayout llMember2;

  public final LinearLayout llMember3;

  public final LinearLayout llMember4;

  public final LinearLayout llMember5;

  public final LinearLayout llMember6;

  public final LinearLayout llMember7;

  public final LinearLayout llMember8;

  /**
   * Two spinners, bound from sp_daughter and sp_son; bind looks up the daughter one first.
   */
  public final Spinner spDaughter;

  public final Spinner spSon;

  /**
   * tvMember1 to tvMember8 come from tv_member1 to tv_member8; tvPage3 below is a separate text
   * view bound from tv_page3.
   */
  public final TextView tvMember1;

  public final TextView tvMember2;

  public final TextView tvMember3;

  public final TextView tvMember4;

  public final TextView tvMember5;

  public final TextView tvMember6;

  public final TextView tvMember7;

  public final TextView tvMember8;

  public final TextView tvPage3;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * the constructor stores them without checking again.
   */
  private InsuranceMemberBinding(@NonNull LinearLayout rootView, @NonNull Button btnPage3,
      @NonNull CheckBox cbMember1, @NonNull CheckBox cbMember2, @NonNull CheckBox cbMember3,
      @NonNull CheckBox cbMember4, @NonNull CheckBox cbMember5, @NonNull CheckBox cbMember6,
      @NonNull CheckBox cbMember7, @NonNull CheckBox cbMember8, @NonNull LinearLayout llMember1,
      @NonNull LinearLayout llMember2, @NonNull LinearLayout llMember3,
      @NonNull LinearLayout llMember4, @NonNull LinearLayout llMember5,
      @NonNull LinearLayout llMember6, @NonNull LinearLayout llMember7,
      @NonNull LinearLayout llMember8, @NonNull Spinner spDaughter, @NonNull Spinner spSon,
      @NonNull TextView tvMember1, @NonNull TextView tvMember2, @NonNull TextView tvMember3,
      @NonNull TextView tvMember4, @NonNull TextView tvMember5, @NonNull TextView tvMember6,
      @NonNull TextView tvMember7, @NonNull TextView tvMember8, @NonNull TextView tvPage3) {
    this.rootView = rootView;
    this.btnPage3 = btnPage3;
    this.cbMember1 = cbMember1;
    this.cbMember2 = cbMember2;
    this.cbMember3 = cbMember3;
    this.cbMember4 = cbMember4;
    this.cbMember5 = cbMember5;
    this.cbMember6 = cbMember6;
    this.cbMember7 = cbMember7;
    this.cbMember8 = cbMember8;
    this.llMember1 = llMember1;
    this.llMember2 = llMember2;
    this.llMember3 = llMember3;
    this.llMember4 = llMember4;
    this.llMember5 = llMember5;
    this.llMember6 = llMember6;
    this.llMember7 = llMember7;
    this.llMember8 = llMember8;
    this.spDaughter = spDaughter;
    this.spSon = spSon;
    this.tvMember1 = tvMember1;
    this.tvMember2 = tvMember2;
    this.tvMember3 = tvMember3;
    this.tvMember4 = tvMember4;
    this.tvMember5 = tvMember5;
    this.tvMember6 = tvMember6;
    this.tvMember7 = tvMember7;
    this.tvMember8 = tvMember8;
    this.tvPage3 = tvPage3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * to anything.
   */
  @NonNull
  public static InsuranceMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent, while the
    // attach is left to the explicit addView below; the call returns the layout's own root, and
    // that is what bind receives.
    View root = inflater.inflate(R.layout.insurance_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast. If a tree lacks both cb_member1 and tv_page3, the message names only cb_member1,
   * because cb_member1 is checked earlier in the order.
   */
  @NonNull
  public static InsuranceMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported after the block.
    int id;
    // Each successful check falls through to the next one, and only the final return leaves the
    // block normally. Code after the block therefore runs only when id holds the id that failed.
    missingId: {
      id = R.id.btn_page3;
      Button btnPage3 = ViewBindings.findChildViewById(rootView, id);
      if (btnPage3 == null) {
        break missingId;
      }

      id = R.id.cb_member1;
      CheckBox cbMember1 = ViewBindings.findChildViewById(rootView, id);
      if (cbMember1 == null) {
        break missingId;
      }

      id = R.id.cb_member2;
      CheckBox cbMember2 = ViewBindings.findChildViewById(rootView, id);
      if (cbMember2 == null) {
        break missingId;
      }

      id = R.id.cb_member3;
      CheckBox cbMember3 = ViewBindings.findChildViewById(rootView, id);
      if (cbMember3 == null) {
        break missingId;
      }

      id = R.id.cb_member4;
      CheckBox cbMember4 = ViewBindings.findChildViewById(rootView, id);
      if (cbMember4 == null) {
        break missingId;
      }

      id = R.id.cb_member5;
      CheckBox cbMember5 = ViewBindings.findChildViewById(rootView, id);
      if (cbMember5 == null) {
        break missingId;
      }

      id = R.id.cb_member6;
      CheckBox cbMember6 = ViewBindings.findChildViewById(rootView, id);
      if (cbMember6 == null) {
        break missingId;
      }

      id = R.id.cb_member7;
      CheckBox cbMember7 = ViewBindings.findChildViewById(rootView, id);
      if (cbMember7 == null) {
        break missingId;
      }

      id = R.id.cb_member8;
      CheckBox cbMember8 = ViewBindings.findChildViewById(rootView, id);
      if (cbMember8 == null) {
        break missingId;
      }

      id = R.id.ll_member1;
      LinearLayout llMember1 = ViewBindings.findChildViewById(rootView, id);
      if (llMember1 == null) {
        break missingId;
      }

      id = R.id.ll_member2;
      LinearLayout llMember2 = ViewBindings.findChildViewById(rootView, id);
      if (llMember2 == null) {
        break missingId;
      }

      id = R.id.ll_member3;
      LinearLayout llMember3 = ViewBindings.findChildViewById(rootView, id);
      if (llMember3 == null) {
        break missingId;
      }

      id = R.id.ll_member4;
      LinearLayout llMember4 = ViewBindings.findChildViewById(rootView, id);
      if (llMember4 == null) {
        break missingId;
      }

      id = R.id.ll_member5;
      LinearLayout llMember5 = ViewBindings.findChildViewById(rootView, id);
      if (llMember5 == null) {
        break missingId;
      }

      id = R.id.ll_member6;
      LinearLayout llMember6 = ViewBindings.findChildViewById(rootView, id);
      if (llMember6 == null) {
        break missingId;
      }

      id = R.id.ll_member7;
      LinearLayout llMember7 = ViewBindings.findChildViewById(rootView, id);
      if (llMember7 == null) {
        break missingId;
      }

      id = R.id.ll_member8;
      LinearLayout llMember8 = ViewBindings.findChildViewById(rootView, id);
      if (llMember8 == null) {
        break missingId;
      }

      id = R.id.sp_daughter;
      Spinner spDaughter = ViewBindings.findChildViewById(rootView, id);
      if (spDaughter == null) {
        break missingId;
      }

      id = R.id.sp_son;
      Spinner spSon = ViewBindings.findChildViewById(rootView, id);
      if (spSon == null) {
        break missingId;
      }

      id = R.id.tv_member1;
      TextView tvMember1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMember1 == null) {
        break missingId;
      }

      id = R.id.tv_member2;
      TextView tvMember2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMember2 == null) {
        break missingId;
      }

      id = R.id.tv_member3;
      TextView tvMember3 = ViewBindings.findChildViewById(rootView, id);
      if (tvMember3 == null) {
        break missingId;
      }

      id = R.id.tv_member4;
      TextView tvMember4 = ViewBindings.findChildViewById(rootView, id);
      if (tvMember4 == null) {
        break missingId;
      }

      id = R.id.tv_member5;
      TextView tvMember5 = ViewBindings.findChildViewById(rootView, id);
      if (tvMember5 == null) {
        break missingId;
      }

      id = R.id.tv_member6;
      TextView tvMember6 = ViewBindings.findChildViewById(rootView, id);
      if (tvMember6 == null) {
        break missingId;
      }

      id = R.id.tv_member7;
      TextView tvMember7 = ViewBindings.findChildViewById(rootView, id);
      if (tvMember7 == null) {
        break missingId;
      }

      id = R.id.tv_member8;
      TextView tvMember8 = ViewBindings.findChildViewById(rootView, id);
      if (tvMember8 == null) {
        break missingId;
      }

      id = R.id.tv_page3;
      TextView tvPage3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPage3 == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException instead of the
      // NullPointerException below, even when all children are present.
      return new InsuranceMemberBinding((LinearLayout) rootView, btnPage3, cbMember1, cbMember2,
          cbMember3, cbMember4, cbMember5, cbMember6, cbMember7, cbMember8, llMember1, llMember2,
          llMember3, llMember4, llMember5, llMember6, llMember7, llMember8, spDaughter, spSon,
          tvMember1, tvMember2, tvMember3, tvMember4, tvMember5, tvMember6, tvMember7, tvMember8,
          tvPage3);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the error names the
    // view in readable form rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
