/*
 * Shows a vertical scrolling list of locations: onCreate inflates the layout, sets up the toolbar
 * with the app logo, then attaches a LocationAdapter built from this activity to a RecyclerView
 * with a LinearLayoutManager. Any toolbar menu action, up included, acts as back.
 */
package com.welneLia.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;
import com.welneLia.adapter.LocationAdapter;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.utils.SetActionBarLogo;

public class LocationList extends AppBaseActivity {

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView textViewTitle = toolbar.findViewById(R.id.toolbar_title);
        ImageView imgTitle = toolbar.findViewById(R.id.toolbar_title_img);
        SetActionBarLogo.setImage(this, imgTitle, textViewTitle);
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
        setContentView(R.layout.location_list);
        // Both calls look up views in the content, so they must follow setContentView.
        setToolbar();
        initView();
    }

    private void initView() {
        RecyclerView recyclerView = findViewById(R.id.location_recycler_view);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);

        // The adapter receives only the activity; the rows it shows are supplied inside
        // LocationAdapter, not by this screen.
        LocationAdapter adapter = new LocationAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        onBackPressed();
        return true;
    }
}
