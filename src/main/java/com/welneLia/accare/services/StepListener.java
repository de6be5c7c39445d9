/*
 * Single-method callback that receives an AccelerationData value on each step call.
 */
package com.welneLia.accare.services;

interface StepListener {
    public void step(AccelerationData accelerationData);
}
