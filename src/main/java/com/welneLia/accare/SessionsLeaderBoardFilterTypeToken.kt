/*
 * Gives Gson the full type ArrayList<SessionsLeaderBoardFilterData>, keeping the element type.
 */
package com.welneLia.accare

import com.google.gson.reflect.TypeToken
import com.welneLia.accare.healthDataModels.SessionsLeaderBoardFilterData

import java.util.ArrayList

internal class SessionsLeaderBoardFilterTypeToken: TypeToken<ArrayList<SessionsLeaderBoardFilterData>>()
