package com.applovin.impl.sdk;

import android.content.Context;
import android.content.Intent;

import com.applovin.notifications.AppLovinNotificationMessage;
import com.applovin.sdk.AppLovinNotificationListener;
import com.applovin.sdk.AppLovinNotificationReceiver;
import com.applovin.sdk.AppLovinNotificationService;
import com.applovin.sdk.AppLovinPushReceiver;
import com.applovin.sdk.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppLovinNotificationServiceImpl
    implements AppLovinNotificationService
{
    public enum NotificationType
    {
        BAR,
        USER
    }

    AppLovinNotificationServiceImpl(AppLovinSdkImpl sdkImpl)
    {
        if(sdkImpl == null)
        {
            throw new IllegalArgumentException("No sdk specified");
        } else
        {
            listeners = new Collection[NotificationType.values().length];
            sdk = sdkImpl;
            logger = sdkImpl.getLogger();
            int i = 0;
            do
            {
                if(i >= NotificationType.values().length)
                    return;
                listeners[i] = new ArrayList(2);
                i++;
            } while(true);
        }
    }

    private void sendTrigger(final String endpoint, final AppLovinNotificationMessage message, final Collection identifiers)
    {
        if(endpoint == null)
            throw new IllegalArgumentException("No endpoint specified");
        if(message == null)
            throw new IllegalArgumentException("No message specified");
        try
        {
            JSONObject json = new JSONObject();
            json.put("trigger_id", message.getId());
            Map map = message.getParameters();
            if(map != null && !map.isEmpty())
            {
                JSONObject fields = new JSONObject();
                java.util.Map.Entry entry;
                for(Iterator iterator = map.entrySet().iterator(); iterator.hasNext(); fields.put((String)entry.getKey(), entry.getValue()))
                    entry = (java.util.Map.Entry)iterator.next();

                json.put("fields", fields);
            }
            String s = message.getTitle();
            if(s != null)
                json.put("title", s);
            s = message.getSubtitle();
            if(s != null)
                json.put("subtitle", s);
            if(identifiers != null && !identifiers.isEmpty())
            {
                JSONArray identifierArray = new JSONArray();
                String identifier;
                for(Iterator identifierIterator = identifiers.iterator(); identifierIterator.hasNext(); identifierArray.put(identifier))
                    identifier = (String)identifierIterator.next();

                json.put("identifiers", identifierArray);
            }
            aA submitTask = new f(this, "SubmitTrigger", O.h, sdk, endpoint, json);
            submitTask.a(O.m);
            sdk.a().a(submitTask, ak.BACKGROUND);
            return;
        }
        catch(JSONException e)
        {
            logger.e("NotificationService", "Unable to create a SMS track message", e);
        }
    }

    private boolean areReceiversDeclared(Context context)
    {
        boolean pushReceiverDeclared = isReceiverDeclared("com.google.android.c2dm.intent.RECEIVE", AppLovinPushReceiver.class);
        boolean clickReceiverDeclared = isReceiverDeclared("com.applovin.notifications.intent.CLICK", AppLovinNotificationReceiver.class);
        boolean flag;
        if(pushReceiverDeclared && clickReceiverDeclared)
            flag = true;
        else
            flag = false;
        return flag;
    }

    private boolean isReceiverDeclared(String action, Class receiverClass)
    {
        Intent intent;
        List list;
        boolean flag;
        intent = new Intent(action);
        intent.setClass(sdk.getApplicationContext(), receiverClass);
        list = sdk.getApplicationContext().getPackageManager().queryBroadcastReceivers(intent, 0);
        if(list != null && list.size() > 0)
        {
            flag = true;
        } else
        {
            logger.userError("NotificationService", (new StringBuilder()).append(receiverClass.getName()).append(" is not in the AndroidManifest.xml. Push notifications will be disabled.").toString());
            flag = false;
        }
        return flag;
    }

    void addNotificationListener(NotificationType type, AppLovinNotificationListener listener)
    {
        if(type == null)
            throw new IllegalArgumentException("No message type specified");
        if(listener == null)
            throw new IllegalArgumentException("No listener specified");
        synchronized(listeners)
        {
            Collection collection = listeners[type.ordinal()];
            if(!collection.contains(listener))
                collection.add(listener);
        }
    }

    public void broadcastMessage(AppLovinNotificationMessage message)
    {
        if(message == null)
        {
            throw new IllegalArgumentException("No message specified");
        } else
        {
            sendTrigger((new StringBuilder()).append("trigger/").append(aM.e(message.getId())).append("/broadcast").toString(), message, Collections.emptyList());
            return;
        }
    }

    public void broadcastMessage(String triggerId)
    {
        if(triggerId == null)
        {
            throw new IllegalArgumentException("No trigger id specified");
        } else
        {
            broadcastMessage(new AppLovinNotificationMessage(triggerId));
            return;
        }
    }

    public void handleMessage(Context context, Intent intent)
    {
        String action = intent.getAction();
        logger.d("NotificationService", (new StringBuilder()).append("Hanlding C2DM intent: ").append(action).toString());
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
                return;
            }
        }
    }

    void initialize()
    {
        (new K(this, sdk)).a();
    }

    void notifyListeners(NotificationType type, B message)
    {
        if(type != null)
            synchronized(listeners)
            {
                Iterator iterator = listeners[type.ordinal()].iterator();
                do
                {
                    if(!iterator.hasNext())
                        break;
                    AppLovinNotificationListener listener = (AppLovinNotificationListener)iterator.next();
                    try
                    {
                        listener.notificationRecieved(message, sdk.getApplicationContext());
                    }
                    catch(Exception e)
                    {
                        logger.e("NotificationService", "Unable to notify listener of the new push message", e);
                    }
                } while(true);
            }
    }

    void registerPushToken()
    {
        String s = (String)sdk.a(O.O);
        boolean flag;
        if(s != null && s.length() > 3)
            flag = true;
        else
            flag = false;
        if(flag)
            if(areReceiversDeclared(sdk.getApplicationContext()))
                sdk.a().a(new ax(sdk), ak.BACKGROUND);
    }

    public void removeNotificationListener(AppLovinNotificationListener listener)
    {
        synchronized(listeners)
        {
            for(int i = 0; i < NotificationType.values().length; i++)
                listeners[i].remove(listener);

        }
    }

    public void setBarNotificationFactory(Class factoryClass)
    {
        if(factoryClass == null)
        {
            throw new IllegalArgumentException("No factory class specified");
        } else
        {
            R settingsManager = sdk.getSettingsManager();
            settingsManager.a(O.R, factoryClass.getName());
            settingsManager.b();
            return;
        }
    }

    private final Collection listeners[];
    private final Logger logger;
    private final AppLovinSdkImpl sdk;
}
