// Stand-in for the AppLovin SDK's settings manager (an ad service, not rebuilt): a(key, value) sets,
// b() saves to the app's SharedPreferences.
package com.applovin.impl.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class R
{

    R(Context context)
    {
        preferences = context.getSharedPreferences("applovin_settings", Context.MODE_PRIVATE);
    }

    public void a(O key, Object value)
    {
        values.put(key, value);
    }

    public void b()
    {
        SharedPreferences.Editor editor = preferences.edit();
        for(Map.Entry<O, Object> entry : values.entrySet())
            editor.putString(entry.getKey().name, String.valueOf(entry.getValue()));
        editor.commit();
    }

    Object a(O key)
    {
        Object value = values.get(key);
        return value != null ? value : preferences.getString(key.name, key.defaultValue);
    }

    private final SharedPreferences preferences;
    private final Map<O, Object> values = new HashMap<O, Object>();
}
