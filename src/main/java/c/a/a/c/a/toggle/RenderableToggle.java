/*
 * Turns one part on by assigning a given material instance to a single primitive of an entity and
 * then coloring it with onColor. It turns the part off by coloring it with offColor. The
 * RenderableManager comes from the Engine held as the source of a Koin scope, and the entity's
 * instance is resolved once in the constructor. state records which color was last applied, and
 * lock, close, unlock and setLevel go to the interface defaults.
 */
package c.a.a.c.a.toggle;

import app.scene.Color2;
import vehicle.control.ColorableControl;
import vehicle.control.ComponentType;
import vehicle.control.ControlComponent;
import vehicle.control.DoorState;
import app.render.di.EmissionDefaults;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.scope.Scope;

import com.google.android.filament.Engine;
import com.google.android.filament.MaterialInstance;
import com.google.android.filament.RenderableManager;

import kotlin.jvm.internal.Intrinsics;

public final class RenderableToggle implements ControlComponent {

    public final ComponentType type;
    public final ColorableControl colorComponent;

    public final MaterialInstance material;
    /**
     * Index of the primitive within the entity's renderable whose material is replaced when the
     * part opens.
     */
    public final int primitiveIndex;

    public final Color2 onColor;
    public final Color2 offColor;
    public DoorState state;

    public final RenderableManager renderableManager; // = Engine.getRenderableManager()
    public final int instance;

    public RenderableToggle(final ComponentType type,
                            final ColorableControl colorComponent,
                            final MaterialInstance material,
                            final int entity,
                            final int primitiveIndex,
                            final Color2 onColor,
                            final Color2 offColor,
                            final DoorState state,
                            final int defaultMask) {
        // Bit 0x80 selects the default state CLOSE; otherwise the state argument is used
        final DoorState initialState = (defaultMask & 0x80) != 0 ? DoorState.CLOSE : state;
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(colorComponent, "colorComponent");
        Intrinsics.checkNotNullParameter(material, "material");
        Intrinsics.checkNotNullParameter(onColor, "onColor");
        Intrinsics.checkNotNullParameter(offColor, "offColor");
        // This check runs after the initial state is chosen, so a null state argument passes when
        // bit 0x80 of defaultMask is set.
        Intrinsics.checkNotNullParameter(initialState, "state");

        this.type = type;

        this.colorComponent = colorComponent;
        this.material = material;
        this.primitiveIndex = primitiveIndex;

        this.onColor = onColor;
        this.offColor = offColor;

        // Nothing is applied here. The primitive keeps its material and color until the first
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
        final Engine engine = (source instanceof Engine) ? (Engine) source : null;
        // A null or non-Engine source aborts construction with an IllegalStateException that names
        // the actual source.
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

        // The instance is resolved once, so every later call targets this entity's renderable as
        // it was found at construction.
        this.instance = renderableManager.getInstance(entity);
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

        // The material swap happens first and only on open. After the swap, onColor is written
        // through colorComponent.
        renderableManager.setMaterialInstanceAt(instance, primitiveIndex, material);
        colorComponent.setColor(onColor);
        setState(DoorState.OPEN);
    }

    @Override
    public void closeComponent() {
        if (state == DoorState.CLOSE) return;

        // Only the color changes on close. The primitive keeps whatever material open assigned to
        // it.
        colorComponent.setColor(offColor);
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
        // Writes offColor even when already closed. The primitive's material is not restored to
        // any earlier instance.
        colorComponent.setColor(offColor);
        setState(DoorState.CLOSE);
    }

    @Override
    public void stop() {
        // Nothing to stop
    }
}
