package com.welneLia.accare.healthDataModels

/**
 * One entry of a sessions leaderboard filter's "parameters"; no screen reads its fields.
 */
class Parameter
