/*
 * Binds the forgot_password_dialog layout, a LinearLayout root, to its EditText, its ProgressBar
 * and two Buttons. The inflate overloads create the views and pass the root to bind. bind checks
 * the four children in order and throws naming the first absent one; otherwise it builds an
 * instance whose fields are all non-null.
 */
package com.welneLia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welneLia.R;

/**
 * Created only through bind, since the constructor is private.
 */
public final class ForgotPasswordDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etForgotPassword;

    /**
     * Typed as the platform ProgressBar, so a view of another class under forgot_progress makes
     * bind throw ClassCastException.
     */
    @NonNull
    public final ProgressBar forgotProgress;

    @NonNull
    public final Button gcClose;

    @NonNull
    public final Button sendButton;

    private ForgotPasswordDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText etForgotPassword,
            @NonNull ProgressBar forgotProgress, @NonNull Button gcClose, @NonNull Button sendButton) {
        this.rootView = rootView;
        this.etForgotPassword = etForgotPassword;
        this.forgotProgress = forgotProgress;
        this.gcClose = gcClose;
        this.sendButton = sendButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ForgotPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by addView after inflation rather than by the inflater. attachToParent
     * true with a null parent throws NullPointerException.
     */
    @NonNull
    public static ForgotPasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.forgot_password_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Example: if gc_close is absent, et_forgot_password and forgot_progress are found, the third
     * lookup returns null, and the exception names R.id.gc_close.
     */
    @NonNull
    public static ForgotPasswordDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.et_forgot_password;
            EditText etForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (etForgotPassword != null) {
                id = R.id.forgot_progress;
                ProgressBar forgotProgress = ViewBindings.findChildViewById(rootView, id);
                if (forgotProgress != null) {
                    id = R.id.gc_close;
                    Button gcClose = ViewBindings.findChildViewById(rootView, id);
                    if (gcClose != null) {
                        id = R.id.send_button;
                        Button sendButton = ViewBindings.findChildViewById(rootView, id);
                        if (sendButton != null) {
                            // The LinearLayout cast occurs only here, after all four lookups have
                            // succeeded.
                            return new ForgotPasswordDialogBinding((LinearLayout) rootView, etForgotPassword,
                                    forgotProgress, gcClose, sendButton);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
