package com.applovin.impl.sdk;

public enum AppLovinNotificationServiceImpl$NotificationType
{
    BAR,
    USER
}
