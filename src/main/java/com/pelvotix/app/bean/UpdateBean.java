package com.pelvotix.app.bean;

/**
 * Update check answer; timestamp is the server time in seconds.
 */
public class UpdateBean {
    public boolean is_update;
    public String version_name;
    public String msg;
    public String url;
    public long timestamp;
}
