/*
 * Gson type token for reading a JSON array into ArrayList<CategoryData>.
 */
package com.welneLia.kotlin.hobby

import com.google.gson.reflect.TypeToken

import java.util.ArrayList

class categoryDatalistToken : TypeToken<ArrayList<CategoryData>>()
