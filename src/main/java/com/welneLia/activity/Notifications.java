/*
 * Shows the saved notifications by loading every row of the saved-notification table through
 * DBController when the screen is created. The rows are handed to NotificationAdapter inside a
 * vertical RecyclerView. The toolbar shows a text title instead of the logo, and any options item
 * acts as back.
 */
package com.welneLia.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;
import com.welneLia.adapter.NotificationAdapter;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.database.DBController;
import com.welneLia.utils.SetActionBarLogo;

import java.util.ArrayList;

public class Notifications extends AppBaseActivity {

    TextView textViewTitle;
    ImageView imgTitle;

    /**
     * This method assigns imgTitle and textViewTitle, so onCreate must call it before using either
     * field.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        imgTitle = toolbar.findViewById(R.id.toolbar_title_img);
        textViewTitle = toolbar.findViewById(R.id.toolbar_title);
        SetActionBarLogo.setImage(this, imgTitle, textViewTitle);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.saved_notification);
        setToolbar();
        textViewTitle.setText(getString(R.string.notifications));
        textViewTitle.setVisibility(View.VISIBLE);
        // The logo image set by SetActionBarLogo is hidden so that only the text title shows.
        imgTitle.setVisibility(View.GONE);
        DBController db = new DBController(this);
        // The list is read once, when the activity is created, so rows saved while it stays open
        // do not appear.
        ArrayList list = db.getAllDataFromSaveNotificationTable();
        Log.e("noti_size", "" + list.size());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.notification_view);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        NotificationAdapter adapter = new NotificationAdapter(this, list);
        recyclerView.setAdapter(adapter);
    }


    /**
     * Every menu item, including the home/up arrow enabled in setToolbar, is treated as back;
     * returning true marks the event as handled.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;
    }
}
