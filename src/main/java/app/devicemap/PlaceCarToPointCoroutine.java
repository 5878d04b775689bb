/*
 * Moves the map's car marker to one stored track point of the presenter and shows that point's
 * info card. The body runs to completion without suspending: it checks the index against the
 * presenter's trackPoints, converts the point through the presenter's map settings, then sends a
 * car position and the info to the view state.
 */
package app.devicemap;

import app.defaults.MapViewDefaults;
import app.track.model.TrackInfoViewModel;
import app.util.CoroutineUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import ru.melritra.pandoraevo.ui.map.StaticTrackMapPresenter;

@DebugMetadata(c = "ru.melritra.pandoraevo.ui.map.StaticTrackMapPresenter$placeCarToPoint$1", f = "StaticTrackMapPresenter.kt", l = {}, m = "invokeSuspend")
public final class PlaceCarToPointCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final int index;
    public final StaticTrackMapPresenter presenter;

    public PlaceCarToPointCoroutine(int i, StaticTrackMapPresenter staticTrackMapPresenter, Continuation<? super PlaceCarToPointCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.index = i;
        this.presenter = staticTrackMapPresenter;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance with the same index and presenter, ignoring the receiver
        // argument, so each start has its own state.
        return (Continuation<Unit>) (Continuation) new PlaceCarToPointCoroutine(this.index, this.presenter, (Continuation) continuation);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        PlaceCarToPointCoroutine placeCarToPointCoroutine = new PlaceCarToPointCoroutine(this.index, this.presenter, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body directly on the new instance and returns Unit whatever the body returns.
        placeCarToPointCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // An index at or beyond the list size does nothing; with 5 points, index 5 leaves the map
        // unchanged.
        if (this.index < this.presenter.trackPoints.size()) {
            TrackInfoViewModel trackInfo = StaticTrackMapPresenter.getMapSettings(this.presenter).toTrackInfo(this.presenter.trackPoints.get(this.index));
            MapView2 mapView = this.presenter.getViewState();
            // the mask 10 leaves the masked arguments of updateCarOnMap at their defaults
            MapViewDefaults.updateCarOnMapDefault(mapView, this.presenter.trackPoints.get(this.index).coordinates, 0.0d, false, false, 10, null);
            // The info card goes to the view state after the car is placed, so with no view
            // attached it waits there for replay.
            this.presenter.getViewState().showTrackPointInfo(trackInfo);
        }
        return Unit.INSTANCE;
    }
}
