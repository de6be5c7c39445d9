/*
 * Shows deals as clustered markers on a Google map, filtered by the section type and section ids
 * passed in the launching intent, with a slide-down panel of toggle buttons for changing the
 * selected sections. onCreate builds the filter buttons and fills mapDataDataList through
 * getDealList and fillMapDataList. Once the map is ready, addMarkersToMap turns every address of
 * every listed deal into a cluster item, and a toggle that leaves at least one id selected repeats
 * the fill and marker steps. Tapping a single marker opens a dialog with the deal's details, a
 * favourite checkbox that records pending add or subtract actions and posts them through
 * callMyFavouriteDealsList, and a card tap that opens DealDetailsActivity. The shared flag field
 * tracks whether the filter panel is open, and the two panel animations disable the filter menu
 * icon while they run.
 */
package com.welneLia.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.JsonObjectRequest;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.database.DBController;
import com.welneLia.entity.Address;
import com.welneLia.entity.DealDetails;
import com.welneLia.entity.DealDetailsSection;
import com.welneLia.entity.FavouriteAction;
import com.welneLia.entity.FavouriteDeals;
import com.welneLia.entity.MapClusterItem;
import com.welneLia.entity.MapData;
import com.welneLia.entity.MyFavouriteDealsList;
import com.welneLia.entity.MyFavouriteDealsListArray;
import com.welneLia.entity.OfferDetails;
import com.welneLia.entity.Sections;
import com.welneLia.model.GetData;
import com.welneLia.utils.CheckLocation;
import com.welneLia.utils.DataTracking;
import com.welneLia.utils.MapMarkerRenderer;
import com.welneLia.utils.SetActionBarLogo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for panel animations, map readiness, cluster and marker clicks, and the
 * overlay click, so all of these callbacks share the fields below.
 */
public class MapActivity extends AppBaseActivity implements Animation.AnimationListener,
        OnMapReadyCallback, ClusterManager.OnClusterClickListener<MapClusterItem>,
        ClusterManager.OnClusterInfoWindowClickListener<MapClusterItem>,
        ClusterManager.OnClusterItemClickListener<MapClusterItem>,
        ClusterManager.OnClusterItemInfoWindowClickListener<MapClusterItem>, View.OnClickListener {
    private final String TAG = "MapActivity";
    private GoogleMap mMap;
    private LinearLayout llParent;
    private SharedPreferences prefs;
    private Animation animTranslateUp, animTranslateDown;
    /**
     * Deals currently shown on the map, one entry per matching deal; rebuilt in place by
     * getDealList, so the dialog and markers always read the latest filter result.
     */
    private List<MapData> mapDataDataList;
    private DBController dbController;
    private ClusterManager<MapClusterItem> mClusterManager;
    /**
     * Reference point for the camera and for distances, set in the layout listener from the stored
     * current location when both values exist and location is enabled, otherwise from the stored
     * zone coordinates; null until that listener runs.
     */
    private LatLng dummyLatLng;
    /**
     * Selected section ids as strings, seeded from the comma-separated "sectionid" extra and
     * changed by the filter buttons; "9999" marks the Events entry added when events are live.
     */
    private ArrayList<String> secIdList;
    private List<Sections> sectionList;
    /**
     * Two buttons per inflated row; a button's array index, its view id and its position in
     * sectionList are the same number.
     */
    private Button[] secBtnArray;
    /**
     * From the "section_type" extra; "ALL" shows the logo, other values become the title, and
     * getDealList also switches on it.
     */
    private String sectionType;
    private long startTime;
    private long stopTime;
    private ImageView imgTitle;

    private MixpanelAPI mixpanel;
    private TextView textViewTitle;
    private View transparentView;
    /**
     * From the "events_live" extra, false when absent; when true an extra Events section is
     * appended to the filter.
     */
    private boolean eventsLive;
    /**
     * First item of the filter menu, assigned in onCreateOptionsMenu; the animation callbacks
     * enable and disable it.
     */
    private MenuItem filterIcon;

    /**
     * Binds the custom title text and logo views and hands both to SetActionBarLogo, then sets up
     * up-navigation and hides the default title so only the custom views show. onCreate relies on
     * the two fields being set here before it chooses which one is visible.
     */
    private void setToolbar() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        textViewTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        imgTitle = (ImageView) toolbar.findViewById(R.id.toolbar_title_img);
        SetActionBarLogo.setImage(MapActivity.this, imgTitle, textViewTitle);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Preferences are needed first because the user id, location and zone values are all read
        // from them.
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        setContentView(R.layout.map_layout);
        // Must run before the title switch below, which uses textViewTitle and imgTitle.
        setToolbar();
        // mixpanel initialization
        mixpanel = MixpanelAPI.getInstance(getApplicationContext(), getString(R.string.MIXPANEL_TOKEN));
        // Identifies the Mixpanel user by the stored user id, or 0 when none is stored.
        mixpanel.identify(String.valueOf(prefs.getInt("user_id", 0)));
        dbController = new DBController(this);
        startTime = System.currentTimeMillis();
        secIdList = new ArrayList<>();
        mapDataDataList = new ArrayList<>();
        sectionType = getIntent().getStringExtra("section_type");
        // The "sectionid" extra must be present; a value such as "3,7" becomes the ids "3" and
        // "7".
        String[] strsArr = getIntent().getStringExtra("sectionid").split(",");
        secIdList.addAll(Arrays.asList(strsArr));
        eventsLive = getIntent().getBooleanExtra("events_live", false);
        // sectionType must be non-null here, since equals is called on it.
        if (sectionType.equals("ALL")) {
            textViewTitle.setVisibility(View.GONE);
            imgTitle.setVisibility(View.VISIBLE);
        } else {
            textViewTitle.setVisibility(View.VISIBLE);
            imgTitle.setVisibility(View.GONE);
            textViewTitle.setText(sectionType);
        }
        llParent = (LinearLayout) findViewById(R.id.filter_parent);
        transparentView = findViewById(R.id.transparent_view);
        // The panel and its dimming overlay stay hidden until the filter icon opens them.
        llParent.setVisibility(View.GONE);
        transparentView.setVisibility(View.GONE);
        animTranslateUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.map_translate_up);
        animTranslateDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.map_translate_down);
        // Both animations report back here so the icon can be locked during a slide and the panel
        // hidden once the upward slide ends.
        animTranslateUp.setAnimationListener(this);
        animTranslateDown.setAnimationListener(this);

        // Selection flags kept parallel to sectionList, so index i of both always describes the
        // same button.
        final List<Boolean> selectedArrList = new ArrayList<>();

        sectionList = new ArrayList<>();
        sectionList.addAll(GetData._instance.getSectionsList());
        // The Events entry is appended last with id "9999", which fillMapDataList matches against
        // festive offers instead of section ids.
        if (eventsLive) {
            Sections sections = new Sections();
            sections.setId("9999");
            sections.setName("Events");
            sectionList.add(sections);
        }
        // A section starts selected when its id appears in secIdList; ids with no matching section
        // remain in secIdList but get no button.
        for (Sections sections : sectionList) {
            if (secIdList.contains(sections.getId())) {
                selectedArrList.add(true);
            } else {
                selectedArrList.add(false);
            }
        }

        int len = sectionList.size();
        int btnIndex = 0;
        // Rounds half a section count upward: 5 sections give 3 rows and 4 give 2, and the array
        // holds two slots per row, so an odd count leaves one spare slot.
        int arraySize = (int) (len / 2f + 0.5f);
        secBtnArray = new Button[2 * arraySize];
        for (int i = 0; i < arraySize; i++) {
            View rowSubView = getLayoutInflater().inflate(R.layout.map_filter_layout, null);
            //setting sections names here
            secBtnArray[2 * i] = (Button) rowSubView.findViewById(R.id.section_name1);
            secBtnArray[2 * i + 1] = (Button) rowSubView.findViewById(R.id.section_name2);
            // The view id is set to the array index, matching the button's position in
            // sectionList.
            secBtnArray[2 * i].setId(2 * i);
            secBtnArray[2 * i + 1].setId(2 * i + 1);

            // With an even count every row has two sections, so both buttons get a name and
            // selection state.
            if (len % 2 == 0) {
                secBtnArray[2 * i].setText(sectionList.get(2 * i).getName());
                secBtnArray[2 * i].setSelected(selectedArrList.get(2 * i));
                secBtnArray[2 * i + 1].setText(sectionList.get(2 * i + 1).getName());
                secBtnArray[2 * i + 1].setSelected(selectedArrList.get(2 * i + 1));
                llParent.addView(rowSubView);
            } else if (i == arraySize - 1) {
                //last row
                secBtnArray[2 * i + 1].setVisibility(View.GONE);
                // Odd count, last row: only the first button is used (its partner is hidden just
                // above); with 5 sections row 2 shows only sectionList entry 4.
                secBtnArray[2 * i].setText(sectionList.get(2 * i).getName());
                secBtnArray[2 * i].setSelected(selectedArrList.get(2 * i));
                llParent.addView(rowSubView);
            } else {
                // Earlier rows of an odd count are full, so the second button is shown and filled
                // like the first.
                secBtnArray[2 * i + 1].setVisibility(View.VISIBLE);
                secBtnArray[2 * i].setText(sectionList.get(2 * i).getName());
                secBtnArray[2 * i].setSelected(selectedArrList.get(2 * i));
                secBtnArray[2 * i + 1].setText(sectionList.get(2 * i + 1).getName());
                secBtnArray[2 * i + 1].setSelected(selectedArrList.get(2 * i + 1));
                llParent.addView(rowSubView);
            }
        }

        // Only the first len buttons get listeners, so the hidden spare button in an odd layout
        // has none.
        while (btnIndex < len) {
            final int pos = btnIndex;
            // Each tap flips that section's flag, mirrors it on the button and adds or removes the
            // section id in secIdList.
            secBtnArray[btnIndex].setOnClickListener(v -> {
                selectedArrList.set(pos, !selectedArrList.get(pos));
                if (selectedArrList.get(pos)) {
                    // add section id to the filter
                    startTime = System.currentTimeMillis();
                    secBtnArray[pos].setSelected(selectedArrList.get(pos));
                    secIdList.add(sectionList.get(pos).getId());
                } else {
                    // remove section id from the filter
                    startTime = System.currentTimeMillis();
                    secBtnArray[pos].setSelected(selectedArrList.get(pos));
                    secIdList.remove(sectionList.get(pos).getId());
                }
                // Existing markers are cleared and re-clustered first so deselected sections
                // disappear from the map at once.
                if (mClusterManager != null) {
                    mClusterManager.clearItems();
                    mClusterManager.cluster();
                }
                // With no section left selected, the markers stay cleared and the deal list is not
                // rebuilt.
                if (secIdList.size() != 0) {
                    getDealList();
                    // The map may not be ready yet; in that case onMapReady adds markers later
                    // from the same refreshed list.
                    if (mMap != null)
                        addMarkersToMap();
                }
            });
            btnIndex++;

        }

        // The list is filled before the map is requested so onMapReady finds data to draw.
        getDealList();
        findViewById(R.id.btn_deal).setOnClickListener(v -> onBackPressed());
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map_fragment);
        // onMapReady on this activity receives the map once it is loaded.
        mapFragment.getMapAsync(this);
        // Tapping the dimmed overlay closes the panel through onClick.
        findViewById(R.id.transparent_view).setOnClickListener(this);
    }

    /**
     * True while the filter panel is open or sliding down; flipped when a slide starts, not when
     * it ends.
     */
    private boolean flag = false;

    /**
     * Rebuilds mapDataDataList in place from the full deal list, skipping deals with no addresses.
     * "HOT DEALS" and "NEW DEALS" keep only deals with the matching flag, while "ALL" and any
     * other type keep every deal; each kept deal then passes through fillMapDataList, which
     * applies the selected-section filter. Returns the same list object it fills.
     */
    private List<MapData> getDealList() {
        mapDataDataList.clear();
        for (DealDetails details : GetData._instance.getDealDetailsList()) {
            if (details.getAddresses().size() != 0) {
                switch (sectionType) {
                    case "ALL":
                        fillMapDataList(details);
                        break;
                    case "HOT DEALS":
                        if (details.isHotDeal())
                            fillMapDataList(details);
                        break;
                    case "NEW DEALS":
                        if (details.isNewDeal())
                            fillMapDataList(details);
                        break;
                    default:
                        fillMapDataList(details);
                }
            }
        }
        return mapDataDataList;
    }

    /**
     * Adds at most one entry per deal, because each match returns at once. For every section of
     * the deal it scans the selected ids: "9999" matches any deal with festive offers, and other
     * ids are parsed as integers and compared with the section id. Example: a deal in sections 3
     * and 5 with selected ids ["5"] misses on section 3, matches on section 5 and is added once. A
     * deal with an empty section list is never added, even for Events, since the outer loop never
     * runs.
     */
    private void fillMapDataList(DealDetails dealDetails) {
        for (DealDetailsSection section : dealDetails.getSectionList()) {
            for (String str : secIdList) {
                if (str.equals("9999")) {
                    if (dealDetails.isHasFestiveOffers()) {
                        MapData data = new MapData();
                        data.setId(dealDetails.getId());
                        data.setDealTitle(dealDetails.getDealTitle());
                        // When the deal has no region text, a region is built from its first
                        // address instead.
                        if (dealDetails.getRegion().isEmpty())
                            data.setRegion(getAddress(dealDetails));
                        else
                            data.setRegion(dealDetails.getRegion());
                        data.setSummary(dealDetails.getSummary());
                        data.setOfferList(dealDetails.getOfferList());
                        data.setAddresses(dealDetails.getAddresses());
                        data.setDealImages(dealDetails.getDealImages());
                        data.setDealProducts(dealDetails.getDealProducts());
                        data.setSectionList(dealDetails.getSectionList());
                        mapDataDataList.add(data);
                        return;
                    }
                } else {
                    // Integer.parseInt throws NumberFormatException for any selected id that is
                    // not numeric.
                    if (section.getSectionId() == Integer.parseInt(str)) {
                        MapData data = new MapData();
                        data.setId(dealDetails.getId());
                        data.setDealTitle(dealDetails.getDealTitle());
                        if (dealDetails.getRegion().isEmpty())
                            data.setRegion(getAddress(dealDetails));
                        else
                            data.setRegion(dealDetails.getRegion());
                        data.setSummary(dealDetails.getSummary());
                        data.setOfferList(dealDetails.getOfferList());
                        data.setAddresses(dealDetails.getAddresses());
                        data.setDealImages(dealDetails.getDealImages());
                        data.setDealProducts(dealDetails.getDealProducts());
                        data.setSectionList(dealDetails.getSectionList());
                        data.setCompanyId(dealDetails.getCompanyId());
                        mapDataDataList.add(data);
                        return;
                    }
                }
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.filter_menu, menu);
        filterIcon = menu.getItem(0);
        try {
            if (!isGooglePlayServicesAvailable()) {
                filterIcon.setVisible(false);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_filter) {
            //filter icon
            if (!flag) {
                transparentView.setVisibility(View.VISIBLE);
                llParent.setVisibility(View.VISIBLE);
                llParent.startAnimation(animTranslateDown);
                flag = !flag;
            } else {
                llParent.startAnimation(animTranslateUp);
                flag = !flag;
            }
        } else {
            MapActivity.this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        mMap = googleMap;
        googleMap.clear();
        mMap.getUiSettings().setZoomControlsEnabled(false);
        addMarkersToMap();
        googleMap.setContentDescription("Map with lots of markers.");
        final View mapView = getSupportFragmentManager().findFragmentById(R.id.map_fragment).getView();
        // The listener can only be added while the observer is still alive.
        if (mapView.getViewTreeObserver().isAlive()) {
            mapView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {

                    // Both stored location strings must be non-empty and location enabled to use
                    // the current position; otherwise "zone_lat" and "zone_long" must hold
                    // parseable numbers, since parseDouble on an empty string throws.
                    if (!prefs.getString("curLat", "").equalsIgnoreCase("") && !prefs.getString("curLong", "").equalsIgnoreCase("") && CheckLocation.isLocationEnabled(MapActivity.this)) {
                        dummyLatLng = new LatLng(Double.parseDouble(prefs.getString("curLat", "")), Double.parseDouble(prefs.getString("curLong", "")));
                    } else {
                        dummyLatLng = new LatLng(Double.parseDouble(prefs.getString("zone_lat", "")), Double.parseDouble(prefs.getString("zone_long", "")));
                    }

                    // The listener removes itself only once at least one deal is listed; until
                    // then it runs on every layout pass without moving the camera, which centres
                    // on the reference point at zoom 10 rather than on the markers.
                    if (mapDataDataList.size() > 0) {
                        mapView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        mMap.moveCamera(CameraUpdateFactory
                                .newLatLngZoom(dummyLatLng, 10));
                    }
                }
            });
        }
    }

    /**
     * Does nothing unless fine or coarse location permission is granted. Otherwise it enables the
     * my-location layer, creates a cluster manager with the custom renderer and this activity as
     * every cluster listener, routes the map's marker and info-window clicks through the manager,
     * adds one item per address and clusters them.
     */
    private void addMarkersToMap() {

        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            mMap.setMyLocationEnabled(true);
            // Initialize the manager with the context and the map.
            // (Activity extends context, so we can pass 'this' in the constructor.)
            mClusterManager = new ClusterManager<MapClusterItem>(this, mMap);
            // Point the map's listeners at the listeners implemented by the cluster
            // manager.

            mClusterManager.setRenderer(new MapMarkerRenderer(getApplicationContext(), mMap, mClusterManager));
            mClusterManager.setOnClusterClickListener(this);
            mClusterManager.setOnClusterInfoWindowClickListener(this);
            mClusterManager.setOnClusterItemClickListener(this);
            mClusterManager.setOnClusterItemInfoWindowClickListener(this);
            mMap.setOnMarkerClickListener(mClusterManager);
            mMap.setOnInfoWindowClickListener(mClusterManager);

            // Add cluster items (markers) to the cluster manager.
            for (MapData data : mapDataDataList) {
                // One cluster item per address, each tagged with the deal id, so a deal with three
                // addresses gives three markers that all open the same deal.
                for (int i = 0; i < data.getAddresses().size(); i++) {
                    MapClusterItem item = new MapClusterItem(data.getAddresses().get(i).getLat(), data.getAddresses().get(i).getLong());
                    item.setId(data.getId());
                    mClusterManager.addItem(item);
                }
            }
            // Items are only drawn after cluster is called.
            mClusterManager.cluster();
            stopTime = System.currentTimeMillis();
        }
    }

    @Override
    public boolean onClusterClick(Cluster<MapClusterItem> cluster) {
        // Zoom in one level on the clicked cluster.
        mMap.animateCamera(CameraUpdateFactory
                .newLatLngZoom(cluster.getPosition(), (float) Math.floor(mMap.getCameraPosition().zoom + 1)), 300,
                null);
        return true;
    }

    @Override
    public void onClusterInfoWindowClick(Cluster<MapClusterItem> stringClusterItem) {
    }

    @Override
    public boolean onClusterItemClick(final MapClusterItem myItem) {
        final String id = myItem.getId();

        final Dialog dialog = new Dialog(MapActivity.this);
        // Transparent background and no title; as it is not cancelable, back and outside taps do
        // not close it, only the close icon and the card tap do.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.map_dialog);
        dialog.setCancelable(false);

        View rlMapParent = dialog.findViewById(R.id.map_parent);
        // A card tap sets the matching deal from the full list as the current deal, opens the
        // details screen with groups "0" and "1" expanded, and logs the open both through
        // DataTracking and to Mixpanel with the deal id, event code and title.
        rlMapParent.setOnClickListener(v -> {
            for (DealDetails deal : GetData._instance.getDealDetailsList()) {
                if (deal.getId().equals(id)) {
                    GetData._instance.setDealDetails(deal);
                    break;
                }
            }
            Intent toDetailsActivity = new Intent(MapActivity.this, DealDetailsActivity.class);
            toDetailsActivity.putExtra("expand_groups", "0,1");
            startActivity(toDetailsActivity);
            DataTracking trackData = new DataTracking(MapActivity.this);
            // The deal id must be a numeric string for parseInt.
            trackData.insertDataToTrackTab(Integer.parseInt(GetData._instance.getDealDetails().getId()),
                    18, GetData._instance.getDealDetails().getDealTitle(), prefs.getInt("user_id", 0));
            //Send data to MIXPANEL
            try {
                JSONObject props = new JSONObject();
                props.put(MapActivity.this.getString(R.string.vendor_id), Integer.parseInt(GetData._instance.getDealDetails().getId()));
                props.put(MapActivity.this.getString(R.string.event), 18);
                props.put(MapActivity.this.getString(R.string.detail), GetData._instance.getDealDetails().getDealTitle());
                mixpanel.track(MapActivity.this.getString(R.string.ac_vendor), props);
            } catch (JSONException e) {
                Log.e(TAG, "Unable to add properties to JSONObject", e);
            }
            dialog.dismiss();
        });
        final TextView tvDealName = (TextView) dialog.findViewById(R.id.map_tv_dealname);
        final TextView tvDealLoc = (TextView) dialog.findViewById(R.id.map_deal_loc);
        final TextView tvDealSummary = (TextView) dialog.findViewById(R.id.map_deal_summary);
        final ImageView ivDealImage = (ImageView) dialog.findViewById(R.id.map_iv_dealimage);
        final TextView tvDealBenefit = (TextView) dialog.findViewById(R.id.map_deal_benefit);
        final TextView tvMoreOffers = (TextView) dialog.findViewById(R.id.map_offers);
        final TextView tvDealDistrance = (TextView) dialog.findViewById(R.id.map_deal_distance);
        final TextView tvPrice = (TextView) dialog.findViewById(R.id.map_dealPrice);
        final TextView tvIdCard = (TextView) dialog.findViewById(R.id.id_card);
        final CheckBox checkBox = (CheckBox) dialog.findViewById(R.id.checkBox);

        checkBox.setChecked(false);

        // The favourite set is the stored comma list merged with pending actions: "add" appends
        // the id and anything else removes one occurrence. Example: stored "4,9", then pending add
        // 12 and subtract 9, gives [4, 12].
        int userId = prefs.getInt("user_id", 0);
        FavouriteDeals favouriteData = dbController.getAllDataFromFavouriteDealsTable(userId);
        List<String> favouriteDealList = new ArrayList<>();

        if (!favouriteData.getFavouriteDeals().isEmpty()) {
            String[] strs = favouriteData.getFavouriteDeals().split(",");
            favouriteDealList = new ArrayList<>(Arrays.asList(strs));
        }
        List<FavouriteAction> favouriteActionList = dbController.getAllDataFromFavouriteActionDealTable(userId);
        for (FavouriteAction action : favouriteActionList) {
            if (action.getAction().equalsIgnoreCase("add")) {
                favouriteDealList.add(action.getDealId());
            } else {
                favouriteDealList.remove(action.getDealId());
            }
        }


        // If no listed deal has this id, the dialog is shown with its views left as the layout
        // defines them.
        for (final MapData data : mapDataDataList) {
            if (data.getId().equals(id)) {
                tvDealName.setText(data.getDealTitle());
                GetData._instance.downloadCategoryPicassoImage(ivDealImage, data.getDealImages().getCoverSmallImage(),
                        getApplicationContext(), R.drawable.dafault_banner_list_item, 560, 300);
                tvDealLoc.setText(data.getRegion());
                tvDealSummary.setText(data.getSummary());
                // With no offers, the benefit and more-offers views keep their layout state.
                if (!data.getOfferList().isEmpty()) {
                    OfferDetails details = data.getOfferList().get(0);
                    tvDealBenefit.setText(String.format("%s %s", details.getKey(), details.getValue()));

                    if (data.getOfferList().size() > 1) {
                        tvMoreOffers.setVisibility(View.VISIBLE);
                        // Counts offers beyond the first one shown, e.g. 3 offers gives "+2 more
                        // offers".
                        tvMoreOffers.setText(String.format("+%d more offers", (data.getOfferList().size() - 1)));
                    } else
                        tvMoreOffers.setVisibility(View.GONE);
                }
                // distance shown only when the user's current location is known
                if (!prefs.getString("curLat", "").equalsIgnoreCase("") && !prefs.getString("curLong", "").equalsIgnoreCase("") && CheckLocation.isLocationEnabled(MapActivity.this)) {
                    // Distance in km from the reference point to the tapped marker; it is shown
                    // with one decimal only when it is above 0 and under 100, so 2345 m gives
                    // 2.345 and the text "2.3 km", while 0 or 100 km and more leave the text
                    // empty.
                    double dist = getSingleDealDist(myItem.getPosition());
                    if (dist != 0 && dist < 100d)
                        tvDealDistrance.setText(String.format("%s km", String.format("%.1f", dist)));
                    else
                        tvDealDistrance.setText("");

                }
                // Uses the first product's price, so the deal must have at least one product; a
                // price of 0 is shown as "Free".
                tvPrice.setText(data.getDealProducts().get(0).getPrice() == 0 ? "Free" : "Rs " + data.getDealProducts().get(0).getPrice());
                // The id-card label is shown only when the company's message text is non-empty.
                if (data.getCompanyId().getWhiteDealMess().equalsIgnoreCase("")) {
                    tvIdCard.setVisibility(View.GONE);
                } else {
                    tvIdCard.setVisibility(View.VISIBLE);
                }
                if (favouriteDealList.contains(data.getId())) {
                    checkBox.setChecked(true);
                } else {
                    checkBox.setChecked(false);
                }

                // Checking records a pending "add" and syncs. Unchecking deletes the pending row
                // for this user and deal when checkIfDataExistInFavouriteActionDealTable reports
                // one, otherwise records a "subtract"; either way it then syncs with the server.
                checkBox.setOnClickListener(v -> {
                    if (((CheckBox) v).isChecked()) {
                        checkBox.setChecked(true);
                        FavouriteAction action = new FavouriteAction();
                        action.setDealId(data.getId());
                        action.setUserId(userId);
                        action.setAction("add");
                        dbController.insertDataToFavouriteActionDealTab(action);
                        callMyFavouriteDealsList();

                    } else {
                        checkBox.setChecked(false);
                        FavouriteAction action = new FavouriteAction();
                        action.setDealId(data.getId());
                        action.setUserId(userId);
                        action.setAction("subtract");
                        if (dbController.checkIfDataExistInFavouriteActionDealTable(userId, data.getId())) {
                            dbController.deleteSingleFavouriteActionDealData(userId, data.getId());
                        } else {
                            dbController.insertDataToFavouriteActionDealTab(action);
                        }
                        callMyFavouriteDealsList();
                    }
                });

                // Logs that this deal's dialog was viewed, under event code 55, for the stored
                // user.
                new DataTracking(MapActivity.this).insertDataToTrackTab(Integer.parseInt(data.getId()),
                        55, data.getDealTitle(), prefs.getInt("user_id", 0));
                break;
            }
        }

        ImageView tvClose = (ImageView) dialog.findViewById(R.id.map_tv_dialogclose);
        tvClose.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
        // Returning false lets the cluster manager's default marker click handling run after the
        // dialog opens.
        return false;
    }

    /**
     * Returns the distance in km from the reference point to the nearest address of the deal at
     * pos, using the haversine formula with an earth radius of 6371 km and rounding each address
     * up to whole metres. Two points one degree of latitude apart give c = 0.0174533 rad, 111194.9
     * m, rounded up to 111195 m, so 111.195 km. Returns 0 when the reference point is null or the
     * deal has no addresses.
     */
    public double getDist(int pos) {
        double sum = 0;
        if (dummyLatLng != null && mapDataDataList.get(pos).getAddresses().size() != 0) {
            for (Address address : mapDataDataList.get(pos).getAddresses()) {
                // convert to radians
                double latDistance = Math.toRadians(address.getLat() - dummyLatLng.latitude);
                double lonDistance = Math.toRadians(address.getLong() - dummyLatLng.longitude);
                double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
                        + Math.cos(Math.toRadians(address.getLat())) * Math.cos(Math.toRadians(dummyLatLng.latitude))
                        * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
                double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
                // keep the nearest address, in metres (earth radius 6371 km)
                if (sum != 0) {
                    if (sum > Math.ceil(6.371E06 * c))
                        sum = Math.ceil(6.371E06 * c);
                } else {
                    sum = Math.ceil(6.371E06 * c);
                }
            }
        }
        return sum / 1000;
    }

    /**
     * Same haversine calculation as getDist for a single point, rounded up to whole metres and
     * returned in km; dummyLatLng must already be set.
     */
    public double getSingleDealDist(LatLng latLng) {
        double sum;
        double latDistance = Math.toRadians(latLng.latitude - dummyLatLng.latitude);
        double lonDistance = Math.toRadians(latLng.longitude - dummyLatLng.longitude);
        double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
                + Math.cos(Math.toRadians(latLng.latitude)) * Math.cos(Math.toRadians(dummyLatLng.latitude))
                * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        sum = Math.ceil(6.371E06 * c);
        return sum / 1000;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        //prevent multiple click when animating the filter
        if (animation == animTranslateUp) {
            filterIcon.setEnabled(false);
        }
        if (animation == animTranslateDown) {
            filterIcon.setEnabled(false);
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        if (animation == animTranslateUp) {
            //Loaded UP
            filterIcon.setEnabled(true);
            llParent.clearAnimation();
            llParent.setVisibility(View.GONE);
            transparentView.setVisibility(View.GONE);
        }
        if (animation == animTranslateDown) {
            //Loaded DOWN
            filterIcon.setEnabled(true);
            llParent.clearAnimation();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.transparent_view) {
            if (flag) {
                llParent.startAnimation(animTranslateUp);
                flag = !flag;
            }
        }
    }


    /**
     * Builds region text from the deal's first address, so at least one address must exist
     * (getDealList only passes such deals). Second line "B" and city "C" give "B, C"; an empty
     * second line gives "C"; an empty city gives "B, " with the separator kept.
     */
    public String getAddress(DealDetails dealDetails) {
        String address = "", secondLine = "";
        Address add = dealDetails.getAddresses().get(0);
        if (!add.getSecondAddressLine().isEmpty()) {
            secondLine = add.getSecondAddressLine() + ", ";
        }
        address = secondLine;
        if (!add.getCity().isEmpty()) {
            address = address + add.getCity();
        }
        return address;
    }

    /**
     * Sends every pending favourite action for the stored user as {"user_id": id, "data": [{"id",
     * "action"}, ...]} by POST, with the stored authentication token as the "token" header and
     * caching off. On a success response it deletes the pending actions and stores the server's id
     * list as a comma string with the server's update date, updating the user's row or inserting a
     * new one. Errors are ignored, so pending actions stay for the next call.
     */
    public void callMyFavouriteDealsList() {
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        JSONObject jsonBody = new JSONObject();
        JSONArray jsonDeal = new JSONArray();
        try {
            List<FavouriteAction> favouriteActionList = dbController.getAllDataFromFavouriteActionDealTable(prefs.getInt("user_id", 0));
            for (FavouriteAction action : favouriteActionList) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("id", action.getDealId());
                jsonObject.put("action", action.getAction());
                jsonDeal.put(jsonObject);
            }
            jsonBody.put("user_id", prefs.getInt("user_id", 0));
            jsonBody.put("data", jsonDeal);
        } catch (JSONException je) {
            je.printStackTrace();
        }
        RequestQueue requestQueue = ((ACApplication) getApplicationContext()).getRequestQueue();
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.POST, URLConstant.get().UPDATE_FAVOURITE_DEALS_LIST, jsonBody, response -> {
            Gson gson = new Gson();
            Type type = new TypeToken<MyFavouriteDealsList>() {
            }.getType();
            // The response is parsed with Gson into the favourites list type before its success
            // flag is checked.
            MyFavouriteDealsList myFavourites = gson.fromJson(response.toString(), type);
            if (myFavourites.isSuccess()) {
                dbController.deleteFavouriteActionDealData(prefs.getInt("user_id", 0));
                StringBuilder buff = new StringBuilder("");
                for (MyFavouriteDealsListArray array : myFavourites.getMyFavouriteDealsList()) {
                    buff.append(array.getId());
                    buff.append(",");
                }
                // Drops the trailing comma; Math.max keeps an empty list at length 0, so it is
                // stored as "".
                int length = buff.length();
                buff.setLength(Math.max(length - 1, 0));
                FavouriteDeals nDeal = new FavouriteDeals();
                nDeal.setUserId(prefs.getInt("user_id", 0));
                nDeal.setLastUpdate(myFavourites.getUpdatedDate());
                nDeal.setFavouriteDeals(buff.toString());
                if (dbController.checkIfDataExistInFavouriteDealsTable(prefs.getInt("user_id", 0))) {
                    dbController.updateDataToFavouriteDealsTab(nDeal);
                } else {
                    dbController.insertDataToFavouriteDealsTab(nDeal);
                }
            }
        }, error -> {

        }){
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                headers.put("token", prefs.getString("authentication_token", ""));
                return headers;
            }
        };
        jsonObjReq.setShouldCache(false);
        requestQueue.add(jsonObjReq);
    }

    /**
     * True only when Play services report SUCCESS; any other result counts as unavailable.
     */
    private boolean isGooglePlayServicesAvailable() {
        GoogleApiAvailability googleApi = GoogleApiAvailability.getInstance();
        int result = googleApi.isGooglePlayServicesAvailable(this);
        return result == ConnectionResult.SUCCESS;
    }

    @Override
    protected void onStop() {
        mixpanel.flush();
        super.onStop();
    }

    @Override
    public void onClusterItemInfoWindowClick(MapClusterItem myItem) {
    }
}
