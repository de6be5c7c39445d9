/*
 * Saves a notification's distance range and deal list as a local database row, then closes at
 * once. onCreate reads the launch intent's extras, fills a NotificationDataForServer with them and
 * the stored user id, inserts it through DBController, and finishes without waiting for input.
 */
package com.welneLia.activity;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.welneLia.R;
import com.welneLia.database.DBController;
import com.welneLia.entity.NotificationDataForServer;

public class DeleteNotificationActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		SharedPreferences wmprefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		String corporateIdStr = wmprefs.getString("font_corporate_id", "");
		switch (corporateIdStr)
		{
			case "450":
				// The theme is switched before setContentView so the layout inflates with it.
				// Other ids keep the manifest theme.
				setTheme(R.style.AppThemeArial);
				break;
		}
		setContentView(R.layout.notification_receive);

		DBController controller = new DBController(this);
		Bundle bundle = getIntent().getExtras();
		// Bundle.getDouble returns 0.0 when a key is absent, so a missing distance is stored as
		// zero.
		double max_dist = bundle.getDouble("max_dist");
		double min_dist = bundle.getDouble("min_dist");
		String deal_list = bundle.getString("deal_list");

		NotificationDataForServer dataForServer = new NotificationDataForServer();
		// Rows are stored with success set to 0.
		dataForServer.setSuccess(0);
		// A missing user id is stored as 0.
		dataForServer.setUserId(wmprefs.getInt("user_id", 0));
		dataForServer.setMaxDist(max_dist);
		dataForServer.setMinDist(min_dist);
		dataForServer.setDealList(deal_list);
		controller.insertDataToNotificationTab(dataForServer);

		this.finish();
	}
}
