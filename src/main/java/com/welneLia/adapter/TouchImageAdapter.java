/*
 * Shows a list of images as ViewPager pages, each a TouchImageView that fills the container. A
 * String item is loaded with Glide over a placeholder. A Bitmap item is first passed through
 * ScaleImage.getScaledBitmap with 600. An item of any other type gives a page with no image. The
 * page view itself serves as the page key, so isViewFromObject compares by identity and
 * destroyItem removes that same view.
 */
package com.welneLia.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.welneLia.R;
import com.welneLia.utils.ScaleImage;
import com.welneLia.utils.TouchImageView;

import java.util.ArrayList;

public class TouchImageAdapter extends PagerAdapter {
    /**
     * The list is held by reference, and getCount reads its size on each call, so changes to it
     * need notifyDataSetChanged on this adapter.
     */
    private ArrayList<Object> imgUrls;
    Context context;

    public TouchImageAdapter(Context context, ArrayList<Object> list) {
        this.context = context;
        imgUrls = list;
    }

    @Override
    public int getCount() {
        return imgUrls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TouchImageView imgDisplay = new TouchImageView(context);
        if (imgUrls.get(position) instanceof String) {
            String url = (String) imgUrls.get(position);
            Glide.with(context).load(url).placeholder(R.drawable.place_holder_default_card).into(imgDisplay);
        } else if (imgUrls.get(position) instanceof Bitmap) {
            imgDisplay.setImageBitmap(ScaleImage.getScaledBitmap((Bitmap) imgUrls.get(position), 600));
        }
        imgDisplay.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imgDisplay.setAdjustViewBounds(true);
        container.addView(imgDisplay, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return imgDisplay;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,
                            Object object) {
        container.removeView((TouchImageView) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
