/*
 * Turns a push message bundle into app behavior. The "default" extra holds JSON whose
 * "APNS_SANDBOX" object carries the alert text, an optional image URL, a numeric status and
 * booking fields. postNotification stores most messages in the local database. For status 205 it
 * schedules a step-sync work request and returns; otherwise it hands the fields to DownloadTask,
 * which fetches the image off the main thread and posts a notification whose tap target depends on
 * login state and status. RegisterToken fetches an instance-ID token, saves it and calls
 * sendSNSRegistrationToken to register it with the server. The static preference fields are filled
 * only by onCreate, so the static helpers that read them need the service to have been created in
 * this process first.
 */
package com.welneLia.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.GsonRequest;
import com.android.volley.request.StringRequest;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.google.android.gms.maps.model.LatLng;
import com.welneLia.R;
import com.welneLia.activity.DeleteNotificationActivity;
import com.welneLia.activity.MyBookingsActivity;
import com.welneLia.activity.NotificationReceiveActivity;
import com.welneLia.activity.SplashScreen;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.database.DBController;
import com.welneLia.entity.PushNotificationRegister;
import com.welneLia.entity.SaveNotification;
import com.welneLia.kotlin.fithub.AdvantageCareStepSyncWorker;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public class GCMPushService extends Service {

    /**
     * Database helper, recreated by every postNotification call and kept in a static field shared
     * by all callers.
     */
    static DBController controller;
    /**
     * Named app preferences; RegisterToken writes the first-launch flag here, so onCreate must
     * have run before that task finishes.
     */
    public static SharedPreferences savedValues;
    /**
     * Default shared preferences holding the login flag, auth token, user id, registration token
     * and last known position. Both static code and DownloadTask read it, and it stays null until
     * onCreate runs.
     */
    static SharedPreferences prefs;


    private GoogleCloudMessaging gcm;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Fills the static preference fields and the messaging instance each time a service instance
     * is created; a later instance overwrites the same static references.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        savedValues = getSharedPreferences(getString(R.string.preferences),
                getApplicationContext().MODE_PRIVATE);
        savedValues = getSharedPreferences(getString(R.string.preferences),
                getApplicationContext().MODE_MULTI_PROCESS);
        gcm = GoogleCloudMessaging.getInstance(getBaseContext());
        PreferenceManager.getDefaultSharedPreferences(this);
    }

    /**
     * Takes the JSON text from the "default" extra and uses an empty string when the bundle or the
     * extra is absent, in which case postNotification does nothing.
     */
    public static void sendToApp(Bundle extras, Context context) {

        String msg = "";
        if (extras != null) {
            msg = extras.getString("default");
            if (msg == null) {
                msg = "";
            }
        }

        Intent resultIntent = new Intent(context, SplashScreen.class);

        postNotification(resultIntent, context, msg);

    }

    /**
     * Queues a single step-sync run for the given range that waits for any network connection. It
     * asks for expedited execution and falls back to normal work when the expedited quota is used
     * up. keepResultsForAtLeast(0) lets the finished record be pruned at once. The two strings
     * reach the worker exactly as they were cut from the payload.
     */
    private static void startStepsSyncWorkManager(Context context, String startDate, String endDate) {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest healthConnectGoalRequest = new OneTimeWorkRequest.Builder(AdvantageCareStepSyncWorker.class)
                .setConstraints(constraints)
                .setInputData(new Data.Builder()
                        .putString("sync_start_date", startDate)
                        .putString("sync_end_date", endDate)
                        .build())
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .keepResultsForAtLeast(0, TimeUnit.SECONDS)
                .build();
        WorkManager.getInstance(context).enqueue(healthConnectGoalRequest);
    }


    /**
     * The intent argument is not read; DownloadTask builds the tap target later. A null or empty
     * payload yields no database row and no notification.
     */
    protected static void postNotification(Intent liveNotification, Context context, String res) {
        controller = new DBController(context);

        JSONObject aps = null;

        if (res == null) {
            res = "";
        }
        Log.e("Notification", res);
        if (!res.equalsIgnoreCase("")) {
            try {
                // A malformed payload, or one without an "APNS_SANDBOX" object, leaves aps null,
                // so every field keeps its default and status stays "1000".
                aps = new JSONObject(res).getJSONObject("APNS_SANDBOX");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            String title = "";
            String body = "";
            String imgUrl = "";
            String dealId = "";
            String status = "1000";//some default takes all to other notification
            String latitude = "0";
            String longi = "0";
            String disp_id = "";


            // Each block reads only keys that are present, so a partial payload still fills what
            // it can. The alert text lives two levels deep, under "aps" and then "alert".
            if (aps != null) {
                if (aps.has("aps")) {
                    try {
                        JSONObject alert = aps.getJSONObject("aps");
                        if (alert.has("alert")) {
                            alert = alert.getJSONObject("alert");
                            if (alert.has("title")) {
                                title = alert.getString("title");
                            }
                            if (alert.has("body")) {
                                body = alert.getString("body");
                            }
                            if (alert.has("image")) {
                                imgUrl = alert.getString("image");
                            }
                        }
                    } catch (JSONException e) {
                        Log.e("NotificationE", e.toString());
                    }
                }
                if (aps.has("vendor_id")) {
                    try {
                        dealId = aps.getString("vendor_id");
                    } catch (JSONException e) {
                        Log.e("NotificationE", e.toString());
                    }
                }
                if (aps.has("status")) {
                    try {
                        status = aps.getString("status");
                    } catch (JSONException e) {
                        Log.e("NotificationE", e.toString());

                    }
                }
                // These three reads share one try. When "lat" is missing, neither "long" nor
                // "disp_id" is read and all three keep their defaults; when only "long" is
                // missing, "disp_id" keeps its default too.
                try {
                    latitude = aps.getString("lat");
                    longi = aps.getString("long");
                    disp_id = aps.getString("disp_id");
                } catch (JSONException e) {
                    Log.e("NotificationE", e.toString());
                }
            }
            // Status is parsed as an integer, so it must be decimal text. Statuses 101, 102 and
            // 205 are not saved; every other status, including the default 1000, gets a row in the
            // saved-notifications table.
            if (status != null && !status.isEmpty()
                    && (!(Integer.parseInt(status) == 101
                    || Integer.parseInt(status) == 102
                    || Integer.parseInt(status) == 205
            ))) {
                SaveNotification saveNoti = new SaveNotification();
                saveNoti.setStatus(status);
                saveNoti.setDealId(dealId);
                saveNoti.setImgUrl(imgUrl);
                saveNoti.setDispId(disp_id);
                saveNoti.setNotiDesc(body);
                saveNoti.setNotiTitle(title);
                controller.insertToSaveNotiTab(saveNoti);
            }
            // Status 205 can only come from the payload, so aps is non-null here. It triggers a
            // silent step sync, and no notification is posted.
            if (!status.isEmpty() && Integer.parseInt(status) == 205) {
                try {
                    String dateIntervalString = aps.getString("date-interval");

                    if (!dateIntervalString.equals("null") && !dateIntervalString.isEmpty()) {
                        // split treats "to" as a pattern and cuts at each occurrence. "AtoB" gives
                        // start "A" and end "B", while text without "to" gives the whole text as
                        // start and an empty end. A JSON null read as a string shows as "null",
                        // which the check above skips.
                        String[] dateInterval = dateIntervalString.split("to");
                        String startDate = dateInterval[0];
                        String endDate = dateInterval.length > 1 ? dateInterval[1] : "";

                        startStepsSyncWorkManager(context, startDate, endDate);
                    }
                } catch (JSONException e) {
                    Log.e("Exception", e.getLocalizedMessage().toString());
                }

                // Returning here skips the notification even when the interval key is missing or
                // the range is empty.
                return;
            }


            // The download runs even with an empty image URL. URL construction then throws an
            // IOException inside the task, the bitmap is null, and the notification is posted with
            // plain big text.
            new DownloadTask(context, imgUrl, title, body, status, dealId, latitude, longi, disp_id).execute();

        }


    }

    /**
     * Computes the haversine distance between the stored point and the given coordinates on a
     * sphere of radius 6,371,000 m, rounded up to whole meters; a null start returns 0. Example:
     * two points 0.001 degrees of latitude apart give c ≈ 1.7453e-5 radians, and 6371000 × c ≈
     * 111.19 is returned as 112.
     */
    public static double getDistInMeter(LatLng startP, double myLat, double myLng) {
        if (startP == null) {
            return 0.0;
        }
        int Radius = 6371000;// radius of earth in meters
        double lat1 = startP.latitude;
        double lat2 = myLat;
        double lon1 = startP.longitude;
        double lon2 = myLng;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return Math.ceil(Radius * c);
    }


    /**
     * Posts the distance and dispatch id together with the stored auth token. The reply and any
     * error are only logged, and caching is off so each call reaches the server. getParams runs
     * when Volley sends the request, so the token read is the one current at send time.
     */
    private static void sendUserBookingDetails(final String dispId, final int dst, Context context) {
        StringRequest req = new StringRequest(Request.Method.POST,
                URLConstant.get().SEND_USER_BOOKING_LOCATION,
                response -> Log.e("cnfrmng reservation", response),
                error -> Log.e("Err cnfrmng reservation", error.toString())) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new Hashtable<>();
                params.put("distance", String.valueOf(dst));
                params.put("disp_id", dispId);
                params.put("authentication_token",
                        prefs.getString("authentication_token", ""));
                return params;
            }
        };
        // Uses the app-wide request queue, so the context must belong to an ACApplication.
        final RequestQueue rq =  ((ACApplication) context.getApplicationContext()).getRequestQueue();
        req.setShouldCache(false);
        rq.add(req);
    }

    /**
     * Follows the same path as sendToApp, except that a NullPointerException raised while handling
     * the message is printed and swallowed instead of reaching the caller.
     */
    protected void saveToLog(Bundle extras, Context context) {
        String msg = "";
        try {
            if (extras != null) {
                msg = extras.getString("default");
                if (msg == null) {
                    msg = "";
                }
            }

            Intent liveNotification = new Intent(context, SplashScreen.class);

            postNotification(liveNotification, context, msg);
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Registers the saved registration token and user id with the server and sends the auth token
     * as a "token" header. When nothing is stored, a user id of 0 and an empty token are sent.
     * Errors are ignored.
     */
    public void sendSNSRegistrationToken() {

        ACApplication application = (ACApplication) getApplication();

        RequestQueue requestQueue = application.getRequestQueue();

        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json");
        headers.put("token", prefs.getString("authentication_token", ""));

        HashMap<String, String> params = new HashMap<>();
        params.put("user_id", "" + prefs.getInt("user_id", 0));
        params.put("android_apid", prefs.getString("registration_token", ""));


        GsonRequest<PushNotificationRegister> jsonObjectRequest =
                new GsonRequest<>(Request.Method.POST,
                        URLConstant.get().REGISTER_APID_SERVER,
                        PushNotificationRegister.class,
                        headers, params,
                        response -> {
                            Log.i("registrationId", "" + response.getSuccess());

                            // Only a success field that reads "true" in any letter case marks the
                            // device as registered; any other value leaves sns_register unchanged.
                            if (Boolean.parseBoolean(response.getSuccess())) {
                                SharedPreferences.Editor editor = prefs.edit();
                                editor.putBoolean("sns_register", true);
                                editor.apply();
                            }

                        }, error -> {
                });
        jsonObjectRequest.setShouldCache(false);
        requestQueue.add(jsonObjectRequest);

    }

    /**
     * Holds the service through a weak reference, so a pending token request does not keep it
     * alive.
     */
    public static class RegisterToken extends
            AsyncTask<Object, Void, Object> {

        WeakReference<GCMPushService> weakReference;

        RegisterToken(GCMPushService context) {
            weakReference = new WeakReference<>(context);
        }

        /**
         * Fetching the token blocks on the network, hence the background thread. An IOException
         * yields an empty token. If the service has been collected, c is null and a
         * NullPointerException is thrown no later than c.getString, before getToken runs, so an
         * empty token is returned.
         */
        @Override
        protected String doInBackground(final Object... params) {
            GCMPushService c = weakReference.get();
            String token = "";
            try {
                InstanceID instanceID = InstanceID.getInstance(c);
                token = instanceID.getToken(c.getString(R.string.project_number), GoogleCloudMessaging.INSTANCE_ID_SCOPE);
                Log.i("registrationId", token);
            } catch (IOException ex) {
                token = "";
            } catch (NullPointerException ex) {
                // keep whatever token was obtained before the failure
            }

            return token;
        }

        /**
         * Runs on the main thread. A non-empty token is stored as registration_token and clears
         * the first-launch flag. Registration with the server is attempted whenever the service is
         * still alive, even after an empty result, in which case the previously stored token is
         * sent.
         */
        @Override
        protected void onPostExecute(Object msg) {
            super.onPostExecute(msg);

            GCMPushService c = weakReference.get();
            if (msg != null) {
                if (c != null) {
                    if (!msg.toString().equalsIgnoreCase("")) {
                        SharedPreferences.Editor editor = savedValues.edit();
                        editor.putBoolean(c.getString(R.string.first_launch), false);
                        editor.apply();

                        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(c.getApplicationContext());
                        SharedPreferences.Editor preferencesEditor = preferences.edit();
                        preferencesEditor.putString("registration_token", msg.toString());
                        preferencesEditor.apply();
                    }
                    c.sendSNSRegistrationToken();
                }
            }
        }

    }

    /**
     * Fetches the notification image off the main thread, then builds and posts the notification
     * in onPostExecute. Only a weak reference to the context is kept.
     */
    public static class DownloadTask extends AsyncTask<Void, Void, Bitmap> {
        WeakReference<Context> weakReference;
        String urlParams, title, body, status, vendorId, lat, lng, dispId;

        DownloadTask(Context context, String urlToImage,
                     String title, String body,
                     String status, String vendorId, String lat,
                     String lng, String dispId) {
            weakReference = new WeakReference<>(context);
            this.urlParams = urlToImage;
            this.title = title;
            this.body = body;
            this.status = status;
            this.vendorId = vendorId;
            this.lat = lat;
            this.lng = lng;
            this.dispId = dispId;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * Returns null on any IOException, such as an empty or malformed URL or a failed fetch,
         * and also when the content cannot be decoded as an image.
         */
        @Override
        protected Bitmap doInBackground(Void... params) {
            try {
                URL url = new URL(this.urlParams);
                try (InputStream in = (InputStream) url.getContent()) {
                    return BitmapFactory.decodeStream(in);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }


            return null;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            boolean isLoggedIn = false;
            // prefs is null if the service was never created in this process; the resulting
            // exception is treated as logged out.
            try {
                isLoggedIn = prefs.getBoolean("login", false);
            } catch (NullPointerException ex) {
                isLoggedIn = false;
            }
            Context context = weakReference.get();
            Intent intent;
            if (isLoggedIn && !status.isEmpty()) {
                // Status 1 opens bookings. Status 4 also reports the distance to the dispatch
                // point. Status 6 and all others get the same extras as the logged-out case,
                // which an empty status takes.
                if (Integer.parseInt(status) == 1) {
                    intent = new Intent(context, MyBookingsActivity.class);
                    intent.putExtra("from_sns", true);
                    intent.putExtra("deal_list", title);
                } else if (Integer.parseInt(status) == 4) {

                    intent = new Intent(context, NotificationReceiveActivity.class);
                    intent.putExtra("max_dist", (double) -1);
                    intent.putExtra("min_dist", (double) -1);
                    intent.putExtra("deal_list", title);
                    intent.putExtra("target_activity", 1);
                    intent.putExtra("vendor_id", vendorId);
                    intent.putExtra("status", status);
                    // The distance check needs a stored current position. Without one, no dispatch
                    // id is attached and nothing is reported to the server.
                    if (!prefs.getString("curLat", "").isEmpty()
                            && !prefs.getString("curLong", "").isEmpty()) {
                        LatLng latlng = new LatLng(Double.parseDouble
                                (prefs.getString("curLat", "")),
                                Double.parseDouble(prefs.getString("curLong", "")));
                        // If the payload coordinates do not parse, dist stays 1000, which passes
                        // the 100 m test below and is the value reported.
                        double dist = 1000;
                        try {
                            dist = getDistInMeter(latlng, Double.parseDouble(this.lat),
                                    Double.parseDouble(this.lng));
                        } catch (NumberFormatException ex) {
                            ex.printStackTrace();
                        }
                        // Only a user more than 100 m from the dispatch point gets the dispatch id
                        // in the tap intent: 112 m adds it, 80 m does not.
                        if (dist > 100) {
                            intent.putExtra("disp_id", this.dispId);
                        }

                        // The distance, truncated to an int, is reported for every status-4
                        // message with a stored position, whichever side of 100 m it falls.
                        sendUserBookingDetails(this.dispId, (int) dist, context);

                    }
                } else if (Integer.parseInt(status) == 6) {

                    intent = new Intent(context, NotificationReceiveActivity.class);
                    intent.putExtra("max_dist", (double) -1);
                    intent.putExtra("min_dist", (double) -1);
                    intent.putExtra("deal_list", title);
                    intent.putExtra("target_activity", 1);
                    intent.putExtra("vendor_id", vendorId);
                    intent.putExtra("status", status);

                } else {
                    intent = new Intent(context, NotificationReceiveActivity.class);
                    intent.putExtra("max_dist", (double) -1);
                    intent.putExtra("min_dist", (double) -1);
                    intent.putExtra("deal_list", title);
                    intent.putExtra("target_activity", 1);
                    intent.putExtra("vendor_id", vendorId);
                    intent.putExtra("status", status);

                }
            } else {
                intent = new Intent(context, NotificationReceiveActivity.class);
                intent.putExtra("max_dist", (double) -1);
                intent.putExtra("min_dist", (double) -1);
                intent.putExtra("deal_list", title);
                intent.putExtra("target_activity", 1);
                intent.putExtra("vendor_id", vendorId);
                intent.putExtra("status", status);

            }
            // Status "201" always reuses id 155 and its own channel, so each new one replaces the
            // previous one. Other statuses use the current time in seconds, so two messages
            // arriving in the same second share an id and the later replaces the earlier.
            int notificationID =  status.equals("201") ? 155:(int) ((new Date().getTime() / 1000L) % Integer.MAX_VALUE);
            String channelId = status.equals("201") ? "water_channel_id" : "my_channel_01";
            // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
            // there.
            int flags = PendingIntent.FLAG_UPDATE_CURRENT;
            if (Build.VERSION.SDK_INT >= 31){
                flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
            }
            // With request code 0 and FLAG_UPDATE_CURRENT, a new notification's extras overwrite
            // those in any existing pending intent that targets the same activity.
            PendingIntent resultPending = PendingIntent.getActivity(context, 0, intent, flags);

            //Build Notification
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, channelId)
                    .setAutoCancel(true)
                    .setSmallIcon(R.drawable.notification_icon)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getApplicationContext().getResources(), R.mipmap.ic_launcher))
                    .setContentTitle(title)
                    .setContentText(body);
            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.bigText(body);
            notificationBuilder.setStyle(bigText);
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
            notificationBuilder.setContentIntent(resultPending);
            // Dismissing the notification launches DeleteNotificationActivity with the same extras
            // as the fallback form of the tap intent.
            Intent cancelIntent = new Intent(context, DeleteNotificationActivity.class);
            cancelIntent.putExtra("max_dist", (double) -1);
            cancelIntent.putExtra("min_dist", (double) -1);
            cancelIntent.putExtra("deal_list", title);
            cancelIntent.putExtra("target_activity", 1);
            cancelIntent.putExtra("vendor_id", vendorId);
            cancelIntent.putExtra("status", status);
            notificationBuilder.setDeleteIntent(PendingIntent.getActivity(context, 0, cancelIntent, flags));


            // A downloaded image replaces the big-text style with a big-picture style that repeats
            // the title and uses the body as summary text.
            if (result != null) {
                NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();
                bigPictureStyle.setBigContentTitle(title);
                bigPictureStyle.setSummaryText(body);
                bigPictureStyle.bigPicture(result);
                notificationBuilder.setStyle(bigPictureStyle);
            } else {
                Log.e("NotificationE", "null");
            }
            notificationBuilder.setVibrate(new long[]{500});
            notificationBuilder.setLights(Color.RED, 3000, 3000);
            notificationBuilder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Channels exist only from Android O. Creating one that already exists leaves the
            // user's settings for it unchanged, so repeating this on every notification is
            // harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId, context.getString(R.string.campaign_noti), NotificationManager.IMPORTANCE_HIGH);
                notificationManager.createNotificationChannel(notificationChannel);
            }
            // Posting with an id that is already shown replaces that notification.
            notificationManager.notify(notificationID, notificationBuilder.build());
            super.onPostExecute(result);
        }
    }
}
