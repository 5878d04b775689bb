/*
 * An immutable pair of a remote device profile and its account; the constructor rejects a null for
 * either one, so both fields are always set.
 */
package app.main.deviceaccount;

import app.account.Account;
import app.device.config.RemoteDeviceProfile;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceAccountInfo {
   public final RemoteDeviceProfile deviceProfile;
   public final Account account;

   public DeviceAccountInfo(RemoteDeviceProfile deviceProfile, Account account) {
      super();
      Intrinsics.checkNotNullParameter(deviceProfile, "deviceProfile");
      Intrinsics.checkNotNullParameter(account, "account");
      this.deviceProfile = deviceProfile;
      this.account = account;
   }
}
