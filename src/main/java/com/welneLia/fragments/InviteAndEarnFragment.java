/*
 * Shows how many invites the user has sent and how many remain before earning cashback, fetched
 * with a Volley POST when the view is created. initView binds the views, hides the failure panel
 * and the progress bar, and starts the request. The invite button stays disabled until a
 * successful response arrives; after that it opens LeaguePrivateList. The auth token and user id
 * come from the default shared preferences.
 */
package com.welneLia.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.error.VolleyError;
import com.android.volley.request.GsonRequest;
import com.welneLia.R;
import com.welneLia.activity.LeaguePrivateList;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.MyInviteCount;

import java.util.HashMap;
import java.util.Map;

public class InviteAndEarnFragment extends Fragment implements
        View.OnClickListener {

    private String TAG = "InviteAndEarn";
    /**
     * Static, so every instance shares one reference; initView reassigns it before
     * callMyInviteCount reads it.
     */
    private static SharedPreferences prefs;

    private RelativeLayout rlFailure;
    private TextView tvFailureMsg;
    private Button submit_button;
    private TextView get_invites_left;
    private TextView get_invites_count;
    private ProgressBar pBar;

    public InviteAndEarnFragment() {
    }

    /**
     * Returns a fragment with an empty argument bundle.
     */
    public static InviteAndEarnFragment getInstance() {
        InviteAndEarnFragment fragment = new InviteAndEarnFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.invite_earn_layout, container, false);
        initView(view);
        return view;
    }

    public void initView(View view) {

        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        rlFailure = (RelativeLayout) view.findViewById(R.id.wallet_failure);
        tvFailureMsg = (TextView) view.findViewById(R.id.tv_failure);
        // INVISIBLE hides the failure panel but keeps its space in the layout.
        rlFailure.setVisibility(View.INVISIBLE);
        get_invites_count = (TextView) view.findViewById(R.id.invites_count);
        get_invites_left = (TextView) view.findViewById(R.id.invites_left);
        submit_button = (Button) view.findViewById(R.id.invite_submit);
        pBar = (ProgressBar) view.findViewById(R.id.invite_and_earn_progressbar);
        pBar.setVisibility(View.INVISIBLE);
        submit_button.setOnClickListener(this);
        // Must run after the views are found, since the request code uses pBar and submit_button
        // at once.
        callMyInviteCount();

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.invite_submit) {
            Intent intent = new Intent(getActivity(),LeaguePrivateList.class);
            startActivity(intent);

        }
    }

    public void callMyInviteCount() {
        pBar.setVisibility(View.VISIBLE);
        // The button is re-enabled only on a successful reply; a failed one leaves it disabled.
        submit_button.setEnabled(false);
        RequestQueue requestQueue = ((ACApplication) getActivity().getApplication()).getRequestQueue();
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("Accept",
                "application/json");
        // A missing token is sent as an empty string.
        headers.put("token", prefs.getString("authentication_token", ""));

        Map<String, String> params = new HashMap<String, String>();
        // The user id is sent as text, and an unsaved id becomes "0".
        params.put("user_id", ""
                + prefs.getInt("user_id", 0));

        // Gson maps the reply body into MyInviteCount before either listener sees it.
        GsonRequest<MyInviteCount> gsonObjRequest = new GsonRequest<MyInviteCount>(
                Request.Method.POST,
                URLConstant.get().INVITED_COUNT, MyInviteCount.class,
                headers, params,
                new Response.Listener<MyInviteCount>() {

                    @Override
                    public void onResponse(MyInviteCount response) {
                        // The fragment may have been detached before the response arrived
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            pBar.setVisibility(View.INVISIBLE);
                            // A reply with success false shows the failure panel with
                            // default_error and leaves the button disabled.
                            if (response.isSuccess()) {
                                submit_button.setEnabled(true);
                                // With 4 sent and 6 remaining, the labels read "Invites sent: 4"
                                // and "To earn cashback, invite 6 more friends".
                                get_invites_count.setText(String.format("Invites sent: %d", response.getUser_invited_count()));
                                get_invites_left.setText(String.format("To earn cashback, invite %d more friends", response.getRemain_invited_count()));
                            } else {
                                rlFailure.setVisibility(View.VISIBLE);
                                tvFailureMsg.setText(getActivity()
                                        .getResources().getString(
                                                R.string.default_error));

                            }
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Any network or parse error hides the spinner and shows the failure panel; the
                // message text is set only while the activity is alive.
                pBar.setVisibility(View.INVISIBLE);
                rlFailure.setVisibility(View.VISIBLE);
                if (getActivity() != null && !getActivity().isFinishing())
                    tvFailureMsg.setText(getActivity().getResources().getString(
                            R.string.default_error));
            }
        });

        // Turns off Volley's response cache, so the counts are fetched from the server on each
        // call.
        gsonObjRequest.setShouldCache(false);
        requestQueue.add(gsonObjRequest);

    }


}
