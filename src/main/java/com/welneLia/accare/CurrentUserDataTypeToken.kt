/*
 * Gives Gson a Type object for CurrentUserData through a TypeToken subclass.
 */
package com.welneLia.accare

import com.google.gson.reflect.TypeToken
import com.welneLia.accare.healthDataModels.CurrentUserData

internal class CurrentUserDataTypeToken: TypeToken<CurrentUserData>()
