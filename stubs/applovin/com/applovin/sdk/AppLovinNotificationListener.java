// Stand-in for the AppLovin SDK's notification listener type (an ad service, not rebuilt); the SDK's caller implements it.
package com.applovin.sdk;

import android.content.Context;

import com.applovin.notifications.AppLovinNotificationMessage;

public interface AppLovinNotificationListener
{
    void notificationRecieved(AppLovinNotificationMessage message, Context context);
}
