package app.data.repository;

import app.geo.location.Address;
import app.phone.model.LocalizedPoint;
import app.usecase.base.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface ReportRepository {

    /**
     * Takes a LocalizedPoint and resolves to an Address inside Result.
     */
    @Nullable
    Object fetchReport(@NotNull LocalizedPoint localizedPoint, @NotNull Continuation<? super Result<Address>> continuation);
}
