/*
 * Gives typed, non-null references to the seven child views of one card layout: two
 * ConstraintLayout sections, three images, a text view and a RecyclerView. Either inflate overload
 * builds the tree and calls bind, which resolves the children in a fixed order and throws on the
 * first one missing. Only bind calls the private constructor, so a returned binding always holds
 * all seven views.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class DeloitteIdeaLogItemBinding implements ViewBinding {
  /**
   * Root returned by getRoot, typed as CardView; bind casts to it, so the layout's outermost
   * element must be a CardView or bind throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView chevronIcon;

  @NonNull
  public final ConstraintLayout expandedContent;

  @NonNull
  public final ConstraintLayout headerSection;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvLogFields;

  @NonNull
  public final ImageView statusBadge;

  @NonNull
  public final TextView tvTitle;

  private DeloitteIdeaLogItemBinding(@NonNull CardView rootView, @NonNull ImageView chevronIcon,
      @NonNull ConstraintLayout expandedContent, @NonNull ConstraintLayout headerSection,
      @NonNull ImageView ivDelete, @NonNull RecyclerView rvLogFields,
      @NonNull ImageView statusBadge, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.chevronIcon = chevronIcon;
    this.expandedContent = expandedContent;
    this.headerSection = headerSection;
    this.ivDelete = ivDelete;
    this.rvLogFields = rvLogFields;
    this.statusBadge = statusBadge;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeloitteIdeaLogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the card detached with no parent-derived layout params; the caller must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeloitteIdeaLogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the CardView rather than parent, which bind
    // requires. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.deloitte_idea_log_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeloitteIdeaLogItemBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Lookup order is chevron, expanded content, header, delete, list, badge, title; if several
      // views are missing, the first one in this order is the one reported.
      id = R.id.chevronIcon;
      ImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = R.id.expandedContent;
      ConstraintLayout expandedContent = ViewBindings.findChildViewById(rootView, id);
      if (expandedContent == null) {
        break missingId;
      }

      id = R.id.headerSection;
      ConstraintLayout headerSection = ViewBindings.findChildViewById(rootView, id);
      if (headerSection == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rv_log_fields;
      RecyclerView rvLogFields = ViewBindings.findChildViewById(rootView, id);
      if (rvLogFields == null) {
        break missingId;
      }

      id = R.id.statusBadge;
      ImageView statusBadge = ViewBindings.findChildViewById(rootView, id);
      if (statusBadge == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned views, which is what makes the @NonNull
      // fields hold.
      return new DeloitteIdeaLogItemBinding((CardView) rootView, chevronIcon, expandedContent,
          headerSection, ivDelete, rvLogFields, statusBadge, tvTitle);
    }
    // The message carries the full resource name; for example, it ends in id/rv_log_fields when
    // the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
