/*
 * Stand-in for Firebase Crashlytics (a crash-reporting service that no registry here serves):
 * only the members the app calls. Recorded exceptions are kept in memory and written to the
 * log; nothing is sent anywhere.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    /** The exceptions recorded so far, oldest first. */
    public final List<Throwable> recorded = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void recordException(Throwable throwable) {
        recorded.add(throwable);
        Log.e("Crashlytics", "recorded", throwable);
    }
}
