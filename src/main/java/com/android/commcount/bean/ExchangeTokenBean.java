package com.android.commcount.bean;

/**
 * Answer of the mall's user/exchange: the token for the points mall.
 */
public class ExchangeTokenBean {

    public String token;
}
