package com.example.bloodpressurerecordapplication.utils;

/**
 * The event posted on the event bus: one int message. ad_pause and ad_start are sent when the
 * record tab is left or entered.
 */
public class MessageEvent {
    public static final int ad_pause = 100;
    public static final int ad_start = 101;

    private final int message;

    public MessageEvent(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }
}
