/*
 * Customises how the maps-utils cluster manager draws markers. A single item gets a fixed marker
 * bitmap. A cluster gets a bitmap made from an inflated custom layout on a dark background,
 * showing its item count. Items are grouped only when a cluster holds more than nine of them, so
 * smaller groups appear as separate markers.
 */
package com.welneLia.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;
import com.google.maps.android.ui.IconGenerator;
import com.welneLia.R;
import com.welneLia.entity.MapClusterItem;

public class MapMarkerRenderer extends DefaultClusterRenderer<MapClusterItem> {

    private final IconGenerator mIconGenerator;
    private final IconGenerator mClusterIconGenerator;
    private final TextView mClusterTextView;
    private final ImageView mClusterImageView;
    private final ImageView mImageView;
    private final int mDimension;
    private Context context;


    private int count = 0;

    public MapMarkerRenderer(Context context, GoogleMap map, ClusterManager<MapClusterItem> clusterManager) {
        // The superclass must be built before the icon generators, since it registers this
        // renderer's callbacks with the map and cluster manager.
        super(context, map, clusterManager);

        this.context = context;
        mIconGenerator = new IconGenerator(context);
        mClusterIconGenerator = new IconGenerator(context);
        // The layout is inflated with no parent because IconGenerator measures and draws it to a
        // bitmap itself rather than attaching it to a window.
        View multiProfileView = LayoutInflater.from(context).inflate(R.layout.custom_cluster, null);
        mClusterIconGenerator.setContentView(multiProfileView);
        mClusterImageView = (ImageView) multiProfileView.findViewById(R.id.image);
        mClusterTextView = (TextView) multiProfileView.findViewById(R.id.text);
        mImageView = new ImageView(context);
        // getDimension returns pixels as a float; the cast truncates, so 48.7px becomes 48 for
        // both width and height.
        mDimension = (int) context.getResources().getDimension(R.dimen.custom_profile_image);
        mImageView.setLayoutParams(new ViewGroup.LayoutParams(mDimension, mDimension));
        int padding = (int) context.getResources().getDimension(R.dimen.custom_profile_padding);
        mImageView.setPadding(padding, padding, padding, padding);
        mIconGenerator.setContentView(mImageView);
    }


    @Override
    protected void onBeforeClusterItemRendered(MapClusterItem mapClusterItem, MarkerOptions markerOptions) {
        // The marker resource is decoded again for every item rendered.
        Bitmap markerBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.locmarker);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(markerBitmap));

        count++;
    }

    @Override
    protected void onBeforeClusterRendered(Cluster<MapClusterItem> cluster, MarkerOptions markerOptions) {

        Drawable background = ContextCompat.getDrawable(context, R.drawable.cluster_dark);

        // The background is set before each makeIcon call, so every cluster bitmap is drawn on the
        // dark drawable.
        mClusterIconGenerator.setBackground(background);

        // The cluster size becomes the icon text; for example, a cluster of twelve items produces
        // an icon built from "12".
        Bitmap bitmap = mClusterIconGenerator.makeIcon(String.valueOf(cluster.getSize()));
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bitmap));
    }

    @Override
    protected boolean shouldRenderAsCluster(Cluster cluster) {
        // Size 10 or more renders as one cluster marker; size 9 renders as nine individual item
        // markers.
        if (cluster.getSize() > 9) {
            return true;
        } else {
            return false;
        }
    }

}
