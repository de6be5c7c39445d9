/*
 * Holds typed references to the views of the insurance_choose_disease layout, so callers reach
 * them without their own id lookups. Instances come only from the static methods. inflate builds
 * the tree from R.layout.insurance_choose_disease and passes its root to bind, and bind can also
 * take a tree inflated elsewhere. bind checks every required id under the root and throws a
 * NullPointerException naming the first one it cannot find, so a constructed instance never holds
 * a null view. Every reference is final and set once at construction.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welneLia.R;

/** The views of layout/insurance_choose_disease; the binding class that layout's build would generate. */
public final class InsuranceChooseDiseaseBinding implements ViewBinding {
  /**
   * The same object passed to bind, held under its LinearLayout type. getRoot returns it, while
   * every other field points at a view inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the first view bind requires. If the tree has no R.id.btn_page5, no lookup after it
   * runs and this id is the one reported.
   */
  @NonNull
  public final Button btnPage5;

  /**
   * From here the fields come in pairs, a RelativeLayout and a RadioGroup for each index 0 through
   * 13, fourteen pairs in all. bind looks up each pair in index order, the container id before the
   * group id.
   */
  @NonNull
  public final RelativeLayout rlChooseDisease0;

  @NonNull
  public final RadioGroup rgChooseDisease0;

  @NonNull
  public final RelativeLayout rlChooseDisease1;

  @NonNull
  public final RadioGroup rgChooseDisease1;

  @NonNull
  public final RelativeLayout rlChooseDisease2;

  @NonNull
  public final RadioGroup rgChooseDisease2;

  @NonNull
  public final RelativeLayout rlChooseDisease3;

  @NonNull
  public final RadioGroup rgChooseDisease3;

  @NonNull
  public final RelativeLayout rlChooseDisease4;

  @NonNull
  public final RadioGroup rgChooseDisease4;

  @NonNull
  public final RelativeLayout rlChooseDisease5;

  @NonNull
  public final RadioGroup rgChooseDisease5;

  @NonNull
  public final RelativeLayout rlChooseDisease6;

  @NonNull
  public final RadioGroup rgChooseDisease6;

  @NonNull
  public final RelativeLayout rlChooseDisease7;

  @NonNull
  public final RadioGroup rgChooseDisease7;

  @NonNull
  public final RelativeLayout rlChooseDisease8;

  @NonNull
  public final RadioGroup rgChooseDisease8;

  @NonNull
  public final RelativeLayout rlChooseDisease9;

  @NonNull
  public final RadioGroup rgChooseDisease9;

  @NonNull
  public final RelativeLayout rlChooseDisease10;

  @NonNull
  public final RadioGroup rgChooseDisease10;

  @NonNull
  public final RelativeLayout rlChooseDisease11;

  @NonNull
  public final RadioGroup rgChooseDisease11;

  @NonNull
  public final RelativeLayout rlChooseDisease12;

  @NonNull
  public final RadioGroup rgChooseDisease12;

  @NonNull
  public final RelativeLayout rlChooseDisease13;

  @NonNull
  public final RadioGroup rgChooseDisease13;

  /**
   * Private, so its only caller is bind, which has already null-checked every argument. Arguments
   * are positional and fourteen of them share the RadioGroup type. Swapping two of them, say
   * rgChooseDisease0 and rgChooseDisease1, still compiles but binds each field to the other's
   * view.
   */
  private InsuranceChooseDiseaseBinding(@NonNull LinearLayout rootView, @NonNull Button btnPage5, @NonNull RelativeLayout rlChooseDisease0, @NonNull RadioGroup rgChooseDisease0, @NonNull RelativeLayout rlChooseDisease1, @NonNull RadioGroup rgChooseDisease1, @NonNull RelativeLayout rlChooseDisease2, @NonNull RadioGroup rgChooseDisease2, @NonNull RelativeLayout rlChooseDisease3, @NonNull RadioGroup rgChooseDisease3, @NonNull RelativeLayout rlChooseDisease4, @NonNull RadioGroup rgChooseDisease4, @NonNull RelativeLayout rlChooseDisease5, @NonNull RadioGroup rgChooseDisease5, @NonNull RelativeLayout rlChooseDisease6, @NonNull RadioGroup rgChooseDisease6, @NonNull RelativeLayout rlChooseDisease7, @NonNull RadioGroup rgChooseDisease7, @NonNull RelativeLayout rlChooseDisease8, @NonNull RadioGroup rgChooseDisease8, @NonNull RelativeLayout rlChooseDisease9, @NonNull RadioGroup rgChooseDisease9, @NonNull RelativeLayout rlChooseDisease10, @NonNull RadioGroup rgChooseDisease10, @NonNull RelativeLayout rlChooseDisease11, @NonNull RadioGroup rgChooseDisease11, @NonNull RelativeLayout rlChooseDisease12, @NonNull RadioGroup rgChooseDisease12, @NonNull RelativeLayout rlChooseDisease13, @NonNull RadioGroup rgChooseDisease13) {
    this.rootView = rootView;
    this.btnPage5 = btnPage5;
    this.rlChooseDisease0 = rlChooseDisease0;
    this.rgChooseDisease0 = rgChooseDisease0;
    this.rlChooseDisease1 = rlChooseDisease1;
    this.rgChooseDisease1 = rgChooseDisease1;
    this.rlChooseDisease2 = rlChooseDisease2;
    this.rgChooseDisease2 = rgChooseDisease2;
    this.rlChooseDisease3 = rlChooseDisease3;
    this.rgChooseDisease3 = rgChooseDisease3;
    this.rlChooseDisease4 = rlChooseDisease4;
    this.rgChooseDisease4 = rgChooseDisease4;
    this.rlChooseDisease5 = rlChooseDisease5;
    this.rgChooseDisease5 = rgChooseDisease5;
    this.rlChooseDisease6 = rlChooseDisease6;
    this.rgChooseDisease6 = rgChooseDisease6;
    this.rlChooseDisease7 = rlChooseDisease7;
    this.rgChooseDisease7 = rgChooseDisease7;
    this.rlChooseDisease8 = rlChooseDisease8;
    this.rgChooseDisease8 = rgChooseDisease8;
    this.rlChooseDisease9 = rlChooseDisease9;
    this.rgChooseDisease9 = rgChooseDisease9;
    this.rlChooseDisease10 = rlChooseDisease10;
    this.rgChooseDisease10 = rgChooseDisease10;
    this.rlChooseDisease11 = rlChooseDisease11;
    this.rgChooseDisease11 = rgChooseDisease11;
    this.rlChooseDisease12 = rlChooseDisease12;
    this.rgChooseDisease12 = rgChooseDisease12;
    this.rlChooseDisease13 = rlChooseDisease13;
    this.rgChooseDisease13 = rgChooseDisease13;
  }

  /**
   * Meets the ViewBinding contract with the narrower LinearLayout return type, which Java allows
   * as a covariant override.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceChooseDiseaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsuranceChooseDiseaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params match that container, but attachToRoot is
    // always false here. That way inflate returns the layout's own root rather than parent, and
    // attaching is done in the next step instead.
    View root = inflater.inflate(R.layout.insurance_choose_disease, parent, false);
    // With attachToParent true, parent must be non-null; otherwise addView is called on null and
    // throws NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching comes before bind, so if an id is missing the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static InsuranceChooseDiseaseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is declared outside the labeled block so the
    // error path after the block can still read which lookup failed.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping construction and landing on
    // the exception below. Reaching the return at the block's end means all 29 lookups succeeded.
    missingId: {
      id = R.id.btn_page5;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent. Its generic result is cast to Button at this assignment, so a view with this id
      // but another type throws ClassCastException here instead of taking the missing-id path.
      Button btnPage5 = ViewBindings.findChildViewById(rootView, id);
      if (btnPage5 == null) {
        break missingId;
      }

      id = R.id.rl_choose_disease_0;
      RelativeLayout rlChooseDisease0 = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseDisease0 == null) {
        break missingId;
      }

      // Example of the order rule: if rl_choose_disease_0 exists but rg_choose_disease_0 does not,
      // id is R.id.rg_choose_disease_0 when the break runs. The message then names that id even if
      // later ids are missing too.
      id = R.id.rg_choose_disease_0;
      RadioGroup rgChooseDisease0 = ViewBindings.findChildViewById(rootView, id);
      if (rgChooseDisease0 == null) {
        break missingId;
      }

      id = R.id.rl_choose_disease_1;
      RelativeLayout rlChooseDisease1 = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseDisease1 == null) {
        break missingId;
      }

      id = R.id.rg_choose_disease_1;
      RadioGroup rgChooseDisease1 = ViewBindings.findChildViewById(rootView, id);
      if (rgChooseDisease1 == null) {
        break missingId;
      }

      id = R.id.rl_choose_disease_2;
      RelativeLayout rlChooseDisease2 = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseDisease2 == null) {
        break missingId;
      }

      id = R.id.rg_choose_disease_2;
      RadioGroup rgChooseDisease2 = ViewBindings.findChildViewById(rootView, id);
      if (rgChooseDisease2 == null) {
        break missingId;
      }

      id = R.id.rl_choose_disease_3;
      RelativeLayout rlChooseDisease3 = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseDisease3 == null) {
        break missingId;
      }

      id = R.id.rg_choose_disease_3;
      RadioGroup rgChooseDisease3 = ViewBindings.findChildViewById(rootView, id);
      if (rgChooseDisease3 == null) {
        break missingId;
      }

      id = R.id.rl_choose_disease_4;
      RelativeLayout rlChooseDisease4 = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseDisease4 == null) {
        break missingId;
      }

      id = R.id.rg_choose_disease_4;
      RadioGroup rgChooseDisease4 = ViewBindings.findChildViewById(rootView, id);
      if (rgChooseDisease4 == null) {
        break missingId;
      }

      id = R.id.rl_choose_disease_5;
      RelativeLayout rlChooseDisease5 = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseDisease5 == null) {
        break missingId;
      }

      id = R.id.rg_choose_disease_5;
      RadioGroup rgChooseDisease5 = ViewBindings.findChildViewById(rootView, id);
      if (rgChooseDisease5 == null) {
        break missingId;
      }

      id = R.id.rl_choose_disease_6;
      RelativeLayout rlChooseDisease6 = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseDisease6 == null) {
        break missingId;
      }

      id = R.id.rg_choose_disease_6;
      RadioGroup rgChooseDisease6 = ViewBindings.findChildViewById(rootView, id);
      if (rgChooseDisease6 == null) {
        break missingId;
      }

      id = R.id.rl_choose_disease_7;
      RelativeLayout rlChooseDisease7 = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseDisease7 == null) {
        break missingId;
      }

      id = R.id.rg_choose_disease_7;
      RadioGroup rgChooseDisease7 = ViewBindings.findChildViewById(rootView, id);
      if (rgChooseDisease7 == null) {
        break missingId;
      }

      id = R.id.rl_choose_disease_8;
      RelativeLayout rlChooseDisease8 = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseDisease8 == null) {
        break missingId;
      }

      id = R.id.rg_choose_disease_8;
      RadioGroup rgChooseDisease8 = ViewBindings.findChildViewById(rootView, id);
      if (rgChooseDisease8 == null) {
        break missingId;
      }

      id = R.id.rl_choose_disease_9;
      RelativeLayout rlChooseDisease9 = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseDisease9 == null) {
        break missingId;
      }

      id = R.id.rg_choose_disease_9;
      RadioGroup rgChooseDisease9 = ViewBindings.findChildViewById(rootView, id);
      if (rgChooseDisease9 == null) {
        break missingId;
      }

      id = R.id.rl_choose_disease_10;
      RelativeLayout rlChooseDisease10 = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseDisease10 == null) {
        break missingId;
      }

      id = R.id.rg_choose_disease_10;
      RadioGroup rgChooseDisease10 = ViewBindings.findChildViewById(rootView, id);
      if (rgChooseDisease10 == null) {
        break missingId;
      }

      id = R.id.rl_choose_disease_11;
      RelativeLayout rlChooseDisease11 = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseDisease11 == null) {
        break missingId;
      }

      id = R.id.rg_choose_disease_11;
      RadioGroup rgChooseDisease11 = ViewBindings.findChildViewById(rootView, id);
      if (rgChooseDisease11 == null) {
        break missingId;
      }

      id = R.id.rl_choose_disease_12;
      RelativeLayout rlChooseDisease12 = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseDisease12 == null) {
        break missingId;
      }

      id = R.id.rg_choose_disease_12;
      RadioGroup rgChooseDisease12 = ViewBindings.findChildViewById(rootView, id);
      if (rgChooseDisease12 == null) {
        break missingId;
      }

      id = R.id.rl_choose_disease_13;
      RelativeLayout rlChooseDisease13 = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseDisease13 == null) {
        break missingId;
      }

      // This is the last lookup. After it the block falls through to the return, so any view added
      // to the required set needs its own check before this point.
      id = R.id.rg_choose_disease_13;
      RadioGroup rgChooseDisease13 = ViewBindings.findChildViewById(rootView, id);
      if (rgChooseDisease13 == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Any other root passes every lookup and
      // then fails here with ClassCastException.
      return new InsuranceChooseDiseaseBinding((LinearLayout) rootView, btnPage5, rlChooseDisease0, rgChooseDisease0, rlChooseDisease1, rgChooseDisease1, rlChooseDisease2, rgChooseDisease2, rlChooseDisease3, rgChooseDisease3, rlChooseDisease4, rgChooseDisease4, rlChooseDisease5, rgChooseDisease5, rlChooseDisease6, rgChooseDisease6, rlChooseDisease7, rgChooseDisease7, rlChooseDisease8, rgChooseDisease8, rlChooseDisease9, rgChooseDisease9, rlChooseDisease10, rgChooseDisease10, rlChooseDisease11, rgChooseDisease11, rlChooseDisease12, rgChooseDisease12, rlChooseDisease13, rgChooseDisease13);
    }
    // getResourceName turns the last assigned id into its full package:type/entry name, so the
    // message ends with, for example, id/rl_choose_disease_5 rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull return contract: bind never returns null, so a caller that wants
    // to tolerate a missing view has to catch this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
