/*
 * Shows a list of child services passed in as a serialized argument, each row with a title and an
 * image. Tapping a row first writes a tracking record (event 63 with the row title) to the local
 * database through DBController. It then opens WebViewActivity on the row's link. onCreateView
 * builds the list before it creates prefs and the database controller; this works because taps
 * only arrive after onCreateView returns.
 */
package com.welneLia.fragments;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;
import com.welneLia.activity.WebViewActivity;
import com.welneLia.database.DBController;
import com.welneLia.entity.TrackingData;
import com.welneLia.entity.bro4u.ChildServicesList;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Extends the framework android.app.Fragment, so it must be added through the framework fragment
 * manager rather than the AndroidX one.
 */
public class ServicesChildFragment extends Fragment {

    private SharedPreferences prefs;
    private DBController databaseController;

    /**
     * The list is stored as a Serializable, so ChildServicesList items must be serializable for
     * the argument bundle to be saved.
     */
    public static ServicesChildFragment getInstance(ArrayList<ChildServicesList> mServicesList) {

        ServicesChildFragment myFragment = new ServicesChildFragment();
        Bundle args = new Bundle();
        args.putSerializable("childdata", mServicesList);
        myFragment.setArguments(args);
        return myFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.services_child_fragment, container, false);
        initView(v);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
        databaseController = new DBController(getActivity());
        return v;
    }

    public void initView(View v) {
        // Reads back the list stored by getInstance. The adapter keeps a reference to this list
        // and indexes into it directly.
        ArrayList<ChildServicesList> moviesList = (ArrayList<ChildServicesList>) getArguments().getSerializable("childdata");
        RecyclerView recyclerView = v.findViewById(R.id.sub_categories_list);
        ChildServicesAdapter mAdapter = new ChildServicesAdapter(getActivity(), moviesList);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * Stores one tracking row with the saved user id (0 if none) and the current local time
     * formatted as yyyy/MM/dd HH:mm:ss. A null or illegal-state failure is only logged, and the
     * tap goes on to open the page.
     */
    public void insertDataToTrackTab(int event, String details){
        try {
            TrackingData trackingData = new TrackingData();
            trackingData.setUserId(prefs.getInt("user_id", 0));
            trackingData.setBrowser("Android");
            trackingData.setEvent(event);
            trackingData.setDetails(details);
            DateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            String reportDate = df.format(Calendar.getInstance().getTime());
            trackingData.setCreated_at(reportDate);
            databaseController.insertDataToTrackTable(trackingData);
        }catch (NullPointerException | java.lang.IllegalStateException e){
            e.printStackTrace();
        }
    }


    /**
     * A non-static inner class: it calls the fragment's insertDataToTrackTab and assigns the
     * fragment's prefs, so it needs an enclosing fragment instance.
     */
    public class ChildServicesAdapter extends RecyclerView.Adapter<ChildServicesAdapter.MyViewHolder> {

        private Context context;
        private List<ChildServicesList> childServicesList;

        class MyViewHolder extends RecyclerView.ViewHolder {

            public TextView title;
            private ImageView subServiceImage;

            MyViewHolder(View view) {
                super(view);
                title = view.findViewById(R.id.title);
                subServiceImage = view.findViewById(R.id.service_image);
            }
        }

        ChildServicesAdapter(Context context, List<ChildServicesList> moviesList) {
            this.context = context;
            this.childServicesList = moviesList;
            // Sets the enclosing fragment's prefs. onCreateView then reassigns them from the same
            // default preferences.
            prefs = PreferenceManager.getDefaultSharedPreferences(context);

        }

        @Override
        public ChildServicesAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.services_list_item_view, parent, false);

            return new ChildServicesAdapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final ChildServicesAdapter.MyViewHolder holder, final int position) {
            final ChildServicesList movie = childServicesList.get(position);
            holder.title.setText(movie.getChildTitle());
            holder.subServiceImage.setImageResource(movie.getSubServiceImageId());

            // The tracking write runs on the main thread before the web page is started.
            holder.itemView.setOnClickListener(v -> {
                insertDataToTrackTab(63,  movie.getChildTitle());
                Intent intent = new Intent(context, WebViewActivity.class);
                // The row's link is passed under "url" for WebViewActivity to load.
                intent.putExtra("url", movie.getLink());
                context.startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return childServicesList.size();
        }
    }

}
