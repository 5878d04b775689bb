/*
 * Converts a cached autostart record into AutostartState, reading a missing status as DISABLE and
 * a missing time as 0; only this direction is offered, and DeviceStateMapper builds the reverse
 * record itself.
 */
package app.mapper;

import app.base.mapping.Mapper;
import app.cache.profile.state.CacheAutostart;
import car.signal.state.AutostartState;
import kotlin.jvm.internal.Intrinsics;

public final class ModeConfigMapper extends Mapper<AutostartState, CacheAutostart> {
    @Override
    public AutostartState map(CacheAutostart o2) {
        Intrinsics.checkNotNullParameter(o2, "o2");
        AutostartState.AutostartStatus autostartStatus = o2.getAutostartStatus();
        if (autostartStatus == null) {
            autostartStatus = AutostartState.AutostartStatus.DISABLE;
        }
        Integer autostartTime = o2.getAutostartTime();
        if (autostartTime == null) {
            autostartTime = 0;
        }
        return new AutostartState(autostartStatus, autostartTime.intValue());
    }
}
