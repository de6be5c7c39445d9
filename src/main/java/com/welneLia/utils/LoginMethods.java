/*
 * Lists five login-mode constants with no fields or behaviour.
 */
package com.welneLia.utils;

public enum LoginMethods {
    LOGIN_WITH_OTP,
    LOGIN_WITH_SSO_SAML,
    LOGIN_WITH_2_AUTH,
    LOGIN_DEFAULT,
    LOGIN_WITH_EMP_ID

}
