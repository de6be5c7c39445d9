/*
 * Holds one user's name, profile image URL, score and rank, all nullable, as a Parcelable.
 */
package com.welneLia.kotlin.gamezop.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserScores(var name:String? = null, var profileImgUrl:String? = null, var score:String? = null, var rank:Int? = null) : Parcelable
