// Stand-in for Filament (a renderer no registry here serves): draws nothing; keeps what the app sets so a run can read it back.
package com.google.android.filament.utils;

/** A camera position to jump to: the orbit's eye and target. */
public class Bookmark {
    public final float[] eye;
    public final float[] target;

    public Bookmark(float[] eye, float[] target) {
        this.eye = eye;
        this.target = target;
    }
}
