/*
 * Gson type token that keeps the full List<TeamObject> type, which erasure would otherwise drop.
 */
package com.welneLia.accare

import com.google.gson.reflect.TypeToken
import com.welneLia.entity.fitness.TeamObject

class TeamsListTypeToken: TypeToken<List<TeamObject>>()
