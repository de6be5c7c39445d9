/*
 * Shows a score passed in by the previous screen, rounded to a whole number under a fixed heading,
 * and builds a share sentence from it. The share button sends that sentence as plain text through
 * the system chooser. Any toolbar item returns to the previous screen.
 */
package com.welneLia.kotlin.health.testscore;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.welneLia.R;
import com.welneLia.application.AppBaseActivity;

import java.util.Locale;

/**
 * The self-quarantine checklist's result: the safety score the server weighed from the ticked
 * answers (extra "score"), with a share action for its text.
 */
public class CheckIsolationScore extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.check_isolation_score);
        super.onCreate(savedInstanceState);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // A missing extra reads as 0, and the screen then shows a score of 0.
        double score = getIntent().getDoubleExtra("score", 0);
        // %.0f rounds to a whole number, so 72.6 becomes "73". Locale.ENGLISH keeps ASCII digits
        // whatever the device locale is.
        String scoreText = String.format(Locale.ENGLISH, "%.0f", score);
        ((TextView) findViewById(R.id.tv_safety_score)).setText("Your Safety Score");
        ((TextView) findViewById(R.id.tv_score)).setText(scoreText);
        TextView tvShareContent = findViewById(R.id.tv_share_content);
        // The share text is fixed once here, and the click handler reads it back from this view.
        tvShareContent.setText("My self-quarantine safety score is " + scoreText);

        ImageView imgShare = findViewById(R.id.img_share);
        imgShare.setOnClickListener(v -> {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, tvShareContent.getText().toString());
            // The chooser lets the user pick any app that accepts text/plain.
            startActivity(Intent.createChooser(share, "Share"));
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item goes back, not only home.
        onBackPressed();
        return true;
    }
}
