package com.baidu.android.pushservice;

/** Stand-in for the push service's default notification builder. */
public class BasicPushNotificationBuilder {
}
