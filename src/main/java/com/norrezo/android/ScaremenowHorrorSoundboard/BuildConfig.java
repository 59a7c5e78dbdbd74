package com.norrezo.android.ScaremenowHorrorSoundboard;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
