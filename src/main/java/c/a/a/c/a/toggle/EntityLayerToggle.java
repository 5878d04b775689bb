/*
 * Shows or hides a set of entities by flipping bit 0 of their Filament layer mask. The constructor
 * gets the RenderableManager from the Engine held as the source of a Koin scope. It drops entities
 * that lack a renderable component and caches the instances of the rest. Opening sets the bit,
 * closing and reset clear it, and state records which was last applied. Lock, close, unlock and
 * setLevel go to the interface defaults.
 */
package c.a.a.c.a.toggle;

import vehicle.control.ComponentType;
import vehicle.control.ControlComponent;
import vehicle.control.DoorState;
import app.render.di.EmissionDefaults;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.scope.Scope;

import com.google.android.filament.Engine;
import com.google.android.filament.RenderableManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EntityLayerToggle implements ControlComponent {

    public final ComponentType type;
    public DoorState state;

    public final RenderableManager renderableManager;
    public final List<Integer> instances;

    public EntityLayerToggle(final ComponentType type, final List<Integer> entities, final DoorState state,
                             final int defaultMask) {
        // Bit 0x4 selects the default state CLOSE; otherwise the state argument is used
        final DoorState initialState = (defaultMask & 4) != 0 ? DoorState.CLOSE : state;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(entities, "entities");
        // This check runs on the chosen state, so a null state argument is accepted when bit 0x4
        // of defaultMask is set.
        Intrinsics.checkNotNullParameter(initialState, "state");

        this.type = type;
        // No layer mask is written here. The entities keep their current masks until the first
        // open, close or reset.
        this.state = initialState;

        // The engine is the source object of the engine scope
        final String engineScopeId = EmissionDefaults.scopeId;
        KoinApplication koinApplication;
        Koin koin;
        final Scope scope;
        // If the scope id, the Koin application or the Koin instance is missing, scope stays null
        // and the check below throws a NullPointerException.
        if (engineScopeId != null && (koinApplication = EmissionDefaults.koinApp) != null
                && (koin = koinApplication.getKoin()) != null) {
            scope = koin.getScope(engineScopeId);
        } else {
            scope = null;
        }
        Intrinsics.checkNotNull(scope);

        final Object source = scope.get_source();
        // A source that is null or not an Engine aborts construction with an IllegalStateException
        // that names the actual source.
        final Engine engine = (source instanceof Engine) ? (Engine) source : null;
        if (engine == null) {
            final StringBuilder builder = new StringBuilder("Can't use Scope source for ");
            builder.append(Engine.class.getName());
            builder.append(" - source is:");
            builder.append(scope.get_source());
            throw new IllegalStateException(builder.toString());
        }

        final RenderableManager renderableManager = engine.getRenderableManager();
        Intrinsics.checkNotNullExpressionValue(renderableManager, "Vehicle3dKoinContext.getEngineScope()!!.getSource<Engine>().renderableManager");
        this.renderableManager = renderableManager;

        // Keep only entities that have a renderable component
        final List<Integer> result = new ArrayList<>();
        for (final Integer element : entities) {
            // Filtering first means entities without a renderable component are skipped silently
            // instead of reaching getInstance.
            if (renderableManager.hasComponent(element)) result.add(element);
        }

        final List<Integer> instances = new ArrayList<>(result.size());
        for (final Integer item : result) {
            // Instances are resolved once here. Entities that gain a renderable after construction
            // are never picked up.
            instances.add(renderableManager.getInstance(item));
        }

        this.instances = instances;
    }

    @Override
    public ComponentType getType() {
        return type;
    }

    public void setState(final DoorState state) {
        this.state = state;
    }

    @Override
    public DoorState getState() {
        return state;
    }

    @Override
    public void openComponent() {
        if (state == DoorState.OPEN) return;

        for (final int item : instances) {
            final RenderableManager manager = renderableManager;
            final int mask = 1;
            // setLayerMask changes only the bits named in the select mask. Here bit 0 is set to 1
            // and every other layer bit keeps its value.
            manager.setLayerMask(item, mask, mask);
        }
        setState(DoorState.OPEN);
    }

    @Override
    public void closeComponent() {
        if (state == DoorState.CLOSE) return;

        for (final int item : instances) {
            // Select 1 with value 0 clears bit 0 only and leaves the other layer bits untouched.
            renderableManager.setLayerMask(item, 1, 0);
        }
        setState(DoorState.CLOSE);
    }

    @Override
    public void lock() {
        ControlComponent.DefaultImpls.lock(this);
    }

    @Override
    public void close() {
        ControlComponent.DefaultImpls.close(this);
    }

    @Override
    public void unlock() {
        ControlComponent.DefaultImpls.unlock(this);
    }

    @Override
    public void setLevel(final int level) {
        ControlComponent.DefaultImpls.setLevel(this, level);
    }

    @Override
    public void reset() {
        // Unlike closeComponent, this clears bit 0 even when already closed, so reset always
        // rewrites every cached instance.
        for (final int item : instances) {
            renderableManager.setLayerMask(item, 1, 0);
        }
        setState(DoorState.CLOSE);
    }

    @Override
    public void stop() {
        // Nothing to stop
    }
}
