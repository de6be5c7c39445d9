/*
 * Wraps the gz_room_dialog layout, whose root is a CardView, in an object holding typed references
 * to sixteen of its descendant views. Both inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind resolves every view by id once and fails fast if any is
 * absent. Callers then use the public fields instead of repeated findViewById calls. Instances
 * cannot change after creation and come only from bind, since the constructor is private.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class GzRoomDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot, whose return type is
   * narrowed to CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btGzEnterGame;

  @NonNull
  public final EditText etCreatedId;

  @NonNull
  public final EditText etEnterId;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imgCancel;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCreateRoom;

  @NonNull
  public final LinearLayout llJoinRoom;

  @NonNull
  public final LinearLayout llRoomHeader;

  @NonNull
  public final ProgressBar progressRoom;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final ImageView shareImage;

  /**
   * Both divider fields are typed as plain View, so only View methods such as setVisibility are
   * available on them without a cast.
   */
  @NonNull
  public final View tabDivider1;

  @NonNull
  public final View tabDivider2;

  @NonNull
  public final TextView tvCreateRoom;

  @NonNull
  public final TextView tvJoinRoom;

  /**
   * Private so that every instance passes through bind, which has already checked that each
   * argument was found in the tree; the constructor only stores references and does no checking of
   * its own.
   */
  private GzRoomDialogBinding(@NonNull CardView rootView, @NonNull Button btGzEnterGame,
      @NonNull EditText etCreatedId, @NonNull EditText etEnterId, @NonNull TextView heading,
      @NonNull ImageView imgCancel, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llCreateRoom, @NonNull LinearLayout llJoinRoom,
      @NonNull LinearLayout llRoomHeader, @NonNull ProgressBar progressRoom,
      @NonNull RelativeLayout rlHeader, @NonNull ImageView shareImage, @NonNull View tabDivider1,
      @NonNull View tabDivider2, @NonNull TextView tvCreateRoom, @NonNull TextView tvJoinRoom) {
    this.rootView = rootView;
    this.btGzEnterGame = btGzEnterGame;
    this.etCreatedId = etCreatedId;
    this.etEnterId = etEnterId;
    this.heading = heading;
    this.imgCancel = imgCancel;
    this.llContent = llContent;
    this.llCreateRoom = llCreateRoom;
    this.llJoinRoom = llJoinRoom;
    this.llRoomHeader = llRoomHeader;
    this.progressRoom = progressRoom;
    this.rlHeader = rlHeader;
    this.shareImage = shareImage;
    this.tabDivider1 = tabDivider1;
    this.tabDivider2 = tabDivider2;
    this.tvCreateRoom = tvCreateRoom;
    this.tvJoinRoom = tvJoinRoom;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a container and is left detached, so
   * the caller must add getRoot() to a window or view itself.
   */
  @NonNull
  public static GzRoomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so the parent only supplies layout params, then
   * attaches by hand when asked. Passing attachToParent true with a null parent fails with a
   * NullPointerException at addView. Either way getRoot() on the result is the inflated root, not
   * the parent.
   */
  @NonNull
  public static GzRoomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gz_room_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches gz_room_dialog, including one inflated elsewhere; the root
   * itself must be a CardView or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static GzRoomDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    // The id variable always holds the id most recently tried, so after a break it names exactly
    // the absent view. Lookups run in a fixed order and stop at the first miss: if both
    // et_enter_id and heading were missing, only et_enter_id is reported.
    missingId: {
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, so
      // none of these ids can match the root's own id.
      id = R.id.bt_gz_enter_game;
      Button btGzEnterGame = ViewBindings.findChildViewById(rootView, id);
      if (btGzEnterGame == null) {
        break missingId;
      }

      id = R.id.et_created_id;
      EditText etCreatedId = ViewBindings.findChildViewById(rootView, id);
      if (etCreatedId == null) {
        break missingId;
      }

      id = R.id.et_enter_id;
      EditText etEnterId = ViewBindings.findChildViewById(rootView, id);
      if (etEnterId == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.img_cancel;
      ImageView imgCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_create_room;
      LinearLayout llCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (llCreateRoom == null) {
        break missingId;
      }

      id = R.id.ll_join_room;
      LinearLayout llJoinRoom = ViewBindings.findChildViewById(rootView, id);
      if (llJoinRoom == null) {
        break missingId;
      }

      id = R.id.ll_room_header;
      LinearLayout llRoomHeader = ViewBindings.findChildViewById(rootView, id);
      if (llRoomHeader == null) {
        break missingId;
      }

      id = R.id.progress_room;
      ProgressBar progressRoom = ViewBindings.findChildViewById(rootView, id);
      if (progressRoom == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.tab_divider1;
      View tabDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider1 == null) {
        break missingId;
      }

      id = R.id.tab_divider2;
      View tabDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (tabDivider2 == null) {
        break missingId;
      }

      id = R.id.tv_create_room;
      TextView tvCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRoom == null) {
        break missingId;
      }

      id = R.id.tv_join_room;
      TextView tvJoinRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinRoom == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so no field of the new binding is null.
      return new GzRoomDialogBinding((CardView) rootView, btGzEnterGame, etCreatedId, etEnterId,
          heading, imgCancel, llContent, llCreateRoom, llJoinRoom, llRoomHeader, progressRoom,
          rlHeader, shareImage, tabDivider1, tabDivider2, tvCreateRoom, tvJoinRoom);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name for the
    // message, and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
