/*
 * Gives typed references to the views of the check_credit_score layout, so callers need no
 * findViewById calls or casts. Either inflate overload creates the layout and passes its root to
 * bind, or a caller can hand bind a root that is already inflated. Bind looks up each required
 * child by id, wraps the included toolbar view in its own binding, and only then calls the private
 * constructor. A missing id throws NullPointerException, so any binding that is built holds every
 * view.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.welneLia.R;

public final class CheckCreditScoreBinding implements ViewBinding {
  /**
   * The same view bind received, cast to RelativeLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCheck;

  @NonNull
  public final ProgressBar creditProgress;

  @NonNull
  public final EditText etFname;

  @NonNull
  public final EditText etId;

  @NonNull
  public final EditText etLname;

  @NonNull
  public final EditText etMname;

  @NonNull
  public final Spinner spIdentity;

  @NonNull
  public final TextInputLayout tilFname;

  @NonNull
  public final TextInputLayout tilId;

  @NonNull
  public final TextInputLayout tilLname;

  @NonNull
  public final TextInputLayout tilMname;

  /**
   * Not a View but a nested binding that ToolbarBinding.bind builds from the child with id
   * toolbar, so toolbar children are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private, so bind is the only way to construct one; it stores each reference as given, after
   * bind has already rejected nulls.
   */
  private CheckCreditScoreBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCheck,
      @NonNull ProgressBar creditProgress, @NonNull EditText etFname, @NonNull EditText etId,
      @NonNull EditText etLname, @NonNull EditText etMname, @NonNull Spinner spIdentity,
      @NonNull TextInputLayout tilFname, @NonNull TextInputLayout tilId,
      @NonNull TextInputLayout tilLname, @NonNull TextInputLayout tilMname,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.creditProgress = creditProgress;
    this.etFname = etFname;
    this.etId = etId;
    this.etLname = etLname;
    this.etMname = etMname;
    this.spIdentity = spIdentity;
    this.tilFname = tilFname;
    this.tilId = tilId;
    this.tilLname = tilLname;
    this.tilMname = tilMname;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout_ attributes are not applied and nothing is attached; the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static CheckCreditScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly for addView.
   */
  @NonNull
  public static CheckCreditScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params, and the
    // inflater returns the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.check_credit_score, parent, false);
    // Attaching by hand after inflation keeps the same root going to bind whether or not the view
    // is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckCreditScoreBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the shared error below, with id naming that view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id of the view
      // that was not found.
      id = R.id.btn_check;
      Button btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.credit_progress;
      ProgressBar creditProgress = ViewBindings.findChildViewById(rootView, id);
      if (creditProgress == null) {
        break missingId;
      }

      // Example: if btn_check and credit_progress are found but et_fname is not, the break leaves
      // id at R.id.et_fname and the error names that view; later ids are never checked.
      id = R.id.et_fname;
      EditText etFname = ViewBindings.findChildViewById(rootView, id);
      if (etFname == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.et_lname;
      EditText etLname = ViewBindings.findChildViewById(rootView, id);
      if (etLname == null) {
        break missingId;
      }

      id = R.id.et_mname;
      EditText etMname = ViewBindings.findChildViewById(rootView, id);
      if (etMname == null) {
        break missingId;
      }

      id = R.id.sp_identity;
      Spinner spIdentity = ViewBindings.findChildViewById(rootView, id);
      if (spIdentity == null) {
        break missingId;
      }

      id = R.id.til_fname;
      TextInputLayout tilFname = ViewBindings.findChildViewById(rootView, id);
      if (tilFname == null) {
        break missingId;
      }

      id = R.id.til_id;
      TextInputLayout tilId = ViewBindings.findChildViewById(rootView, id);
      if (tilId == null) {
        break missingId;
      }

      id = R.id.til_lname;
      TextInputLayout tilLname = ViewBindings.findChildViewById(rootView, id);
      if (tilLname == null) {
        break missingId;
      }

      id = R.id.til_mname;
      TextInputLayout tilMname = ViewBindings.findChildViewById(rootView, id);
      if (tilMname == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View because ToolbarBinding.bind does the typed
      // lookups of its own children.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check above, so ToolbarBinding.bind never receives null here.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // If the passed root is not a RelativeLayout, this cast throws ClassCastException instead of
      // the missing-view error.
      return new CheckCreditScoreBinding((RelativeLayout) rootView, btnCheck, creditProgress,
          etFname, etId, etLname, etMname, spIdentity, tilFname, tilId, tilLname, tilMname,
          binding_toolbar);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name, so the
    // message identifies the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
