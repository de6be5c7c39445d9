/*
 * An empty sealed class; being abstract, it can only act as a base type.
 */
package com.welneLia.accare.healthDataModels

sealed class EditMeals
