/*
 * Wraps one UserFamilyMember under the user_family_member JSON key.
 */
package com.welneLia.kotlin.wellness.bottomsheet

import com.google.gson.annotations.SerializedName

data class UserFamilyMemberRequest(
    @SerializedName("user_family_member") val userFamilyMember: UserFamilyMember
)
