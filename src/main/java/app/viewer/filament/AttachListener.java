/*
 * Tears down a ModelViewer's rendering when its Android view leaves the window: the UiHelper is
 * detached and the Filament view is destroyed through the owning engine. Attaching triggers
 * nothing.
 */
package app.viewer.filament;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AttachListener implements View.OnAttachStateChangeListener {

    public final ModelViewer owner;

    public AttachListener(ModelViewer modelViewer) {
        this.owner = modelViewer;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        this.owner.uiHelper.detach();

        com.google.android.filament.View filamentView = owner.view;
        // Throws rather than passing a null view to destroyView.
        if (filamentView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        owner.engine.destroyView(filamentView);
    }
}
