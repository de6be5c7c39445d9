/*
 * Lets the user write a greeting message for a wish item, optionally with an attached image, and
 * submit it. Image picking is left to the host: the image row asks the listener, and the host
 * calls setImage with the chosen bitmap. On submit the image is scaled, JPEG-compressed and
 * Base64-encoded, then passed with the message to the listener, and the dialog closes. The
 * listener must be set with setListener after construction, because until then the image row and
 * submit do nothing.
 */
package com.welneLia.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.welneLia.R;
import com.welneLia.entity.wishlist.Greetings;
import com.welneLia.utils.ScaleImage;

import java.util.Objects;

import java.io.ByteArrayOutputStream;

public class LongServiceWishDialog {

    private final Context context;
    private final ImageView mIvWishImage, mIvImageAddDel;
    private final TextView mTvImageAddDel;
    /**
     * Tracks whether an image is attached. The image row toggles between add and remove by it, and
     * submit encodes an image only when it is true.
     */
    private boolean isImageAdded = false;
    private LongServiceDialogEventsListener listener;

    public LongServiceWishDialog(Context context, Greetings wishItem) {
        this.context = context;
        Dialog dialog = new Dialog(context, R.style.WishThemeDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_long_service_wish, null);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.colorBackgroundAlpha);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(view);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        TextView mTvGreetFrom = view.findViewById(R.id.tv_lsw_wish_user_name);
        TextView mTvGreetMail = view.findViewById(R.id.tv_lsw_wish_user_email);
        EditText mEtMessage = view.findViewById(R.id.et_lsw_wish_message);
        mIvWishImage = view.findViewById(R.id.iv_lsw_wish_image);
        mIvImageAddDel = view.findViewById(R.id.iv_lsw_wish_img_add_del);
        mTvImageAddDel = view.findViewById(R.id.tv_lsw_wish_img_add_del);
        Button mBtnWish = view.findViewById(R.id.btn_lsw_wish_submit);

        // Submit starts disabled and the watcher below keeps it in step with whether the message
        // is empty.
        mBtnWish.setEnabled(false);
        mBtnWish.setAlpha((float) 0.5);

        mEtMessage.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    mBtnWish.setEnabled(true);
                    mBtnWish.setAlpha((float) 1.0);
                } else {
                    mBtnWish.setEnabled(false);
                    mBtnWish.setAlpha((float) 0.5);
                }
            }
        });

        mTvGreetFrom.setText(wishItem.userName);
        mTvGreetMail.setText(wishItem.userEmail);

        // The same row both adds and removes: with an image attached it removes it locally,
        // otherwise it asks the host to supply one.
        view.findViewById(R.id.ll_lsw_wish_image).setOnClickListener(v -> {
            if (listener != null) {
                if (isImageAdded) {
                    removeImage();
                } else {
                    listener.onAddImageClicked();
                }
            }
        });

        view.findViewById(R.id.btn_lsw_wish_submit).setOnClickListener(v -> {
            if (listener != null) {
                // A second emptiness check; the button is already disabled for an empty message,
                // but this reports through onShowError if it is reached.
                if (mEtMessage.getText().toString().isEmpty()) {
                    listener.onShowError(context.getString(R.string.clsw_alert_msg));
                } else {
                    // setImage fills the view with setImageBitmap, which gives a BitmapDrawable,
                    // and the drawable is used only when an image is attached.
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) mIvWishImage.getDrawable();
                    String encodedImage = "";
                    if (isImageAdded) {
                        // The bitmap is resized by ScaleImage with 960, compressed as JPEG at
                        // quality 100, and encoded with Base64.DEFAULT, which inserts line breaks.
                        // With no image the listener receives an empty string.
                        Bitmap bitmap = ScaleImage.getScaledBitmap(bitmapDrawable.getBitmap(), 960);
                        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                        byte[] outputBytes = outputStream.toByteArray();
                        encodedImage = Base64.encodeToString(outputBytes, Base64.DEFAULT);
                    }
                    listener.onWishClicked(wishItem, encodedImage, mEtMessage.getText().toString());
                    dialog.dismiss();
                }
            }
        });

        view.findViewById(R.id.iv_lsw_wish_close).setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Returns this so it can be chained onto the constructor.
     */
    public LongServiceWishDialog setListener(LongServiceDialogEventsListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Shows the image and switches the row's icon and label to the remove state, so the next tap
     * on the row calls removeImage.
     */
    public void setImage(Bitmap bitmap) {
        mIvWishImage.setVisibility(View.VISIBLE);
        mIvImageAddDel.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_delete_image, null));
        mTvImageAddDel.setText(context.getResources().getString(R.string.clsw_image_remove));
        mIvWishImage.setImageBitmap(bitmap);
        isImageAdded = true;
    }

    /**
     * Reverses setImage and clears the bitmap, so a later submit sends an empty image string.
     */
    private void removeImage() {
        mIvWishImage.setVisibility(View.GONE);
        mIvImageAddDel.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.ic_add_image, null));
        mTvImageAddDel.setText(context.getResources().getString(R.string.clsw_image_add));
        mIvWishImage.setImageBitmap(null);
        isImageAdded = false;
    }

    public interface LongServiceDialogEventsListener {
        void onWishClicked(Greetings wishItem, String encodedImage, String message);

        void onAddImageClicked();

        void onShowError(String message);
    }

}
