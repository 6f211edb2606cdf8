package com.android.commcount.event;

/**
 * EventBus event: The marker size or colour changed: circles are redrawn.
 */
public class Event_Count_ChangeCircleRadius {
}
