// Stand-in for the AppLovin SDK's task manager (an ad service, not rebuilt): runs MAIN tasks on the main
// thread and BACKGROUND tasks on one background thread.
package com.applovin.impl.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

class TaskManager
{

    void a(aA task, ak queue)
    {
        if(queue == ak.MAIN)
            new Handler(Looper.getMainLooper()).post(task);
        else
            background.execute(task);
    }

    private static final ExecutorService background = Executors.newSingleThreadExecutor();
}
