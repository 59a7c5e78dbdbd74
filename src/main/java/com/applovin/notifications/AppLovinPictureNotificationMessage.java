package com.applovin.notifications;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.List;

public class AppLovinPictureNotificationMessage extends AppLovinNotificationMessage
{

    public AppLovinPictureNotificationMessage(String s)
    {
        super(s);
        pictures = Collections.emptyList();
        titlePictureIndex = -1;
    }

    public Bitmap getPicture(int i)
    {
        Bitmap bitmap;
        if(i >= 0 && i < pictures.size())
            bitmap = (Bitmap)pictures.get(i);
        else
            bitmap = null;
        return bitmap;
    }

    public List getPictures()
    {
        return pictures;
    }

    public Bitmap getTitlePicture()
    {
        Bitmap bitmap;
        if(titlePictureIndex >= 0 && titlePictureIndex < pictures.size())
            bitmap = (Bitmap)pictures.get(titlePictureIndex);
        else
            bitmap = null;
        return bitmap;
    }

    public boolean hasPictures()
    {
        return !pictures.isEmpty();
    }

    protected List pictures;
    protected int titlePictureIndex;
}
