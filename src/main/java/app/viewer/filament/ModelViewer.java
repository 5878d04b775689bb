/*
 * Holds the Filament engine, renderer, view, swap chain and orbit-camera state that ViewerScene
 * and the touch and attach listeners read and write. SurfaceCallback reacts to UiHelper surface
 * events: it recreates or destroys the swap chain, attaches the display helper and resets the
 * camera projection on resize. The eyePosition, targetPosition and upVector arrays are shared
 * look-at buffers that the render loop fills from the manipulator. lastInteractionNanos is the
 * idle clock that interactions refresh. Four lazily built bookmarks rotate the current eye
 * position about the vertical axis for preset views.
 */
package app.viewer.filament;

import android.view.Display;
import android.view.Surface;
import android.view.TextureView;

import app.render.di.KoinAware;
import app.scene.gesture.GestureHandler;

import com.google.android.filament.Camera;
import com.google.android.filament.Engine;
import com.google.android.filament.Renderer;
import com.google.android.filament.SwapChain;
import com.google.android.filament.View;
import com.google.android.filament.Viewport;
import com.google.android.filament.android.DisplayHelper;
import com.google.android.filament.android.UiHelper;
import com.google.android.filament.utils.Bookmark;
import com.google.android.filament.utils.Float3;
import com.google.android.filament.utils.Manipulator;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.Koin;
import kotlin.LazyKt;
import app.render.di.EmissionDefaults;

/**
 * Holds the Filament renderer, view and camera state shown in a TextureView.
 */
public final class ModelViewer implements KoinAware {
    public final Engine engine;
    /**
     * Renderer, view, textureView, manipulator and displayHelper stay null after construction;
     * code that needs renderer, view or displayHelper throws an uninitialised-property exception
     * until they are assigned.
     */
    public Renderer renderer;
    public View view;

    /**
     * Null whenever no surface is attached; the render step in ViewerScene draws only while it is
     * set.
     */
    public SwapChain swapChain;
    public TextureView textureView;
    public Manipulator manipulator;
    public GestureHandler gestureController;
    public Bookmark homeBookmark;
    public DisplayHelper displayHelper;

    public final UiHelper uiHelper;
    /**
     * Three-element look-at buffers, all zero until ViewerScene.setTimestamp copies the
     * manipulator's eye, target and up vectors into them on a rendered frame; getSettings and the
     * bookmarks read them back.
     */
    public final double[] eyePosition;
    public final double[] targetPosition;
    public final double[] upVector;
    public final boolean playing;
    /**
     * Projection constants applied in onResized: near 0.5 and far 10000 scene units, with a 45
     * degree vertical field of view.
     */
    public final double nearPlane;
    public final double farPlane;
    public final double fieldOfView;

    public static final Companion Companion = new Companion(null);
    public static final Float3 ORIGIN = new Float3(0.0f, 0.0f, 0.0f);

    /**
     * System.nanoTime of the last interaction or surface change; ViewerScene stops rendering once
     * it is more than two seconds old.
     */
    public long lastInteractionNanos;

    /**
     * Each bookmark is computed on the first getValue and then cached, so it reflects the eye
     * position and texture size at that moment, not later ones.
     */
    public final Lazy<Bookmark> defaultBookmark = LazyKt.lazy(new BookmarkProvider(0, this));
    public final Lazy<Bookmark> sideBookmark = LazyKt.lazy(new BookmarkProvider(1, this));
    public final Lazy<Bookmark> topBookmark = LazyKt.lazy(new BookmarkProvider(2, this));
    public final Lazy<Bookmark> backBookmark = LazyKt.lazy(new BookmarkProvider(3, this));

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    // Builds one of the preset camera bookmarks around the current eye position.
    public final static class BookmarkProvider extends Lambda implements Function0 {
        /**
         * Chooses the rotation angle in invoke: 0 default, 1 side, 2 top, 3 back, matching the
         * lazy fields above.
         */
        public final int index;
        public final Object owner;

        public BookmarkProvider(int index, Object owner) {
            super(0);
            this.index = index;
            this.owner = owner;
        }

        @Override
        public final Object invoke() {
            TextureView textureView;
            int width;
            int height;
            double[] values;
            switch (this.index) {
                case 0:
                    textureView = ((ModelViewer) this.owner).textureView;
                    // A missing texture view gives a 1 by 1 viewport instead of failing.
                    width = textureView == null ? 1 : textureView.getWidth();
                    textureView = ((ModelViewer) this.owner).textureView;
                    height = textureView == null ? 1 : textureView.getHeight();
                    values = ((ModelViewer) this.owner).eyePosition;
                    // Rotates by 0.8 radians, about 46 degrees.
                    return bookmarkAround(new Float3((float) values[0], (float) values[1], (float) values[2]), 0.8F, width, height);
                case 1:
                    textureView = ((ModelViewer) this.owner).textureView;
                    width = textureView == null ? 1 : textureView.getWidth();
                    textureView = ((ModelViewer) this.owner).textureView;
                    height = textureView == null ? 1 : textureView.getHeight();
                    values = ((ModelViewer) this.owner).eyePosition;
                    // 2.3 radians, about 132 degrees.
                    return bookmarkAround(new Float3((float) values[0], (float) values[1], (float) values[2]), 2.3F, width, height);
                case 2:
                    textureView = ((ModelViewer) this.owner).textureView;
                    width = textureView == null ? 1 : textureView.getWidth();
                    textureView = ((ModelViewer) this.owner).textureView;
                    height = textureView == null ? 1 : textureView.getHeight();
                    values = ((ModelViewer) this.owner).eyePosition;
                    // -1.053 radians, about 60 degrees in the opposite direction.
                    return bookmarkAround(new Float3((float) values[0], (float) values[1], (float) values[2]), -1.053F, width, height);
                case 3:
                    textureView = ((ModelViewer) this.owner).textureView;
                    width = textureView == null ? 1 : textureView.getWidth();
                    textureView = ((ModelViewer) this.owner).textureView;
                    height = textureView == null ? 1 : textureView.getHeight();
                    values = ((ModelViewer) this.owner).eyePosition;
                    return bookmarkAround(new Float3((float) values[0], (float) values[1], (float) values[2]), -2.3F, width, height);
                default:
                    // Only indexes 0 to 3 are constructed here; any other value throws
                    // NullPointerException.
                    throw null;
            }
        }
    }

    /**
     * The bookmark of an orbit around the origin from the eye turned by angle radians about the
     * vertical axis.
     */
    public static Bookmark bookmarkAround(Float3 eye, float angle, int width, int height) {
        // Rotates the eye's X and Z about the Y axis, keeping Y and the distance to the origin.
        // For eye (0, 0, 5) and angle 0.8, cos is 0.697 and sin is 0.717, so the home position
        // becomes (-3.59, 0, 3.48), still 5 from the origin.
        double cos = Math.cos(angle);
        double sin = Math.sin(angle);
        return new Manipulator.Builder()
                .orbitHomePosition((float) (eye.getX() * cos - eye.getZ() * sin), eye.getY(), (float) (eye.getX() * sin + eye.getZ() * cos))
                .targetPosition(ORIGIN.getX(), ORIGIN.getY(), ORIGIN.getZ())
                .viewport(width, height)
                .build(Manipulator.Mode.ORBIT)
                .getHomeBookmark();
    }

    public ModelViewer(Engine engine, boolean playing) {
        Intrinsics.checkNotNullParameter(engine, "engine");
        this.engine = engine;
        this.playing = playing;
        // DONT_CHECK turns off UiHelper's context error checking; the surface is set non-opaque so
        // transparent pixels show what lies behind the view.
        UiHelper helper = new UiHelper(UiHelper.ContextErrorPolicy.DONT_CHECK);
        helper.setOpaque(false);
        helper.setMediaOverlay(true);
        this.uiHelper = helper;
        // The look-at buffers start at zero and hold real values only after a rendered frame with
        // a manipulator fills them.
        this.eyePosition = new double[3];
        this.targetPosition = new double[3];
        this.upVector = new double[3];
        this.nearPlane = 0.5;
        this.farPlane = 10000.0;
        this.fieldOfView = 45.0;
    }

    @Override
    public Koin getKoin() {
        return EmissionDefaults.koinApp.getKoin();
    }

    /**
     * Receives UiHelper surface lifecycle events and updates the outer viewer's fields directly.
     */
    public final class SurfaceCallback implements UiHelper.RendererCallback {
        @Override
        public void onNativeWindowChanged(Surface surface) {
            Intrinsics.checkNotNullParameter(surface, "surface");
            // The old swap chain is destroyed first so only one exists for the current window.
            if (ModelViewer.this.swapChain != null) {
                ModelViewer.this.engine.destroySwapChain(ModelViewer.this.swapChain);
            }

            ModelViewer.this.swapChain = ModelViewer.this.engine.createSwapChain(surface);
            // The display helper is attached only when a texture view is known, since its display
            // is needed; renderer and displayHelper must already be set or this throws.
            if (ModelViewer.this.textureView != null) {
                DisplayHelper helper = ModelViewer.this.displayHelper;
                if (helper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("displayHelper");
                    throw null;
                }

                Renderer currentRenderer = ModelViewer.this.renderer;
                if (currentRenderer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("renderer");
                    throw null;
                }

                Display display = ModelViewer.this.textureView.getDisplay();
                helper.attach(currentRenderer, display);
            }

            // Counts as interaction, so the render step draws the new surface instead of treating
            // the viewer as idle.
            ModelViewer.this.lastInteractionNanos = System.nanoTime();
        }

        @Override
        public void onDetachedFromSurface() {
            DisplayHelper helper = ModelViewer.this.displayHelper;
            if (helper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("displayHelper");
                throw null;
            } else {
                helper.detach();
                // flushAndWait lets the engine finish pending work on the swap chain before the
                // surface goes away; clearing the field stops setTimestamp from drawing until a
                // new window arrives.
                if (ModelViewer.this.swapChain != null) {
                    ModelViewer.this.engine.destroySwapChain(ModelViewer.this.swapChain);
                    ModelViewer.this.engine.flushAndWait();
                    ModelViewer.this.swapChain = null;
                }
            }
        }

        @Override
        public void onResized(int width, int height) {
            View currentView = ModelViewer.this.view;
            if (currentView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                throw null;
            } else {
                currentView.setViewport(new Viewport(0, 0, width, height));

                // Floating-point division: 1080 by 1920 gives an aspect of 0.5625.
                double aspect = (double) width / (double) height;
                ModelViewer owner = ModelViewer.this;
                currentView = owner.view;
                if (currentView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                } else {
                    Camera camera = currentView.getCamera();
                    if (camera != null) {
                        camera.setProjection(owner.fieldOfView, aspect, owner.nearPlane, owner.farPlane, Camera.Fov.VERTICAL);
                    }

                    Manipulator currentManipulator = ModelViewer.this.manipulator;
                    if (currentManipulator != null) {
                        // Keeps the manipulator's gesture mapping at the same viewport size as the
                        // view.
                        currentManipulator.setViewport(width, height);
                    }

                    ModelViewer.this.lastInteractionNanos = System.nanoTime();
                }
            }
        }

        public SurfaceCallback() {
            Intrinsics.checkNotNullParameter(ModelViewer.this, "this$0");
        }
    } // SurfaceCallback
}
