package com.pelvotix.app.bean;

import java.util.List;

/**
 * Home banner answer (ad/index).
 */
public class ListBean<T> {
    public List<T> banner;
}
