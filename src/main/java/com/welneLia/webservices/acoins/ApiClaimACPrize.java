/*
 * Builds a prize-claim request carried entirely in the query string. getURL appends the contest
 * and prize ids to a base URL, and adds the phone number and country code only when both are
 * non-empty. getParams stays empty.
 */
package com.welneLia.webservices.acoins;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiClaimACPrize extends ApiCaller {
    private String prizeID, contestID, phoneNumber, countryCode;

    public ApiClaimACPrize setContestID(String contestID) {
        this.contestID = contestID;
        return this;
    }

    public ApiClaimACPrize setPrizeID(String prizeID) {
        this.prizeID = prizeID;
        return this;
    }

    public ApiClaimACPrize setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public ApiClaimACPrize setCountryCode(String countryCode) {
        this.countryCode = countryCode;
        return this;
    }

    @Override
    public String getURL() {
        // contestID, prizeID and countryCode must be non-null before getURL runs, because isEmpty
        // and concat throw NullPointerException on null. phoneNumber is checked only when
        // countryCode is non-empty.
        String extra = "";
        if (!countryCode.isEmpty() && !phoneNumber.isEmpty()) {
            extra = "&phone=" + phoneNumber + "&country_code=" + countryCode;
        }
        // For example, contest 7, prize 3, phone 9000 and country code 91 give the base URL plus
        // ?contest_id=7&prize_id=3&phone=9000&country_code=91. If either of the last two is empty,
        // the URL ends after prize_id=3.
        return URLConstant.get().AC_COIN_CLAIM_PRIZE.concat("?contest_id=").concat(contestID).concat("&prize_id=")
                .concat(prizeID).concat(extra);
    }

    @Override
    public HashMap<String, Object> getParams() {
        return new HashMap<>();
    }
}
