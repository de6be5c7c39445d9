/*
 * Binds the hobby_member_item row, a LinearLayout with the member's image, name, email,
 * designation and a delete button. Each inflate overload ends in bind, which finds the five
 * children by ID in a fixed order. It stops at the first missing one; otherwise it builds the
 * binding around the cast root.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.welneLia.R;

public final class HobbyMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button memberDelete;

  @NonNull
  public final TextView memberDesignation;

  @NonNull
  public final TextView memberEmail;

  @NonNull
  public final ShapeableImageView memberImage;

  @NonNull
  public final TextView memberName;

  private HobbyMemberItemBinding(@NonNull LinearLayout rootView, @NonNull Button memberDelete,
      @NonNull TextView memberDesignation, @NonNull TextView memberEmail,
      @NonNull ShapeableImageView memberImage, @NonNull TextView memberName) {
    this.rootView = rootView;
    this.memberDelete = memberDelete;
    this.memberDesignation = memberDesignation;
    this.memberEmail = memberEmail;
    this.memberImage = memberImage;
    this.memberName = memberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HobbyMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HobbyMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only through the addView below, so requesting it with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.hobby_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HobbyMemberItemBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the message, and member_delete is searched first. With member_delete
    // present and member_designation missing, id is R.id.member_designation when the block is
    // left, and member_email, member_image and member_name are not searched.
    missingId: {
      id = R.id.member_delete;
      Button memberDelete = ViewBindings.findChildViewById(rootView, id);
      if (memberDelete == null) {
        break missingId;
      }

      id = R.id.member_designation;
      TextView memberDesignation = ViewBindings.findChildViewById(rootView, id);
      if (memberDesignation == null) {
        break missingId;
      }

      id = R.id.member_email;
      TextView memberEmail = ViewBindings.findChildViewById(rootView, id);
      if (memberEmail == null) {
        break missingId;
      }

      id = R.id.member_image;
      // Typed as ShapeableImageView, so a view of another class with this ID fails with
      // ClassCastException at this assignment.
      ShapeableImageView memberImage = ViewBindings.findChildViewById(rootView, id);
      if (memberImage == null) {
        break missingId;
      }

      id = R.id.member_name;
      TextView memberName = ViewBindings.findChildViewById(rootView, id);
      if (memberName == null) {
        break missingId;
      }

      return new HobbyMemberItemBinding((LinearLayout) rootView, memberDelete, memberDesignation,
          memberEmail, memberImage, memberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
