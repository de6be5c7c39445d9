/*
 * Builds a paged request for the members of a challenge team. setTeamId stores the team id, the
 * page number and the page size in one call, and getParams sends all three to the team-member URL
 * that ApiJoinTeam also uses.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiTeamChallengeParticipants extends ApiCaller {
    private int teamId, page, entriesPerPage;

    public ApiTeamChallengeParticipants setTeamId(int teamId, int page, int entriesPerPage) {
        this.teamId = teamId;
        this.page = page;
        this.entriesPerPage = entriesPerPage;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().HEALTH_AND_FITNESS_CHALLENGE_TEAM_MEMBER;
    }

    @Override
    public HashMap<String, Object> getParams() {
        // No bounds are applied: page and entries_per_page pass through unchanged, and any unset
        // value is 0.
        HashMap<String, Object> map = new HashMap<>();
        map.put("fitness_challenge_team_id", teamId);
        map.put("page", page);
        map.put("entries_per_page", entriesPerPage);
        return map;
    }
}
