/*
 * Base for dialog fragments whose content comes from a data-binding layout. onCreateView inflates
 * getLayoutId(), binds it, then calls initData, initViews with the binding, strips the title and
 * window background, and finally calls initComplete, so subclasses can rely on that order.
 * onCreateDialog makes the dialog impossible to cancel by back press or outside touch. show()
 * dismisses this dialog first and then shows it again.
 */
package com.welneLia.kotlin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public abstract class BaseDialogFragment extends DialogFragment {

    /**
     * Host activity, captured on attach; it stays null until onAttach runs.
     */
    protected FragmentActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = getActivity();
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View view = inflater.inflate(getLayoutId(), viewGroup);
        ViewDataBinding binding = initDataBinding(view);
        initData();
        initViews(binding);

        // Exceptions from these window calls are swallowed so the inflated view is still returned,
        // for example when getDialog() gives no dialog.
        try {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            getDialog().getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }

        initComplete();

        return view;
    }

    private ViewDataBinding initDataBinding(View view) {
        return DataBindingUtil.bind(view);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        return dialog;
    }

    protected abstract int getLayoutId();

    protected void initData() {
    }

    protected abstract void initViews(ViewDataBinding binding);

    protected void initComplete() {
    }

    public void show(FragmentManager fragmentManager, String tag) {
        try {
            // Dismissing first means a repeated call replaces the dialog instead of stacking it;
            // any failure is printed and the show is skipped.
            hide();
            if(!this.isVisible()){
                super.show(fragmentManager, tag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hide() {
        try {
            // The state-loss variant lets dismissal go ahead even after the host has saved its
            // state; any exception here is ignored.
            dismissAllowingStateLoss();
        } catch (Exception ignore) {
        }
    }

}
