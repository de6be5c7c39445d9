package com.welneLia.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welneLia.application.AppBaseActivity;
import com.welneLia.constant.Endpoints;
import com.welneLia.databinding.MovieRecommendationBinding;

import java.util.HashMap;

/**
 * Movie recommendations (the health row's tile 14): the server's page for the signed-in user, shown in a web
 * view with the user's token; the progress bar shows until the page has loaded.
 */
public class MovieRecommend extends AppBaseActivity {

    private MovieRecommendationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MovieRecommendationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar.toolbar);
        binding.toolbar.toolbarTitle.setText("Movie Recommendation");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("token", prefs.getString("authentication_token", ""));
        binding.webViewMovie.getSettings().setJavaScriptEnabled(true);
        binding.webViewMovie.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressMovie.setVisibility(View.GONE);
            }
        });
        binding.webViewMovie.loadUrl(Endpoints.MOVIE_RECOMMENDATION, headers);
    }
}
