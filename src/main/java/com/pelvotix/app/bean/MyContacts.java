package com.pelvotix.app.bean;

/**
 * A phone contact; namePrefix is the upper-case first letter used for sections.
 */
public class MyContacts {
    public String name;
    public String phone;
    public String namePrefix;
}
