package app.push.token;

import android.os.Looper;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public final class FirebaseTokenResetter {
	// Turns off auto-init and drops the Firebase push token; failures are ignored.
	public final void resetPushToken() {
		FirebaseMessaging messaging = FirebaseMessaging.getInstance();
		messaging.setAutoInitEnabled(false);
		try {
			// Only the auto-init change runs on the main thread; this IOException ends the
			// attempt and is swallowed.
			if (Looper.getMainLooper() == Looper.myLooper()) {
				throw new IOException("MAIN_THREAD");
			}
			Tasks.await(messaging.deleteToken());
		} catch (IOException | ExecutionException | InterruptedException unused) {
		}
	}
}
