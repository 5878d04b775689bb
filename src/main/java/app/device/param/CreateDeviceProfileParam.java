/*
 * Value object holding the name, login, password and optional group id for creating a device
 * profile. The constructor takes a bitmask that can force groupId to null whatever argument is
 * passed. equals and hashCode cover all four fields, so params built from the same values compare
 * equal and hash alike.
 */
package app.device.param;

import kotlin.jvm.internal.Intrinsics;

public final class CreateDeviceProfileParam {
    public final String name;
    public final String login;
    public final String password;
    public final Integer groupId;

    public CreateDeviceProfileParam(String name, String login, String password, Integer groupId, int defaults) {
        // name, login and password must be non-null, which lets hashCode call their hashCode
        // without checks. groupId may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(login, "login");
        Intrinsics.checkNotNullParameter(password, "password");
        // groupId keeps its default of null when bit 8 of defaults is set
        int groupIdDefault = defaults & 8;
        this.name = name;
        this.login = login;
        this.password = password;
        this.groupId = groupIdDefault != 0 ? null : groupId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateDeviceProfileParam)) {
            return false;
        }
        CreateDeviceProfileParam createDeviceProfileParam = (CreateDeviceProfileParam) other;
        // groupId compares with areEqual, where two nulls count as equal; equality rests on
        // name, login, password and groupId.
        return Intrinsics.areEqual(this.name, createDeviceProfileParam.name) && Intrinsics.areEqual(this.login, createDeviceProfileParam.login) && Intrinsics.areEqual(this.password, createDeviceProfileParam.password) && Intrinsics.areEqual(this.groupId, createDeviceProfileParam.groupId);
    }

    @Override
    public int hashCode() {
        int hashCode = ((((this.name.hashCode() * 31) + this.login.hashCode()) * 31) + this.password.hashCode()) * 31;
        Integer num = this.groupId;
        // A null groupId contributes 0, which agrees with equals treating two null groupIds as
        // equal.
        return hashCode + (num == null ? 0 : num.hashCode());
    }

    @Override
    public String toString() {
        return "CreateDeviceProfileParam(name=" + this.name + ", login=" + this.login + ", password=" + this.password + ", groupId=" + this.groupId + ')';
    }
}
