// Stand-in for the AppLovin SDK's setting keys (an ad service, not rebuilt): the keys this app's AppLovin classes name.
package com.applovin.impl.sdk;

public class O
{

    O(String name, String defaultValue)
    {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public static final O h = new O("trigger_endpoint", null);
    public static final O m = new O("trigger_retries", null);
    public static final O O = new O("push_token", null);
    public static final O R = new O("bar_notification_factory", "com.applovin.impl.notifications.AppLovinBarNotificationFactoryImpl");
    final String name;
    final String defaultValue;
}
