package com.pelvotix.app.bean;

import java.util.List;

/**
 * One page of a list answer: the items are in data.
 */
public class ListData<T> {
    public List<T> data;
}
