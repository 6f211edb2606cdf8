package com.android.commcount.event;

/**
 * EventBus event: A count was saved: the capture screens close.
 */
public class Event_Count_ToHome {
}
