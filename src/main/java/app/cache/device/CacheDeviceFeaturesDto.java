/*
 * Groups ten nullable capability flags for a device into one immutable Gson-mapped value. Each
 * flag has three states: TRUE, FALSE and null. Null stays distinct from FALSE in equals and
 * hashCode, so a missing JSON key and an explicit false give different objects. The class only
 * stores and reports the flags; nothing here combines them or supplies defaults.
 */
package app.cache.device;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CacheDeviceFeaturesDto implements Serializable {

	@SerializedName("keepAlive")
	private final Boolean keepAlive;
	@SerializedName("autostartSupport")
	private final Boolean autostartSupport;
	@SerializedName("heaterSupport")
	private final Boolean heaterSupport;
	@SerializedName("connectionSupport")
	private final Boolean connectionSupport;
	@SerializedName("sensorsSupport")
	private final Boolean sensorsSupport;
	@SerializedName("notificationSupport")
	private final Boolean notificationSupport;
	@SerializedName("scheduleSupport")
	private final Boolean scheduleSupport;
	@SerializedName("extendedGsmNotificationSupport")
	private final Boolean extendedGsmNotificationSupport;
	/**
	 * Serialized under the key dtcCodes, but toString prints it as isDtcCodesSupported, so log
	 * output and JSON use different labels for this one flag.
	 */
	@SerializedName("dtcCodes")
	private final Boolean dtcCodes;
	@SerializedName("hasInternet")
	private final Boolean hasInternet;

	/**
	 * Argument order must match the field order exactly. All ten parameters are Boolean, so the
	 * compiler cannot catch two swapped flags.
	 */
	public CacheDeviceFeaturesDto(
		Boolean keepAlive,
		Boolean autostartSupport,
		Boolean heaterSupport,
		Boolean connectionSupport,
		Boolean sensorsSupport,
		Boolean notificationSupport,
		Boolean scheduleSupport,
		Boolean extendedGsmNotificationSupport,
		Boolean dtcCodes,
		Boolean hasInternet
	) {
		this.keepAlive = keepAlive;
		this.autostartSupport = autostartSupport;
		this.heaterSupport = heaterSupport;
		this.connectionSupport = connectionSupport;
		this.sensorsSupport = sensorsSupport;
		this.notificationSupport = notificationSupport;
		this.scheduleSupport = scheduleSupport;
		this.extendedGsmNotificationSupport = extendedGsmNotificationSupport;
		this.dtcCodes = dtcCodes;
		this.hasInternet = hasInternet;
	}

	public final Boolean getAutostartSupport() {
		return autostartSupport;
	}

	public final Boolean getConnectionSupport() {
		return connectionSupport;
	}

	public final Boolean getExtendedGsmNotificationSupport() {
		return extendedGsmNotificationSupport;
	}

	public final Boolean getHasInternet() {
		return hasInternet;
	}

	public final Boolean getHeaterSupport() {
		return heaterSupport;
	}

	public final Boolean getKeepAlive() {
		return keepAlive;
	}

	public final Boolean getNotificationSupport() {
		return notificationSupport;
	}

	public final Boolean getScheduleSupport() {
		return scheduleSupport;
	}

	public final Boolean getSensorsSupport() {
		return sensorsSupport;
	}

	public final Boolean getDtcCodes() {
		return dtcCodes;
	}


	@Override
	public boolean equals(Object other) {
		if (this == other) return true;
		if (!(other instanceof CacheDeviceFeaturesDto)) return false;

		CacheDeviceFeaturesDto that = (CacheDeviceFeaturesDto) other;

		// Each check uses Intrinsics.areEqual, which treats two nulls as equal and a null against
		// a non-null as unequal. The first mismatch returns false.
		if (!Intrinsics.areEqual(keepAlive, that.keepAlive)) return false;
		if (!Intrinsics.areEqual(autostartSupport, that.autostartSupport)) return false;
		if (!Intrinsics.areEqual(heaterSupport, that.heaterSupport)) return false;
		if (!Intrinsics.areEqual(connectionSupport, that.connectionSupport)) return false;
		if (!Intrinsics.areEqual(sensorsSupport, that.sensorsSupport)) return false;
		if (!Intrinsics.areEqual(notificationSupport, that.notificationSupport)) return false;
		if (!Intrinsics.areEqual(scheduleSupport, that.scheduleSupport)) return false;
		if (!Intrinsics.areEqual(extendedGsmNotificationSupport, that.extendedGsmNotificationSupport)) return false;
		if (!Intrinsics.areEqual(dtcCodes, that.dtcCodes)) return false;
		if (!Intrinsics.areEqual(hasInternet, that.hasInternet)) return false;

		return true;
	}

	@Override
	public int hashCode() {
		// Null contributes 0, TRUE 1231 and FALSE 1237, per Boolean.hashCode. Fields fold in
		// declaration order, and each step multiplies the running value by 31. With only
		// hasInternet TRUE and the rest null, the hash is 1231; with only dtcCodes TRUE, it is
		// 31*1231 = 38161. Longer mixes overflow int and wrap, which is harmless for hashing.
		int result = keepAlive != null ? keepAlive.hashCode() : 0;
		result = 31 * result + (autostartSupport != null ? autostartSupport.hashCode() : 0);
		result = 31 * result + (heaterSupport != null ? heaterSupport.hashCode() : 0);
		result = 31 * result + (connectionSupport != null ? connectionSupport.hashCode() : 0);
		result = 31 * result + (sensorsSupport != null ? sensorsSupport.hashCode() : 0);
		result = 31 * result + (notificationSupport != null ? notificationSupport.hashCode() : 0);
		result = 31 * result + (scheduleSupport != null ? scheduleSupport.hashCode() : 0);
		result = 31 * result + (extendedGsmNotificationSupport != null ? extendedGsmNotificationSupport.hashCode() : 0);
		result = 31 * result + (dtcCodes != null ? dtcCodes.hashCode() : 0);
		result = 31 * result + (hasInternet != null ? hasInternet.hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "CacheDeviceFeaturesDto(keepAlive=" +
			keepAlive +
			", autostartSupport=" +
			autostartSupport +
			", heaterSupport=" +
			heaterSupport +
			", connectionSupport=" +
			connectionSupport +
			", sensorsSupport=" +
			sensorsSupport +
			", notificationSupport=" +
			notificationSupport +
			", scheduleSupport=" +
			scheduleSupport +
			", extendedGsmNotificationSupport=" +
			extendedGsmNotificationSupport +
			", isDtcCodesSupported=" +
			dtcCodes +
			", hasInternet=" +
			hasInternet +
			')';
	}
}
