/*
 * Builds a single-sign-on login request. An employee code and a token, set through chained
 * setters, are sent to a fixed login URL as EmployeeCode and Token.
 */
package com.welneLia.webservices;

import com.welneLia.constant.server.URLConstant;
import com.welneLia.networkutils.ApiCaller;

import java.util.HashMap;

public class ApiJubliantLogin extends ApiCaller {
    private String employeeCode;
    private String token;

    public ApiJubliantLogin setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
        return this;
    }

    public ApiJubliantLogin setToken(String token) {
        this.token = token;
        return this;
    }

    @Override
    public String getURL() {
        return URLConstant.get().JUBLIANT_SSO_LOGIN;
    }

    @Override
    public HashMap<String, Object> getParams() {
        // These keys are capitalised, unlike the snake_case keys in the other requests. A value
        // that was never set is stored as null.
        HashMap<String, Object> data = new HashMap<>();
        data.put("EmployeeCode", employeeCode);
        data.put("Token", token);
        return data;
    }
}
