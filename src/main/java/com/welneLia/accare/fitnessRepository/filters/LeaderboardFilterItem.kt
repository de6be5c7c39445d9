/*
 * Marker type grouping filter rows such as dropdown filter groups.
 */
package com.welneLia.accare.fitnessRepository.filters

interface LeaderboardFilterItem
