package com.android.commcount.event;

/**
 * EventBus event: WeChat sign-in authorised; code is the authorisation code.
 */
public class Event_Wx_Auth {

    public String code;

    public Event_Wx_Auth(String code) {
        this.code = code;
    }
}
