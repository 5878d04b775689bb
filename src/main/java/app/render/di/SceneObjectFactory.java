/*
 * A Koin factory lambda that resolves the Engine from the given scope and asks it for a new
 * Filament Scene on every call. Parameters are ignored, and the shared INSTANCE holds no state.
 */
package app.render.di;

import com.google.android.filament.Engine;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/** The asset scope's Scene, made by the Engine. */
public final class SceneObjectFactory extends Lambda implements Function2 {
    public static final SceneObjectFactory INSTANCE = new SceneObjectFactory();

    public SceneObjectFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        return ((Engine) ((Scope) scope).get(Reflection.getOrCreateKotlinClass(Engine.class), null, null)).createScene();
    }
}
