package com.welneLia.entity.dineoutUtils;

/** The "output_params" object of a Dineout time-slot answer (DineoutTimeSlots). No screen reads its fields yet. */
public class TimeList {
}
