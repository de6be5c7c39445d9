package com.welneLia.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welneLia.R;
import com.welneLia.activity.HallOfFameActivity;
import com.welneLia.activity.searchColleagueNChip.SearchColleagueActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/** The home's rewards row (CategoryHomeAdapter hands it the codes its module flags allow): a tile opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class RewardRVAdapterTest {

    @Test
    public void theHallOfFameAndGiftTilesOpenTheirScreens() {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        RewardRVAdapter adapter = new RewardRVAdapter(home, new ArrayList<>(Arrays.asList(6, 19)), -1, null, false);
        FrameLayout parent = new FrameLayout(home);

        RecyclerView.ViewHolder hallOfFame = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(hallOfFame, 0);
        assertEquals("Hall of fame", ((TextView) hallOfFame.itemView.findViewById(R.id.tvSec1)).getText().toString());
        hallOfFame.itemView.findViewById(R.id.card1).performClick();
        assertEquals(HallOfFameActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        RecyclerView.ViewHolder gift = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(gift, 1);
        gift.itemView.findViewById(R.id.card1).performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(SearchColleagueActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(4, opened.getIntExtra("type", -1));
    }
}
