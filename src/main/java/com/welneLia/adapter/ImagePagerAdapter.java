/*
 * ViewPager adapter that builds one NetworkImageView per URL. It starts the load through
 * GetData.downloadImage with the application object, shows a placeholder drawable, and removes the
 * view when the page is destroyed. Each page's key object is its view.
 */
package com.welneLia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.ui.NetworkImageView;
import com.welneLia.R;
import com.welneLia.application.ACApplication;
import com.welneLia.model.GetData;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {

    Context context;
    private ArrayList<String> imgUrls;

    public ImagePagerAdapter(Context context, ArrayList<String> imgs) {
        this.context = context;
        this.imgUrls= imgs;
    }

    @Override
    public int getCount() {
        return imgUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the key, so a reference comparison identifies
        // the page.
        return view == object;
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        String url = imgUrls.get(position);
        final NetworkImageView img = new NetworkImageView(context);

        // The application context must be an ACApplication, or this cast throws.
        GetData._instance.downloadImage(img, (ACApplication) context.getApplicationContext(), url, context);
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        img.setImageResource(R.drawable.place_holder_default);

        // The view is inserted at index 0 of the container; ViewPager positions pages itself.
        container.addView(img, 0);
        return img;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((NetworkImageView) object);
    }
}
