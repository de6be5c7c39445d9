/*
 * Gives the add-bank-account screen one object that holds a final, typed reference to each
 * required view in its layout, so code can fill and read the entry fields and buttons directly.
 * The layout is produced by either inflate overload, which inflates the resource, attaches it to a
 * parent only on request, and passes the root to bind. bind checks each id in turn, wraps the
 * toolbar view in its own ToolbarBinding, and either builds the instance or throws a
 * NullPointerException that names the first id it could not find.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Created only through bind; after construction every field is fixed and non-null.
 */
public final class ActivityAddBankAccountBinding implements ViewBinding {
  /**
   * Root of the layout, cast to ConstraintLayout in bind and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddBankAccount;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDeleteBankAccount;

  @NonNull
  public final Button btnSaveChanges;

  @NonNull
  public final EditText etAccountHolderName;

  @NonNull
  public final EditText etAccountNum;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etConfirmAccountNum;

  @NonNull
  public final EditText etIfscCode;

  @NonNull
  public final ImageView ivSearch;

  /**
   * A nested binding around the toolbar view rather than the view itself; its fields are the
   * toolbar's children.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAccountHolderName;

  @NonNull
  public final TextView tvAccountNum;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvConfirmAccountNum;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIfscCode;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Must receive its arguments in the same order bind passes them; the several Button, EditText
   * and TextView parameters share types, so a swap compiles and misassigns silently.
   */
  private ActivityAddBankAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddBankAccount, @NonNull Button btnCancel,
      @NonNull Button btnDeleteBankAccount, @NonNull Button btnSaveChanges,
      @NonNull EditText etAccountHolderName, @NonNull EditText etAccountNum,
      @NonNull EditText etBankName, @NonNull EditText etConfirmAccountNum,
      @NonNull EditText etIfscCode, @NonNull ImageView ivSearch, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAccountHolderName, @NonNull TextView tvAccountNum,
      @NonNull TextView tvBankName, @NonNull TextView tvConfirmAccountNum,
      @NonNull TextView tvDesc, @NonNull TextView tvIfscCode, @NonNull TextView tvNote,
      @NonNull TextView tvNoteDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddBankAccount = btnAddBankAccount;
    this.btnCancel = btnCancel;
    this.btnDeleteBankAccount = btnDeleteBankAccount;
    this.btnSaveChanges = btnSaveChanges;
    this.etAccountHolderName = etAccountHolderName;
    this.etAccountNum = etAccountNum;
    this.etBankName = etBankName;
    this.etConfirmAccountNum = etConfirmAccountNum;
    this.etIfscCode = etIfscCode;
    this.ivSearch = ivSearch;
    this.toolbar = toolbar;
    this.tvAccountHolderName = tvAccountHolderName;
    this.tvAccountNum = tvAccountNum;
    this.tvBankName = tvBankName;
    this.tvConfirmAccountNum = tvConfirmAccountNum;
    this.tvDesc = tvDesc;
    this.tvIfscCode = tvIfscCode;
    this.tvNote = tvNote;
    this.tvNoteDesc = tvNoteDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the one root view this binding was built from; every field is a descendant of it.
    return rootView;
  }

  @NonNull
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attaching, leaving the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout root itself, and adding it
    // to the parent is a separate, explicit step.
    View root = inflater.inflate(R.layout.activity_add_bank_account, parent, false);
    // A true attachToParent with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankAccountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A break from any failed check leaves this block with id still set to the id that was not
    // found, which the exception code below uses.
    missingId: {
      // Example: if the layout lacks btn_delete_bank_account, the first two button lookups
      // succeed, id becomes R.id.btn_delete_bank_account, the check breaks out, and the message
      // names that id.
      id = R.id.btn_add_bank_account;
      Button btnAddBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAddBankAccount == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete_bank_account;
      Button btnDeleteBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteBankAccount == null) {
        break missingId;
      }

      id = R.id.btn_save_changes;
      Button btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.et_account_holder_name;
      EditText etAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountHolderName == null) {
        break missingId;
      }

      id = R.id.et_account_num;
      EditText etAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNum == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_confirm_account_num;
      EditText etConfirmAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmAccountNum == null) {
        break missingId;
      }

      id = R.id.et_ifsc_code;
      EditText etIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (etIfscCode == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View since only its wrapped binding is stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built after the toolbar view passes its null check and before the remaining TextView
      // lookups run.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_account_holder_name;
      TextView tvAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountHolderName == null) {
        break missingId;
      }

      id = R.id.tv_account_num;
      TextView tvAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_confirm_account_num;
      TextView tvConfirmAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ifsc_code;
      TextView tvIfscCode = ViewBindings.findChildViewById(rootView, id);
      if (tvIfscCode == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note_desc;
      TextView tvNoteDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root must be a ConstraintLayout, or
      // the cast throws a ClassCastException.
      return new ActivityAddBankAccountBinding((ConstraintLayout) rootView, btnAddBankAccount,
          btnCancel, btnDeleteBankAccount, btnSaveChanges, etAccountHolderName, etAccountNum,
          etBankName, etConfirmAccountNum, etIfscCode, ivSearch, binding_toolbar,
          tvAccountHolderName, tvAccountNum, tvBankName, tvConfirmAccountNum, tvDesc, tvIfscCode,
          tvNote, tvNoteDesc, tvTitle);
    }
    // Converts the stored numeric id into a resource name such as package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever holds a binding with a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
