package com.pelvotix.app.bean;

/**
 * Envelope of the main API: the app's name for com.calmeto.base.BaseData (code, msg, data).
 */
public class BaseData<T> extends com.calmeto.base.BaseData<T> {
}
