package com.pelvotix.app.event;

/**
 * RxBus event: Tells the screens showing the profile to reload it.
 */
public class UpdateUserInfoEvent {
}
