// Stand-in for the AppLovin SDK's notification message (an ad service, not rebuilt): only what this app's AppLovin classes call.
package com.applovin.notifications;

import java.util.Map;

public class AppLovinNotificationMessage
{

    public AppLovinNotificationMessage(String id)
    {
        this.id = id;
    }

    public String getId()
    {
        return id;
    }

    public String getTitle()
    {
        return title;
    }

    public String getSubtitle()
    {
        return subtitle;
    }

    public Map<String, Object> getParameters()
    {
        return parameters;
    }

    private final String id;
    protected String title;
    protected String subtitle;
    protected Map<String, Object> parameters;
}
