/*
 * Image viewer driven by intent extras. If the multi_img list extra has entries, they are shown in
 * a swipeable ViewPager with a circle page indicator. Otherwise the single img extra is loaded
 * into one ImageView with Glide. The close icon acts as back.
 */
package com.welneLia.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.welneLia.R;
import com.welneLia.application.AppBaseActivity;
import com.welneLia.ui.adapter.ImagesPagerAdapter;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class ViewImageActivity extends AppBaseActivity {

    /**
     * Intent extra keys read in onCreate. Callers must start the activity with these same
     * constants for the extras to be found.
     */
    public static String BUNDLE_IMG = "img";
    public static String BUNDLE_MULTI_IMG = "multi_img";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_image);

        ImageView ivImg = findViewById(R.id.iv_vwimg);
        ImageView ivClose = findViewById(R.id.iv_vwimg_close);
        ViewPager vpImgs = findViewById(R.id.vp_imgs);
        CircleIndicator ciImgs = findViewById(R.id.ci_imgs);
        
        String img = getIntent().getStringExtra(BUNDLE_IMG)!= null ? getIntent().getStringExtra(BUNDLE_IMG) : "";
        ArrayList<String> mmulti_img_paths = getIntent().getStringArrayListExtra(BUNDLE_MULTI_IMG);
        // The list takes precedence: when it has at least one entry, the img extra is ignored
        // entirely.
        if (mmulti_img_paths !=null && mmulti_img_paths.size()!=0){
            ivImg.setVisibility(View.GONE);
            vpImgs.setVisibility(View.VISIBLE);
            ciImgs.setVisibility(View.VISIBLE);

            ImagesPagerAdapter adapter=new ImagesPagerAdapter(this,mmulti_img_paths);
            vpImgs.setAdapter(adapter);

            // The indicator is bound after the pager has its adapter, so it can read the page
            // count.
            ciImgs.setViewPager(vpImgs);
        }else {
            ivImg.setVisibility(View.VISIBLE);
            vpImgs.setVisibility(View.GONE);
            ciImgs.setVisibility(View.GONE);
            Glide.with(this).load(img).into(ivImg);
        }

        ivClose.setOnClickListener(view -> onBackPressed());
    }
}
