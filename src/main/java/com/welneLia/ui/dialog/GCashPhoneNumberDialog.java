/*
 * Collects a phone code and number for a payment of a given amount, then hands them to the
 * listener. The code field is not typed into: tapping it asks the listener to pick a code, and the
 * host pushes the result back through setNewPhoneCode. The number field strips spaces and "+" as
 * the user types, and Continue stays disabled while the field is empty.
 */
package com.welneLia.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.welneLia.R;
import com.welneLia.utils.ECValidattion;

import java.util.Objects;

public class GCashPhoneNumberDialog {

    /**
     * Kept as a field so setNewPhoneCode can update it after the dialog is already shown.
     */
    private final EditText mEtPhoneCode;

    public GCashPhoneNumberDialog(Context activity, String phoneCode, String phoneNumber,
                                  int denominationAmount, GCashPhoneCodeReceiveListener listener) {
        Dialog dialog = new Dialog(activity, R.style.CompletedDialogTheme);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_gcash_phone, null);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawableResource(R.color.colorBackgroundAlpha);
        dialog.setContentView(view);

        mEtPhoneCode = view.findViewById(R.id.et_profile_code);
        Button btnCancel = view.findViewById(R.id.btn_gcash_cancel);
        Button btnContinue = view.findViewById(R.id.btn_gcash_continue);
        EditText mEtPhoneNumber = view.findViewById(R.id.et_edit_phone);

        mEtPhoneCode.setText(phoneCode);
        mEtPhoneNumber.setText(phoneNumber);

        // Continue starts disabled and dimmed when no number was prefilled; the text watcher
        // re-enables it once any text appears.
        if (phoneNumber.isEmpty()) {
            btnContinue.setEnabled(false);
            btnContinue.setAlpha((float) 0.5);
        }

        mEtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enabling and dimming follow the length on every edit, including the watcher's
                // own setText.
                if (s.length() > 0) {
                    btnContinue.setEnabled(true);
                    btnContinue.setAlpha((float) 1.0);
                    String phoneText = s.toString();
                    if (phoneText.contains(" ") || phoneText.contains("+")) {
                        // Typed spaces and plus signs are removed. The setText call runs this watcher again on
                        // the cleaned text, and setSelection moves the cursor back to the end,
                        // which setText would otherwise reset.
                        phoneText = phoneText.replace(" ", "").replace("+", "");
                        mEtPhoneNumber.setText(phoneText);
                        mEtPhoneNumber.setSelection(phoneText.length());
                    }
                } else {
                    btnContinue.setEnabled(false);
                    btnContinue.setAlpha((float) 0.5);
                }
            }
        });

        btnCancel.setOnClickListener(v -> dialog.dismiss());

        // Delegates to the listener instead of opening a picker here; the chosen code only shows
        // up once the host calls setNewPhoneCode.
        mEtPhoneCode.setOnClickListener(v -> listener.onPhoneCodeChanged());

        // The number passes only if the validator returns it unchanged; any other returned text is
        // shown as a toast. The dialog closes in both cases, so a rejected number needs the dialog
        // opened again.
        btnContinue.setOnClickListener(v -> {
            String number = mEtPhoneNumber.getText().toString();
            String result = new ECValidattion.PNValidator().validate(number);
            boolean isInvalid = result == null;
            if (!result.equals(number) | isInvalid) {
                Toast.makeText(activity, result, Toast.LENGTH_SHORT).show();
            } else {
                // The amount passed in at construction is handed back untouched alongside the
                // current field values.
                listener.onUpdatePhoneNumberAndCodeClicked(mEtPhoneCode.getText().toString(),
                        mEtPhoneNumber.getText().toString(), denominationAmount);
            }

            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Replaces the displayed code; the code value passed to the listener is read from this field
     * when Continue is tapped.
     */
    public void setNewPhoneCode(String phoneCode) {
        mEtPhoneCode.setText(phoneCode);
    }

    public interface GCashPhoneCodeReceiveListener {
        void onPhoneCodeChanged();

        void onUpdatePhoneNumberAndCodeClicked(String phoneCode, String phoneNumber, int amount);
    }

}
