/*
 * Removes the HMS push token for the app id read from the AppGallery Connect configuration, then
 * disables HMS push auto-init.
 */
package app.push.token;

import android.content.Context;

import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.push.HmsMessaging;

import com.huawei.agconnect.config.AGConnectServicesConfig;

import kotlin.jvm.internal.Intrinsics;

public final class HuaweiTokenDeleter {
	// Deletes the HMS push token and turns off auto-init; failures are ignored.
	public final void deleteHuaweiToken(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		// One catch covers every step, so if reading the app id or deleting the token throws,
		// auto-init is left as it was.
		try {
			// The app id comes from the client/app_id entry of the configuration for this context.
			String appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id");
			Intrinsics.checkNotNullExpressionValue(appId, "fromContext(context).getString(\"client/app_id\")");
			HmsInstanceId instance = HmsInstanceId.getInstance(context);
			instance.deleteToken(appId, "HCM");
			HmsMessaging.getInstance(context).setAutoInitEnabled(false);
		} catch (Exception unused) {
		}
	}
}
