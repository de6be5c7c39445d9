/*
 * Requests one view of the fitness home screen, named by the id the caller sets before the
 * parameters are built.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

/** The fitness home's view (tiles, cards, disclaimers) by its view id. */
public class ApiFitnessHomescreen extends ApiCaller {
    private int viewId;

    public ApiFitnessHomescreen setViewId(int viewId) {
        this.viewId = viewId;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().HEALTH_AND_FITNESS_HOMESCREEN_VIEW;
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> map = new HashMap<>();
        // The id goes under "view_id"; if left unset, it is sent as 0.
        map.put("view_id", viewId);
        return map;
    }
}
