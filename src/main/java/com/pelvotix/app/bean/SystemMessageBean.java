package com.pelvotix.app.bean;

/**
 * A system message (the screen reads no field of it).
 */
public class SystemMessageBean {
}
