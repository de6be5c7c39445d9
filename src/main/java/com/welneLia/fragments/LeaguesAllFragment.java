/*
 * Shows the overall league leaderboard. It copies at most the first 50 entries from the argument
 * list. If the user's rank is above 50, it appends one extra row for the user, built from the
 * stored profile and the rank and point arguments. LeaderBoardAdapter draws the rows, and an empty
 * result shows a message instead.
 */
package com.welneLia.fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import com.welneLia.R;
import com.welneLia.adapter.LeaderBoardAdapter;
import com.welneLia.entity.LeaderboardLeaguesList;

import java.util.ArrayList;

public class LeaguesAllFragment extends Fragment
{

    /**
     * Cap on the rows copied. For example, with 200 entries and a user rank of 73, there are 50
     * rows plus the user's row at rank 73.
     */
    private final int MAX_RANK = 50;

    public static Fragment newInstance(ArrayList<LeaderboardLeaguesList> leaderBoardData, int rank, int point)
    {
        LeaguesAllFragment leagueAllFragment = new LeaguesAllFragment();
        Bundle args = new Bundle(1);
        args.putSerializable("data", leaderBoardData);
        args.putInt("rank", rank);
        args.putInt("point", point);
        leagueAllFragment.setArguments(args);
        return leagueAllFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.leagues_fragment, container, false);

        ArrayList<LeaderboardLeaguesList> leaderBoardList = (ArrayList<LeaderboardLeaguesList>) getArguments().getSerializable("data");
        ArrayList<LeaderboardLeaguesList> list = new ArrayList<>();
        // A missing argument list counts as empty, so it does not fail.
        int size = leaderBoardList != null ?  leaderBoardList.size() : 0;
        for (int a = 0; a < size && a < MAX_RANK; a++)
            list.add(leaderBoardList.get(a));

        // A rank of 50 or less, including 0, adds no extra row.
        if (getArguments().getInt("rank") > MAX_RANK)
        {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
            LeaderboardLeaguesList leaguesList = new LeaderboardLeaguesList();
            leaguesList.setRank(getArguments().getInt("rank"));
            leaguesList.setPoint(getArguments().getInt("point"));
            leaguesList.setUser_name(prefs.getString("full_name", ""));
            leaguesList.setCorporate_name(prefs.getString("corporate_name", ""));
            leaguesList.setUserId(prefs.getInt("user_id",0));
            list.add(leaguesList);
        }

        ListView leaderBoardLv = (ListView) view.findViewById(R.id.lb_lv_container);
        TextView noTv = (TextView) view.findViewById(R.id.no_league);

        // The list is empty only when no entries were passed and the rank is 50 or less.
        if (list.size() > 0)
        {
            // Receives the trimmed list together with the user's rank from the arguments.
            LeaderBoardAdapter adapter = new LeaderBoardAdapter(getActivity(), R.layout.leaderboard_item , list, getArguments().getInt("rank"));
            leaderBoardLv.setAdapter(adapter);
        }
        else {
            noTv.setVisibility(View.VISIBLE);
            noTv.setText("No matches played yet!");
        }

        return view;
    }
}
