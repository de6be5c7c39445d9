/*
 * Gives typed access to the views of the anp_ar_dialog_layout layout. inflate builds the tree and
 * hands its root to bind. bind casts the root LinearLayout, resolves fifteen child views by id in
 * field order, and then either returns one binding that holds all of them or throws naming the
 * first id it could not resolve. The root is exposed twice, through getRoot() and through
 * anpArComponentLayout. All fields are final and are set only in the private constructor, so a
 * binding keeps pointing at the views of the tree it was bound to.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;
import com.welneLia.audiorecording.wavevisualizer.LineBarVisualizer;

public final class AnpArDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root rather than looking it up.
   */
  @NonNull
  public final LinearLayout anpArComponentLayout;

  @NonNull
  public final LinearLayout anpLayoutSeekAndAudioFreq;

  @NonNull
  public final Button btnRecordStop;

  @NonNull
  public final Button buttonAdd;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final TextView fileNameView;

  /**
   * bind requires the view under R.id.horizontal_wave to be a LineBarVisualizer. A plain View with
   * that id makes the generic lookup throw ClassCastException.
   */
  @NonNull
  public final LineBarVisualizer horizontalWave;

  @NonNull
  public final ImageView pauseButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView recordButton;

  /**
   * Here this is a child found by R.id.record_container. In AnpArLayoutBinding, by contrast, the
   * root itself serves as recordContainer.
   */
  @NonNull
  public final RelativeLayout recordContainer;

  @NonNull
  public final TextView recordTv;

  @NonNull
  public final ImageView stopButton;

  @NonNull
  public final TextView timerView;

  @NonNull
  public final TextView timerViewCurrent;

  private AnpArDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout anpArComponentLayout,
      @NonNull LinearLayout anpLayoutSeekAndAudioFreq, @NonNull Button btnRecordStop,
      @NonNull Button buttonAdd, @NonNull Button buttonCancel, @NonNull ImageView deleteButton,
      @NonNull TextView fileNameView, @NonNull LineBarVisualizer horizontalWave,
      @NonNull ImageView pauseButton, @NonNull ImageView playButton,
      @NonNull ImageView recordButton, @NonNull RelativeLayout recordContainer,
      @NonNull TextView recordTv, @NonNull ImageView stopButton, @NonNull TextView timerView,
      @NonNull TextView timerViewCurrent) {
    this.rootView = rootView;
    this.anpArComponentLayout = anpArComponentLayout;
    this.anpLayoutSeekAndAudioFreq = anpLayoutSeekAndAudioFreq;
    this.btnRecordStop = btnRecordStop;
    this.buttonAdd = buttonAdd;
    this.buttonCancel = buttonCancel;
    this.deleteButton = deleteButton;
    this.fileNameView = fileNameView;
    this.horizontalWave = horizontalWave;
    this.pauseButton = pauseButton;
    this.playButton = playButton;
    this.recordButton = recordButton;
    this.recordContainer = recordContainer;
    this.recordTv = recordTv;
    this.stopButton = stopButton;
    this.timerView = timerView;
    this.timerViewCurrent = timerViewCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnpArDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnpArDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies layout params, and attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.anp_ar_dialog_layout, parent, false);
    // With attachToParent true, a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnpArDialogLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // before any id is checked. No break may come before the first id assignment, or id would be
      // unassigned at the throw below.
      LinearLayout anpArComponentLayout = (LinearLayout) rootView;

      id = R.id.anp_layout_seek_and_audio_freq;
      LinearLayout anpLayoutSeekAndAudioFreq = ViewBindings.findChildViewById(rootView, id);
      if (anpLayoutSeekAndAudioFreq == null) {
        break missingId;
      }

      id = R.id.btn_record_stop;
      Button btnRecordStop = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordStop == null) {
        break missingId;
      }

      id = R.id.button_add;
      Button buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.file_name_view;
      TextView fileNameView = ViewBindings.findChildViewById(rootView, id);
      if (fileNameView == null) {
        break missingId;
      }

      id = R.id.horizontal_wave;
      // The generic lookup inserts a cast at this assignment, so a view with this id of another
      // class throws here.
      LineBarVisualizer horizontalWave = ViewBindings.findChildViewById(rootView, id);
      if (horizontalWave == null) {
        break missingId;
      }

      id = R.id.pause_button;
      ImageView pauseButton = ViewBindings.findChildViewById(rootView, id);
      if (pauseButton == null) {
        break missingId;
      }

      id = R.id.play_button;
      ImageView playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.record_button;
      ImageView recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.record_container;
      RelativeLayout recordContainer = ViewBindings.findChildViewById(rootView, id);
      if (recordContainer == null) {
        break missingId;
      }

      id = R.id.record_tv;
      TextView recordTv = ViewBindings.findChildViewById(rootView, id);
      if (recordTv == null) {
        break missingId;
      }

      id = R.id.stop_button;
      ImageView stopButton = ViewBindings.findChildViewById(rootView, id);
      if (stopButton == null) {
        break missingId;
      }

      id = R.id.timer_view;
      TextView timerView = ViewBindings.findChildViewById(rootView, id);
      if (timerView == null) {
        break missingId;
      }

      id = R.id.timer_view_current;
      TextView timerViewCurrent = ViewBindings.findChildViewById(rootView, id);
      if (timerViewCurrent == null) {
        break missingId;
      }

      // rootView is cast again for the root field. It is the same object as anpArComponentLayout.
      return new AnpArDialogLayoutBinding((LinearLayout) rootView, anpArComponentLayout,
          anpLayoutSeekAndAudioFreq, btnRecordStop, buttonAdd, buttonCancel, deleteButton,
          fileNameView, horizontalWave, pauseButton, playButton, recordButton, recordContainer,
          recordTv, stopButton, timerView, timerViewCurrent);
    }
    // getResourceName yields the full package:type/entry name. Example: if only timer_view_current
    // is absent, every earlier lookup passes, and the message ends with ":id/timer_view_current".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
