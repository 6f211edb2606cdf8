package com.android.baselibrary.event;

/**
 * EventBus event posted when the server rejects the user's token; the home screens open login on it.
 */
public class Event_Token_Failure {
}
