package com.android.commcount.event;

/**
 * EventBus event: A WeChat payment succeeded.
 */
public class Event_Pay_success {
}
