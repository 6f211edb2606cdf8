package com.pelvotix.app.bean;

/**
 * Login answer: the user token.
 */
public class TokenBean {
    public String token;
}
