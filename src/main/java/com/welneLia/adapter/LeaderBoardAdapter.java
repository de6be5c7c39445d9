/*
 * ArrayAdapter that draws a header row followed by one row per leaderboard entry, so list position
 * p shows entry p-1. getCount and getView read dataList directly, not the superclass's own array.
 * The current user's row, matched on the "user_id" preference, is bolded. When rankPos is at most
 * 50, the rank column shows the list position. Above 50, the user's row shows its own getRank
 * value while every other row still shows its position.
 */
package com.welneLia.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.welneLia.R;
import com.welneLia.entity.LeaderboardLeaguesList;

import java.util.ArrayList;

public class LeaderBoardAdapter extends ArrayAdapter<LeaderboardLeaguesList> {

    Context context;
    private int layoutResourceId;
    private ArrayList<LeaderboardLeaguesList> dataList;
    /**
     * The caller's rank; comparing it with MAX_RANK decides how the rank column is filled.
     */
    private int rankPos;
    private final int MAX_RANK = 50;


    static private class MyViewHolder {
        TextView tvRank;
        TextView tvUnameCompName;
        TextView tvPoint;
    }

    public LeaderBoardAdapter(Context context, int layoutResourceId, ArrayList<LeaderboardLeaguesList> dataList, int rankPos) {
        super(context, layoutResourceId);
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.dataList = dataList;
        this.rankPos = rankPos;
    }

    @Override
    public int getCount() {
        // One extra for the header, so an empty list still shows the header row.
        return dataList.size() + 1;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        MyViewHolder myViewHolder;

        // New rows store their holder as the tag, and recycled rows read it back instead of
        // repeating the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(layoutResourceId, parent, false);
            myViewHolder = new MyViewHolder();
            myViewHolder.tvRank = convertView.findViewById(R.id.lb_tv_rank);
            myViewHolder.tvUnameCompName = convertView.findViewById(R.id.lb_tv_uname_compname);
            myViewHolder.tvPoint = convertView.findViewById(R.id.lb_tv_points);

            convertView.setTag(myViewHolder);
        } else {
            myViewHolder = (MyViewHolder) convertView.getTag();
        }

        // Header position
        if (position==0){
            myViewHolder.tvRank.setTypeface(null, Typeface.NORMAL);
            myViewHolder.tvUnameCompName.setTypeface(null, Typeface.NORMAL);
            myViewHolder.tvPoint.setTypeface(null, Typeface.NORMAL);
            myViewHolder.tvRank.setTextColor(ContextCompat.getColor(context, R.color.app_login_color));
            myViewHolder.tvUnameCompName.setTextColor(ContextCompat.getColor(context, R.color.app_login_color));
            myViewHolder.tvPoint.setTextColor(ContextCompat.getColor(context, R.color.app_login_color));
            myViewHolder.tvRank.setText("Rank");
            myViewHolder.tvUnameCompName.setText("User Name\n(Corporate Name)");
            myViewHolder.tvPoint.setText("Score");
        }else{
            // Typeface and colour are reset before anything else because a recycled view may still
            // be bold from the user's row.
            myViewHolder.tvRank.setTypeface(null, Typeface.NORMAL);
            myViewHolder.tvUnameCompName.setTypeface(null, Typeface.NORMAL);
            myViewHolder.tvPoint.setTypeface(null, Typeface.NORMAL);
            myViewHolder.tvRank.setTextColor(ContextCompat.getColor(context, R.color.black));
            myViewHolder.tvUnameCompName.setTextColor(ContextCompat.getColor(context, R.color.black));
            myViewHolder.tvPoint.setTextColor(ContextCompat.getColor(context, R.color.black));

            String corpName="";
            // A non-empty corporate name goes on a second line in parentheses; otherwise only the
            // user name is shown.
            if(dataList.get(position-1).getCorporate_name()!=null && !dataList.get(position-1).getCorporate_name().isEmpty())
                corpName="\n("+dataList.get(position-1).getCorporate_name()+")";


            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
            // The stored id is read on every row. With the default 0, only an entry whose user id
            // is 0 would be bolded.
            int userID = prefs.getInt("user_id", 0);

            // For Rank upto to 50
            if (rankPos<=MAX_RANK) {
                myViewHolder.tvRank.setText(String.valueOf(position));
                myViewHolder.tvUnameCompName.setText(String.format("%s%s", dataList.get(position - 1).getUser_name(), corpName));
                myViewHolder.tvPoint.setText(String.valueOf(dataList.get(position - 1).getPoint()));

                if (dataList.get(position - 1).getUserId() == userID) {
                    myViewHolder.tvRank.setTypeface(null, Typeface.BOLD);
                    myViewHolder.tvUnameCompName.setTypeface(null, Typeface.BOLD);
                    myViewHolder.tvPoint.setTypeface(null, Typeface.BOLD);
                }

                myViewHolder.tvPoint.setTextColor(ContextCompat.getColor(context, R.color.black));
                myViewHolder.tvRank.setTextColor(ContextCompat.getColor(context, R.color.black));
                myViewHolder.tvUnameCompName.setTextColor(ContextCompat.getColor(context, R.color.black));

            // For Rank above 50
            } else {
                // This branch sets the rank text only inside the user and non-user cases below.
                myViewHolder.tvUnameCompName.setText(String.format("%s%s", dataList.get(position - 1).getUser_name(), corpName));
                myViewHolder.tvPoint.setText(String.valueOf(dataList.get(position - 1).getPoint()));


                if (dataList.get(position - 1).getUserId() == userID) {
                    myViewHolder.tvRank.setTypeface(null, Typeface.BOLD);
                    myViewHolder.tvUnameCompName.setTypeface(null, Typeface.BOLD);
                    myViewHolder.tvPoint.setTypeface(null, Typeface.BOLD);
                    myViewHolder.tvPoint.setTextColor(ContextCompat.getColor(context, R.color.black));
                    myViewHolder.tvRank.setTextColor(ContextCompat.getColor(context, R.color.black));
                    myViewHolder.tvUnameCompName.setTextColor(ContextCompat.getColor(context, R.color.black));
                    myViewHolder.tvRank.setText(String.valueOf(dataList.get(position - 1).getRank()));
                } else {
                    myViewHolder.tvRank.setTextColor(ContextCompat.getColor(context, R.color.black));
                    myViewHolder.tvPoint.setTextColor(ContextCompat.getColor(context, R.color.black));
                    myViewHolder.tvUnameCompName.setTextColor(ContextCompat.getColor(context, R.color.black));
                    myViewHolder.tvRank.setText(String.valueOf(position));
                }
            }
        }

        return convertView;
    }
}
