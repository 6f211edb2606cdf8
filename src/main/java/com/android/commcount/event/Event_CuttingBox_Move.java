package com.android.commcount.event;

/**
 * EventBus event: The frame box was moved or resized: circles are redrawn.
 */
public class Event_CuttingBox_Move {
}
