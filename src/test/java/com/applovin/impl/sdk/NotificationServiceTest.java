/*
 * Robolectric tests of the SDK notification service: trigger broadcasts, the receive, click and
 * registration broadcasts, dispatch to listeners by type, the bar notification factory, and push
 * token registration at startup. recordingSdk swaps in a task manager that records tasks instead
 * of running them, so a test can inspect the endpoint and JSON the service built. The other tests
 * go through getInstance and real broadcasts, then idle the main looper so the delivered intents
 * and posted tasks run. The handed and tasks lists are shared by every SDK that recordingSdk
 * builds within one test.
 */
package com.applovin.impl.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.applovin.notifications.AppLovinBarNotificationFactory;
import com.applovin.notifications.AppLovinNotificationMessage;
import com.applovin.notifications.AppLovinPictureNotificationMessage;
import com.applovin.sdk.AppLovinNotificationListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest
{

    final Application context = RuntimeEnvironment.getApplication();
    /**
     * Holds one "name@queue" entry per handed task, for example "SubmitTrigger@BACKGROUND", in the
     * order the tasks were handed.
     */
    final List<String> handed = new ArrayList<String>();
    /**
     * Keeps the task objects in the same order as handed, so a test can cast one to its concrete
     * type and read its fields.
     */
    final List<aA> tasks = new ArrayList<aA>();

    /** An SDK whose task manager only records the tasks it is handed, and on which queue. */
    AppLovinSdkImpl recordingSdk()
    {
        // The shown constructor calls initialize() on the notification service, so a task handed
        // during construction is already recorded by this override.
        return new AppLovinSdkImpl(context) {
            TaskManager a()
            {
                return new TaskManager() {
                    void a(aA task, ak queue)
                    {
                        handed.add(task.name + "@" + queue);
                        tasks.add(task);
                    }
                };
            }
        };
    }

    @Test
    public void broadcastSubmitsTheTriggerInTheBackground() throws Exception
    {
        AppLovinNotificationServiceImpl service = recordingSdk().getNotificationService();
        // A space and a slash in the id must be percent-encoded in the endpoint ("scare me/now"
        // gives "scare%20me%2Fnow"), while the JSON keeps the raw id with its slash escaped.
        service.broadcastMessage("scare me/now");
        // Uses a double-brace subclass, because title, subtitle and parameters are protected
        // fields with no setters.
        service.broadcastMessage(new AppLovinNotificationMessage("boo") {{
            title = "Boo";
            subtitle = "Behind you";
            parameters = Collections.singletonMap("sound", "psycho");
        }});

        // Both calls must go to the BACKGROUND queue, and no other task may be handed along the
        // way.
        assertEquals("[SubmitTrigger@BACKGROUND, SubmitTrigger@BACKGROUND]", handed.toString());
        f plain = (f)tasks.get(0);
        assertEquals("trigger/scare%20me%2Fnow/broadcast", plain.endpoint);
        assertEquals("{\"trigger_id\":\"scare me\\/now\"}", plain.json.toString());
        f full = (f)tasks.get(1);
        assertEquals("trigger/boo/broadcast", full.endpoint);
        assertEquals("Boo", full.json.getString("title"));
        assertEquals("Behind you", full.json.getString("subtitle"));
        // The message's parameters end up under the "fields" key of the JSON body.
        assertEquals("psycho", full.json.getJSONObject("fields").getString("sound"));

        // A null in either overload must throw IllegalArgumentException, and fail() runs only if
        // nothing is thrown. The casts pick which overload is called.
        try
        {
            service.broadcastMessage((String)null);
            fail();
        }
        catch(IllegalArgumentException expected) { }
        try
        {
            service.broadcastMessage((AppLovinNotificationMessage)null);
            fail();
        }
        catch(IllegalArgumentException expected) { }
    }

    @Test
    public void pushReceivedPostsTheNotificationAndTellsTheBarListeners()
    {
        final List<String> told = new ArrayList<String>();
        AppLovinSdkImpl.getInstance(context).getNotificationService().addNotificationListener(AppLovinNotificationServiceImpl.NotificationType.BAR,
            (message, context) -> told.add(message.getTitle()));
        context.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("id", "7").putExtra("title", "Boo").putExtra("subtitle", "Behind you"));
        // Delivers the broadcast and runs anything posted to the main thread, so the listener call
        // and the posted notification exist before the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[Boo]", told.toString());
        assertEquals("Boo", postedTicker());
    }

    @Test
    public void clickAndRegistrationBroadcastsRunTheirTasks()
    {
        context.sendBroadcast(new Intent("com.applovin.notifications.intent.CLICK").putExtra("id", "7"));
        context.sendBroadcast(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "token-1234"));
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one log line under the click task's tag shows that the click broadcast ran its
        // task once.
        assertEquals(1, ShadowLog.getLogsForTag("NotificationClick").size());
        // A fresh SDK starts with empty in-memory settings, so this only passes if the
        // registration task committed the token to persistent settings.
        assertEquals("token-1234", new AppLovinSdkImpl(context).a(O.O));
    }

    @Test
    public void listenersAreToldOfTheirTypeEvenWhenAnotherThrows()
    {
        AppLovinNotificationServiceImpl service = recordingSdk().getNotificationService();
        final List<String> told = new ArrayList<String>();
        AppLovinNotificationListener failing = (message, context) -> { throw new IllegalStateException("listener failed"); };
        AppLovinNotificationListener bar = (message, context) -> told.add("bar");
        // The throwing listener is added first, so the test shows that its exception does not stop
        // later listeners of the same type.
        service.addNotificationListener(AppLovinNotificationServiceImpl.NotificationType.BAR, failing);
        service.addNotificationListener(AppLovinNotificationServiceImpl.NotificationType.BAR, bar);
        service.addNotificationListener(AppLovinNotificationServiceImpl.NotificationType.USER, (message, context) -> told.add("user"));

        service.notifyListeners(AppLovinNotificationServiceImpl.NotificationType.BAR, new B("7", "Boo", null));
        // The USER listener is absent because only listeners of the notified type are called. The
        // single NotificationService log line is the logged failure.
        assertEquals("[bar]", told.toString());
        assertEquals(1, ShadowLog.getLogsForTag("NotificationService").size());

        service.removeNotificationListener(bar);
        service.notifyListeners(AppLovinNotificationServiceImpl.NotificationType.BAR, new B("8", "Boo", null));
        // After removal, a second BAR event adds nothing to told.
        assertEquals("[bar]", told.toString());
    }

    /**
     * A public static class with an implicit no-argument constructor, because the service is
     * handed the class and not an instance.
     */
    public static class ScaryFactory
        implements AppLovinBarNotificationFactory
    {
        public Notification createNotification(AppLovinPictureNotificationMessage message, Context context)
        {
            Notification notification = new Notification();
            notification.tickerText = "Scary " + message.getTitle();
            return notification;
        }
    }

    @Test
    public void setBarNotificationFactoryShowsTheNextPushThroughIt()
    {
        AppLovinSdkImpl.getInstance(context).getNotificationService().setBarNotificationFactory(ScaryFactory.class);
        context.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("id", "7").putExtra("title", "Boo"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Scary Boo", postedTicker());

        try
        {
            // A null factory class must throw IllegalArgumentException.
            AppLovinSdkImpl.getInstance(context).getNotificationService().setBarNotificationFactory(null);
            fail();
        }
        catch(IllegalArgumentException expected) { }
    }

    @Test
    public void initializeRegistersASavedPushToken()
    {
        recordingSdk();
        // With no saved token, building the SDK hands no task.
        assertEquals("[]", handed.toString());

        R settingsManager = recordingSdk().getSettingsManager();
        settingsManager.a(O.O, "token-1234");
        settingsManager.b();
        recordingSdk();
        // The SDK built at the start of these steps hands nothing, so only the one built after the
        // token is committed adds an entry, which leaves exactly one.
        assertEquals("[RegisterPushToken@BACKGROUND]", handed.toString());
    }

    String postedTicker()
    {
        // Requires exactly one posted notification, so a test fails if the push posts none or
        // several.
        List<Notification> posted = shadowOf((NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        return posted.get(0).tickerText.toString();
    }
}
