/*
 * Entry screen offering login or sign-up: the login button opens LoginActivity with isTwoAuthLogin
 * set to false, and the sign-up button opens RegisterWithCorporate. Neither tap finishes this
 * activity, so back from either screen returns here, and any toolbar menu action behaves as back.
 */
package com.welneLia.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welneLia.R;

public class LoginFlowActivity extends AppCompatActivity {

    /**
     * Only the toolbar is installed, with no title logo; setSupportActionBar must precede the
     * getSupportActionBar calls that configure it.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_signup);
        setToolbar();
        initView();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        onBackPressed();
        return true;
    }

    public void initView() {
        Button btnLogin = findViewById(R.id.bt_open_login);
        Button btnSignUp = findViewById(R.id.bt_open_signup);

        btnLogin.setOnClickListener(v -> {
            Intent intentEmailLogin = new Intent(LoginFlowActivity.this, LoginActivity.class);
            intentEmailLogin.putExtra("isTwoAuthLogin", false);
            startActivity(intentEmailLogin);
        });

        btnSignUp.setOnClickListener(v -> {
            startActivity(new Intent(LoginFlowActivity.this, RegisterWithCorporate.class));
        });
    }
}
