package com.pelvotix.app.event;

/**
 * RxBus event: Asks the home screen to close its drawer.
 */
public class CloseDrawView {
}
