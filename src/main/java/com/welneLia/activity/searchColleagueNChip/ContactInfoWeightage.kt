package com.welneLia.activity.searchColleagueNChip

/**
 * One profile field shown on a colleague's search chip: value is the profile key ("name",
 * "designation" ...), displayName the label put before it. The caller orders them by weightage.
 */
class ContactInfoWeightage(val value: String, val displayName: String)
