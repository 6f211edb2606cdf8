package com.android.baselibrary.responce;

/**
 * Envelope of a server answer: {"code": 0, "msg": "...", "data": ...}; code 0 is success.
 */
public class BaseResponce<T> {
    public int code;
    public String msg;
    public T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
