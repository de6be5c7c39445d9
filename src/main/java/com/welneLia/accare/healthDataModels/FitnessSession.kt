package com.welneLia.accare.healthDataModels

/**
 * A recorded workout session kept in GetData; its fields come with the fitness area, whose screens read them.
 */
class FitnessSession
