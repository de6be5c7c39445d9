/*
 * Binds the invite-join bottom sheet, a ConstraintLayout root that holds a close icon, a title, an
 * invite-code field with its title, a challenge spinner with its title, and a join TextView.
 * inflate turns the layout into views and passes the root to bind. bind looks up the seven
 * children in declared order and returns a wrapper only if each is present. The fields are final
 * and set once in the private constructor, so a binding points at the views of the one tree it was
 * built from.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class JoinUsingInviteBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final Spinner spSelectChallenge;

  @NonNull
  public final TextView tvInviteCodeTitle;

  @NonNull
  public final TextView tvJoinBtn;

  @NonNull
  public final TextView tvSelectChallengeTitle;

  @NonNull
  public final TextView tvTitle;

  private JoinUsingInviteBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etInviteCode, @NonNull ImageView imgClose,
      @NonNull Spinner spSelectChallenge, @NonNull TextView tvInviteCodeTitle,
      @NonNull TextView tvJoinBtn, @NonNull TextView tvSelectChallengeTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etInviteCode = etInviteCode;
    this.imgClose = imgClose;
    this.spSelectChallenge = spSelectChallenge;
    this.tvInviteCodeTitle = tvInviteCodeTitle;
    this.tvJoinBtn = tvJoinBtn;
    this.tvSelectChallengeTitle = tvSelectChallengeTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; the
   * three-argument form supplies one.
   */
  @NonNull
  public static JoinUsingInviteBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinUsingInviteBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.join_using_invite_bottom_sheet, parent, false);
    // When attaching, parent must be non-null despite its @Nullable annotation, otherwise addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinUsingInviteBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to one shared error path. id is set before
    // each search so that path can name the missing child, for instance R.id.sp_select_challenge
    // when the code field and close icon exist but the spinner does not.
    missingId: {
      id = R.id.et_invite_code;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.sp_select_challenge;
      Spinner spSelectChallenge = ViewBindings.findChildViewById(rootView, id);
      if (spSelectChallenge == null) {
        break missingId;
      }

      id = R.id.tv_invite_code_title;
      TextView tvInviteCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_join_btn;
      TextView tvJoinBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinBtn == null) {
        break missingId;
      }

      id = R.id.tv_select_challenge_title;
      TextView tvSelectChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectChallengeTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if bind gets a root of another type,
      // even after every child was found.
      return new JoinUsingInviteBottomSheetBinding((ConstraintLayout) rootView, etInviteCode,
          imgClose, spSelectChallenge, tvInviteCodeTitle, tvJoinBtn, tvSelectChallengeTitle,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
