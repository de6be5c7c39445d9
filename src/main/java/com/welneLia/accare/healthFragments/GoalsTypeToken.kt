package com.welneLia.accare.healthFragments

import com.google.gson.reflect.TypeToken
import unnamed.GoalsWellness

/**
 * A subclass keeps the generic type at runtime for Gson deserialization of the form's goals.
 */
internal class GoalsTypeToken : TypeToken<ArrayList<GoalsWellness>>()
