/*
 * Final-approval request whose only input travels in the query string: getURL appends ?nom_rw_id=
 * and the nomination id to the base endpoint, while getParams stays empty.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiFinalApproval extends ApiCaller {
    private String nominationID;

    public ApiFinalApproval setNominationID(String nominationID) {
        this.nominationID = nominationID;
        return this;
    }

    @Override
    public String getURL() {
        // setNominationID must run first, since String.concat throws NullPointerException on null;
        // the id is appended as given, so id 15 yields base + ?nom_rw_id=15.
        return URLConstant.get().NOMINATION_FINAL_APPROVAL.concat("?nom_rw_id=").concat(nominationID);
    }

    @Override
    public HashMap<String, Object> getParams() {
        return new HashMap< String, Object>();
    }
}
