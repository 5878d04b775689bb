// Stand-in for Filament (a renderer no registry here serves): draws nothing; keeps what the app sets so a run can read it back.
package com.google.android.filament.utils;

/** Filament loads its native libraries here; the stand-in has none to load. */
public final class Utils {
    public static final Utils INSTANCE = new Utils();

    public void init() { }
}
