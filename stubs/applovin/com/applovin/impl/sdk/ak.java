// Stand-in for the AppLovin SDK's task queues (an ad service, not rebuilt).
package com.applovin.impl.sdk;

public enum ak
{
    BACKGROUND,
    MAIN
}
