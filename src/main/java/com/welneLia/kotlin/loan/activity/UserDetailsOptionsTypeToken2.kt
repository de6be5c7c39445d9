package com.welneLia.kotlin.loan.activity

import com.google.gson.reflect.TypeToken
import com.welneLia.kotlin.loan.entity.UserDetailsOptions

/**
 * Targets the same type as UserDetailsOptionsTypeToken, so Gson produces a UserDetailsOptions
 * through either token.
 */
class UserDetailsOptionsTypeToken2 : TypeToken<UserDetailsOptions>()
