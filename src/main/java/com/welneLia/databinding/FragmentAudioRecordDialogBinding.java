/*
 * Wraps the audio-record dialog layout, whose FrameLayout root is the only view it exposes. No
 * children are looked up, so bind checks nothing about the layout beyond the root's type, and both
 * inflate methods end in bind.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welneLia.R;

public final class FragmentAudioRecordDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentAudioRecordDialogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAudioRecordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioRecordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_audio_record_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAudioRecordDialogBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here, so without this check a null would pass the
    // FrameLayout cast unchanged and be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException.
    return new FragmentAudioRecordDialogBinding((FrameLayout) rootView);
  }
}
