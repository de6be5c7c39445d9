/*
 * Inflates one poll-option row and exposes its radio button, container layout and count label, so
 * a caller can set the option text, check state and vote count.
 */
package com.welneLia.utils;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welneLia.R;

/**
 * Holds the views of a single poll option
 */
public class PollView {

    private View view;
    private RadioButton rbPoll;
    private LinearLayout llParent;
    private TextView optionCount;

    public PollView(Context context) {

        // A null root means the layout's own root params are not applied until the caller adds the
        // view to a parent.
        view = View.inflate(context, R.layout.poll_options, null);
        rbPoll = (RadioButton) view.findViewById(R.id.poll_option_radio_button);
        llParent = (LinearLayout) view.findViewById(R.id.poll_layout);
        optionCount = (TextView) view.findViewById(R.id.poll_option_count);
        // Starts with no checked-change listener; callers attach their own through getRadioButton.
        rbPoll.setOnCheckedChangeListener(null);
    }

    public View getView() {
        return view;
    }

    public RadioButton getRadioButton() {
        return rbPoll;
    }

    public LinearLayout getParent() {
        return llParent;
    }

    public void setRadioButtonText(String pollText) {
        rbPoll.setText(pollText);
    }

    public void setChecked(boolean isChecked) {
        rbPoll.setChecked(isChecked);
    }

    public void setUnchecked() {
        rbPoll.setChecked(false);
    }

    public void setCount(String count) {
        optionCount.setText(count);
    }

}
