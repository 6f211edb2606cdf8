package com.android.commcount.event;

/**
 * EventBus event: The marker size changed in the size dialog (CommCount_AdjustView2).
 */
public class Event_Count_ChangeCircleRadius2 {
}
