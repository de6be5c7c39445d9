/*
 * A spinner that opens a bottom sheet listing StatementData rows instead of a dropdown, in single-
 * or multi-select mode. setItems must run before the first click: it stores the list, placeholder
 * text, mode and title, and in multi mode puts a "Select All" row first. Each click builds a new
 * sheet whose StatementAdapter gets the list, the mode and the shared currentSingleItem array.
 * When the sheet is cancelled by close, done, an outside tap or back, the spinner's one-entry
 * adapter is replaced with text summarising the selection.
 */
package com.welneLia.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.welneLia.R;

import java.util.ArrayList;

public class MultiSpinnerNominateForAward extends AppCompatSpinner implements
        DialogInterface.OnMultiChoiceClickListener {
    private ArrayList<StatementData> statementData;
    private String defaultText;
    private MultiSpinnerListener listener;
    private String customTitle;
    public boolean isMultiSelectEnabled = false;
    /**
     * One-element array shared with StatementAdapter so the adapter can store the chosen item; the
     * cancel handler reads slot 0 in single-select mode.
     */
    public final String[] currentSingleItem = new String[1];

    public MultiSpinnerNominateForAward(Context context) {
        super(context);
    }

    public MultiSpinnerNominateForAward(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiSpinnerNominateForAward(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {

        // A fresh dialog and adapter are created on every click; selection state survives only in
        // statementData and currentSingleItem.
        final BottomSheetDialog multiselactionalertDialog = new BottomSheetDialog(getContext(), R.style.AppBottomSheetDialogTheme);
        multiselactionalertDialog.setContentView(R.layout.custom_alert_dialog);

        final RecyclerView shortListRecyclerView = multiselactionalertDialog.findViewById(R.id.list_view);
        ImageView ivClose = multiselactionalertDialog.findViewById(R.id.iv_close);
        TextView tvDone = multiselactionalertDialog.findViewById(R.id.tv_done);
        TextView tvTitle = multiselactionalertDialog.findViewById(R.id.tv_title);

        ivClose.setOnClickListener(v -> multiselactionalertDialog.cancel());

        // Done cancels rather than dismisses, so it passes through the same cancel listener that
        // writes the summary text.
        tvDone.setOnClickListener(v -> multiselactionalertDialog.cancel());

        if (customTitle != null && !customTitle.isEmpty())
            tvTitle.setText(customTitle);

        multiselactionalertDialog.setCanceledOnTouchOutside(true);
        multiselactionalertDialog.setCancelable(true);

        DisplayMetrics metrics = new DisplayMetrics();

        // The cast requires the spinner's context to be an Activity; any other context throws
        // ClassCastException here.
        WindowManager windowManager = ((Activity) getContext()).getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int maxHeightPixel = metrics.heightPixels;
        // The list is capped at 70% of screen height, for example 1400px on a 2000px screen; the
        // sheet's peek height is the full screen height.
        int maxHeight = (int) (metrics.heightPixels * 0.7);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);

        if (shortListRecyclerView != null) {
            shortListRecyclerView.setLayoutManager(layoutManager);
            shortListRecyclerView.setAdapter(new StatementAdapter(getContext(), statementData, isMultiSelectEnabled, currentSingleItem));
            shortListRecyclerView.setHasFixedSize(true);

            ViewTreeObserver vto = shortListRecyclerView.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new OnViewGlobalLayoutListener(shortListRecyclerView, maxHeight));
        }

        multiselactionalertDialog.getBehavior().setPeekHeight(maxHeightPixel);
        multiselactionalertDialog.show();

        // Set after show but before any cancel can happen, so every later cancel reaches it.
        multiselactionalertDialog.setOnCancelListener(dialog -> {
            StringBuilder spinnerBuffer = new StringBuilder();
            boolean someUnselected = false;

            if (isMultiSelectEnabled) {

                for (int j = 0; j < statementData.size(); j++) {
                    // Checked rows other than the "Select All" row are joined with ", ";
                    // someUnselected becomes true as soon as one real row is checked.
                    if (statementData.get(j).checkState && !statementData.get(j).traitStatement.equals(SpannableString.valueOf(SELECT_ALL))) {
                        someUnselected = true;
                        spinnerBuffer.append(statementData.get(j).traitStatement).append(", ");
                    }
                }
                // With nothing checked, the placeholder text is shown instead.
                if (!someUnselected) {
                    spinnerBuffer = new StringBuilder(defaultText);
                }
            } else {
                if (currentSingleItem[0] == null || currentSingleItem[0].isEmpty()) {
                    someUnselected = false;
                    spinnerBuffer = new StringBuilder(defaultText);
                } else {
                    someUnselected = true;
                    spinnerBuffer.append(currentSingleItem[0]).append(", ");
                }
            }

            String spinnerText;
            if (someUnselected) {
                spinnerText = spinnerBuffer.toString();
                // Drops the trailing ", "; for example, checked "A" and "C" give "A, C, " and then
                // "A, C".
                if (spinnerText.length() > 2)
                    spinnerText = spinnerText.substring(0, spinnerText.length() - 2);
            } else
                spinnerText = defaultText;

            // A one-element adapter makes the spinner display just the summary string.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(
                    getContext(), android.R.layout.simple_spinner_item,
                    new String[]{spinnerText});
            setAdapter(adapter);

        });
        return true;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {

    }

    // set the items shown in the selection dialog
    public void setItems(ArrayList<StatementData> passwordTraits, String allText, boolean isMultiSelect,
                         String title) {
        // The caller's list is stored by reference, so inserting "Select All" changes that list
        // too, and each multi-select call with the same list adds one more such row.
        this.statementData = passwordTraits;
        this.defaultText = allText;
        this.isMultiSelectEnabled = isMultiSelect;
        // A null title falls back to the placeholder text.
        this.customTitle = title != null ? title : allText;

        StatementData selectAll = new StatementData();
        selectAll.checkState = false;
        selectAll.traitStatement = SpannableString.valueOf(SELECT_ALL);
        if (isMultiSelect)
            statementData.add(0, selectAll);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item, new String[]{allText});
        setAdapter(adapter);
    }

    /**
     * A row in the selection list; checkState is a boxed Boolean, so a row made with the empty
     * constructor keeps it null until set, and the cancel loop would fail unboxing it.
     */
    public static class StatementData {

        public SpannableString traitStatement;
        public Boolean checkState;
        public String title;
        public String content;

        public StatementData() {
        }

        public StatementData(boolean checkState, SpannableString trait, String title, String content) {
            this.traitStatement = trait;
            this.checkState = checkState;
            this.title = title;
            this.content = content;
        }
    }

    public interface MultiSpinnerListener {
        void onItemsSelected(boolean[] selected);
    }

    /**
     * Label of the synthetic first row; the cancel loop compares rows against it to leave it out
     * of the summary.
     */
    public static final String SELECT_ALL = "Select All";
}
