package com.android.commcount.manager;

/**
 * Settings of the counting module. SERVER_HOST_Compute is the recognition server's base URL
 * (ends with "/"); MyApplication sets it from the manifest meta-data SERVER_HOST_COMPUTE.
 */
public class Config {

    public static String SERVER_HOST_Compute;
}
