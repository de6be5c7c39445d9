/*
 * Shows the user's private leagues as one mixed list and lets the user create a new league.
 * onCreateView reads the league array from the fragment arguments and flattens it into a single
 * list of Objects. League names are Strings, leaderboard entries are LeaderboardLeaguesList, and
 * "see more" markers are Integer league indexes; the inner adapter picks a row layout from each
 * item's runtime class. The create button opens a dialog that posts the league name through the
 * application's Volley queue and opens the invite screen on success. The static prefs field is set
 * in onCreateView and read by the dialog code, so onCreateView must run before createLeagueDialog.
 */
package com.welneLia.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.request.GsonRequest;
import com.welneLia.R;
import com.welneLia.activity.LeagueLeaderBoardPrivate;
import com.welneLia.activity.LeaguePrivateList;
import com.welneLia.activity.LeagueSocialInvite;
import com.welneLia.application.ACApplication;
import com.welneLia.constant.server.URLConstant;
import com.welneLia.entity.CreateLeague;
import com.welneLia.entity.LeaderBoardLeagueArray;
import com.welneLia.entity.LeaderboardLeaguesList;
import com.welneLia.utils.CheckNetwork;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Fragment that is also the click listener for its own invite and create-league buttons.
 */
public class LeaguePrivateFragment extends Fragment implements View.OnClickListener
{
    private static String TAG = "LeaderboardMyLeagueFragment";
    /**
     * Static, so it is shared by every instance of this fragment; each onCreateView reassigns it
     * from the hosting activity.
     */
    private static SharedPreferences prefs;
    private ListView lb_lv_container;
    private ArrayList<LeaderBoardLeagueArray.PrivateLeagueArray> leaderBoardList;
    /**
     * Maximum number of entries shown per league. For example, a league with 14 entries shows its
     * first 10 and then a "see more" row.
     */
    private final int MAX__PRIVATE_LEAGUE_ITEM_SIZE = 10;
    private TextView tvNoList;

    /**
     * Packs the leagues, the user's overall rank and points, and the program id into the arguments
     * under the keys that onCreateView and createLeagueDialog read back, so they survive fragment
     * re-creation.
     */
    public static Fragment newInstance(ArrayList<LeaderBoardLeagueArray.PrivateLeagueArray> leaderBoardData, int rank, int point, String program_id)
    {

        LeaguePrivateFragment myLeagueFragment = new LeaguePrivateFragment();

        Bundle args = new Bundle(1);
        args.putSerializable("mydata", leaderBoardData);
        args.putInt("rank", rank);
        args.putInt("point", point);
        args.putString("program_id", program_id);
        myLeagueFragment.setArguments(args);
        return myLeagueFragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.my_leagues_fragment, container, false);
        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        Button invite = (Button) view.findViewById(R.id.lb_btn_invite);
        invite.setOnClickListener(this);
        Button createleage = (Button) view.findViewById(R.id.lb_btn_createleague);
        createleage.setOnClickListener(this);

        leaderBoardList = new ArrayList<>();
        // Replaces the empty list made just above with the list passed to newInstance; the loop
        // below calls size() on it directly.
        leaderBoardList = (ArrayList<LeaderBoardLeagueArray.PrivateLeagueArray>) getArguments().getSerializable("mydata");


        // Row order per league: name, heading entry, up to ten entries, an optional extra row for
        // the user, and an optional Integer marker.
        ArrayList<Object> privateleagueobject = new ArrayList<>();

        for (int i = 0; i < leaderBoardList.size(); i++) {

            // A league with a null or empty entry list adds nothing, not even its name.
            if (leaderBoardList.get(i).getLeaguesLists() != null && leaderBoardList.get(i).getLeaguesLists().size() > 0) {
                privateleagueobject.add(leaderBoardList.get(i).getName());
                // Placed right after the league name; getView draws any entry whose getRank() is 0
                // as the red column-heading row.
                privateleagueobject.add(new LeaderboardLeaguesList());


                boolean found = false;
                // Stops at the shorter of the league's size and the cap, so short leagues are
                // added in full.
                for (int k = 0; k < leaderBoardList.get(i).getLeaguesLists().size() && k < MAX__PRIVATE_LEAGUE_ITEM_SIZE; k++)
                {
                    // Stamps each shown entry with the user's own rank in this league.
                    leaderBoardList.get(i).getLeaguesLists().get(k).setUserLeagueRank(leaderBoardList.get(i).getRank());
                    privateleagueobject.add(leaderBoardList.get(i).getLeaguesLists().get(k));
                    // Compares against the stored user_id, which reads as 0 when nothing is
                    // stored.
                    if (leaderBoardList.get(i).getLeaguesLists().get(k).getUserId() == prefs.getInt("user_id",0))
                        found = true;
                }

                // If the user is not among the shown rows but has a non-zero rank here, a row for
                // them is built from the stored profile. For example, with rank 23 in a 40-member
                // league, this gives 10 entries, then the user's row at rank 23, then the marker.
                // The points come from the "point" argument, so every league shows the same value.
                if (!found && leaderBoardList.get(i).getRank() != 0)
                {

                    LeaderboardLeaguesList leaguesList = new LeaderboardLeaguesList();
                    leaguesList.setRank(leaderBoardList.get(i).getRank());
                    leaguesList.setPoint(getArguments().getInt("point"));
                    leaguesList.setUser_name(prefs.getString("full_name", ""));
                    leaguesList.setCorporate_name(prefs.getString("corporate_name", ""));
                    leaguesList.setUserLeagueRank(leaderBoardList.get(i).getRank());
                    leaguesList.setUserId(prefs.getInt("user_id",0));
                    privateleagueobject.add(leaguesList);
                }

                // Adds the league's index i, autoboxed to Integer, so that getItemViewType treats
                // it as a button row and the click handler can look the league up in
                // leaderBoardList.
                if (leaderBoardList.get(i).getLeaguesLists().size() > MAX__PRIVATE_LEAGUE_ITEM_SIZE)
                {
                    privateleagueobject.add(i);
                }

            }

        }


        // Only point is kept by the adapter; rank and leagueSize are accepted but not stored.
        MyPrivateLeagueAdapter myAdapter = new MyPrivateLeagueAdapter(getActivity(), 0, privateleagueobject, getArguments().getInt("rank"), getArguments().getInt("point"), leaderBoardList.size());

        lb_lv_container = (ListView) view.findViewById(R.id.lb_lv_container);
        tvNoList = (TextView) view.findViewById(R.id.no_league);

        // The list is empty only when no league had any entries.
        if (privateleagueobject.size() > 0)
        {
            lb_lv_container.setAdapter(myAdapter);
        }
        else
        {
            tvNoList.setVisibility(View.VISIBLE);
            tvNoList.setText("You are not a part of any private league yet!");
        }


        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Serves rows straight from objectList rather than from ArrayAdapter's own storage, which the
     * constructor leaves empty.
     */
    private class MyPrivateLeagueAdapter extends ArrayAdapter<Object> {
        /**
         * These three values must stay within 0 to getViewTypeCount() - 1, because ListView uses
         * them to index its recycled views.
         */
        private static final int TYPE_PRIVATE_LIST = 0;
        private static final int TYPE_LEAGUE_LIST = 1;
        private static final int BUTTON_POSITION_TYPE = 2;
        private Context context;
        ArrayList<Object> objectList;
        private int userId;
        private int uPoint;


        /**
         * Calls super without the objects, so getCount and getItem must stay overridden; otherwise
         * the list would report zero rows.
         */
        public MyPrivateLeagueAdapter(Context context, int textViewResourceId, ArrayList<Object> objects, int rank, int point, int leagueSize) {
            super(context, textViewResourceId);

            this.context = context;
            this.objectList = objects;
            this.uPoint = point;

            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            userId = prefs.getInt("user_id", 0);

        }

        @Override
        public int getItemViewType(int position) {
            // The class of the item decides the row type: String for a league name, Integer for a
            // see-more marker, and anything else for a leaderboard entry.
            if (getItem(position) instanceof String) {
                return TYPE_PRIVATE_LIST;
            } else if (getItem(position) instanceof Integer) {
                return BUTTON_POSITION_TYPE;
            } else {
                return TYPE_LEAGUE_LIST;
            }
        }


        @Override
        public int getViewTypeCount() {
            // Matches the three type constants, so a recycled view is handed back only to a row of
            // the same type.
            return 3;
        }

        @Override
        public int getCount() {
            return objectList.size();
        }

        @Override
        public Object getItem(int position) {
            return objectList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            int type = getItemViewType(position);

            // A view is inflated only when nothing is recycled. Entry rows and button rows both
            // use leaderboard_item and differ only in which inner layout the binding below shows.
            if (convertView == null) {

                LayoutInflater viewInflator = getActivity().getLayoutInflater();

                switch (type) {
                    case TYPE_PRIVATE_LIST:
                        convertView = viewInflator.inflate(R.layout.lb_tv_leaguename, parent, false);
                        break;
                    case TYPE_LEAGUE_LIST:
                        convertView = viewInflator.inflate(R.layout.leaderboard_item, parent, false);
                        break;
                    case BUTTON_POSITION_TYPE:
                        convertView = viewInflator.inflate(R.layout.leaderboard_item, parent, false);
                        break;
                }

            }


            switch (type) {
                case TYPE_LEAGUE_LIST: {
                    TextView rank = (TextView) convertView.findViewById(R.id.lb_tv_rank);
                    TextView uname = (TextView) convertView.findViewById(R.id.lb_tv_uname_compname);
                    TextView points = (TextView) convertView.findViewById(R.id.lb_tv_points);
                    // A recycled entry view may still carry another row's typeface, colour or
                    // size, so every branch sets all of them again.
                    convertView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));

                    // A rank of 0 marks the heading entry added after each league name, so its
                    // text comes from getRankText and getPointText plus a fixed label.
                    if (((LeaderboardLeaguesList) getItem(position)).getRank() == 0) {
                        rank.setTypeface(null, Typeface.NORMAL);
                        uname.setTypeface(null, Typeface.NORMAL);
                        points.setTypeface(null, Typeface.NORMAL);
                        LeaderboardLeaguesList object = (LeaderboardLeaguesList) getItem(position);
                        rank.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_bg_color_red));
                        uname.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_bg_color_red));
                        points.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_bg_color_red));
                        convertView.findViewById(R.id.lb_ll2).setVisibility(View.GONE);
                        rank.setText(object.getRankText());
                        uname.setText("User Name\n(Corporate Name)");
                        points.setText(object.getPointText());

                    } else {
                        LeaderboardLeaguesList object = (LeaderboardLeaguesList) getItem(position);
                        // The current user's row is set apart only by bold type; colour and size
                        // are the same as for other entries.
                        if (object.getUserId() == userId) {
                            rank.setTypeface(null, Typeface.BOLD);
                            uname.setTypeface(null, Typeface.BOLD);
                            points.setTypeface(null, Typeface.BOLD);
                            rank.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_bg_color_blue));
                            rank.setTextSize(16);
                            uname.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_bg_color_blue));
                            uname.setTextSize(16);
                            points.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_bg_color_blue));
                            points.setTextSize(16);
                        } else {
                            rank.setTypeface(null, Typeface.NORMAL);
                            uname.setTypeface(null, Typeface.NORMAL);
                            points.setTypeface(null, Typeface.NORMAL);
                            rank.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_bg_color_blue));
                            rank.setTextSize(16);
                            uname.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_bg_color_blue));
                            uname.setTextSize(16);
                            points.setTextColor(ContextCompat.getColor(getActivity(), R.color.app_bg_color_blue));
                            points.setTextSize(16);
                        }

                        convertView.findViewById(R.id.lb_ll2).setVisibility(View.GONE);
                        rank.setText(String.valueOf(object.getRank()));
                        // Produces two lines, for example "Ann\n(Acme)".
                        uname.setText(String.format("%s\n(%s)", object.getUser_name(), object.getCorporate_name()));
                        points.setText(String.valueOf(object.getPoint()));
                    }
                }
                break;

                case TYPE_PRIVATE_LIST: {

                    TextView tv = (TextView) convertView.findViewById(R.id.lb_tv_leaguename);
                    tv.setText(((String) getItem(position)).toUpperCase());


                }
                break;

                case BUTTON_POSITION_TYPE: {

                    // Hides the entry columns and shows the see-more block inside the shared
                    // leaderboard_item layout.
                    convertView.findViewById(R.id.lb_ll1).setVisibility(View.GONE);
                    convertView.findViewById(R.id.lb_ll2).setVisibility(View.VISIBLE);

                    Button button = (Button) convertView.findViewById(R.id.lb_btn_seemore);
                    // A new listener is set on every bind, so a recycled button always acts on the
                    // row's current position.
                    button.setOnClickListener(view -> {
                        // the item holds the index of the league in leaderBoardList
                        int pos = (int) getItem(position);
                        Intent intent = new Intent(context, LeagueLeaderBoardPrivate.class);
                        // Sends the league's full entry list, not only the ten shown rows,
                        // together with the user's rank in that league.
                        intent.putExtra("data", leaderBoardList.get(pos).getLeaguesLists());
                        intent.putExtra("urank", leaderBoardList.get(pos).getRank());
                        intent.putExtra("upoint", uPoint);
                        context.startActivity(intent);
                    });
                }
                break;
            }

            return convertView;
        }


    }


    @Override
    public void onClick(View v) {

        // Any other view id is ignored.
        switch (v.getId()) {
            case R.id.lb_btn_invite:
                startActivity(new Intent(getActivity(), LeaguePrivateList.class));
                break;

            case R.id.lb_btn_createleague:
                createLeagueDialog();
                break;
        }

    }

    /**
     * Builds the create-league dialog and wires its submit and close buttons. The submit path
     * reads prefs and the program_id argument, so the view must already have been created.
     */
    public void createLeagueDialog() {

        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(R.layout.custom_dialog_create_league);

        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;

        // Back and outside taps do nothing; the dialog closes only through the close button or
        // after a successful create.
        dialog.setCancelable(false);

        EditText et = (EditText) dialog.findViewById(R.id.league_name);
        final Button createLeagueSubmit = (Button) dialog.findViewById(R.id.createLeague_submit);
        final Button createLeagueCloseButton = (Button) dialog.findViewById(R.id.createLeague_close);

        createLeagueSubmit.setOnClickListener(v -> {


            // A name made only of spaces trims to empty and gets a toast instead of a request.
            if (!et.getText().toString().trim().isEmpty()) {
                // When offline, an alert is shown on top and the create dialog stays open.
                if (CheckNetwork.isNetworkAvailable(getActivity())) {
                    createLeagueSubmit.setText("PLEASE WAIT...");
                    // Both buttons stay disabled while the request runs, so the league cannot be
                    // submitted twice or the dialog closed mid-request. Both the success and error
                    // callbacks re-enable them, unless the fragment was detached meanwhile.
                    createLeagueSubmit.setEnabled(false);
                    createLeagueCloseButton.setEnabled(false);
                    RequestQueue queue = ((ACApplication) getActivity().getApplication()).getRequestQueue();
                    Map<String, String> headers = new HashMap<>();
                    headers.put("Accept", "application/json");
                    // The stored auth token goes in a "token" header and is empty when none is
                    // stored.
                    headers.put("token", prefs.getString("authentication_token", ""));

                    Map<String, String> params = new HashMap<String, String>();
                    // Form parameters are strings, so the numeric id is concatenated to text.
                    params.put("user_id", prefs.getInt("user_id", 0) + "");
                    params.put("name", et.getText().toString().trim());
                    params.put("program_id", getArguments().getString("program_id"));

                    GsonRequest<CreateLeague> createLeagueGson = new GsonRequest<>(Request.Method.POST, URLConstant.get().CREATE_LEAGUE, CreateLeague.class, headers, params, league -> {
                        if (!isAdded()) return;

                        createLeagueSubmit.setText("CREATE");
                        createLeagueSubmit.setEnabled(true);
                        createLeagueCloseButton.setEnabled(true);
                        // Success is read as the literal string "true"; any other value gives a
                        // generic toast and leaves the dialog open so the user can retry.
                        if (league.getLeagueSuccess().equals("true")) {

                            // The dialog is closed first, then the invite screen opens with the
                            // new league's passcode and info.
                            dialog.cancel();

                            Intent intent = new Intent(getActivity(), LeagueSocialInvite.class);
                            intent.putExtra("passcode", league.getLeaguePassCode());
                            intent.putExtra("info", league.getLeagueInfo());
                            startActivity(intent);
                        } else {

                            Toast.makeText(getActivity(), R.string.default_error, Toast.LENGTH_SHORT).show();
                        }


                    }, error -> {
                        if (!isAdded()) return;
                        Toast.makeText(getActivity(), R.string.default_error, Toast.LENGTH_SHORT).show();
                        createLeagueSubmit.setText("CREATE");
                        createLeagueSubmit.setEnabled(true);
                        createLeagueCloseButton.setEnabled(true);
                    });

                    // Caching is turned off so every submit reaches the server.
                    createLeagueGson.setShouldCache(false);
                    queue.add(createLeagueGson);

                } else {

                    createDialog(getString(R.string.default_error), getString(R.string.error_transaction_title));
                }
            } else {
                Toast.makeText(getActivity(), "Please enter a League Name", Toast.LENGTH_SHORT).show();
            }

        });

        createLeagueCloseButton.setOnClickListener(view -> dialog.cancel());

        // Showing a dialog on an activity that is finishing can fail, so it is skipped in that
        // case.
        if (!getActivity().isFinishing())
            dialog.show();

    }

    /**
     * Shows a modal alert with a single OK button that only closes it; an empty title leaves the
     * alert without one.
     */
    public void createDialog(String msg, String title) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton("OK",
                (dialog, which) -> dialog.cancel());

        if (!title.isEmpty())
            builder.setTitle(title);

        AlertDialog dialog = builder.create();
        // The animation style is set on the created window before show, so it also applies to the
        // opening animation.
        dialog.getWindow().getAttributes().windowAnimations = R.style.dialog_animation;
        dialog.show();

    }

}
