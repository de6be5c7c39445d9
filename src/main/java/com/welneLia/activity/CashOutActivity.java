/*
 * Collects bank payout details in a form and posts them to the cash out endpoint, then shows the
 * server's reply in a dialog. onCreate picks the theme, inflates the layout and wires the submit
 * button. onClick logs a tracking event, checks the required fields and only then calls
 * callCashOut. The network reply goes to createDialog, which closes the screen only when the
 * server reports success.
 */
package com.welneLia.activity;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.RequestQueue;
import com.android.volley.request.JsonObjectRequest;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.SetActionBarLogo;

import org.json.JSONException;
import org.json.JSONObject;

public class CashOutActivity extends AppBaseActivity implements View.OnClickListener {
	private Toolbar toolbar;
	private TextView textViewTitle;
	private ImageView imgTitle;
	
	private void setToolbar() {
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		textViewTitle = toolbar.findViewById(R.id.toolbar_title);
		imgTitle = toolbar.findViewById(R.id.toolbar_title_img);
		SetActionBarLogo.setImage(this, imgTitle, textViewTitle);

		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
	}

	private EditText accHolderName, accNumber, ifscCode, amount, address, details, phoneNo;
	private Button btnSubmit;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The theme must be set before setContentView so that the inflated views pick it up. The
		// corporate id comes from the inherited prefs field and defaults to empty, which keeps the
		// default theme.
		if (prefs.getString("font_corporate_id", "").equals("1014"))
			setTheme(R.style.AppThemeAccenture);
		setContentView(R.layout.cash_out);

		setToolbar();
		initView();
	}

	/**
	 * Every menu item, not only the home arrow, is treated as a back press.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// handle arrow click here
		onBackPressed();
		return true;
	}

	@Override
	public void onBackPressed() {
		// The keyboard is hidden while the focused view still exists, before the activity starts
		// to close.
		hideKeyBoard();
		super.onBackPressed();
	}

	public void initView(){
		accHolderName = findViewById(R.id.et_acount_holder_name);
		accNumber = findViewById(R.id.et_account_number);
		ifscCode = findViewById(R.id.et_ifsc_code);
		amount = findViewById(R.id.et_amount);
		address = findViewById(R.id.et_address);
		details = findViewById(R.id.et_details);
		phoneNo = findViewById(R.id.et_phone);
		btnSubmit = findViewById(R.id.btn_cash_out_submit);
		btnSubmit.setOnClickListener(this);
	}

	/**
	 * Builds the JSON body from the current field texts and queues the request. If a put throws,
	 * the request is still sent with the fields added so far.
	 */
	public void callCashOut(){
		RequestQueue requestQueue = ((ACApplication) getApplication()).getRequestQueue();
		SharedPreferences wmprefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

		JSONObject object = new JSONObject();
		try {
			// An empty token is sent when none is stored.
			object.put("authentication_token", wmprefs.getString("authentication_token", ""));
			object.put("account_holder_name", accHolderName.getText().toString());
			object.put("amount", amount.getText().toString());
			object.put("account_number", accNumber.getText().toString());
			object.put("details", details.getText().toString());
			object.put("ifsccode", ifscCode.getText().toString());
			object.put("address", address.getText().toString());
			object.put("phone_number", phoneNo.getText().toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// method 1 is POST
		JsonObjectRequest jsonObjRequest = new JsonObjectRequest(1, URLConstant.get().CASH_OUT, object, response -> {
			try {
				// The server's info text becomes the dialog message and its success flag decides
				// whether OK closes the screen. A reply missing either key falls into the catch
				// and shows the generic error instead.
				createDialog(response.getString("info"), response.getBoolean("success"));
			} catch (JSONException e) {
				createDialog(getString(R.string.error_cash_out_request), false);
				e.printStackTrace();
			}
		}, error -> createDialog(getString(R.string.error_cash_out_request), false));
		// Caching is disabled so that a repeated submit is not answered from a stored response.
		jsonObjRequest.setShouldCache(false);
		requestQueue.add(jsonObjRequest);
	}

	public void createDialog(String message, final boolean success) {
		AlertDialog.Builder builder = new AlertDialog.Builder(CashOutActivity.this);
		builder.setMessage(message);
		// The dialog is not cancelable, so OK is the only way out and the success check below
		// always runs.
		builder.setCancelable(false);
		builder.setPositiveButton("OK", (dialog, id) -> {
			dialog.cancel();
			if (success) {
				finish();
			}
		});
		AlertDialog alert = builder.create();
		Window window = alert.getWindow();
		window.getAttributes().windowAnimations = R.style.dialog_animation;
		// Showing a dialog on a finishing activity fails on Android, so a reply that arrives after
		// the user has left is dropped silently.
		if (!this.isFinishing())
			alert.show();
	}

	@Override
	public void onClick(View arg0) {
		DataTracking dataTracking = new DataTracking(CashOutActivity.this);
		SharedPreferences wmpref = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		// The tracking row is written on every tap, including taps that fail validation below.
		dataTracking.insertDataToTrackTab(0, 44, "User submitted cashout details", wmpref.getInt("user_id", 0));

		hideKeyBoard();
		// The details field is not in this check, so it may be submitted empty. Every other field
		// must be non-empty; whitespace alone counts as filled.
		if((amount.getText().toString().isEmpty() || ifscCode.getText().toString().isEmpty() || accNumber.getText().toString().isEmpty()
				|| accHolderName.getText().toString().isEmpty() || address.getText().toString().isEmpty()
				|| phoneNo.getText().toString().isEmpty())){
			Toast.makeText(this, R.string.fill_cashout_form, Toast.LENGTH_SHORT).show();
		} else {
			callCashOut();
		}
	}

	public void hideKeyBoard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		View focusedView = getCurrentFocus();
		if (focusedView != null) {
			imm.hideSoftInputFromWindow(focusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
}
