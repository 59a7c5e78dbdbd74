/*
 * Exposes one custom permission name as a string constant in a nested class.
 */
package com.norrezo.android.ScaremenowHorrorSoundboard;

public final class Manifest {
    public final static class permission {
        /**
         * The value is the package name followed by ".permission.C2D_MESSAGE".
         */
        public final static java.lang.String C2D_MESSAGE="com.norrezo.android.ScaremenowHorrorSoundboard.permission.C2D_MESSAGE";
    }
}
