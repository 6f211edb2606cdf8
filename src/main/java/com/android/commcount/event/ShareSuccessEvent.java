package com.android.commcount.event;

/**
 * EventBus event: A WeChat share succeeded.
 */
public class ShareSuccessEvent {
}
