// Stand-in for the AppLovin SDK's push receiver (an ad service, not rebuilt): hands C2DM intents to the notification service.
package com.applovin.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.applovin.impl.sdk.AppLovinSdkImpl;

public class AppLovinPushReceiver extends BroadcastReceiver
{
    public void onReceive(Context context, Intent intent)
    {
        AppLovinSdkImpl.getInstance(context).getNotificationService().handleMessage(context, intent);
    }
}
