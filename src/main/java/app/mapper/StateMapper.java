/*
 * Converts between the cached engine record and EngineState. map reads a missing status as STOP
 * and a missing temperature or rpm as 0, and toDto copies the three values straight back.
 */
package app.mapper;

import app.base.mapping.Mapper;
import app.cache.profile.state.CacheEngineState;
import car.signal.state.EngineState;
import kotlin.jvm.internal.Intrinsics;

public final class StateMapper extends Mapper<EngineState, CacheEngineState> {
    @Override
    public EngineState map(CacheEngineState o2) {
        Intrinsics.checkNotNullParameter(o2, "o2");
        EngineState.EngineStatus engineStatus = o2.getEngineStatus();
        if (engineStatus == null) {
            engineStatus = EngineState.EngineStatus.STOP;
        }
        Integer temp = o2.getTemp();
        // temp is defaulted while still a boxed Integer, so the later intValue call cannot throw.
        if (temp == null) {
            temp = 0;
        }
        Integer rpm = o2.getRpm();
        return new EngineState(engineStatus, temp.intValue(), rpm != null ? rpm.intValue() : 0);
    }

    public CacheEngineState toDto(EngineState o2) {
        Intrinsics.checkNotNullParameter(o2, "o2");
        return new CacheEngineState(o2.engineStatus, o2.temp, o2.rpm);
    }
}
