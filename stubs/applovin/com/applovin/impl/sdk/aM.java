// Stand-in for the AppLovin SDK's string helpers (an ad service, not rebuilt).
package com.applovin.impl.sdk;

import android.net.Uri;

class aM
{

    static String e(String value)
    {
        return Uri.encode(value);
    }
}
