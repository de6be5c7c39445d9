package com.welneLia.entity;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import org.junit.Test;

/**
 * The distance the nearby sort reads from a deal (DealDetails.getVirtualDistance), with outlets
 * as the server sends them in "locations".
 */
public class DealDistanceTest {

    @Test
    public void nearestOutletCountsAndADealWithoutOutletsSitsAtFive() {
        DealDetails deal = new Gson().fromJson("{\"id\":\"501\",\"locations\":["
                + "{\"name\":\"Far\",\"latitude\":13.078,\"longitude\":77.640},"
                + "{\"name\":\"Near\",\"latitude\":12.978,\"longitude\":77.640}]}", DealDetails.class);
        // 0.01 degree of latitude is about 1.11 km.
        assertEquals(1.11, deal.getVirtualDistance(new LatLng(12.968, 77.640)), 0.01);
        assertEquals(5.0, deal.getVirtualDistance(null), 0.0);
        assertEquals(5.0, new DealDetails().getVirtualDistance(new LatLng(12.968, 77.640)), 0.0);
    }
}
