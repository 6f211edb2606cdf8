package com.android.commcount.event;

/**
 * EventBus event: The frame mask's colour or alpha changed.
 */
public class Event_Count_BgChange {
}
