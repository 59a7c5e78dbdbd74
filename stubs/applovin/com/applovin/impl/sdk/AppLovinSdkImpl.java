// Stand-in for the AppLovin SDK's core (an ad service, not rebuilt): holds the logger, the settings and the
// task manager, and creates and initializes the notification service.
package com.applovin.impl.sdk;

import android.content.Context;

import com.applovin.sdk.Logger;

public class AppLovinSdkImpl
{

    public static synchronized AppLovinSdkImpl getInstance(Context context)
    {
        if(instance == null || instance.applicationContext != context.getApplicationContext())
            instance = new AppLovinSdkImpl(context);
        return instance;
    }

    AppLovinSdkImpl(Context context)
    {
        applicationContext = context.getApplicationContext();
        logger = new Logger();
        settingsManager = new R(applicationContext);
        taskManager = new TaskManager();
        notificationService = new AppLovinNotificationServiceImpl(this);
        notificationService.initialize();
    }

    public Logger getLogger()
    {
        return logger;
    }

    TaskManager a()
    {
        return taskManager;
    }

    Object a(O key)
    {
        return settingsManager.a(key);
    }

    public Context getApplicationContext()
    {
        return applicationContext;
    }

    public boolean hasCriticalErrors()
    {
        return false;
    }

    R getSettingsManager()
    {
        return settingsManager;
    }

    public AppLovinNotificationServiceImpl getNotificationService()
    {
        return notificationService;
    }

    private static AppLovinSdkImpl instance;
    private final Context applicationContext;
    private final Logger logger;
    private final R settingsManager;
    private final TaskManager taskManager;
    private final AppLovinNotificationServiceImpl notificationService;
}
