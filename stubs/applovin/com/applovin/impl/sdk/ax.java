// Stand-in for the AppLovin SDK's push token registration task (an ad service, not rebuilt): logs what it would send.
package com.applovin.impl.sdk;

class ax extends aA
{

    ax(AppLovinSdkImpl sdk)
    {
        super("RegisterPushToken", sdk);
    }

    public void run()
    {
        logger.d(name, "Would register push token " + sdk.a(O.O));
    }
}
