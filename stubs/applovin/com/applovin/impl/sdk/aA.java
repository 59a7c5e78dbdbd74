// Stand-in for the AppLovin SDK's task type (an ad service, not rebuilt).
package com.applovin.impl.sdk;

import com.applovin.sdk.Logger;

abstract class aA
    implements Runnable
{

    aA(String name, AppLovinSdkImpl sdk)
    {
        this.name = name;
        this.sdk = sdk;
        logger = sdk.getLogger();
    }

    void a(O retriesKey)
    {
        // the stand-in sends nothing, so it has nothing to retry
    }

    final String name;
    final AppLovinSdkImpl sdk;
    final Logger logger;
}
