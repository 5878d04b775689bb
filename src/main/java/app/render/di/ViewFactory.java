/*
 * A Koin factory lambda that builds a Filament View from the Engine, Scene and Camera found in the
 * same Koin scope, so the view renders that scope's scene through that scope's camera.
 */
package app.render.di;

import com.google.android.filament.Camera;
import com.google.android.filament.Engine;
import com.google.android.filament.Scene;
import com.google.android.filament.View;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

/** A View of the asset scope's Scene through the scene's Camera. */
public final class ViewFactory extends Lambda implements Function2 {
    public final RenderModule renderModule;

    public ViewFactory(RenderModule renderModule) {
        super(2);
        this.renderModule = renderModule;
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // The Engine creates the view. The Scene and Camera must already be resolvable in this
        // scope, or the Koin lookups throw.
        View view = ((Engine) scope.get(Reflection.getOrCreateKotlinClass(Engine.class), null, null)).createView();
        view.setScene((Scene) scope.get(Reflection.getOrCreateKotlinClass(Scene.class), null, null));
        view.setCamera((Camera) scope.get(Reflection.getOrCreateKotlinClass(Camera.class), null, null));
        return view;
    }
}
