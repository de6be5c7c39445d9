/*
 * Requests one page of a challenge's participants, sending the challenge id, page number and page
 * size as parameters.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

/**
 * One page of a challenge's participants (FitnessChallengeParticipantsListActivity); the challenge goes
 * under "id", as the participants repository sends it.
 */
public class ApiChallengeParticipants extends ApiCaller {
    /**
     * All three stay 0 until setId runs, and getParams sends them as they are.
     */
    private int id, page, entriesPerPage;

    public ApiChallengeParticipants setId(int id, int page, int entriesPerPage) {
        this.id = id;
        this.page = page;
        this.entriesPerPage = entriesPerPage;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().HEALTH_AND_FITNESS_CHALLENGE_PARTICIPANTS;
    }

    @Override
    public HashMap<String, Object> getParams() {
        HashMap<String, Object> map = new HashMap<>();
        // The challenge goes under "id" here, unlike ApiTakeChallenge and ApiFetchTeams, which use
        // "fitness_challenge_id".
        map.put("id", id);
        map.put("page", page);
        map.put("entries_per_page", entriesPerPage);
        return map;
    }
}
