/*
 * Robolectric tests of the default bar notification factory and of the picture accessors of the
 * picture message. The factory must put the title into the ticker and put the title and subtitle
 * into a content view built on the framework's "title" and "text" ids. It must return null for a
 * null message, a null context, or a null or empty title. The picture getters answer by index into
 * the pictures list and give null outside it.
 */
package com.applovin.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.impl.notifications.AppLovinBarNotificationFactoryImpl;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PictureNotificationTest
{

    static AppLovinPictureNotificationMessage message(final String messageTitle, final String messageSubtitle)
    {
        // Uses a double-brace subclass, because title and subtitle are protected fields.
        return new AppLovinPictureNotificationMessage("7") {{ title = messageTitle; subtitle = messageSubtitle; }};
    }

    @Test
    public void barNotificationShowsTheMessage()
    {
        Context context = RuntimeEnvironment.getApplication();
        Notification notification = new AppLovinBarNotificationFactoryImpl().createNotification(message("Boo", "Behind you"), context);
        assertEquals("Boo", notification.tickerText);
        // Turns the RemoteViews into a real view so that its text fields can be read.
        View shown = notification.contentView.apply(context, new FrameLayout(context));
        assertEquals("Boo", text(shown, "title"));
        assertEquals("Behind you", text(shown, "text"));
    }

    static String text(View shown, String id)
    {
        // Looks the id up in the system resources, because the view shows the text in views with
        // the platform's own "title" and "text" ids.
        return ((TextView)shown.findViewById(Resources.getSystem().getIdentifier(id, "id", "android"))).getText().toString();
    }

    @Test
    public void noBarNotificationWithoutMessageContextOrTitle()
    {
        AppLovinBarNotificationFactory factory = new AppLovinBarNotificationFactoryImpl();
        Context context = RuntimeEnvironment.getApplication();
        assertNull(factory.createNotification(null, context));
        assertNull(factory.createNotification(message("Boo", null), null));
        assertNull(factory.createNotification(message(null, "Behind you"), context));
        // An empty title is rejected just like a null one, even when a subtitle is present.
        assertNull(factory.createNotification(message("", "Behind you"), context));
    }

    @Test
    public void picturesAnswerByIndex()
    {
        AppLovinPictureNotificationMessage message = message("Boo", null);
        // With no pictures set, hasPictures is false and getTitlePicture gives null instead of
        // throwing.
        assertFalse(message.hasPictures());
        assertNull(message.getTitlePicture());
        Bitmap first = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Bitmap second = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        message.pictures = Arrays.asList(first, second);
        // With titlePictureIndex 1, getTitlePicture returns the second bitmap.
        message.titlePictureIndex = 1;
        assertTrue(message.hasPictures());
        assertSame(first, message.getPicture(0));
        assertSame(second, message.getTitlePicture());
        assertNull(message.getPicture(2));
        // Indices past either end give null rather than an exception.
        assertNull(message.getPicture(-1));
        // Index 2 is one past the end of this two-element list, so the title picture becomes null.
        message.titlePictureIndex = 2;
        assertNull(message.getTitlePicture());
    }
}
