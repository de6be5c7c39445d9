/*
 * Gson type token that carries UserChallengeDetail as the deserialization target.
 */
package com.welneLia.accare

import com.google.gson.reflect.TypeToken
import com.welneLia.entity.fitness.UserChallengeDetail

class GetDataBeforeJoiningTypeToken: TypeToken<UserChallengeDetail>()
