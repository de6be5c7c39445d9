/*
 * Common type for the rows of a trophy list.
 */
package com.welneLia.accare.badges

interface TrophyListItem
