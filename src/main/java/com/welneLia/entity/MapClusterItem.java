/*
 * A marker for the maps clustering library: the position is fixed at construction from latitude
 * and longitude, and the id is attached afterwards with setId.
 */
package com.welneLia.entity;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.clustering.ClusterItem;

/**
 * A deal outlet's marker on MapActivity's map; id is the deal's id.
 */
public class MapClusterItem implements ClusterItem {
    private final LatLng position;
    private String id;

    public MapClusterItem(double lat, double lng) {
        position = new LatLng(lat, lng);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }

    @Override
    public String getTitle() {
        // No title or snippet is supplied; both getters return null.
        return null;
    }

    @Override
    public String getSnippet() {
        return null;
    }
}
