// Stand-in for the AppLovin SDK's C2DM registration task (an ad service, not rebuilt): saves the push token.
package com.applovin.impl.sdk;

import android.content.Intent;

class ab extends aA
{

    ab(Intent intent, AppLovinSdkImpl sdk)
    {
        super("RegisterC2DM", sdk);
        this.intent = intent;
    }

    public void run()
    {
        String token = intent.getStringExtra("registration_id");
        if(token == null)
        {
            logger.userError(name, "C2DM registration failed: " + intent.getStringExtra("error"));
            return;
        }
        R settingsManager = sdk.getSettingsManager();
        settingsManager.a(O.O, token);
        settingsManager.b();
    }

    private final Intent intent;
}
