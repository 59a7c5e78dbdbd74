// Stand-in for the AppLovin SDK's notification click receiver (an ad service, not rebuilt): hands clicks to the notification service.
package com.applovin.sdk;

public class AppLovinNotificationReceiver extends AppLovinPushReceiver
{
}
