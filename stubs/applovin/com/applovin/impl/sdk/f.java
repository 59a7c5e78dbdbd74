// Stand-in for the AppLovin SDK's trigger submission task (an ad service, not rebuilt): logs what it would send.
package com.applovin.impl.sdk;

import org.json.JSONObject;

class f extends aA
{

    f(AppLovinNotificationServiceImpl service, String name, O endpointKey, AppLovinSdkImpl sdk, String endpoint, JSONObject json)
    {
        super(name, sdk);
        this.endpoint = endpoint;
        this.json = json;
    }

    public void run()
    {
        logger.d(name, "Would submit " + json + " to " + endpoint);
    }

    final String endpoint;
    final JSONObject json;
}
