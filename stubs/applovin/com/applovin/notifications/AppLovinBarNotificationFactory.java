// Stand-in for the AppLovin SDK's bar notification factory type (an ad service, not rebuilt).
package com.applovin.notifications;

import android.app.Notification;
import android.content.Context;

public interface AppLovinBarNotificationFactory
{
    Notification createNotification(AppLovinPictureNotificationMessage message, Context context);
}
