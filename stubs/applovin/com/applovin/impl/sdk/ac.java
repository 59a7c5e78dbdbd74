// Stand-in for the AppLovin SDK's notification click task (an ad service, not rebuilt): logs the click.
package com.applovin.impl.sdk;

import android.content.Intent;

class ac extends aA
{

    ac(Intent intent, AppLovinSdkImpl sdk)
    {
        super("NotificationClick", sdk);
        this.intent = intent;
    }

    public void run()
    {
        logger.d(name, "Notification clicked: " + intent.getExtras());
    }

    private final Intent intent;
}
