/*
 * Exposes a one-shot device lookup as a use case. run hands the parameter and the coroutine
 * continuation straight to the injected RecordingSource, and its getResult produces the Result
 * wrapping a DeviceApi.
 */
package app.alarm.usecase;

import app.repository.device.RecordingSource;
import app.usecase.base.Result;
import ru.melritra.domain.interactor.base.coroutines.UseCaseWithParametersBase;
import app.device.model.DeviceApi;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class AlarmDeviceFetcher extends UseCaseWithParametersBase<Object, DeviceApi> {
    public final RecordingSource alarmDeviceRepository;

    public AlarmDeviceFetcher(RecordingSource alarmDeviceRepository) {
        Intrinsics.checkNotNullParameter(alarmDeviceRepository, "alarmDeviceRepository");
        this.alarmDeviceRepository = alarmDeviceRepository;
    }

    @Override
    public Object run(Object param, Continuation<? super Result<? extends DeviceApi>> continuation) {
        // The continuation is passed through, so getResult handles suspension and resumption. This
        // method adds no mapping or error handling of its own.
        return this.alarmDeviceRepository.getResult(param, continuation);
    }
}
