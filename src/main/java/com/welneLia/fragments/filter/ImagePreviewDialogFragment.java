/*
 * Shows a single image full screen in a zoomable pager; the image is given as a Bitmap, a Uri or a
 * String. A Uri is kept as its string form. onViewCreated wraps the image in a one-element list
 * for TouchImageAdapter. The close button clears the image and dismisses, and onDetach notifies
 * the optional dismiss listener. The image lives only in a field, so an instance built with the
 * no-argument constructor shows no pages.
 */
package com.welneLia.fragments.filter;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.welneLia.R;
import com.welneLia.adapter.TouchImageAdapter;
import com.welneLia.audiorecording.AudioRecorderViewDialog;
import com.welneLia.utils.ZoomViewPager;

import java.util.ArrayList;

public class ImagePreviewDialogFragment extends DialogFragment {



    /**
     * Holds either a Bitmap or a String.
     */
    private  Object image;
    private AudioRecorderViewDialog.AudioVideoDialogDismissListener dialogDismissCallback = null;


    public ImagePreviewDialogFragment() { }

    /**
     * Any type other than Bitmap or Uri is cast to String, which throws ClassCastException for
     * other types. null passes the cast and leaves image null.
     */
    public ImagePreviewDialogFragment(Object bmp) {
        if (bmp instanceof Bitmap) {
            this.image = (Bitmap)bmp;
        }else if(bmp instanceof Uri) {
            this.image =  bmp.toString();
        }else{
            this.image = (String)bmp;
        }


    }

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public ImagePreviewDialogFragment setListener(AudioRecorderViewDialog.AudioVideoDialogDismissListener dialogDismissCallback) {
        this.dialogDismissCallback = dialogDismissCallback;
        return this;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.full_screen_image_viewer, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Button closeBtn = view.findViewById(R.id.image_pager_close);
        ZoomViewPager vp = view.findViewById(R.id.full_screeen_viewpager);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                image = null;
                dismiss();
            }
        });

        ArrayList<Object> images = new ArrayList<>();
        // With no image, no adapter is set and the pager stays empty.
        if (this.image != null){
            images.add(this.image);
            vp.setAdapter(new TouchImageAdapter(requireContext(), images));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style has to be set in onCreate, before onCreateDialog builds the dialog with that
        // theme.
        int theme = android.R.style.Theme_Light;
        setStyle(STYLE_NORMAL, theme);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // requestFeature has to come before any content is added to the window, which holds here
        // because the dialog has only just been created.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Color 0 is fully transparent, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().getAttributes().windowAnimations = R.style.like_animation;

        return dialog;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Runs on every detach, whether the dialog was closed with the button, by back or by its
        // host.
        if (this.dialogDismissCallback != null) {
            this.dialogDismissCallback.onAudioVideoDialogDismissed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
