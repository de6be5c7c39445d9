/*
 * Gson type token for a list of nullable strings.
 */
package com.welneLia.kotlin.loan.activity

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class RequiredArrayTypeToken : TypeToken<ArrayList<String?>?>()
