package com.android.baselibrary.interface_;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Callback of a request whose JSON answer is parsed into T. Created as an anonymous subclass, so
 * getType() can read T (e.g. BaseResponce<List<X>>) back for the JSON parser.
 */
public abstract class OkHttpCallBack<T> {

    public abstract void onSuccess(T t);

    public abstract void onFailure(T t);

    /**
     * The type argument given by the anonymous subclass, or Object when there is none.
     */
    public Type getType() {
        Type superType = getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            return ((ParameterizedType) superType).getActualTypeArguments()[0];
        }
        return Object.class;
    }
}
