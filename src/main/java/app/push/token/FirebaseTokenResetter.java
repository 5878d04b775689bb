package app.push.token;

import android.os.Looper;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;

import t.g.c.c_2;

public final class FirebaseTokenResetter {
	// Turns off auto-init and drops the Firebase instance id; failures are ignored.
	public final void resetPushToken() {
		FirebaseMessaging messaging = FirebaseMessaging.a();
		messaging.b(false);
		try {
			FirebaseInstanceId instance = FirebaseInstanceId.getInstance(c_2.b());
			FirebaseInstanceId.d(instance.f);
			// Only the auto-init change and the call above run on the main thread; this
			// IOException ends the attempt and is swallowed.
			if (Looper.getMainLooper() == Looper.myLooper()) {
				throw new IOException("MAIN_THREAD");
			}
			instance.a(instance.j.b());
			instance.m();
		} catch (IOException unused) {
		}
	}
}
