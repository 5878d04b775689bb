/*
 * Zero-argument Kotlin function object that resets the captured ViewerScene's interaction timer
 * each time it is invoked, then returns Unit.
 */
package app.asset.filament;

import app.viewer.filament.ViewerScene;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DisposeAction extends Lambda<Unit> implements Function0<Unit> {
    public final ViewerScene target;

    public DisposeAction(ViewerScene viewerScene) {
        super(0);
        this.target = viewerScene;
    }

    @Override
    public final Unit invoke() {
        this.target.resetInteractionTimer();
        return Unit.INSTANCE;
    }
}
