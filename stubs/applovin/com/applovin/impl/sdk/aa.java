// Stand-in for the AppLovin SDK's C2DM receive task (an ad service, not rebuilt): tells the BAR listeners
// and posts the notification made by the saved bar notification factory.
package com.applovin.impl.sdk;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.applovin.notifications.AppLovinBarNotificationFactory;

class aa extends aA
{

    aa(Intent intent, AppLovinSdkImpl sdk)
    {
        super("ReceiveC2DM", sdk);
        this.intent = intent;
    }

    public void run()
    {
        B message = new B(intent.getStringExtra("id"), intent.getStringExtra("title"), intent.getStringExtra("subtitle"));
        sdk.getNotificationService().notifyListeners(AppLovinNotificationServiceImpl.NotificationType.BAR, message);
        try
        {
            AppLovinBarNotificationFactory factory = (AppLovinBarNotificationFactory)Class.forName((String)sdk.a(O.R)).getDeclaredConstructor().newInstance();
            Context context = sdk.getApplicationContext();
            Notification notification = factory.createNotification(message, context);
            if(notification != null)
                ((NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(message.getId(), 0, notification);
        }
        catch(Exception e)
        {
            logger.e(name, "Unable to show the push notification", e);
        }
    }

    private final Intent intent;
}
