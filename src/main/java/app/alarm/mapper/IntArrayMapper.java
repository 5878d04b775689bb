/*
 * Pulls the event code array out of the response and returns a new empty array when it is null, so
 * callers never receive null.
 */
package app.alarm.mapper;

import api.alarm.ApiDeviceVelroViaResponse;
import app.base.mapping.Mapper;
import kotlin.jvm.internal.Intrinsics;

public final class IntArrayMapper extends Mapper<int[], ApiDeviceVelroViaResponse> {

    @Override
    public int[] map(ApiDeviceVelroViaResponse o) {
        Intrinsics.checkNotNullParameter(o, "o2");
        int[] events = o.getEvents();
        return events == null ? new int[0] : events;
    }

 }
