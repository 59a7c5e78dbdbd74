// Stand-in for the AppLovin SDK's notification service type (an ad service, not rebuilt).
package com.applovin.sdk;

import android.content.Context;
import android.content.Intent;

import com.applovin.notifications.AppLovinNotificationMessage;

public interface AppLovinNotificationService
{
    void broadcastMessage(AppLovinNotificationMessage message);

    void broadcastMessage(String triggerId);

    void handleMessage(Context context, Intent intent);

    void removeNotificationListener(AppLovinNotificationListener listener);

    void setBarNotificationFactory(Class factoryClass);
}
