package app.data.repository;

import app.bluetooth.scan2.DeviceScanResult;
import app.bluetooth.scan2.ToggleState;
import app.usecase.base.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface PreferenceRepository {

    /**
     * The continuation receives a y.a.k2.f value rather than a Result.
     */
    @Nullable
    Object observeNotifications(@NotNull Continuation<? super kotlinx.coroutines.flow.Flow<DeviceScanResult>> continuation);

    @Nullable
    Object observeSettings(@NotNull Continuation<? super kotlinx.coroutines.flow.Flow<? extends ToggleState>> continuation);

    /**
     * savePin and validatePin both take the raw pin string and yield a Boolean inside Result.
     */
    @Nullable
    Object savePin(@NotNull String pin, @NotNull Continuation<? super Result<Boolean>> continuation);

    @Nullable
    Object validatePin(@NotNull String pin, @NotNull Continuation<? super Result<Boolean>> continuation);
}
