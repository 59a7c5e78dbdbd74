/*
 * Notification service that keeps listener lists per notification type, submits trigger messages
 * as JSON to server endpoints on a background queue, and routes incoming C2DM and click intents to
 * tasks on the main queue. The listeners array, indexed by type ordinal, is shared state and also
 * serves as the lock for adding, removing and notifying. registerPushToken runs only when a stored
 * token is long enough and both required broadcast receivers are declared in the manifest. The bar
 * notification factory is recorded by class name in the settings manager.
 */
package com.applovin.impl.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.applovin.notifications.AppLovinNotificationMessage;
import com.applovin.sdk.AppLovinNotificationListener;
import com.applovin.sdk.AppLovinNotificationReceiver;
import com.applovin.sdk.AppLovinNotificationService;
import com.applovin.sdk.AppLovinPushReceiver;
import com.applovin.sdk.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppLovinNotificationServiceImpl
    implements AppLovinNotificationService
{
    /**
     * Each constant's ordinal indexes the listeners array, so the constructor creates one list per
     * constant.
     */
    public enum NotificationType
    {
        BAR,
        USER
    }

    /**
     * Rejects a null sdk, then creates one ArrayList with initial capacity 2 for each
     * NotificationType.
     */
    AppLovinNotificationServiceImpl(AppLovinSdkImpl sdkImpl)
    {
        if(sdkImpl == null)
            throw new IllegalArgumentException("No sdk specified");
        listeners = new Collection[NotificationType.values().length];
        sdk = sdkImpl;
        logger = sdkImpl.getLogger();
        for(int i = 0; i < NotificationType.values().length; i++)
            listeners[i] = new ArrayList<AppLovinNotificationListener>(2);
    }

    /**
     * Builds the request body and queues it on the background queue. trigger_id is always present;
     * fields is added only for non-empty parameters, title and subtitle only when non-null, and
     * identifiers only when non-empty. For example, id "x" with title "Hi" and nothing else gives
     * {"trigger_id":"x","title":"Hi"}. A JSONException is logged and nothing is queued.
     */
    private void sendTrigger(final String endpoint, final AppLovinNotificationMessage message, final Collection<String> identifiers)
    {
        if(endpoint == null)
            throw new IllegalArgumentException("No endpoint specified");
        if(message == null)
            throw new IllegalArgumentException("No message specified");
        try
        {
            JSONObject json = new JSONObject();
            json.put("trigger_id", message.getId());
            Map<String, Object> parameters = message.getParameters();
            if(parameters != null && !parameters.isEmpty())
            {
                JSONObject fields = new JSONObject();
                for(Map.Entry<String, Object> entry : parameters.entrySet())
                    fields.put(entry.getKey(), entry.getValue());

                json.put("fields", fields);
            }
            String title = message.getTitle();
            if(title != null)
                json.put("title", title);
            String subtitle = message.getSubtitle();
            if(subtitle != null)
                json.put("subtitle", subtitle);
            if(identifiers != null && !identifiers.isEmpty())
            {
                JSONArray identifierArray = new JSONArray();
                for(String identifier : identifiers)
                    identifierArray.put(identifier);

                json.put("identifiers", identifierArray);
            }
            aA submitTask = new f(this, "SubmitTrigger", O.h, sdk, endpoint, json);
            submitTask.a(O.m);
            sdk.a().a(submitTask, ak.BACKGROUND);
        }
        catch(JSONException e)
        {
            logger.e("NotificationService", "Unable to create a SMS track message", e);
        }
    }

    private boolean areReceiversDeclared(Context context)
    {
        // Both checks are evaluated into variables before combining, so a missing receiver is
        // logged for each one rather than stopping at the first.
        boolean pushReceiverDeclared = isReceiverDeclared("com.google.android.c2dm.intent.RECEIVE", AppLovinPushReceiver.class);
        boolean clickReceiverDeclared = isReceiverDeclared("com.applovin.notifications.intent.CLICK", AppLovinNotificationReceiver.class);
        return pushReceiverDeclared && clickReceiverDeclared;
    }

    private boolean isReceiverDeclared(String action, Class<?> receiverClass)
    {
        // setClass makes the intent explicit, so the query matches only the given receiver class
        // declared for this package; an empty or null result logs a user error and returns false.
        Intent intent = new Intent(action);
        intent.setClass(sdk.getApplicationContext(), receiverClass);
        List<ResolveInfo> receivers = sdk.getApplicationContext().getPackageManager().queryBroadcastReceivers(intent, 0);
        if(receivers != null && receivers.size() > 0)
            return true;
        logger.userError("NotificationService", receiverClass.getName() + " is not in the AndroidManifest.xml. Push notifications will be disabled.");
        return false;
    }

    void addNotificationListener(NotificationType type, AppLovinNotificationListener listener)
    {
        if(type == null)
            throw new IllegalArgumentException("No message type specified");
        if(listener == null)
            throw new IllegalArgumentException("No listener specified");
        // Shares the lock with notifyListeners and removeNotificationListener; the contains check
        // means a listener added twice for one type is stored once.
        synchronized(listeners)
        {
            Collection<AppLovinNotificationListener> collection = listeners[type.ordinal()];
            if(!collection.contains(listener))
                collection.add(listener);
        }
    }

    public void broadcastMessage(AppLovinNotificationMessage message)
    {
        if(message == null)
            throw new IllegalArgumentException("No message specified");
        // An empty identifier list means the JSON carries no identifiers key, so the request
        // targets the broadcast path built from the id passed through aM.e.
        sendTrigger("trigger/" + aM.e(message.getId()) + "/broadcast", message, Collections.<String>emptyList());
    }

    public void broadcastMessage(String triggerId)
    {
        if(triggerId == null)
            throw new IllegalArgumentException("No trigger id specified");
        // Wraps the bare trigger id in a message that has no title, subtitle or parameters set
        // here.
        broadcastMessage(new AppLovinNotificationMessage(triggerId));
    }

    public void handleMessage(Context context, Intent intent)
    {
        String action = intent.getAction();
        logger.d("NotificationService", "Hanlding C2DM intent: " + action);
        // When the sdk reports critical errors, every intent is ignored.
        if(!sdk.hasCriticalErrors())
        {
            if("com.google.android.c2dm.intent.REGISTRATION".equals(action))
            {
                ab registrationTask = new ab(intent, sdk);
                sdk.a().a(registrationTask, ak.MAIN);
            } else
            if("com.google.android.c2dm.intent.RECEIVE".equals(action))
            {
                aa receiveTask = new aa(intent, sdk);
                sdk.a().a(receiveTask, ak.MAIN);
            } else
            if(action.startsWith("com.applovin.notifications.intent.CLICK"))
            {
                ac clickTask = new ac(intent, sdk);
                sdk.a().a(clickTask, ak.MAIN);
            }
        }
    }

    void initialize()
    {
        new K(this, sdk).a();
    }

    void notifyListeners(NotificationType type, B message)
    {
        // A null type is ignored. Each listener call has its own try block, so one throwing
        // listener is logged and the rest are still notified, all while the listeners lock is
        // held.
        if(type != null)
            synchronized(listeners)
            {
                for(AppLovinNotificationListener listener : listeners[type.ordinal()])
                {
                    try
                    {
                        listener.notificationRecieved(message, sdk.getApplicationContext());
                    }
                    catch(Exception e)
                    {
                        logger.e("NotificationService", "Unable to notify listener of the new push message", e);
                    }
                }
            }
    }

    void registerPushToken()
    {
        String pushToken = (String)sdk.a(O.O);
        // The token must be non-null and longer than three characters: "abc" is skipped, "abcd"
        // proceeds to the receiver check.
        if(pushToken != null && pushToken.length() > 3)
            if(areReceiversDeclared(sdk.getApplicationContext()))
                sdk.a().a(new ax(sdk), ak.BACKGROUND);
    }

    public void removeNotificationListener(AppLovinNotificationListener listener)
    {
        synchronized(listeners)
        {
            // Removes the listener from every type's list; a listener that is absent from a list
            // leaves it unchanged.
            for(int i = 0; i < NotificationType.values().length; i++)
                listeners[i].remove(listener);

        }
    }

    public void setBarNotificationFactory(Class factoryClass)
    {
        if(factoryClass == null)
            throw new IllegalArgumentException("No factory class specified");
        R settingsManager = sdk.getSettingsManager();
        // Only the class name is stored under the setting key, and b() is called on the settings
        // manager after the write.
        settingsManager.a(O.R, factoryClass.getName());
        settingsManager.b();
    }

    private final Collection<AppLovinNotificationListener>[] listeners;
    private final Logger logger;
    private final AppLovinSdkImpl sdk;
}
