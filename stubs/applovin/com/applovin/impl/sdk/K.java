// Stand-in for the AppLovin SDK's notification service initializer (an ad service, not rebuilt).
package com.applovin.impl.sdk;

class K
{

    K(AppLovinNotificationServiceImpl service, AppLovinSdkImpl sdk)
    {
        this.service = service;
    }

    void a()
    {
        service.registerPushToken();
    }

    private final AppLovinNotificationServiceImpl service;
}
