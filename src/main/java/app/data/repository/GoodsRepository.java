package app.data.repository;

import app.scene.BundleInfo;
import app.scene.Transform;
import app.scene.VehicleBinding;
import app.scene.VehicleConfiguratorView;

import app.usecase.base.Result;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The long id is the shared key for fetchItemById, fetchStatus, setFavorite, updateItem and
 * updateStatus.
 */
public interface GoodsRepository {
    @Nullable
    Object fetchItems(@NotNull Continuation<? super Result<? extends List<BundleInfo>>> continuation);

    @Nullable
    Object fetchItemById(long id, @NotNull Continuation<? super Result<BundleInfo>> continuation);

    @Nullable
    Object fetchStatus(long id, @NotNull Continuation<? super Result<Transform>> continuation);

    @Nullable
    Object saveOrder(@NotNull VehicleConfiguratorView configuratorView, @NotNull Continuation<? super Result<Unit>> continuation);

    /**
     * Yields the resulting VehicleBinding rather than Unit.
     */
    @Nullable
    Object setFavorite(long id, boolean favorite, @NotNull Continuation<? super Result<VehicleBinding>> continuation);

    /**
     * This is the only method here whose continuation takes plain Unit instead of a Result.
     */
    @Nullable
    Object updateItem(long id, @NotNull BundleInfo bundleInfo, @NotNull Continuation<? super Unit> continuation);

    @Nullable
    Object updateStatus(long id, @NotNull Transform item, @NotNull Continuation<? super Result<Unit>> continuation);

    @Nullable
    Object fetchCurrentOrder(@NotNull Continuation<? super Result<? extends VehicleConfiguratorView>> continuation);

    @Nullable
    Object findItemByName(@NotNull String title, @NotNull Continuation<? super Result<BundleInfo>> continuation);
}
