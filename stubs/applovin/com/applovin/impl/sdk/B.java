// Stand-in for the AppLovin SDK's received push message (an ad service, not rebuilt).
package com.applovin.impl.sdk;

import com.applovin.notifications.AppLovinPictureNotificationMessage;

class B extends AppLovinPictureNotificationMessage
{

    B(String id, String title, String subtitle)
    {
        super(id);
        this.title = title;
        this.subtitle = subtitle;
    }
}
