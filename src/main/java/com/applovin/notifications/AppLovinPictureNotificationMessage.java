/*
 * Notification message carrying a list of bitmaps and an index that marks one of them as the title
 * picture. Both lookups return null for any out-of-range index instead of throwing.
 */
package com.applovin.notifications;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.List;

public class AppLovinPictureNotificationMessage extends AppLovinNotificationMessage
{

    /**
     * The empty list and index -1 mean getTitlePicture returns null until a subclass or caller
     * sets these fields.
     */
    public AppLovinPictureNotificationMessage(String id)
    {
        super(id);
        pictures = Collections.emptyList();
        titlePictureIndex = -1;
    }

    public Bitmap getPicture(int index)
    {
        Bitmap bitmap;
        if(index >= 0 && index < pictures.size())
            bitmap = pictures.get(index);
        else
            bitmap = null;
        return bitmap;
    }

    public List<Bitmap> getPictures()
    {
        return pictures;
    }

    public Bitmap getTitlePicture()
    {
        Bitmap bitmap;
        if(titlePictureIndex >= 0 && titlePictureIndex < pictures.size())
            bitmap = pictures.get(titlePictureIndex);
        else
            bitmap = null;
        return bitmap;
    }

    public boolean hasPictures()
    {
        return !pictures.isEmpty();
    }

    protected List<Bitmap> pictures;
    protected int titlePictureIndex;
}
