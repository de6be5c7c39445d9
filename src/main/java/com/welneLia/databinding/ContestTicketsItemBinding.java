/*
 * Binds one contest ticket item: a ConstraintLayout root with an ImageView and two text views
 * found by ID. inflate creates the tree, and bind checks each of the three views in turn, throwing
 * a NullPointerException that names the first missing ID. As a result, the fields are non-null on
 * any returned instance.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class ContestTicketsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ticketHolder;

  @NonNull
  public final TextView ticketNumber;

  @NonNull
  public final TextView ticketSerialNo;

  private ContestTicketsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ticketHolder, @NonNull TextView ticketNumber,
      @NonNull TextView ticketSerialNo) {
    this.rootView = rootView;
    this.ticketHolder = ticketHolder;
    this.ticketNumber = ticketNumber;
    this.ticketSerialNo = ticketSerialNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestTicketsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestTicketsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; adding to parent happens separately and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.contest_tickets_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestTicketsItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being looked up so that the error after a break names it. With
    // ticket_number and ticket_serial_no both absent, ticket_number is reported.
    missingId: {
      id = R.id.ticket_holder;
      ImageView ticketHolder = ViewBindings.findChildViewById(rootView, id);
      if (ticketHolder == null) {
        break missingId;
      }

      id = R.id.ticket_number;
      TextView ticketNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumber == null) {
        break missingId;
      }

      id = R.id.ticket_serial_no;
      TextView ticketSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (ticketSerialNo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ContestTicketsItemBinding((ConstraintLayout) rootView, ticketHolder, ticketNumber,
          ticketSerialNo);
    }
    // Reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
