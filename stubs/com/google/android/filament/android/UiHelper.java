// Stand-in for Filament (a renderer no registry here serves): draws nothing; keeps what the app sets so a run can read it back.
package com.google.android.filament.android;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

/** Hands the TextureView's surface to the renderer callback, as Filament's helper does. */
public class UiHelper {
    public enum ContextErrorPolicy { CHECK, DONT_CHECK }

    public interface RendererCallback {
        void onNativeWindowChanged(Surface surface);
        void onDetachedFromSurface();
        void onResized(int width, int height);
    }

    private RendererCallback callback;
    private boolean ready;

    public UiHelper(ContextErrorPolicy policy) { }

    /**
     * Ignored here, so the view keeps its own opacity; Filament's helper applies this setting to
     * the TextureView it attaches to.
     */
    public void setOpaque(boolean opaque) { }
    public void setMediaOverlay(boolean overlay) { }
    public void setRenderCallback(RendererCallback callback) { this.callback = callback; }
    public boolean isReadyToRender() { return ready; }

    public void attachTo(TextureView view) {
        if (view.isAvailable()) {
            attach(view.getSurfaceTexture(), view.getWidth(), view.getHeight());
        }
        view.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) { attach(surface, width, height); }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) { callback.onResized(width, height); }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) { detach(); return true; }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) { }
        });
    }

    private void attach(SurfaceTexture texture, int width, int height) {
        ready = true;
        callback.onNativeWindowChanged(new Surface(texture));
        callback.onResized(width, height);
    }

    public void detach() {
        if (ready) callback.onDetachedFromSurface();
        ready = false;
    }
}
