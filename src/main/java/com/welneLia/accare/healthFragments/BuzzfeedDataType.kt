/*
 * Describes the nullable BuzzfeedData type for Gson to read.
 */
package com.welneLia.accare.healthFragments

import com.google.gson.reflect.TypeToken
import unnamed.BuzzfeedData

class BuzzfeedDataType : TypeToken<BuzzfeedData?>()
