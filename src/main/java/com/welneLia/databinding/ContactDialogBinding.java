/*
 * Binds the contact_dialog layout: a CardView root with a go button, a country-code text, a
 * phone-number EditText, a help title, a call LinearLayout and two further text views. inflate
 * creates the root detached, optionally adds it to the parent, and passes it to bind. bind looks
 * up each child by ID in a fixed order and builds the binding only when every lookup succeeds.
 * Otherwise it throws a NullPointerException naming the missing resource.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ContactDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final EditText edtPhText;

  @NonNull
  public final TextView helpTitle;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final TextView tvContactOr;

  @NonNull
  public final TextView tvContactUsOn;

  private ContactDialogBinding(@NonNull CardView rootView, @NonNull Button btnGo,
      @NonNull TextView countryCode, @NonNull EditText edtPhText, @NonNull TextView helpTitle,
      @NonNull LinearLayout llCall, @NonNull TextView tvContactOr, @NonNull TextView tvContactUsOn) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.countryCode = countryCode;
    this.edtPhText = edtPhText;
    this.helpTitle = helpTitle;
    this.llCall = llCall;
    this.tvContactOr = tvContactOr;
    this.tvContactUsOn = tvContactUsOn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the card comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the CardView root that bind casts, not
    // the parent.
    View root = inflater.inflate(R.layout.contact_dialog, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so when a lookup returns null and breaks out, id names that
    // view. If edt_ph_text is the first missing view, the message names edt_ph_text, even if later
    // IDs are missing too.
    missingId: {
      id = R.id.btn_go;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.country_code;
      TextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.edt_ph_text;
      EditText edtPhText = ViewBindings.findChildViewById(rootView, id);
      if (edtPhText == null) {
        break missingId;
      }

      id = R.id.help_title;
      TextView helpTitle = ViewBindings.findChildViewById(rootView, id);
      if (helpTitle == null) {
        break missingId;
      }

      id = R.id.ll_call;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.tv_contact_or;
      TextView tvContactOr = ViewBindings.findChildViewById(rootView, id);
      if (tvContactOr == null) {
        break missingId;
      }

      id = R.id.tv_contact_us_on;
      TextView tvContactUsOn = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUsOn == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type throws
      // ClassCastException.
      return new ContactDialogBinding((CardView) rootView, btnGo, countryCode, edtPhText, helpTitle,
          llCall, tvContactOr, tvContactUsOn);
    }
    // getResourceName turns the failing numeric ID into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
