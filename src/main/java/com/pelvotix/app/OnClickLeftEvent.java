/*
 * Declares an empty public class with no fields or methods.
 */
package com.pelvotix.app;

public class OnClickLeftEvent {
}
