/*
 * Declares two Kotlin suspend functions as seen from Java: each takes a Continuation and returns
 * Object, either the result or the coroutine suspension marker. One yields a Flow of
 * LocationPermission values, the other a single Result.
 */
package app.data.repository;

import app.permission.state.LocationPermission;
import app.usecase.base.Result;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface CatalogRepository {

    @Nullable
    Object observeCatalog(@NotNull Continuation<? super kotlinx.coroutines.flow.Flow<? extends LocationPermission>> continuation);

    @Nullable
    Object fetchCatalog(@NotNull Continuation<? super Result<? extends LocationPermission>> continuation);
}
