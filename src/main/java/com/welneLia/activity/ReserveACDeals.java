/*
 * Runs a two-step reservation flow for the deal held in GetData._instance. The first screen
 * (relLayout) has wheels for day, time slot and guest count, plus a location picker built from the
 * deal's addresses. The reserve button records the chosen values, fills in the contact fields from
 * SharedPreferences and builds the offer radio buttons, then swaps to the second screen (scroll).
 * Confirming posts the reservation with Volley and shows the returned code in a dialog. The shared
 * couponId/couponCode fields carry an applied promo code into that request, and backFlag records
 * which screen is showing.
 */
package com.welneLia.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.GsonRequest;
import com.android.volley.request.JsonObjectRequest;
import com.google.android.gms.maps.model.LatLng;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.Address;
import com.welneLia.entity.CashbackPromoCode;
import com.welneLia.entity.DealDetails;
import com.welneLia.entity.OfferDetails;
import com.welneLia.entity.UserIssuesResponse;
import com.welneLia.model.GetData;
import com.welneLia.spinnerwheel.AbstractWheel;
import com.welneLia.spinnerwheel.OnWheelScrollListener;
import com.welneLia.spinnerwheel.adapters.AbstractWheelTextAdapter;
import com.welneLia.spinnerwheel.adapters.ArrayWheelAdapter;
import com.welneLia.spinnerwheel.adapters.NumericWheelAdapter;
import com.welneLia.utils.CallUsDialog;
import com.welneLia.utils.CheckNetwork;
import com.welneLia.utils.CountryCodeDialog;
import com.welneLia.utils.GetTargetLatLong;
import com.welneLia.utils.SetActionBarLogo;
import com.welneLia.utils.SetCorporateTheme;
import com.welneLia.utils.UserCountry;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.Duration;
import org.joda.time.Minutes;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles clicks for the reserve, confirm, promo apply, promo remove and call-us views through one
 * switch on the view id.
 */
public class ReserveACDeals extends AppBaseActivity implements
		View.OnClickListener {

	/**
	 * True while the second screen (scroll) is showing, false on the picker screen; onBackPressed
	 * reads it to choose between going back a screen and finishing. It is static, so onCreate
	 * resets it for each new instance.
	 */
	public static boolean backFlag;
	private LinearLayout offerLinearLayout;
	private TextView userName;
	private TextView bookingStatus;
	private Button bookingConfirm;
	/**
	 * Display entries built from the deal's addresses in sorted order; selectedPos indexes into
	 * this list.
	 */
	ArrayList<LocationString> locationArray;
	private EditText etName, etContact, etEmail, etSpecialRequest, etPhoneCode;
	DealDetails dealDetails;

	private ProgressBar pBar;
	private TextView locText;
	private RelativeLayout relLayout;
	private ScrollView scroll;
	private AbstractWheel time, guests, day;

	/**
	 * Labels shown on the time wheel, rebuilt by findTimeArray; for today, index 0 holds "Now"
	 * rather than a clock time.
	 */
	ArrayList<String> timeArray;
	/**
	 * Booking date as yyyy-MM-dd, set when the reserve button is clicked and sent unchanged on
	 * confirm.
	 */
	String formattedDate = "";
	/**
	 * Guest count, always the guest wheel index plus one.
	 */
	int quantity = 1;
	/**
	 * Copy of the deal's offer list; its order matches the order of the radio buttons that
	 * initOffersAvailability creates.
	 */
	ArrayList<OfferDetails> offerData;
	private CheckBox dineoutCheckbox;

    private EditText edtPromocode;
	private TextView tvPromocode, tvPromocodeMessage, tv_error_promocode, tv_call_us;
	private LinearLayout ll_promocode_applied, ll_promocode_parent, ll_promocode;

	/**
	 * Sets up the toolbar logo and up navigation; onOptionsItemSelected sends every menu item,
	 * including home, to onBackPressed.
	 */
	private void setToolbar() {
		Toolbar toolbar = findViewById(R.id.toolbar);

		ImageView title_image = toolbar.findViewById(R.id.toolbar_title_img);
		TextView title_text = toolbar.findViewById(R.id.toolbar_title);
		SetActionBarLogo.setImage(this, title_image, title_text);

		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// prefs has to be assigned before initView, which reads phone_code and other stored user
		// values from it.
		prefs = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
		setContentView(R.layout.reservation);
		// Clears a true value left behind by an earlier instance of this activity, so back starts
		// out finishing the screen.
		backFlag = false;
		setToolbar();
		// Every later step reads dealDetails, so the activity closes straight away when the
		// singleton holds no deal.
		if (GetData._instance.getDealDetails() != null) {
			dealDetails = GetData._instance.getDealDetails();
			offerData = new ArrayList<>();
			offerData.addAll(dealDetails.getOfferList());

			Bundle extraBundle = getIntent().getExtras();
			if (extraBundle != null) {
				// Both extras are optional; without them the first offer is preselected and isSpa
				// stays false.
				if (extraBundle.containsKey("selected_offer")) {
					selectedOfferPosition = extraBundle.getInt("selected_offer");
				}
				if (extraBundle.containsKey("is_spa")) {
					isSpa = extraBundle.getBoolean("is_spa");
				}
			}
			initView();
		} else {
			finish();
		}
	}

	public void initView() {

		offerLinearLayout = (LinearLayout) findViewById(R.id.container);

		//to show previously selected deal
		DealDetails selectedDealDetails = GetData._instance
				.getDealDetails();

		btnReserve = (Button) findViewById(R.id.btn_reservation);
		TextView title = (TextView) findViewById(R.id.tv_dine_name);
		final ImageView imgDineName = (ImageView) findViewById(R.id.img_dine_name);
		// Image height is this fraction of its measured width, e.g. width 1000 px gives 1000 *
		// 0.54 = 540 px.
		double ratio = 0.54;
		double ratioList[] = {ratio};

		//to set correct image size
		ViewTreeObserver vto = imgDineName.getViewTreeObserver();
		// Width is known only after layout, so sizing waits for the first global layout pass; the
		// listener removes itself so that the layout change it makes does not call it again.
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			public void onGlobalLayout() {
				RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

				int width = imgDineName.getWidth();
				float height = (float) (width * ratioList[0]);

				layoutParams.width = width;
				layoutParams.height = (int) height;

				imgDineName.setLayoutParams(layoutParams);

				ViewTreeObserver obs = imgDineName.getViewTreeObserver();
				obs.removeOnGlobalLayoutListener(this);
			}
		});

		title.setText(selectedDealDetails.getDealTitle());
		SetCorporateTheme.changeButtonColor(ReserveACDeals.this, btnReserve);


		locationArray = new ArrayList<>();

		ArrayList<Address> addresses = new ArrayList<>();
		addresses.addAll(dealDetails.getAddresses());

		// The location may be null; getDist then returns 0 for every address, so all distances
		// tie.
		LatLng latLong = GetTargetLatLong.getLocation(this);

		for (Address address : addresses) {
			double dist = getDist(latLong, address.getLat(), address.getLong());
			address.setTotalDist(dist);
		}

		// Orders addresses in the reverse of Address.DistComparator's order; the first entry after
		// sorting becomes the default location.
		Collections.sort(addresses, Collections.reverseOrder(new Address.DistComparator()));
		for (Address address : addresses) {
			// Each non-empty part is followed by ", ". Street, state-zip and each phone number
			// start on a new line.
			StringBuilder stringBuilder = new StringBuilder("");
			LocationString ls = new LocationString();

			ls.setLocationId(address.getId());
			// An empty name leaves LocationString's default "", so the displayed text never shows
			// "null".
			if (!address.getName().equalsIgnoreCase(""))
				ls.setName(address.getName());

			if (!address.getFirstAddressLine().equalsIgnoreCase("")) {
				stringBuilder.append(address.getFirstAddressLine());
				stringBuilder.append(", ");
			}
			if (!address.getSecondAddressLine().equalsIgnoreCase("")) {
				stringBuilder.append(address.getSecondAddressLine());
				stringBuilder.append(", ");
			}
			if (!address.getStreetName().equalsIgnoreCase("")) {
				stringBuilder.append("\n");
				stringBuilder.append(address.getStreetName());
				stringBuilder.append(", ");
			}
			if (!address.getCity().equalsIgnoreCase("")) {
				stringBuilder.append(address.getCity());
				stringBuilder.append(", ");
			}
			if (!address.getState().equalsIgnoreCase("")) {
				stringBuilder.append("\n");
				stringBuilder.append(address.getState());
				stringBuilder.append("-");
				stringBuilder.append(address.getZipCode());
				stringBuilder.append(", ");
			}
			if (address.getPhoneList().size() > 0) {
				for (String number : address.getPhoneList()) {
					stringBuilder.append("\n");
					stringBuilder.append("Ph: ");
					stringBuilder.append(number);
					stringBuilder.append(", ");
				}
			}
			// Drops the final ", "; clamping at 0 keeps an empty builder from getting a negative
			// length. For example, "Main St, Pune, " becomes "Main St, Pune".
			stringBuilder.setLength(stringBuilder.length() - 2 >= 0 ?
					stringBuilder.length() - 2 : 0);
			ls.setAddress(stringBuilder.toString());
			locationArray.add(ls);
		}


		// With no addresses the location block stays hidden and selectedPos stays -1, so
		// sendReservationDetails omits the location fields.
		if (locationArray.size() > 0) {
			findViewById(R.id.loc_container).setVisibility(View.VISIBLE);
			selectedPos = 0;
			locText = (TextView) findViewById(R.id.loc_text);
			Button changeLoc = (Button) findViewById(R.id.change_loc);
			locText.setText(String.format("%s\n%s", locationArray.get(0).getName(), locationArray.get(0).getAddress()));
			// The change-location tap target is enabled only when there is more than one location
			// to pick from.
			if (locationArray.size() > 1) {
				changeLoc.setVisibility(View.VISIBLE);
				findViewById(R.id.ll_change_loc).setOnClickListener(view -> setLocationListDialog());
			}
		}


		timeArray = new ArrayList<>();

		relLayout = (RelativeLayout) findViewById(R.id.rellayout);
		scroll = (ScrollView) findViewById(R.id.scroll_reservation);

		bookingConfirm = (Button) findViewById(R.id.btn_confirm_booking);
		etName = (EditText) findViewById(R.id.edt_name_booking);
		etContact = (EditText) findViewById(R.id.edt_contact_booking);
		etPhoneCode = findViewById(R.id.edt_phone_code);
		etEmail = (EditText) findViewById(R.id.edt_email_booking);
		etSpecialRequest = (EditText) findViewById(R.id.edt_special_request_booking);
		SetCorporateTheme.changeButtonColor(ReserveACDeals.this, bookingConfirm);


		dineoutCheckbox = (CheckBox) findViewById(R.id.dineout_checkbox);
		LinearLayout dineoutLayout = (LinearLayout) findViewById(R.id.linearLayoutCheckbox);
		userName = (TextView) findViewById(R.id.user_name_booking);
		bookingStatus = (TextView) findViewById(R.id.booking_detail);

		pBar = (ProgressBar) findViewById(R.id.booking_confirm_pBar);
		pBar.setVisibility(View.INVISIBLE);

		// The checkbox row is always hidden, although its click handler stays registered below.
		dineoutLayout.setVisibility(View.GONE); // not in use

		// Loads the small cover image at 560x300, with a banner placeholder drawable.
		GetData._instance.downloadCategoryPicassoImage(imgDineName, selectedDealDetails.getDealImages().getCoverSmallImage(),
				ReserveACDeals.this,
				R.drawable.dafault_banner_list_item, 560, 300);


		time = (AbstractWheel) findViewById(R.id.time);
		guests = (AbstractWheel) findViewById(R.id.guest_count);

		// 10 stays the limit only if reading it from the deal throws NullPointerException.
		int maxReservations = 10;
		try {
			maxReservations = dealDetails.getMaxReservationLimit();
		} catch (NullPointerException ignored) {

		}
		// The wheel lists 1..max as two digits ("01", "02", ...). With more than one allowed it
		// starts at index 1, which is 2 guests; otherwise at index 0, which is 1 guest. onClick
		// turns the index into quantity by adding 1.
		if (maxReservations > 1) {
			NumericWheelAdapter viewAdapter = new NumericWheelAdapter(ReserveACDeals.this,
					1, maxReservations, "%02d");
			viewAdapter.setItemResource(R.layout.wheel_text_guest);
			viewAdapter.setItemTextResource(R.id.mytext1);
			guests.setViewAdapter(viewAdapter);
			guests.setVisibleItems(7);
			guests.setCurrentItem(1);
		} else {
			NumericWheelAdapter viewAdapter = new NumericWheelAdapter(ReserveACDeals.this,
					1, maxReservations, "%02d");
			viewAdapter.setItemResource(R.layout.wheel_text_guest);
			viewAdapter.setItemTextResource(R.id.mytext1);
			guests.setViewAdapter(viewAdapter);
			guests.setCurrentItem(0);
		}

		// The same HH:mm formatter is used to build slot labels and to parse them back into
		// minutes.
		final DateTimeFormatter FORMAT = DateTimeFormat.forPattern("HH:mm");
		// The day wheel starts on today (index 0), so the first time list drops slots that are too
		// close and adds "Now".
		findTimeArray(FORMAT, true);


		final Calendar calendar = Calendar.getInstance(Locale.US);
		day = (AbstractWheel) findViewById(R.id.day);
		DayArrayAdapter dayAdapter = new DayArrayAdapter(ReserveACDeals.this, calendar);
		day.setViewAdapter(dayAdapter);
		// getToday always returns 0, the index that DayArrayAdapter labels "Today".
		day.setCurrentItem(dayAdapter.getToday());
		// The time wheel is rebuilt only after the day wheel stops scrolling: index 0 (today) gets
		// the filtered list with "Now", and any later day gets the full list.
		day.addScrollingListener(new OnWheelScrollListener() {
			public void onScrollingStarted(AbstractWheel wheel) {
				scrolling = true;
			}

			public void onScrollingFinished(AbstractWheel wheel) {
				scrolling = false;
				if (day.getCurrentItem() == 0) {
					findTimeArray(FORMAT, true);
				} else {
					findTimeArray(FORMAT, false);
				}
			}
		});

		btnReserve.setOnClickListener(this);
		dineoutLayout.setOnClickListener(this);
		bookingConfirm.setOnClickListener(this);

		// The promo input panel starts visible; the applied panel, call-us link and error text
		// stay hidden until an apply attempt.
		ll_promocode_parent = findViewById(R.id.ll_promocode_parent);
		tv_error_promocode = findViewById(R.id.tv_error_promocode);
		ll_promocode_parent.setVisibility(View.VISIBLE);

		//Promocode
		ll_promocode = findViewById(R.id.ll_promocode);
		ll_promocode_applied = findViewById(R.id.ll_promocode_applied);
		edtPromocode = findViewById(R.id.edt_promocode);
		Button btnPromocodeApply = findViewById(R.id.btn_apply_promocode);
		tvPromocode = findViewById(R.id.tv_promo_code);
		tvPromocodeMessage = findViewById(R.id.tv_promocode_message);
		ImageView ivRemovePromocode = findViewById(R.id.iv_remove_promocode);
		tv_call_us = findViewById(R.id.tv_call_us);

		// Prefills the dial code with a leading "+"; the confirm handler strips it again before
		// sending.
		if (!prefs.getString("phone_code", "").isEmpty()) {
			etPhoneCode.setText(String.format("+%s", prefs.getString("phone_code", "")));
		}
		etPhoneCode.setOnClickListener(view -> CountryCodeDialog.getCountryList(this, null, etPhoneCode, pBar));


		edtPromocode.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Hides any earlier promo error as soon as the field holds text again.
				if (charSequence.length() != 0)
					tv_error_promocode.setVisibility(View.GONE);
			}

			@Override
			public void afterTextChanged(Editable editable) {
			}
		});
		btnPromocodeApply.setOnClickListener(this);
		ivRemovePromocode.setOnClickListener(this);
		tv_call_us.setOnClickListener(this);

		ll_promocode.setVisibility(View.VISIBLE);
		ll_promocode_applied.setVisibility(View.GONE);
		tv_call_us.setVisibility(View.GONE);
		tv_error_promocode.setVisibility(View.GONE);
	}

	/**
	 * Builds 15-minute slots from 10:00 to 23:30 inclusive (55 labels) and puts them on the time
	 * wheel. When flag is true (today), it first drops leading slots that begin 30 minutes or less
	 * from now and then prepends "Now". The wheel selection is reset to index 0 because the new
	 * list can be shorter than the old one.
	 */
	public void findTimeArray(final DateTimeFormatter FORMAT, boolean flag) {
		timeArray.clear();
		final DateTime start = FORMAT.parseDateTime("10:00");
		final DateTime end = FORMAT.parseDateTime("23:30");
		final Duration d = Minutes.minutes(15).toStandardDuration();
		Set<DateTime> slots = new LinkedHashSet<DateTime>();
		DateTime t = new DateTime(start);
		// A do-while, so 10:00 is always added; the loop stops once t passes 23:30.
		do {
			slots.add(t);
			t = t.plus(d);
		} while (t.compareTo(end) <= 0);

		for (DateTime slot : slots) {
			timeArray.add(FORMAT.print(slot));
		}
		int i = 0;
		Calendar c = Calendar.getInstance(Locale.US);
		if (flag) {
			// skip slots that start within the next 30 minutes
			for (String s : timeArray) {
				if (s.isEmpty())
					continue;
				String[] time = s.split(":");
				// Current time in minutes since midnight, read from one Calendar snapshot taken
				// before the loop.
				int t1 = c.get(Calendar.HOUR_OF_DAY) * 60
						+ c.get(Calendar.MINUTE);
				int t2 = Integer.parseInt(time[0]) * 60
						+ Integer.parseInt(time[1]);
				if (t2 - t1 > 30)
					break;
				i++;
			}

			// When every slot is too soon (from about 23:00 on, since 23:30 is then not more than
			// 30 minutes away), the list is emptied and only "Now" remains.
			if (i < timeArray.size()) {
				timeArray.subList(0, i).clear();
			} else
				timeArray.clear();

			// onClick and sendReservationDetails replace "Now" with the device's HH:mm when they
			// read it.
			timeArray.add(0, "Now");
		}
		ArrayWheelAdapter<String> timeAdapter = new ArrayWheelAdapter<>(
				ReserveACDeals.this,
				timeArray.toArray(new String[timeArray.size()]));
		timeAdapter.setItemResource(R.layout.wheel_text_datetime);
		timeAdapter.setItemTextResource(R.id.mytext);
		time.setViewAdapter(timeAdapter);
		time.setVisibleItems(7);
		time.setCurrentItem(0);
	}


	/**
	 * selectedPos is -1 while no location exists; couponId 0 means no coupon is applied, and the
	 * coupon fields are sent only when it is non-zero.
	 */
	private boolean scrolling = false;
	private Button btnReserve;
	private int selectedPos = -1;
	private int couponId = 0;
    private String couponCode = "";
    private SharedPreferences prefs;

    /**
     * Rebuilds the offer choices each time the second screen opens. It creates one RadioButton per
     * offer with the offer id as its view id, checks the one at selectedOfferPosition, and keeps
     * selectedOfferId, selectedOffer and selectedOfferPosition in step with the user's choice. The
     * container stays hidden when there are no offers.
     */
    public void initOffersAvailability() {
		offerLinearLayout.setVisibility(View.GONE);
		// remove previously added offer groups
		if (offerLinearLayout.getChildCount() > 0) {
			// The loop starts at index 1, so the container's first child is never removed here.
			for (int i = 1; i < offerLinearLayout.getChildCount(); i++) {
				offerLinearLayout.removeViewAt(i);
			}
		}

		if (offerData != null && offerData.size() > 0) {
			//creating the dynamic radio group and buttons
			final RadioGroup rg = new RadioGroup(this);
			rg.setOrientation(LinearLayout.VERTICAL);
			rg.setBackgroundColor(ContextCompat.getColor(ReserveACDeals.this, R.color.white));

			for (OfferDetails offerDetails : offerData) {
				offerLinearLayout.setVisibility(View.VISIBLE);
				final RadioButton rb = new RadioButton(this);
				//creating layout params for radio buttons and radio group
				RadioGroup.LayoutParams rp = new RadioGroup.LayoutParams(
						RadioGroup.LayoutParams.MATCH_PARENT,
						RadioGroup.LayoutParams.WRAP_CONTENT);

				rp.setMargins(0, 0, 0, 3);
				// Using the offer id as the view id lets rg.check select an offer directly by its
				// id.
				rb.setId(offerDetails.getOfferId());
				rb.setText(String.format("%s %s", offerDetails.getKey(), offerDetails.getValue()));
				rb.setLayoutParams(rp);
				rb.setPadding(12, 18, 12, 18);
				rb.setBackgroundColor(ContextCompat.getColor(ReserveACDeals.this, R.color.white));
				rb.setButtonTintList(ContextCompat.getColorStateList(ReserveACDeals.this, R.color.app_login_color));
				rg.addView(rb);
			}
			if (offerData.size() > 0) {
				// selectedOfferPosition comes from the intent extra or an earlier choice and must
				// be a valid index into offerData.
				rg.check(offerData.get(selectedOfferPosition).getOfferId());
				selectedOfferId = offerData.get(selectedOfferPosition).getOfferId();
                selectedOffer = String.format("%s %s", offerData.get(selectedOfferPosition).getKey(),
                        offerData.get(selectedOfferPosition).getValue());
			}
			rg.setOnCheckedChangeListener((radioGroup, id) -> {
				// The checked button's child index equals its offerData index, because buttons are
				// added to rg in list order and nothing else is added to it.
				int selectedId = rg.indexOfChild(rg.findViewById(id));
				selectedOfferId = offerData.get(selectedId).getOfferId();
				selectedOffer = String.format("%s %s", offerData.get(selectedId).getKey(),
						offerData.get(selectedId).getValue());
				selectedOfferPosition = selectedId;
			});
			offerLinearLayout.addView(rg);
		}
	}

	/**
	 * Shows every location in a title-less, cancelable list dialog. Tapping one updates the
	 * displayed text and the selectedPos field; the lambda parameter shadows the field, which is
	 * why this.selectedPos is used.
	 */
	public void setLocationListDialog() {
		final ReserveACDeals.MyCustomSpinnerAdapter adapter = new ReserveACDeals.MyCustomSpinnerAdapter(
				ReserveACDeals.this, R.layout.spinner_row, locationArray);
		final Dialog dialog = new Dialog(ReserveACDeals.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.zone_dialog);
		dialog.setCancelable(true);

		TextView text = (TextView) dialog.findViewById(R.id.zone_dialog_title);
		text.setVisibility(View.GONE);
		ListView listView = (ListView) dialog.findViewById(R.id.zone_list_view);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener((parent, view, selectedPos, id) -> {
			LocationString ls = (LocationString) parent.getItemAtPosition(selectedPos);
			locText.setText(String.format("%s\n%s", ls.getName(), ls.getAddress()));
			this.selectedPos = selectedPos;
			dialog.dismiss();
		});
		// A dialog shown from a finishing activity can fail with a window token error, so it is
		// shown only while the activity is alive.
		if (!isFinishing())
			dialog.show();
	}

	/**
	 * List adapter for the location dialog that draws each entry as a name line plus an address
	 * line, hiding the divider under the last row.
	 */
	public class MyCustomSpinnerAdapter extends ArrayAdapter<LocationString> {

		private ArrayList<LocationString> ls = new ArrayList<>();


		public MyCustomSpinnerAdapter(Context context, int textViewResourceId, ArrayList<LocationString> objects) {
			super(context, textViewResourceId, objects);
			// The adapter keeps its own copy of the entries; getCustomView reads rows from this
			// copy.
			this.ls.addAll(objects);
		}

		@Override
		public View getDropDownView(int position, View cnvtView,
									ViewGroup prnt) {
			return getCustomView(position, cnvtView, prnt);
		}

		@Override
		public View getView(int pos, View cnvtView, ViewGroup prnt) {
			return getCustomView(pos, cnvtView, prnt);
		}

		/**
		 * Inflates a fresh row on every call without reusing convertView, and hides the divider
		 * only on the last row.
		 */
		View getCustomView(int position, View convertView, ViewGroup parent) {
			LayoutInflater inflater = getLayoutInflater();
			View spinnerRow = inflater.inflate(R.layout.spinner_row, parent, false);

			TextView name = (TextView) spinnerRow.findViewById(R.id.locations_name);
			TextView loc = (TextView) spinnerRow.findViewById(R.id.locations);
			name.setText(ls.get(position).getName());
			loc.setText(ls.get(position).getAddress());

			View divider = spinnerRow.findViewById(R.id.spinner_divider);

			if (position == ls.size() - 1)
				divider.setVisibility(View.GONE);
			else
				divider.setVisibility(View.VISIBLE);

			return spinnerRow;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		onBackPressed();
		return true;
	}


	/**
	 * On the second screen this returns to the picker, flips backFlag and posts a promo cancel
	 * before clearing couponCode and couponId, so the request still carries the current coupon
	 * values. The promo input panel is shown again. On the picker screen it finishes the activity.
	 */
	@Override
	public void onBackPressed() {
		hideKeyBoard();
		if (!backFlag) {
			finish();
		} else {
			relLayout.setVisibility(View.VISIBLE);
			scroll.setVisibility(View.GONE);
			backFlag = !backFlag;
			cancelAppliedPromoCode();
			ll_promocode.setVisibility(View.VISIBLE);
			ll_promocode_applied.setVisibility(View.GONE);
			couponCode = "";
			couponId = 0;
		}

	}

	/**
	 * Holds one location's id, name and formatted address; name and address default to "" so
	 * formatted text never shows "null".
	 */
	public class LocationString {
		private int locationId;
		private String name = "";
		private String address = "";

		public int getLocationId() {
			return locationId;
		}

		public void setLocationId(int locationId) {
			this.locationId = locationId;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}


	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_reservation:
				// Adds the day wheel index to today's date, e.g. index 3 gives the date three days
				// from now, formatted yyyy-MM-dd.
				Calendar cal = (Calendar) Calendar.getInstance(Locale.US).clone();
				cal.add(Calendar.DAY_OF_YEAR, day.getCurrentItem());

				SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");
				formattedDate = sdfDate.format(cal.getTime());

				quantity = guests.getCurrentItem() + 1;

				// Prefills name and email from prefs every time; the phone field is overwritten
				// only when a stored phone exists.
				etName.setText(prefs.getString("full_name", ""));
				if (!prefs.getString("phone", "").isEmpty()) {
					etContact.setText(prefs.getString("phone", ""));
				}
				etEmail.setText(prefs.getString("email", ""));
				userName.setText(String.format("Hi %s", prefs.getString("full_name", "")));
				SimpleDateFormat sdfTime;
				String selectedTime;
				// For "Now" the summary shows the current clock time instead of the word.
				if (timeArray.get(time.getCurrentItem())
						.equalsIgnoreCase("Now")) {
					Calendar c = Calendar.getInstance();
					sdfTime = new SimpleDateFormat("HH:mm");
					selectedTime = sdfTime.format(c.getTime());
				} else {
					selectedTime = timeArray.get(time.getCurrentItem());
				}
				// When the deal does not allow reservations, the server-supplied message replaces
				// the summary, but the screen still switches.
				if (dealDetails.isReservationAllowed()) {
					bookingStatus
							.setText(String
									.format("You are about to reserve for %s at %s on %s .",
											String.valueOf(quantity),
											selectedTime, formattedDate));
				} else {
					bookingStatus.setText(dealDetails.getReservationCompleteResponse());
				}
				initOffersAvailability();
				relLayout.setVisibility(View.GONE);
				scroll.setVisibility(View.VISIBLE);
				backFlag = true;
				break;

			case R.id.linearLayoutCheckbox:
				if (dineoutCheckbox.isChecked()) {
					dineoutCheckbox.setChecked(false);
				} else
					dineoutCheckbox.setChecked(true);
				break;
			// Requires a network connection. getEditData sends the contact number and the dial
			// code without its "+" (e.g. "+44" becomes "44") so the stored phone can be refreshed,
			// independently of the submission that follows.
			case R.id.btn_confirm_booking:
				if (CheckNetwork.isNetworkAvailable(this)) {
					if (!prefs.getString("phone", "").isEmpty()) {
						prefs.getString("phone", "");
					}
					getEditData(etContact.getText().toString(), etPhoneCode.getText().toString().replace("+", ""));
					pBar.setVisibility(View.INVISIBLE);
					attemptSubmission();
				} else
					Toast.makeText(this, getResources()
							.getString(R.string.no_network), Toast.LENGTH_SHORT)
							.show();

				break;
			case R.id.btn_apply_promocode:
				// A blank or whitespace-only code shows the error instead of calling the server;
				// user_id falls back to 0 when it is not stored.
				if (!edtPromocode.getText().toString().trim().isEmpty()) {
					tv_error_promocode.setVisibility(View.GONE);
					applyCashbackPromoCode(edtPromocode.getText().toString(),
							String.valueOf(prefs.getInt("user_id", 0)),
							dealDetails.getId(),
							getString(R.string.reservation_type));
				} else {
					tv_error_promocode.setVisibility(View.VISIBLE);
					tv_error_promocode.setText(R.string.valid_coupon_code);
				}
				break;
			case R.id.iv_remove_promocode:
				cancelAppliedPromoCode();
				ll_promocode.setVisibility(View.VISIBLE);
				ll_promocode_applied.setVisibility(View.GONE);
				couponCode = "";
				couponId = 0;
				break;
			case R.id.tv_call_us:
				// From API 23 on, CALL_PHONE must be granted before the call dialog opens;
				// otherwise the permission is requested with request code 2 and no dialog is
				// shown.
				if (Build.VERSION.SDK_INT >= 23) {
					if (ContextCompat.checkSelfPermission(this,
							Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
						new CallUsDialog().showCallUsDialog(this);
					} else {
						ActivityCompat.requestPermissions(this,
								new String[]{Manifest.permission.CALL_PHONE}, 2);
					}
				} else {
					new CallUsDialog().showCallUsDialog(this);
				}
				break;

		}
	}


	/**
	 * Marks the field with the error message and re-enables the reserve button.
	 */
	public void showEditTextError(EditText et, String errorMessage) {
		et.setError(errorMessage);
		btnReserve.setEnabled(true);
	}

	//getting the user edited phone number
	private void getEditData(final String phoneNumber, final String phoneCode) {
		RequestQueue rq = ((ACApplication) this.getApplication()).getRequestQueue();
		JsonObjectRequest getRequest = new JsonObjectRequest(Request.Method.GET,
				URLConstant.getEditPhoneNumber(phoneNumber, phoneCode), null,
				result -> {
					try {
						if (result.getBoolean("success")) {
							prefs.edit().putString("phone", result.getString("phone_without_country_code")).apply();
							prefs.edit().putString("phone_code", result.getString("phone_code")).apply();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}, error -> {
		}) {
			@Override
			public Map<String, String> getHeaders() {
				Map<String, String> headers = new HashMap<>();
				headers.put("token", prefs.getString("authentication_token", ""));
				return headers;
			}
		};
		getRequest.setShouldCache(false);
		rq.add(getRequest);
	}

	/**
	 * Checks name, contact and email in that order, so only the first empty field gets an error.
	 * On success the confirm button is disabled until the reservation response or error re-enables
	 * it, which blocks a second submission.
	 */
	private void attemptSubmission() {
		if (etName.getText().toString().length() == 0) {
			showEditTextError(etName, getString(R.string.name_blank));
		} else if (etContact.length() == 0) {
			showEditTextError(etContact, getString(R.string.phone_fields));
		} else if (etEmail.getText().toString().length() == 0) {
			showEditTextError(etEmail, getString(R.string.email_id_empty));
		} else {
			bookingConfirm.setEnabled(false);
			// The raw wheel label is passed, so it may still be "Now"; sendReservationDetails
			// resolves it.
			sendReservationDetails(etName.getText().toString(), etEmail
							.getText().toString(), etContact.getText()
							.toString(), timeArray.get(time.getCurrentItem()),
					formattedDate, dealDetails.getId(), dealDetails.getDealTitle(),
					quantity, selectedOfferId, etSpecialRequest.getText()
							.toString(), prefs.getInt("user_id", 0), couponId, couponCode);
		}
	}

	/**
	 * Builds the reservation JSON and POSTs it with the auth token. On success it shows the
	 * returned code in the coupon dialog and saves the rating prefs; on a false flag it shows only
	 * the info text. Both the response and the error path hide the spinner and re-enable confirm.
	 */
	private void sendReservationDetails(String name, String email,
										String contact, String bookingTime, String bookingDate,
										final String vendorId, final String vendorName, int quantity,
										int offerId, String spcRequirement, int userId, int couponId, String couponCode) {
		pBar.setVisibility(View.VISIBLE);
		RequestQueue rq = ((ACApplication) this.getApplication()).getRequestQueue();
		String currentTime = bookingTime;
		// "Now" is turned into the device time at the moment of sending.
		if (bookingTime.equalsIgnoreCase("Now")) {
			Calendar c = Calendar.getInstance();
			SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");
			currentTime = sdfTime.format(c.getTime());
		}

		// building the request body as a JSON object
		JSONObject jobject = new JSONObject();
		try {
			jobject.put("name", name);
			jobject.put("email", email);
			jobject.put("phone", contact);
			jobject.put("booking_time", currentTime);
			jobject.put("booking_date", bookingDate);
			jobject.put("device", "Android");
			jobject.put("vendor_id", vendorId);
			jobject.put("vendor_name", vendorName);
			jobject.put("quantity", quantity);
			jobject.put("offer_id", offerId);
			jobject.put("spcl_request", spcRequirement);
			// Coupon fields are included only after a successful promo apply has set a non-zero
			// couponId.
			if (couponId != 0) {
				jobject.put("coupon", couponCode);
				jobject.put("coupon_id", couponId);
			}
			// Location fields are skipped when no location was ever available (selectedPos -1).
			if (selectedPos != -1) {
				jobject.put("location", locationArray.get(selectedPos).getName() + "\n" +
						locationArray.get(selectedPos).getAddress());
				jobject.put("location_id", locationArray.get(selectedPos).getLocationId());
			}
			// Reads the first deal product's name, so the deal is expected to have at least one
			// product.
			jobject.put("coupon_type", dealDetails.getDealProducts().get(0).getName());

		} catch (JSONException e) {
            e.printStackTrace();
        }

		JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST,
				URLConstant.get().MAKE_RESERVATIONS, jobject,
				response -> {
					try {
						pBar.setVisibility(View.GONE);
						// The flag is read as a string and parsed: "true" in any letter case gives
						// true, and any other text gives false.
						boolean flag = Boolean.parseBoolean(response
								.getString("success"));
						if (flag) {
							getCouponCodeDialog(response.getString("code"), response.getString("info"), true);
							saveRatingPrefs(vendorId, vendorName);
						} else {
							getCouponCodeDialog("", response.getString("info"), false);
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
					bookingConfirm.setEnabled(true);
				}, error -> {
			pBar.setVisibility(View.GONE);
			bookingConfirm.setEnabled(true);
		}) {
			@Override
			public Map<String, String> getHeaders() {
				Map<String, String> headers = new HashMap<>();
				headers.put("token", prefs.getString("authentication_token", ""));
				return headers;
			}
		};
		req.setShouldCache(false);
		rq.add(req);
	}

	/**
	 * Shows a non-cancelable message; OK re-enables both buttons and also finishes the activity
	 * when flag is true.
	 */
	public void createDialog(String message, final boolean flag) {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				ReserveACDeals.this);
		builder.setMessage(message);
		builder.setCancelable(false);

		builder.setPositiveButton("OK",
				(dialog, id) -> {
					dialog.cancel();
					btnReserve.setEnabled(true);
					bookingConfirm.setEnabled(true);
					if (flag)
						finish();
				});

		AlertDialog alert = builder.create();
		alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation; // Set
		// custom
		// Animation
		if (!isFinishing())
			alert.show();
	}

	/**
	 * Hides the soft keyboard only when some view has focus, since the window token comes from the
	 * focused view.
	 */
	public void hideKeyBoard() {
		InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		if (getCurrentFocus() != null) {
			inputManager.hideSoftInputFromWindow(getCurrentFocus()
							.getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	/**
	 * Day wheel adapter with daysCount + 1 = 31 entries, where index i is the base calendar plus i
	 * days. Index 0 reads "Today" with an empty weekday; other entries show the weekday ("EEE")
	 * and month-day ("MMM d").
	 */
	private class DayArrayAdapter extends AbstractWheelTextAdapter {


		private final int daysCount = 30;

		Calendar calendar;


		DayArrayAdapter(Context context, Calendar c) {
			super(context, R.layout.wheel_custom_day, NO_RESOURCE);
			calendar = c;
			setItemTextResource(R.id.time2_monthday);

		}

		int getToday() {
			return 0;
		}


		@Override
		public View getItem(int index, View cachedView, ViewGroup parent) {
			// Works on a clone so the shared base calendar is never moved by the add.
			Calendar newCalendar = (Calendar) calendar.clone();
			newCalendar.add(Calendar.DAY_OF_YEAR, index);

			View view = super.getItem(index, cachedView, parent);
			TextView weekday = (TextView) view.findViewById(R.id.time2_weekday);

			if (index == 0) {
				weekday.setText("");
			} else {
				weekday.setText(new SimpleDateFormat("EEE").format(newCalendar.getTime()));
			}
			TextView monthday = (TextView) view
					.findViewById(R.id.time2_monthday);
			if (index == 0) {
				monthday.setText("Today");
				monthday.setTextColor(0xFF0000F0);
			} else {
				monthday.setText(new SimpleDateFormat("MMM d").format(newCalendar.getTime()));
				monthday.setTextColor(0xFF111111);
			}
			// Stores the "MMM d" date text in the view's tag.
			view.setTag(new SimpleDateFormat("MMM d").format(newCalendar.getTime()));
			return view;
		}

		@Override
		public int getItemsCount() {
			return daysCount + 1;
		}

		@Override
		protected CharSequence getItemText(int index) {
			// Returns empty text because getItem fills both text views itself.
			return "";
		}
	}


	/**
	 * Haversine great-circle distance in meters, rounded up; returns 0 when the current location
	 * is unknown. For example, points one degree of latitude apart give c ≈ 0.0174533 rad and
	 * 6371000 * c ≈ 111194.9, which ceil turns into 111195.
	 */
	public double getDist(LatLng currentLocation, double latitude,
						   double longitude) {
		double dist = 0;
		if (currentLocation == null)
			return 0;

		double curLat = currentLocation.latitude;
		double curLng = currentLocation.longitude;

		// haversine distance
		double earthRadius = 6371000; // in meters
		double dLat = Math.toRadians(latitude - curLat);
		double dLng = Math.toRadians(longitude - curLng);
		double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
				+ Math.cos(Math.toRadians(latitude))
				* Math.cos(Math.toRadians(curLat)) * Math.sin(dLng / 2)
				* Math.sin(dLng / 2);
		double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
		dist = earthRadius * c;
		dist = Math.ceil(dist);

		return dist;
	}

	/**
	 * Offer id sent with the reservation; it follows the checked radio button.
	 */
	private int selectedOfferId;

    /**
     * The "key value" text of the chosen offer, shown in the coupon dialog's offers view.
     */
    private String selectedOffer;

	private int selectedOfferPosition = 0;

	/**
	 * Sends a promo check as a GET with form-style params and the token header, parsed into
	 * CashbackPromoCode. On success it hides the input, shows the applied code and message, and
	 * stores couponCode and couponId for the reservation. On a failure flag or a request error it
	 * shows the error text, and the call-us link appears when the user's country ISO code is "in".
	 */
	public void applyCashbackPromoCode(final String promo_code,
									   final String user_Id, final String vendor_Id,
									   final String coupon_type) {

		pBar.setVisibility(View.VISIBLE);
		final RequestQueue rq = ((ACApplication) this.getApplication()).getRequestQueue();


		Map<String, String> headers = new HashMap<>();
		headers.put("Accept", "application/x-www-form-urlencoded; charset=UTF-8");
		headers.put("token", prefs.getString("authentication_token", ""));

		Map<String, String> parms = new HashMap<>();
		parms.put("promo_coupon", promo_code);
		parms.put("user_id", user_Id);
		parms.put("vendor_id", vendor_Id);
		parms.put("coupon_type", coupon_type);

		GsonRequest<CashbackPromoCode> gsonRequest = new GsonRequest<CashbackPromoCode>(
				Request.Method.GET, URLConstant.get().APPLY_COUPON,
				CashbackPromoCode.class, headers, parms,
				code -> {
		try {
			// Clears the entry under the fixed cache key returned by getCacheKey; a
			// NullPointerException here is only printed.
			final Cache cache = rq.getCache();
			cache.remove("promo_code");
		} catch (NullPointerException ignored) {
			ignored.printStackTrace();
		}
		pBar.setVisibility(View.GONE);

		if (code.isSuccess()) {
			edtPromocode.setText("");
			ll_promocode.setVisibility(View.GONE);
			ll_promocode_applied.setVisibility(View.VISIBLE);
			tvPromocode.setText(code.getCouponCode());
			tvPromocodeMessage.setText(code.getInfo());
			couponCode = code.getCouponCode();
			couponId = code.getCouponId();
		} else {
			if (UserCountry.userCountryIsoCode(this).equalsIgnoreCase("in"))
				tv_call_us.setVisibility(View.VISIBLE);

			tv_error_promocode.setVisibility(View.VISIBLE);
			tv_error_promocode.setText(code.getMessage());
		}
	}, error -> {
		pBar.setVisibility(View.GONE);
			if (UserCountry.userCountryIsoCode(this).equalsIgnoreCase("in"))
				tv_call_us.setVisibility(View.VISIBLE);

			tv_error_promocode.setVisibility(View.VISIBLE);
			tv_error_promocode.setText(R.string.error_promo_server);
		}) {
			@Override
			public String getCacheKey() {
				return "promo_code";
			}
		};
		// Caching is turned off for this request even though it has a fixed cache key.
		gsonRequest.setShouldCache(false);
		rq.add(gsonRequest);
	}

	/**
	 * Posts user_id, coupon_id and coupon, all as strings, to the cancel endpoint. The response is
	 * only logged and errors are ignored, so callers reset their local coupon state regardless of
	 * the result.
	 */
	public void cancelAppliedPromoCode() {
		RequestQueue rq = ((ACApplication) this.getApplication()).getRequestQueue();

		JSONObject jobject = new JSONObject();
		try {

			jobject.put("user_id", String.valueOf(prefs.getInt("user_id", 0)));
			jobject.put("coupon_id", String.valueOf(couponId));
			jobject.put("coupon", couponCode);

		} catch (JSONException e) {
            e.printStackTrace();
        }
		JsonObjectRequest req = new JsonObjectRequest(Request.Method.POST,
				URLConstant.get().CANCEL_PROMO_COUPON, jobject,
				response -> Log.e("result", response.toString()), error -> {
		}) {
			@Override
			public Map<String, String> getHeaders() {
				Map<String, String> headers = new HashMap<>();
				headers.put("token", prefs.getString("authentication_token", ""));
				return headers;
			}
		};
		req.setShouldCache(false);
		rq.add(req);
	}

	/**
	 * Saves rating reminder data for the booked deal. Integer.parseInt expects a numeric vendor id
	 * and throws NumberFormatException otherwise. The saved date is the booking day plus one day
	 * in dd-MM-yyyy, e.g. day wheel index 2 gives today + 3 days.
	 */
	public void saveRatingPrefs(String vendor_Id, String vendor_Name) {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this.getApplicationContext());
		SharedPreferences.Editor editor = prefs.edit();

		editor.putString("rating_event_deal", "reservation");
		editor.putInt("rating_deal_id_deal", Integer.parseInt(vendor_Id));
		editor.putString("rating_deal_title_deal", vendor_Name);
		editor.putBoolean("saved_rating_deal", true);
		Calendar cal = (Calendar) Calendar.getInstance(Locale.US).clone();
		cal.add(Calendar.DAY_OF_YEAR, day.getCurrentItem());

		cal.add(Calendar.DAY_OF_MONTH, 1);
		SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MM-yyyy");
		String currentDateString = sdfDate.format(cal.getTime());
		editor.putString("saved_time_deal", currentDateString);
		editor.apply();

		SharedPreferences sprefs = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
	}

	private boolean isSpa = false;

	/**
	 * Shows a full-screen, non-cancelable result dialog filled with the deal title, how-to-avail
	 * text, the chosen offer and the terms. On success the code is shown underlined and copied to
	 * the clipboard right away, so the copy button only shows a toast. Close dismisses the dialog
	 * and also finishes the activity.
	 */
	public void getCouponCodeDialog(String couponCode, String info, boolean success) {
		Dialog dialog = new Dialog(this, android.R.style.Theme_Light);
		dialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.get_coupon_code);
		dialog.setCancelable(false);
		Button gcClose = (Button) dialog.findViewById(R.id.gc_close);
		Button btnCopy = (Button) dialog.findViewById(R.id.btn_copy);

		WebView wvOffers = (WebView) dialog
				.findViewById(R.id.coupon_offers);
		WebView wvHow = (WebView) dialog
				.findViewById(R.id.coupon_hta);
		WebView wvTnc = (WebView) dialog
				.findViewById(R.id.coupon_tnc);
		TextView tvCall = dialog.findViewById(R.id.tv_call);
		TextView tvVendorName = dialog.findViewById(R.id.coupon_vendor_name);

		SetCorporateTheme.changeViewColor(this, dialog.findViewById(R.id.toolbar));

		//setting font type
		wvOffers.getSettings().setFixedFontFamily("sans-serif");
		wvHow.getSettings().setFixedFontFamily("sans-serif");
		wvTnc.getSettings().setFixedFontFamily("sans-serif");

		tvCall.setText(prefs.getString("messages", ""));
		// The call block is removed unless UserCountry reports "in"; the help button below checks
		// the country_isoname pref instead.
		if (!UserCountry.userCountryIsoCode(this).equalsIgnoreCase("in"))
			dialog.findViewById(R.id.ll_call).setVisibility(View.GONE);

		if (dealDetails != null) {
			tvVendorName.setText(dealDetails.getDealTitle());

			if (!dealDetails.getHowToAvailDetails().isEmpty()) {
				String s = dealDetails.getHowToAvailDetails();

				// drop the first list item
				int firstIndex = s.indexOf("<li>");
				int lastIndex = s.indexOf("</li>");
				if (firstIndex != -1 && lastIndex != -1) {
					s = s.substring(0, firstIndex) + s.substring(lastIndex + 5);
				}
				loadWebView(wvHow, "<body>" + s + "</body>");
			}
			// Shows only the offer chosen on the second screen, not the whole offer list.
			if (dealDetails.getOfferList().size() > 0)
				loadWebView(wvOffers, "<body>  <li>" + selectedOffer + "<br></body>");

			if (!dealDetails.getTerms().isEmpty()) {
				loadWebView(wvTnc, "<body>" + dealDetails.getTerms() + "</body>");
			}
		}


		Button locHelp = (Button) dialog
				.findViewById(R.id.btn_code_help);
		String userCountry = prefs.getString("country_isoname", "");
		if (userCountry.equalsIgnoreCase("in"))
			locHelp.setVisibility(View.VISIBLE);
		else
			locHelp.setVisibility(View.GONE);

		btnCopy.setOnClickListener(view -> Toast
				.makeText(
						this,
						getResources().getString(R.string.code_copied),
						Toast.LENGTH_SHORT).show());

		locHelp.setOnClickListener(v -> callBackDialog());

		if (success) {
			dialog.findViewById(R.id.ll_code).setVisibility(View.VISIBLE);
			TextView code = dialog.findViewById(R.id.tv_coupon_code);
			code.setText(couponCode);
			TextView msg = dialog.findViewById(R.id.tv_getcode_msg);
			msg.setText(info);
			code.setPaintFlags(code.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

			ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData clip = ClipData
					.newPlainText("text label", couponCode);

			clipboard.setPrimaryClip(clip);
		} else {
			dialog.findViewById(R.id.ll_code).setVisibility(View.GONE);
			TextView msg = dialog.findViewById(R.id.tv_getcode_msg);
			msg.setText(info);
		}


		if (!isFinishing())
			dialog.show();

		// Setting the listener after show still works, because clicks are handled only after this
		// method returns.
		gcClose.setOnClickListener(v -> {
			dialog.dismiss();
			finish();
		});
	}

	/**
	 * Opens a cancelable callback-request dialog with the dial code and phone prefilled from
	 * prefs. The title is hidden when no phone is stored. A stored corporate id picks the button
	 * drawable and the support number text. Submit needs a non-blank number: it sends the issue
	 * and, when a card_id is stored, also updates the phone via getEditData.
	 */
	public void callBackDialog() {
		Dialog dialog = new Dialog(this);
		dialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.contact_dialog);
		dialog.setCancelable(true);

		final Button submitButton = (Button) dialog.findViewById(R.id.btn_go);
		final EditText phoneNumber = (EditText) dialog.findViewById(R.id.edt_ph_text);
		TextView title = dialog.findViewById(R.id.help_title);
		final TextView countryCode = dialog.findViewById(R.id.country_code);
		TextView contactOn = dialog.findViewById(R.id.tv_contact_us_on);

		if (!prefs.getString("phone_code", "").isEmpty()) {
			countryCode.setText(String.format("+%s", prefs.getString("phone_code", "")));
		}

		countryCode.setOnClickListener(view -> CountryCodeDialog.getCountryList(this, dialog, countryCode, pBar));

		if (prefs.getString("phone", "").isEmpty())
			title.setVisibility(View.GONE);
		else
			phoneNumber.setText(prefs.getString("phone", ""));

		if (prefs.getString("font_corporate_id", "").equals("1014")) {
			submitButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.blue_button_square_new_acc, null));
			contactOn.setText(getString(R.string.contact_call_us_on).concat(" ").concat
					(getString(R.string.call_customer_care_number_accenture)));
		} else {
			submitButton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.blue_button_square_new, null));
			contactOn.setText(getString(R.string.contact_call_us_on).concat(" ").concat(getString(R.string.call_Customer_care_number)));
		}

		submitButton.setOnClickListener(view -> {
			if (phoneNumber.getText().toString().trim().length() != 0) {
				sendCustomerIssues(phoneNumber.getText().toString());
				if (!prefs.getString("card_id", "").equalsIgnoreCase("")) {
					getEditData(phoneNumber.getText().toString(), countryCode.getText().toString().replace("+", ""));
				}
				dialog.dismiss();
			} else {
				Toast.makeText(this, "Enter a valid number", Toast.LENGTH_SHORT).show();
			}
		});
		dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation; // Set
		// custom
		// Animation
		dialog.show();

	}

	/**
	 * POSTs the user id, deal title and phone number as form params. The reply's info text is
	 * shown in a non-cancelable alert with links made clickable by Linkify and LinkMovementMethod;
	 * a failure shows the default error through createDialog.
	 */
	public void sendCustomerIssues(String phoneNumber) {
		pBar.setVisibility(View.VISIBLE);

		RequestQueue rq = ((ACApplication) this.getApplication()).getRequestQueue();

		Map<String, String> headersMap = new HashMap<>();
		headersMap.put("Accept", "application/json");
		headersMap.put("token", prefs.getString("authentication_token", ""));

		Map<String, String> params = new HashMap<>();
		params.put("user_id", "" + prefs.getInt("user_id", 0));
		params.put("vendor_name", dealDetails.getDealTitle());
		params.put("phone_number", phoneNumber);

		GsonRequest<UserIssuesResponse> getRequest = new GsonRequest<UserIssuesResponse>(Request.Method.POST,
				URLConstant.get().SEND_CUSTOMER_ISSUES,
				UserIssuesResponse.class, headersMap, params, response -> {

			pBar.setVisibility(View.GONE);
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			TextView infoText = new TextView(this);
			infoText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
			infoText.setGravity(Gravity.CENTER);
			infoText.setPadding(10, 5, 10, 5);

			SpannableString message = new SpannableString(response.getInfo());
			Linkify.addLinks(message, Linkify.ALL);
			infoText.setText(message);
			infoText.setLinkTextColor(ContextCompat.getColor(this, R.color.app_bg_color_blue));
			infoText.setMovementMethod(LinkMovementMethod.getInstance());
			builder.setView(infoText);
			builder.setCancelable(false);

			builder.setPositiveButton("OK",
					(dialog, id) -> dialog.cancel());

			AlertDialog alert = builder.create();
			alert.getWindow().getAttributes().windowAnimations = R.style.dialog_animation; // Set
			// custom
			// Animation
			if (!isFinishing()) {
				alert.show();
			}
		}, error -> {
			pBar.setVisibility(View.GONE);
			createDialog(getString(R.string.default_error), false);

		});
		getRequest.setShouldCache(false);
		rq.add(getRequest);
	}

	/**
	 * Base64-encoding the HTML means characters such as '#' or '%' in the markup cannot be misread
	 * by loadData's data URL; the "base64" encoding argument tells the WebView to decode it.
	 */
	private void loadWebView(final WebView webView, final String data) {
		byte[] dataInBytes = data.getBytes();
		String base64Data = Base64.encodeToString(dataInBytes, Base64.NO_PADDING);
		webView.loadData(base64Data, "text/html", "base64");
	}

}
