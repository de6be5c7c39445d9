/*
 * Sets the toolbar logo from a path kept in default shared preferences. With no stored path it
 * shows a bundled logo at a fixed size; otherwise it loads the image through GetData with a
 * placeholder. It then applies a color scheme for one specific stored corporate id.
 */
package com.welneLia.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.welneLia.R;
import com.welneLia.model.GetData;

public class SetActionBarLogo {

    public static void setImage(Context context, ImageView imageView, TextView tvOnboardingLogo) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        String logoPath = PreferenceManager.getDefaultSharedPreferences(context).getString("action_bar_logo_path", "");
        // An empty stored path selects the bundled logo, sized 150 by 35 dp and centered
        // horizontally in the toolbar.
        if (logoPath != null && logoPath.isEmpty()) {
            Toolbar.LayoutParams params = new Toolbar.LayoutParams(
                    Dimensions.dpToPx(150, context),
                    Dimensions.dpToPx(35, context));

            params.gravity = Gravity.CENTER_HORIZONTAL;
            imageView.setImageResource(R.drawable.action_bar_logo_ai);
            imageView.setLayoutParams(params);
        } else {
            // A stored path is loaded through GetData's shared instance, with the default card
            // drawable as placeholder.
            GetData._instance.downloadPicassoImage(imageView, logoPath, context, R.drawable.place_holder_default_card);
        }

        String corporateId = sharedPref.getString("font_corporate_id", "");

        // Only the "450" id changes colors; any other value leaves the toolbar as it is.
        switch (corporateId) {
            case "450":
                // The color change applies only when the logo's direct parent is the view with id
                // toolbar, which is what makes the Toolbar cast below hold.
                if (((ViewGroup) imageView.getParent()).getId() == R.id.toolbar) {
                    Toolbar toolbar = (Toolbar) imageView.getParent();
                    toolbar.setBackgroundColor(ContextCompat.getColor(context, R.color.app_bg_color_ey));
                    toolbar.getContext().setTheme(R.style.backArrowTheme);
                    tvOnboardingLogo.setTextColor(ContextCompat.getColor(context, R.color.black));
                }
                break;
        }
    }
}
