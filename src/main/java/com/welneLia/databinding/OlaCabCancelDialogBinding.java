/*
 * Binds the ola_cab_cancel_dialog layout under a CardView root: a RecyclerView, a reason text, a
 * close button, a RelativeLayout, a progress bar and an image. Both inflate overloads end in bind.
 * bind looks up the six children in order under the root, then either builds the binding through
 * the private constructor or throws naming the first missing id. Bindings are immutable and hold
 * only these references.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

public final class OlaCabCancelDialogBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * bind only finds this list; no adapter or layout manager is set on it here.
     */
    @NonNull
    public final RecyclerView cabsCancelList;

    @NonNull
    public final TextView cancelReason;

    @NonNull
    public final Button dialogCloseCancel;

    @NonNull
    public final RelativeLayout fareApplyLayout;

    @NonNull
    public final ProgressBar olaCancelCabProgressbar;

    @NonNull
    public final ImageView sadImage;

    /**
     * Private; called only by bind, with all six children already found.
     */
    private OlaCabCancelDialogBinding(@NonNull CardView rootView,
                                      @NonNull RecyclerView cabsCancelList,
                                      @NonNull TextView cancelReason,
                                      @NonNull Button dialogCloseCancel,
                                      @NonNull RelativeLayout fareApplyLayout,
                                      @NonNull ProgressBar olaCancelCabProgressbar,
                                      @NonNull ImageView sadImage) {
        this.rootView = rootView;
        this.cabsCancelList = cabsCancelList;
        this.cancelReason = cancelReason;
        this.dialogCloseCancel = dialogCloseCancel;
        this.fareApplyLayout = fareApplyLayout;
        this.olaCancelCabProgressbar = olaCancelCabProgressbar;
        this.sadImage = sadImage;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static OlaCabCancelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OlaCabCancelDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflation never attaches here. When attachToParent is true, the next line adds the root,
        // and parent must then be non-null.
        View root = inflater.inflate(R.layout.ola_cab_cancel_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OlaCabCancelDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in this order, and the first null result ends the block with id set to
            // that view's id.
            id = R.id.cabsCancelList;
            RecyclerView cabsCancelList = ViewBindings.findChildViewById(rootView, id);
            if (cabsCancelList == null) {
                break missingId;
            }

            id = R.id.cancel_reason;
            TextView cancelReason = ViewBindings.findChildViewById(rootView, id);
            if (cancelReason == null) {
                break missingId;
            }

            id = R.id.dialog_close_cancel;
            Button dialogCloseCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogCloseCancel == null) {
                break missingId;
            }

            id = R.id.fare_apply_layout;
            RelativeLayout fareApplyLayout = ViewBindings.findChildViewById(rootView, id);
            if (fareApplyLayout == null) {
                break missingId;
            }

            id = R.id.ola_cancel_cab_progressbar;
            ProgressBar olaCancelCabProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (olaCancelCabProgressbar == null) {
                break missingId;
            }

            id = R.id.sad_image;
            ImageView sadImage = ViewBindings.findChildViewById(rootView, id);
            if (sadImage == null) {
                break missingId;
            }

            // The root must be a CardView; otherwise the cast throws ClassCastException after the
            // lookups have passed.
            return new OlaCabCancelDialogBinding((CardView) rootView, cabsCancelList, cancelReason,
                    dialogCloseCancel, fareApplyLayout, olaCancelCabProgressbar, sadImage);
        }
        // For example, if sad_image is the only missing view, the first five lookups succeed and
        // the message names the sad_image resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
