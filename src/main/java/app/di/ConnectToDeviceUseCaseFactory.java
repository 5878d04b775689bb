/*
 * Creates ConnectToDeviceUseCase from the RecordingSource bound in the receiving Koin scope.
 */
package app.di;

public final class ConnectToDeviceUseCaseFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final ConnectToDeviceUseCaseFactory INSTANCE = new ConnectToDeviceUseCaseFactory();

    public ConnectToDeviceUseCaseFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object arg) {
        org.koin.core.scope.Scope single = (org.koin.core.scope.Scope) receiver;
        org.koin.core.parameter.DefinitionParameters it = (org.koin.core.parameter.DefinitionParameters) arg;
        // The labels "$this$single" and "it" are what a null-argument failure reports, which helps
        // tie a stack trace back to this definition.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(single, "$this$single");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
        // RecordingSource is requested by type only. A missing binding throws out of invoke and
        // the use case is not created.
        return new app.alarm.usecase.ConnectToDeviceUseCase((app.repository.device.RecordingSource) single.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.repository.device.RecordingSource.class), null, null));
    }
}
