package com.welneLia.kotlin.loan.activity

import com.google.gson.reflect.TypeToken
import com.welneLia.kotlin.loan.entity.AutocompleteIndustryResponse

/**
 * Captures the full generic type, an ArrayList of AutocompleteIndustryResponse, so that Gson can
 * turn a JSON array into that list.
 */
class IndustryTypeToken :
    TypeToken<ArrayList<AutocompleteIndustryResponse>>()
