package com.welneLia.kotlin.loan.activity

import com.google.gson.reflect.TypeToken
import com.welneLia.kotlin.loan.entity.UserDetailsOptions

/**
 * Gives Gson the type UserDetailsOptions to use when parsing the user options JSON.
 */
class UserDetailsOptionsTypeToken : TypeToken<UserDetailsOptions>()
