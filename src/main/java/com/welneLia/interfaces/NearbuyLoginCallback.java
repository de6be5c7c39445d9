/*
 * Login success callback receiving an auth value, a user id and an email.
 */
package com.welneLia.interfaces;

public interface NearbuyLoginCallback {
    void onSuccess(String nearbuyAuth, String nearbuyUserId, String nearbuyLoginEmail);
}
