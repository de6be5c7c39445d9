/*
 * Fetches place-name suggestions for typed text from the Google Places Autocomplete web service
 * and returns their description strings. The method first records a tracking row. It then issues a
 * blocking HTTP GET limited to the country code kept in default shared preferences and reads the
 * whole JSON body into a buffer. Parsing happens in a second step, after the connection is closed.
 * Because the read blocks, the method must be called off the Android main thread, which refuses
 * network calls.
 */
package com.welneLia.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.preference.PreferenceManager;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PlaceAutoComplete {

    private static final String GOOGLE_SERVICE_BROWSER_API_KEY = "YOUR_GOOGLE_API_KEY";

    /**
     * Autocomplete service for google places in Android
     * @param  input
     *         The String input
     * @return  ArrayList of place descriptions, or null on a connection error
     */
    public static ArrayList<String> autocomplete(String input, Context context) {


        HttpURLConnection conn = null;
        StringBuilder jsonResults = new StringBuilder();
        ArrayList<String> resultList = null;
        String encodedInput;
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        DataTracking dataTracking = new DataTracking(context);
        // The tracking row is written before any network work, so it is recorded even when the
        // request fails later; a missing stored user id is logged as 0.
        dataTracking.insertDataToTrackTab(0, 404, "place", sharedPref.getInt("user_id", 0));

        try {
            String countryIsoName = sharedPref.getString("country_isoname", "");
            // URL-encoding keeps spaces, ampersands and other reserved characters in the typed
            // text from breaking the query string.
            encodedInput = URLEncoder.encode(input, "utf8");
            String urlString = "https://maps.googleapis.com/maps/api/place/autocomplete/json?key="+GOOGLE_SERVICE_BROWSER_API_KEY +"&components=country:" + countryIsoName + "&input=" + encodedInput;
            URL url = new URL(urlString);
            conn = (HttpURLConnection) url.openConnection();
            InputStreamReader in = new InputStreamReader(conn.getInputStream());
            int read;
            char[] buff = new char[1024];
            // Reads in chunks of 1024 chars until end of stream, appending only the first read
            // characters of each chunk.
            while ((read = in.read(buff)) != -1) {
                jsonResults.append(buff, 0, read);
            }
        } catch (MalformedURLException e) {
            Log.e("Error", "Error processing Places API URL", e);
            return null;
        } catch (IOException e) {
            Log.e("Error", "Error connecting to Places API", e);
            return null;
        } finally {
            // Runs after success and after both error returns, whenever a connection was opened.
            if (conn != null) {
                conn.disconnect();
            }
        }

        // If "predictions" is missing, resultList stays null; if one entry lacks "description",
        // the list keeps only the entries parsed before it.
        try {
            // making object out of json
            JSONObject jsonObj = new JSONObject(jsonResults.toString());
            JSONArray predsJsonArray = jsonObj.getJSONArray("predictions");
            resultList = new ArrayList<>(predsJsonArray.length());
            for (int i = 0; i < predsJsonArray.length(); i++) {
                JSONObject prediction = predsJsonArray.getJSONObject(i);
                String description = prediction.getString("description");
                resultList.add(description);
            }
        } catch (JSONException e) {
            Log.e("Error", "Cannot process JSON results", e);
        }
        return resultList;
    }

}
