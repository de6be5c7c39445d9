package com.welneLia.entity;

/**
 * The answer of the logout call (SEND_REGISTER_TOKEN_ON_LOGOUT); its callers only wait for it.
 */
public class LogoutApiEntity {
}
