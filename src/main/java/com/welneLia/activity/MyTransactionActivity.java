/*
 * Shows the user's transactions in a list fetched once when the screen is created. onCreate binds
 * the toolbar, list and progress bar, then getTranscations queues an uncached GET tagged with the
 * activity. Its inline listeners either fill the list or show a dialog that closes the screen, and
 * onDestroy cancels every request carrying that tag.
 */
package com.welneLia.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.error.AuthFailureError;
import com.android.volley.error.VolleyError;
import com.android.volley.request.GsonRequest;
import com.welneLia.R;
import com.welneLia.adapter.MyTransactionsAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.Transaction;
import com.welneLia.utils.SetActionBarLogo;

import java.util.HashMap;
import java.util.Map;

public class MyTransactionActivity extends AppBaseActivity {
	private ListView listview;
	private MyTransactionsAdapter adapter;
	private Toolbar toolbar;
	private ImageView imgTitle;
	private TextView textViewTitle;

	/**
	 * Binds the toolbar views and shows the Up arrow without the default title; textViewTitle and
	 * imgTitle are null until it runs, so onCreate calls it first.
	 */
	private void setToolbar(){
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		textViewTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
		imgTitle = (ImageView) toolbar.findViewById(R.id.toolbar_title_img);
		SetActionBarLogo.setImage(this,imgTitle,textViewTitle);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		/** Enabling Back navigation on Action Bar icon **/
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.transaction);

		setToolbar();
		textViewTitle.setText("Transactions");
		textViewTitle.setVisibility(View.VISIBLE);
		imgTitle.setVisibility(View.GONE);
		// Both views must be found before getTranscations, which shows the progress bar at once
		// and later sets the adapter on the list.
		listview = (ListView) findViewById(R.id.transaction_listView);
		pb_getvoucher_progressbar = (ProgressBar) findViewById(R.id.pb_gettranscation_progressbar);
		// Called only here, so the list loads once per activity instance and is not refreshed on
		// resume.
		getTranscations();
	}

	/**
	 * Shown while the request runs and hidden only when rows arrive.
	 */
	ProgressBar pb_getvoucher_progressbar;

	/**
	 * Uses a fixed URL with no user id; the caller is identified only through the token header
	 * from getHeaders.
	 */
	public void getTranscations() {
		pb_getvoucher_progressbar.setVisibility(View.VISIBLE);
		RequestQueue requestQueue = ((ACApplication) getApplication())
				.getRequestQueue();
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("Accept", "application/json");
		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());

		HashMap<String, String> params = new HashMap<String, String>();

		GsonRequest<Transaction> request = new GsonRequest<Transaction>(
				Request.Method.GET, URLConstant.get().TRANSACTION_URL,
				Transaction.class, headers, params,
				new Response.Listener<Transaction>() {

					@Override
					public void onResponse(Transaction response) {

						// Only "true", in any letter case, counts as success; a missing or other
						// value gives the no-transactions dialog, the same as an empty zones list.
						boolean success = Boolean.parseBoolean(response
								.getSuccess());
						if (success) {
							if (response.getZones().size() > 0) {
								adapter = new MyTransactionsAdapter(
										MyTransactionActivity.this,
										response.getZones());
								listview.setAdapter(adapter);
								pb_getvoucher_progressbar
										.setVisibility(View.INVISIBLE);
							} else {
								createDialog(
										getString(R.string.no_transactions_yet),
										getString(R.string.no_transaction_title));

							}
						} else {

							createDialog(
									getString(R.string.no_transactions_yet),
									getString(R.string.no_transaction_title));
						}

					}
				},
				new Response.ErrorListener() {

					@Override
					public void onErrorResponse(VolleyError error) {
						// Network and HTTP errors show a general error message instead of the
						// no-transactions text.
						createDialog(getString(R.string.default_error),
								getString(R.string.error_transaction_title));

					}
				}) {

			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> headers = new HashMap<String, String>();
				headers.put("token", prefs
						.getString("authentication_token", ""));
				return headers;
			}
		};
		request.setShouldCache(false);
		// The tag is the activity itself, which is what onDestroy passes to cancelAll.
		request.setTag(this);
		requestQueue.add(request);
	}

	@Override
	protected void onDestroy() {
		// An answer that comes after the screen is gone is dropped: its dialog has no window left.
		((ACApplication) getApplication()).getRequestQueue().cancelAll(this);
		super.onDestroy();
	}

	/**
	 * Any menu item, including the Up arrow, acts as back.
	 */
	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		onBackPressed();
		return true;
	}

	/**
	 * Non-cancelable, so OK is the only way out, and OK finishes the activity; the first argument
	 * is the message body and the second the title.
	 */
	public void createDialog(String msgTitle, String dialogTitle) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(msgTitle);
		builder.setTitle(dialogTitle);

		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						MyTransactionActivity.this.finish();
						dialog.cancel();
					}
				});
		builder.setCancelable(false);

		AlertDialog alertDialog = builder.create();
		// Set after create() because the dialog's window exists only from then on.
		alertDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
		alertDialog.show();

	}
}
