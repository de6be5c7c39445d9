/*
 * Binds the fragment_document_upload layout, whose RelativeLayout root holds a RecyclerView and
 * two TextViews. inflate builds the tree and hands it to bind. bind checks the three children in a
 * fixed order, stops at the first absent one and throws with its resource name. So a binding
 * object exists only when all three views were found.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class FragmentDocumentUploadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvDocUploadCard;

  @NonNull
  public final TextView tvUploadDoc;

  @NonNull
  public final TextView tvUploadDocSubtext;

  /**
   * Private, so instances come only from bind, after every field has been checked as non-null.
   */
  private FragmentDocumentUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvDocUploadCard, @NonNull TextView tvUploadDoc,
      @NonNull TextView tvUploadDocSubtext) {
    this.rootView = rootView;
    this.rvDocUploadCard = rvDocUploadCard;
    this.tvUploadDoc = tvUploadDoc;
    this.tvUploadDocSubtext = tvUploadDocSubtext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching, and parent is used only for layout
    // params. The explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_document_upload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentUploadBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding the id that was not found.
    int id;
    missingId: {
      id = R.id.rv_doc_upload_card;
      RecyclerView rvDocUploadCard = ViewBindings.findChildViewById(rootView, id);
      if (rvDocUploadCard == null) {
        break missingId;
      }

      // Example: if the RecyclerView is found but tv_upload_doc is not, id now holds
      // R.id.tv_upload_doc. The break skips the subtext lookup, and the message names
      // tv_upload_doc.
      id = R.id.tv_upload_doc;
      TextView tvUploadDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDoc == null) {
        break missingId;
      }

      id = R.id.tv_upload_doc_subtext;
      TextView tvUploadDocSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDocSubtext == null) {
        break missingId;
      }

      return new FragmentDocumentUploadBinding((RelativeLayout) rootView, rvDocUploadCard,
          tvUploadDoc, tvUploadDocSubtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
