package com.calmeto.base;

/**
 * Response envelope of the servers: {"code": 0, "msg": "...", "data": ...}; code 0 means success.
 */
public class BaseData<T> {
    public int code;
    public String msg;
    public T data;
}
