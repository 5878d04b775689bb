/*
 * Exposes a stream of ConnectionState values as a flow use case. run forwards the parameter and
 * continuation to RecordingSource.observe, which supplies the Flow that is returned.
 */
package app.alarm.usecase;

import app.repository.device.RecordingSource;
import ru.melritra.domain.interactor.base.coroutines.FlowUseCaseWithParametersBase;
import app.device.connection.ConnectionState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

public final class AlarmDeviceFlow extends FlowUseCaseWithParametersBase<ConnectionState, Object> {
    public final RecordingSource alarmDeviceRepository;

    public AlarmDeviceFlow(RecordingSource alarmDeviceRepository) {
        Intrinsics.checkNotNullParameter(alarmDeviceRepository, "alarmDeviceRepository");
        this.alarmDeviceRepository = alarmDeviceRepository;
    }

    @Override
    public Object run(Object param, Continuation<? super Flow<? extends ConnectionState>> continuation) {
        // observe builds the Flow. Nothing here filters, maps or catches errors, so callers see
        // exactly what the repository emits.
        return this.alarmDeviceRepository.observe(param, continuation);
    }
}
