package com.welneLia.kotlin.loan;

import com.welneLia.kotlin.loan.entity.UserDetailsOptions;

/**
 * The loan session shared by the Paysense screens: the session id of the login or registration,
 * and the user's details options once fetched.
 */
public class SingletonUserDetails {
    private static SingletonUserDetails instance;

    private String sessionId;
    private UserDetailsOptions userDetailsOptions;

    private SingletonUserDetails() {
    }

    public static synchronized SingletonUserDetails getInstance() {
        if (instance == null) {
            instance = new SingletonUserDetails();
        }
        return instance;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public UserDetailsOptions getUserDetailsOptions() {
        return userDetailsOptions;
    }

    public void setUserDetailsOptions(UserDetailsOptions userDetailsOptions) {
        this.userDetailsOptions = userDetailsOptions;
    }
}
