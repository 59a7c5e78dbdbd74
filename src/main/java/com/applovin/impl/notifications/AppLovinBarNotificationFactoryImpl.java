/*
 * Builds a status-bar Notification from a picture message, or returns null when the context, the
 * message or its title is missing. createNotification sets the base fields, then calls
 * populateNotification to fill the content. populateNotification uses the system's standard event
 * layout when all of its views resolve, and otherwise falls back to setLatestEventInfo. After
 * that, auto-cancel, sound and lights are applied, and vibration is added only if the app holds
 * the VIBRATE permission.
 */
package com.applovin.impl.notifications;

import android.Manifest;
import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.RemoteViews;

import com.applovin.notifications.AppLovinBarNotificationFactory;
import com.applovin.notifications.AppLovinPictureNotificationMessage;

public class AppLovinBarNotificationFactoryImpl
    implements AppLovinBarNotificationFactory
{

    /**
     * Fills the notification's visible content; a null subtitle becomes an empty string, so the
     * text view is always given a value.
     */
    private void populateNotification(Notification notification, AppLovinPictureNotificationMessage message, Context context)
    {
        int icon = context.getApplicationInfo().icon;
        String title = message.getTitle();
        String subtitle;
        int layoutId;
        int iconId;
        int titleId;
        int textId;
        RemoteViews remoteviews;
        if(message.getSubtitle() != null)
            subtitle = message.getSubtitle();
        else
            subtitle = "";
        Bitmap titlePicture = message.getTitlePicture();
        // Use the system's standard status bar layout when its views can be found
        layoutId = Resources.getSystem().getIdentifier("status_bar_latest_event_content", "layout", "android");
        iconId = Resources.getSystem().getIdentifier("icon", "id", "android");
        titleId = Resources.getSystem().getIdentifier("title", "id", "android");
        textId = Resources.getSystem().getIdentifier("text", "id", "android");
        if(layoutId > 0 && iconId > 0 && titleId > 0 && textId > 0)
        {
            remoteviews = new RemoteViews(context.getPackageName(), layoutId);
            remoteviews.setTextViewText(titleId, title);
            remoteviews.setTextViewText(textId, subtitle);
            // getTitlePicture returns null when no valid title index is set, and the app's own
            // icon is shown instead.
            if(titlePicture != null)
                remoteviews.setImageViewBitmap(iconId, titlePicture);
            else
                remoteviews.setImageViewResource(iconId, icon);
            notification.contentView = remoteviews;
        } else
        {
            // Fallback when any system identifier is missing: the title and subtitle are passed
            // with a null PendingIntent, and the icon is set again.
            notification.setLatestEventInfo(context, title, subtitle, null);
            notification.icon = icon;
        }
    }

    /**
     * True only when the package manager reports PERMISSION_GRANTED for this app's own package.
     */
    private boolean hasPermission(String permission, Context context)
    {
        return context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED;
    }

    public Notification createNotification(AppLovinPictureNotificationMessage message, Context context)
    {
        Notification notification;
        // A null context or message, or a title of length 0, yields null, so callers must check
        // the result.
        if(context == null || message == null)
            notification = null;
        else
        if(message.getTitle() == null || message.getTitle().length() < 1)
        {
            notification = null;
        } else
        {
            int icon = context.getApplicationInfo().icon;
            notification = new Notification();
            notification.icon = icon;
            notification.tickerText = message.getTitle();
            notification.when = System.currentTimeMillis();
            populateNotification(notification, message, context);
            // Plain assignment, so FLAG_AUTO_CANCEL replaces any flags set earlier, whereas the
            // defaults below are ORed in.
            notification.flags = Notification.FLAG_AUTO_CANCEL;
            notification.defaults |= Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS;
            if(hasPermission(Manifest.permission.VIBRATE, context))
                notification.defaults |= Notification.DEFAULT_VIBRATE;
        }
        return notification;
    }
}
