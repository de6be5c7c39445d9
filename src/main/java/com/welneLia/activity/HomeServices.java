/*
 * Shows a two-level catalogue of services: onCreate builds six parent categories, each with its
 * own child entries, and places a parent fragment in the container. A tap on a parent row comes
 * back through onClick, which swaps in a child fragment and puts it on the back stack. Order
 * matters in onCreate: prefs must be read before servicesData runs, because every child entry
 * builds its link from the stored name, email and phone. Back presses and the toolbar's up button
 * both clear the back stack to return to the parent list, and leave the activity only when the
 * stack is already empty.
 */
package com.welneLia.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welneLia.R;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.entity.bro4u.ChildServicesList;
import com.welneLia.entity.bro4u.ParentServicesList;
import com.welneLia.fragments.ServicesChildFragment;
import com.welneLia.fragments.ServicesParentFragment;
import com.welneLia.utils.SetActionBarLogo;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

/**
 * Receives parent-row taps from the parent fragment through the ViewItemClickListener callback,
 * onClick.
 */
public class HomeServices extends AppBaseActivity implements ServicesParentFragment.ViewItemClickListener {

    /**
     * Filled once by servicesData during onCreate; its indexes 0 to 5 follow serviceArr order, and
     * onClick reads children by those same indexes.
     */
    private ArrayList<ParentServicesList> parentServicesList = new ArrayList<>();
    /**
     * Category titles; each text must match a case label in childData exactly, character for
     * character, or that category silently gets an empty child list from the default branch.
     */
    private String[] serviceArr = {"Cleaning Services", "Automobile Services", "Health & Wellness", "Repair & Home Maintenance", "Document Services", "Events & Occasions"};
    /**
     * Set in onCreate and read by returnChildServiceList for every child entry, so it has to be
     * assigned before servicesData is called.
     */
    private SharedPreferences prefs;

    /**
     * Shows the text title and hides the image title, hands both views to SetActionBarLogo, then
     * installs the toolbar as the action bar with an up button and no built-in title.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView tv_page_title = toolbar.findViewById(R.id.toolbar_title);
        ImageView tv_main_title = toolbar.findViewById(R.id.toolbar_title_img);
        tv_page_title.setVisibility(View.VISIBLE);
        tv_main_title.setVisibility(View.GONE);
        tv_page_title.setText("Home Services");
        SetActionBarLogo.setImage(this, tv_main_title, tv_page_title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_services);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        setToolbar();
        // Builds the whole catalogue, including every child's link, before the parent fragment is
        // created from it.
        servicesData();
        // The parent fragment replaces whatever is in the container and is not added to the back
        // stack, so it stays underneath as the screen that back presses return to.
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, ServicesParentFragment.getInstance(parentServicesList));
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // When any child screen is stacked, pops back to and including the first entry, which
        // empties the whole stack and restores the parent list in one step; e.g. with one child
        // entry at index 0, that entry itself is removed.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack(getFragmentManager().getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            // With nothing on the stack the parent list is showing, so default handling closes the
            // activity.
            super.onBackPressed();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow, is treated as a back press and reported as
        // handled.
        onBackPressed();
        return true;
    }

    /**
     * Adds the six categories in serviceArr order with their children and icons; onClick's
     * positions 0 to 5 depend on this order staying the same.
     */
    private void servicesData() {
        parentServicesList.add(new ParentServicesList(serviceArr[0], childData(serviceArr[0]), R.drawable.cleaning_services));
        parentServicesList.add(new ParentServicesList(serviceArr[1], childData(serviceArr[1]), R.drawable.automobile_services));
        parentServicesList.add(new ParentServicesList(serviceArr[2], childData(serviceArr[2]), R.drawable.health_wellness));
        parentServicesList.add(new ParentServicesList(serviceArr[3], childData(serviceArr[3]), R.drawable.repair_home_maintenance));
        parentServicesList.add(new ParentServicesList(serviceArr[4], childData(serviceArr[4]), R.drawable.document_services));
        parentServicesList.add(new ParentServicesList(serviceArr[5], childData(serviceArr[5]), R.drawable.events_occasions));
    }

    /**
     * Maps a category title to a fresh list of child entries, each built by returnChildServiceList
     * from a numeric id, a label and an icon; an unknown title yields an empty list rather than
     * null.
     */
    private ArrayList<ChildServicesList> childData(String service) {
        ArrayList<ChildServicesList> childServicesList;

        switch (service) {
            case "Cleaning Services":
                childServicesList = new ArrayList<>();
                childServicesList.add(returnChildServiceList(19, "House Cleaning Services", R.drawable.house_cleaning));
                childServicesList.add(returnChildServiceList(8, "Laundry Services", R.drawable.laundry_services));
                childServicesList.add(returnChildServiceList(15, "Watertank Cleaning", R.drawable.watertank_cleaning));
                childServicesList.add(returnChildServiceList(6, "Pest Control Services", R.drawable.pest_control));
                childServicesList.add(returnChildServiceList(30, "Sewage-Pit Cleaning", R.drawable.sewage_pit_cleaning));
                childServicesList.add(returnChildServiceList(33, "Chimney Cleaning", R.drawable.chimney_cleaning));
                childServicesList.add(returnChildServiceList(34, "Carpet Cleaning", R.drawable.carpet_cleaning_service));
                break;

            case "Automobile Services":
                childServicesList = new ArrayList<>();
                childServicesList.add(returnChildServiceList(7, "Car Wash", R.drawable.car_wash));
                childServicesList.add(returnChildServiceList(24, "Bike Repair & Service", R.drawable.bike_repair));
                childServicesList.add(returnChildServiceList(17, "Driving School", R.drawable.driving_school));
                childServicesList.add(returnChildServiceList(32, "Car Body Shop", R.drawable.car_body_shop));
                break;

            case "Health & Wellness":
                childServicesList = new ArrayList<>();
                childServicesList.add(returnChildServiceList(26, "Physiotherapy at Home", R.drawable.physiotherapy_services));
                childServicesList.add(returnChildServiceList(28, "Fitness Trainer at Home", R.drawable.fitness_trainer));
                childServicesList.add(returnChildServiceList(29, "Yoga & Meditation at Home", R.drawable.yoga_services));
                break;

            case "Repair & Home Maintenance":
                childServicesList = new ArrayList<>();
                childServicesList.add(returnChildServiceList(5, "Packers and Movers", R.drawable.packers_movers));
                childServicesList.add(returnChildServiceList(21, "Painters", R.drawable.painters_services));
                childServicesList.add(returnChildServiceList(11, "Plumbers", R.drawable.plumbers_services));
                childServicesList.add(returnChildServiceList(10, "Carpenters", R.drawable.carpenters_services));
                childServicesList.add(returnChildServiceList(12, "Electricians", R.drawable.electricians_services));
                childServicesList.add(returnChildServiceList(13, "Computer Service", R.drawable.computer_services));
                childServicesList.add(returnChildServiceList(25, "Mobile Repair", R.drawable.mobile_repair_services));
                childServicesList.add(returnChildServiceList(23, "Kitchen Appliance Repair", R.drawable.kitchen_services));
                childServicesList.add(returnChildServiceList(22, "Home Appliances Repair", R.drawable.home_appliances_services));
                childServicesList.add(returnChildServiceList(31, "Rainwater Harvesting", R.drawable.rainwater_harvesting_service));
                childServicesList.add(returnChildServiceList(36, "CCTV Installation & Repair", R.drawable.cctv_service));
                childServicesList.add(returnChildServiceList(35, "Interior Designers", R.drawable.interior_designing_service));
                childServicesList.add(returnChildServiceList(37, "Gardeners", R.drawable.gardener_service));
                break;

            case "Document Services":
                childServicesList = new ArrayList<>();
                childServicesList.add(returnChildServiceList(1, "Passport Consultants", R.drawable.passport_services));
                childServicesList.add(returnChildServiceList(2, "PAN Card Consultants", R.drawable.pan_card_services));
                childServicesList.add(returnChildServiceList(16, "Notary & Agreements ", R.drawable.notary_services));
                break;

            case "Events & Occasions":
                childServicesList = new ArrayList<>();
                childServicesList.add(returnChildServiceList(3, "Cake Delivery", R.drawable.cakes_delivery));
                childServicesList.add(returnChildServiceList(4, "Flowers Delivery", R.drawable.flowers_delivery));
                childServicesList.add(returnChildServiceList(14, "Pandits & Purohits", R.drawable.pandits_services));
                childServicesList.add(returnChildServiceList(38, "Mehendi Artists", R.drawable.mehendi_artists));
                childServicesList.add(returnChildServiceList(39, "Tattoo Artists", R.drawable.tatoo_services));
                break;

            default:
                childServicesList = new ArrayList<>();
                break;
        }

        return childServicesList;
    }

    /**
     * Each case pops the top back stack entry, if there is one, then shows the child fragment for
     * that position's category and adds it to the back stack under an empty name, so back returns
     * to the parent list. A position outside 0 to 5 matches no case and nothing happens.
     */
    @Override
    public void onClick(int position) {
        switch (position) {
            case 0:
                FragmentManager fragmentManager0 = getFragmentManager();
                fragmentManager0.popBackStack();
                FragmentTransaction fragmentTransaction0 = fragmentManager0.beginTransaction();
                // Children come from the entry built at index 0, which is the first serviceArr
                // category; the later cases follow the same pattern with their own index.
                fragmentTransaction0.replace(R.id.fragment_container, ServicesChildFragment.getInstance(parentServicesList.get(0).getChildServicesLists()));
                fragmentTransaction0.addToBackStack("");
                fragmentTransaction0.commit();
                break;

            case 1:
                FragmentManager fragmentManager1 = getFragmentManager();
                fragmentManager1.popBackStack();
                FragmentTransaction fragmentTransaction1 = fragmentManager1.beginTransaction();
                fragmentTransaction1.replace(R.id.fragment_container, ServicesChildFragment.getInstance(parentServicesList.get(1).getChildServicesLists()));
                fragmentTransaction1.addToBackStack("");
                fragmentTransaction1.commit();
                break;

            case 2:
                FragmentManager fragmentManager2 = getFragmentManager();
                fragmentManager2.popBackStack();
                FragmentTransaction fragmentTransaction2 = fragmentManager2.beginTransaction();
                fragmentTransaction2.replace(R.id.fragment_container, ServicesChildFragment.getInstance(parentServicesList.get(2).getChildServicesLists()));
                fragmentTransaction2.addToBackStack("");
                fragmentTransaction2.commit();
                break;

            case 3:
                FragmentManager fragmentManager3 = getFragmentManager();
                fragmentManager3.popBackStack();
                FragmentTransaction fragmentTransaction3 = fragmentManager3.beginTransaction();
                fragmentTransaction3.replace(R.id.fragment_container, ServicesChildFragment.getInstance(parentServicesList.get(3).getChildServicesLists()));
                fragmentTransaction3.addToBackStack("");
                fragmentTransaction3.commit();
                break;

            case 4:
                FragmentManager fragmentManager4 = getFragmentManager();
                fragmentManager4.popBackStack();
                FragmentTransaction fragmentTransaction4 = fragmentManager4.beginTransaction();
                fragmentTransaction4.replace(R.id.fragment_container, ServicesChildFragment.getInstance(parentServicesList.get(4).getChildServicesLists()));
                fragmentTransaction4.addToBackStack("");
                fragmentTransaction4.commit();
                break;

            case 5:
                FragmentManager fragmentManager5 = getFragmentManager();
                fragmentManager5.popBackStack();
                FragmentTransaction fragmentTransaction5 = fragmentManager5.beginTransaction();
                fragmentTransaction5.replace(R.id.fragment_container, ServicesChildFragment.getInstance(parentServicesList.get(5).getChildServicesLists()));
                fragmentTransaction5.addToBackStack("");
                fragmentTransaction5.commit();
                break;
        }
    }

    /**
     * Builds one child entry whose link carries the id as cat_id and the stored full name, email
     * and phone as query values. Each value is URL encoded as UTF-8, so spaces or an & in a name
     * can't break the query; missing preferences become empty values.
     */
    public ChildServicesList returnChildServiceList(int id, String service, int icon) {
        // Empty when no phone is stored; the value is URL encoded when appended.
        String phoneNum = !prefs.getString("phone", "").isEmpty() ? prefs.getString("phone", "") : "";

        // Starts empty and is assigned only after the whole string is built, so if encoding
        // throws, the catch branch returns the entry with an empty link.
        String url = "";
        try {
            url = "https://m.bro4u.com/advantage_club?cat_id="
                    + id + "&city_id=1&name="
                    + URLEncoder.encode(prefs.getString("full_name", ""), "UTF-8")+ "&email="
                    + URLEncoder.encode(prefs.getString("email", ""), "UTF-8") + "&mobile="+ URLEncoder.encode(phoneNum, "UTF-8");

            return new ChildServicesList(id, service, icon, url);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return new ChildServicesList(id, service, icon, url);
        }
    }
}
