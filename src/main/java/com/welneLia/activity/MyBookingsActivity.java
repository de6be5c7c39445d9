/*
 * Shows the stored user's bookings in a list and opens the matching deal when a row is tapped.
 * onCreate sets up the toolbar and, when started with from_sns set, stores a notification record
 * in the local database. onResume then fetches the bookings from the server each time the screen
 * is shown. The success listener copies the rows into bookingDetailsArrayList, and the click
 * handler looks them up by position against the deal list held in GetData._instance. An empty
 * result, a failed response or a network error shows a dialog whose OK closes the screen.
 */
package com.welneLia.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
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
import com.welneLia.adapter.MyBookingsAdapter;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.database.DBController;
import com.welneLia.entity.BookingDetails;
import com.welneLia.entity.Bookings;
import com.welneLia.entity.DealDetails;
import com.welneLia.entity.NotificationDataForServer;
import com.welneLia.model.GetData;
import com.welneLia.utils.SetActionBarLogo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyBookingsActivity extends AppBaseActivity {
	private ListView listview;
	private MyBookingsAdapter adapter;
	private ArrayList<BookingDetails> bookingDetailsArrayList;
	/**
	 * Stays true when the intent has no extras, so a plain launch also takes the BaseActivity
	 * route in onBackPressed; with extras, a missing from_sns key reads as false.
	 */
	private boolean redirectedFromSns = true;
	private ProgressBar pb_bookings_progressbar;

	private Toolbar toolbar;
	private ImageView imgTitle;
	private TextView textViewTitle;

	/**
	 * Binds the toolbar views, turns on the Up arrow and hides the default title; textViewTitle
	 * and imgTitle stay null until this runs, so onCreate calls it before touching them.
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
		setContentView(R.layout.my_reservations);

		setToolbar();
		// Shows the fixed text title and hides the image view bound in setToolbar.
		textViewTitle.setText("Bookings");
		textViewTitle.setVisibility(View.VISIBLE);
		imgTitle.setVisibility(View.GONE);

		Bundle getsExtras = getIntent().getExtras();
		if (getsExtras != null) {
			redirectedFromSns = getsExtras.getBoolean("from_sns");
		}
		if (getsExtras != null && redirectedFromSns) {
			// Records the launch as a notification entry: success 1, the stored user id (0 if
			// none) and -1 for both distances.
			NotificationDataForServer snsData = new NotificationDataForServer();
			snsData.setSuccess(1);

			SharedPreferences preferences = PreferenceManager
					.getDefaultSharedPreferences(this);
			snsData.setUserId(preferences.getInt("user_id", 0));

			snsData.setMaxDist(-1);
			snsData.setMinDist(-1);

			String success = "";
			// A missing deal_list key is stored as an empty string.
			if (getsExtras.containsKey("deal_list")) {
				success = getsExtras.getString("deal_list");
			} else {
				success = "";
			}

			snsData.setDealList(success);

			DBController controller = new DBController(this);
			controller.insertDataToNotificationTab(snsData);
		}
	}

	/**
	 * Tells the click handler whether the tapped booking matched any deal in the shared list; the
	 * not-live dialog shows only while it is true.
	 */
	private boolean dealNotLive = true;
	@Override
	protected void onResume() {
		super.onResume();
		// The list is emptied only when a new response arrives, so the click lookup keeps matching
		// the rows on screen until then.
		if (bookingDetailsArrayList == null) {
			bookingDetailsArrayList = new ArrayList<BookingDetails>();
		}
		listview = (ListView) findViewById(R.id.bookingsView);
		pb_bookings_progressbar = (ProgressBar) findViewById(R.id.pb_bookings_progressbar);
		// Refetches on every resume, so coming back from a deal screen reloads the list.
		getBookings();
		dealNotLive = true;
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// With an empty shared deal list a tap does nothing, not even the not-live dialog.
				if (GetData._instance.getDealDetailsList().size() !=0 ) {
					for( DealDetails  det : GetData._instance.getDealDetailsList()){
						// Matches by id: the booking's int id is compared with the deal's string
						// id parsed as an int, e.g. booking 57 matches deal "57"; position indexes
						// bookingDetailsArrayList, which holds the same rows in the same order as
						// the adapter.
						if (bookingDetailsArrayList.get(position).getId()!=Integer.parseInt(det.getId())) {
							continue;
						}else{
							dealNotLive = false;
							// The chosen deal is put in the shared GetData before
							// DealDetailsActivity starts, along with extras telling it to call the
							// API with this id and type.
							GetData._instance.setDealDetails(det);

							Intent intent = new Intent(MyBookingsActivity.this, DealDetailsActivity.class);
							intent.putExtra("call_api", true);
							intent.putExtra("deal_id",det.getId());
							intent.putExtra("api_type",det.getApiDataType());
							intent.putExtra("expand_groups", "0,1");
							intent.putExtra("is_nearbuy", det.isNearbuyVendor());
							startActivity(intent);

							break;
						}

					}


					// No deal in the shared list had this booking's id.
					if(dealNotLive){
						AlertDialog.Builder builder;
						builder = new AlertDialog.Builder(MyBookingsActivity.this);
						builder.setMessage(R.string.brand_not_live);
						builder.setTitle(R.string.sorry_msg);

						builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int id) {
								dialog.cancel();
							}
						});
						AlertDialog alertDialog = builder.create();
						// The window exists once create() has run, so the animation style can be
						// set before show().
						alertDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
						alertDialog.show();
					}
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		// BaseActivity is started before this screen finishes, so back lands there instead of on
		// whatever was below in the task.
		if (redirectedFromSns) {
			Intent mIntent = new Intent(this, BaseActivity.class);
			startActivity(mIntent);
			super.onBackPressed();
		} else {
			super.onBackPressed();
		}

	}

	/**
	 * Sends an uncached GET for the stored user's bookings; the user id from preferences (0 when
	 * absent) goes into the URL as text, e.g. 42 becomes "42". Results arrive on
	 * bookingSuccessListener or bookingFailureListener.
	 */
	public void getBookings() {
		pb_bookings_progressbar.setVisibility(View.VISIBLE);
		RequestQueue requestQueue = ((ACApplication) getApplication())
				.getRequestQueue();
		HashMap<String, String> headers = new HashMap<String, String>();
		headers.put("Accept", "application/json");
		final SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());

		HashMap<String, String> params = new HashMap<String, String>();

		int userId = prefs.getInt("user_id", 0);

		GsonRequest<Bookings> request = new GsonRequest<Bookings>(
				Request.Method.GET, URLConstant.getBookingUrl("" + userId),
				Bookings.class, headers, params, bookingSuccessListener,
				bookingFailureListener) {

			// Builds the sent headers afresh on each call: Accept plus the stored authentication
			// token, or an empty token when none is saved.
			@Override
			public Map<String, String> getHeaders() throws AuthFailureError {
				HashMap<String, String> headers = new HashMap<String, String>();
				headers.put("Accept", "application/json");
				headers.put("token", prefs
						.getString("authentication_token", ""));
				return headers;
			}
		};
		request.setShouldCache(false);
		requestQueue.add(request);
	}

	/**
	 * Boolean.parseBoolean accepts only "true" in any letter case, so any other value or null
	 * counts as failure. When rows arrive, the shared list is replaced before the adapter is set,
	 * so taps resolve against the new rows.
	 */
	private Response.Listener<Bookings> bookingSuccessListener = new Response.Listener<Bookings>() {
		@Override
		public void onResponse(Bookings response) {
			boolean success = Boolean.parseBoolean(response.getSuccess());
			if (success) {

				if (response.getBookingDetailsArrayList().size() > 0) {
					bookingDetailsArrayList.clear();
					bookingDetailsArrayList.addAll(response
							.getBookingDetailsArrayList());
					// The adapter gets the response's own list while clicks read the copy in
					// bookingDetailsArrayList.
					adapter = new MyBookingsAdapter(MyBookingsActivity.this,
							response.getBookingDetailsArrayList());
					listview.setAdapter(adapter);
					pb_bookings_progressbar.setVisibility(View.INVISIBLE);
				} else {
					// An empty list is treated like a failed response: the same dialog, which
					// closes the screen.
					createDialog(getString(R.string.no_bookings),
							getString(R.string.no_booking_title));

				}
			} else {

				createDialog(getString(R.string.no_bookings),
						getString(R.string.no_booking_title));
			}

		}
	};

	/**
	 * Any Volley error, such as a timeout or an HTTP error code, shows the error dialog, which
	 * closes the screen on OK.
	 */
	private Response.ErrorListener bookingFailureListener = new Response.ErrorListener() {
		@Override
		public void onErrorResponse(VolleyError error) {
			createDialog(getString(R.string.error_in_getting_vouchers),
					getString(R.string.error_vouchers_title));
		}
	};

	/**
	 * Every menu item, including the toolbar's Up arrow, goes through onBackPressed, so the
	 * from_sns route is kept.
	 */
	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		onBackPressed();
		return true;
	}

	/**
	 * Shows a non-cancelable dialog whose only button finishes the activity, so the user never
	 * stays on an empty or failed list; the first argument is the message body and the second the
	 * title.
	 */
	public void createDialog(String msgTitle, String dialogTitle) {

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(msgTitle);
		builder.setTitle(dialogTitle);

		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						MyBookingsActivity.this.finish();
						dialog.cancel();
					}
				});
		builder.setCancelable(false);

		AlertDialog alertDialog = builder.create();
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation; 
        alertDialog.show();
	}
}
