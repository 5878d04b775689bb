/*
 * Shows a 3D vehicle model in a TextureView and drives it once per display frame. attachMapView
 * stores the model; when it is a ViewerScene, it also wires the scene's ModelViewer to the texture
 * view: view and renderer from Koin scopes, an orbit Manipulator homed at the saved camera
 * position or a default, gesture and touch handlers, and surface and attach callbacks. The other
 * Map3dView methods forward to the stored model and fall back to defaults or do nothing while none
 * is attached. onViewCreated captures the Choreographer, and it must run before onResume, onPause
 * or onDestroy, which throw if it is unset. While the fragment is resumed, FrameLoop re-posts
 * itself each frame and passes the frame time to the model.
 */
package app.map3d;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Choreographer;
import android.view.TextureView;

import app.auth.pinlock.check.BaseSignOutFragment;
import app.picture.config.PictureData;
import app.picture.config.PictureDefaults;
import app.scene.Transform;
import app.scene.WheelPosition;
import app.scene.gesture.GestureHandler;
import app.viewer.filament.AttachListener;
import app.viewer.filament.ModelViewer;
import app.viewer.filament.TouchListener;
import app.viewer.filament.ViewerScene;

import com.google.android.filament.Renderer;
import com.google.android.filament.View;
import com.google.android.filament.android.DisplayHelper;
import com.google.android.filament.utils.Float3;
import com.google.android.filament.utils.Manipulator;


import java.util.Objects;


import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.Fragment3dViewBinding;


import app.render.di.EmissionDefaults;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import vehicle.control.VehicleModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class Map3dFragment extends BaseSignOutFragment implements Map3dView {

    public static final String tag = Map3dFragment.class.getSimpleName();
    /**
     * Resolves Fragment3dViewBinding through BindingFactory and is read with bindingProperties[0]
     * as the property key, so it is only usable while the fragment's view exists.
     */
    public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragment(this, new BindingFactory());
    /**
     * Stays null until attachMapView runs, so every forwarding method checks it first.
     */
    public VehicleModel mapView;
    public Choreographer choreographer;
    /**
     * A single instance, so the callback that onPause and onDestroy remove is the same object that
     * onResume and doFrame posted.
     */
    public final FrameLoop frameCallback = new FrameLoop();

    public Map3dFragment() {
        super(R.layout.fragment_3d_view);
    }

    @Override
    public Transform getCameraState() {
        // Returns the model's own settings, or a fresh Transform when no model is attached or the
        // model returns null.
        Transform settings = null;
        if (mapView != null) {
            settings = mapView.getSettings();
        }
        return settings == null ? new Transform() : settings;
    }

    @Override
    public void attachMapView(VehicleModel view, Transform cameraState) {
        Intrinsics.checkNotNullParameter(view, "view");
        mapView = view;
        if (view instanceof ViewerScene) {
            ViewerScene viewerScene = (ViewerScene) view;
            TextureView textureView = ((Fragment3dViewBinding) bindingDelegate.getValue(this, bindingProperties[0])).renderView;
            Intrinsics.checkNotNullExpressionValue(textureView, "binding.renderView");
            Intrinsics.checkNotNullParameter(textureView, "textureView");
            ModelViewer modelViewer = viewerScene.viewer;
            Objects.requireNonNull(modelViewer);
            Intrinsics.checkNotNullParameter(textureView, "textureView");
            modelViewer.textureView = textureView;
            // The view and the renderer come from two different Koin scopes: the View from the
            // asset scope and the Renderer from the general one.
            modelViewer.view = (View) modelViewer.getKoin().getScope(EmissionDefaults.assetScopeId)
                    .get(Reflection.getOrCreateKotlinClass(View.class), null, null);
            modelViewer.renderer = (Renderer) modelViewer.getKoin().getScope(EmissionDefaults.scopeId)
                    .get(Reflection.getOrCreateKotlinClass(Renderer.class), null, null);
            float[] cameraPosition;
            if (cameraState != null) {
                Intrinsics.checkNotNullParameter(cameraState, "<this>");
                // A saved position whose three coordinates are all zero counts as unset
                int index = 0;
                double[] position;
                boolean allZero;
                while (true) {
                    int next = index + 1;
                    position = cameraState.positions;
                    if (position[index] != 0.0) {
                        allZero = false;
                        break;
                    }
                    if (next > 2) {
                        allZero = true;
                        break;
                    }
                    index = next;
                }
                if (!allZero) {
                    cameraPosition = new float[]{(float) position[0], (float) position[1], (float) position[2]};
                } else {
                    // Default orbit home used when the saved position is all zeros.
                    cameraPosition = new float[]{0.8F, 1.2F, 4.0F};
                }
            } else {
                // The same default home applies when the caller passes no saved camera state.
                cameraPosition = new float[]{0.8F, 1.2F, 4.0F};
            }
            // The camera orbits ModelViewer.ORIGIN from the chosen home position, and the viewport
            // takes the texture view's current size at the moment of attaching.
            Manipulator.Builder builder = new Manipulator.Builder()
                    .orbitHomePosition(cameraPosition[0], cameraPosition[1], cameraPosition[2]);
            Float3 target = ModelViewer.ORIGIN;
            Manipulator.Builder configured = builder.targetPosition(target.getX(), target.getY(), target.getZ())
                    .orbitSpeed(0.005F, 0.005F).viewport(textureView.getWidth(), textureView.getHeight());
            Intrinsics.checkNotNullExpressionValue(configured,
                    "Builder()\n                .orbitHomePosition(cameraPosition[0], cameraPosition[1], cameraPosition[2])\n                .targetPosition(DEFAULT_OBJECT_POSITION.x, DEFAULT_OBJECT_POSITION.y, DEFAULT_OBJECT_POSITION.z)\n                .orbitSpeed(0.005F, 0.005F)\n                .viewport(textureView.width, textureView.height)");
            // A locked zoom makes the manipulator's zoom speed near zero.
            if (modelViewer.playing) {
                configured.zoomSpeed(1e-07F);
            }
            // The manipulator must be stored before the gesture handler and the home bookmark read
            // it back; both checkNotNull calls rely on that order.
            Manipulator manipulator = configured.build(Manipulator.Mode.ORBIT);
            modelViewer.manipulator = manipulator;
            Intrinsics.checkNotNull(manipulator);
            GestureHandler gestureHandler = new GestureHandler(textureView, manipulator);
            modelViewer.gestureController = gestureHandler;
            Manipulator current = modelViewer.manipulator;
            Intrinsics.checkNotNull(current);
            // Captured right after build, so the bookmark records the home position chosen above
            // rather than any later user movement.
            modelViewer.homeBookmark = current.getCurrentBookmark();
            // The render callback is set before attachTo, so it is already in place when the
            // texture surface becomes available.
            modelViewer.uiHelper.setRenderCallback(modelViewer.new SurfaceCallback());
            modelViewer.uiHelper.attachTo(textureView);
            Context context = textureView.getContext();
            modelViewer.displayHelper = new DisplayHelper(context);
            textureView.addOnAttachStateChangeListener(new AttachListener(modelViewer));
            // Uses the System.nanoTime base, the same base as the Choreographer frame times passed
            // to setTimestamp.
            modelViewer.lastInteractionNanos = System.nanoTime();
            textureView.setOnTouchListener(new TouchListener(viewerScene));
            viewerScene.playing = true;
        }
        ((Fragment3dViewBinding) bindingDelegate.getValue(this, bindingProperties[0])).renderView
                .setVisibility(android.view.View.VISIBLE);
    }

    @Override
    public void release() {
        if (mapView != null) {
            // Forwards to the model's update; it does nothing if no model was attached.
            mapView.update();
        }
    }

    @Override
    public PictureData getSettings2() {
        PictureData settings2 = null;
        if (mapView != null) {
            settings2 = mapView.getClock();
        }
        // Falls back to PictureDefaults.EMPTY_PICTURE when there is no model or the model returns
        // null, so callers never receive null.
        return settings2 == null ? PictureDefaults.EMPTY_PICTURE : settings2;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (choreographer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("choreographer");
            throw null;
        }
        // Removing a callback that is not posted is harmless, so this is safe even after onPause
        // has already removed it.
        choreographer.removeFrameCallback(frameCallback);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (choreographer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("choreographer");
            throw null;
        }
        // Stops the frame loop while the fragment is not in the foreground.
        choreographer.removeFrameCallback(frameCallback);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (choreographer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("choreographer");
            throw null;
        }
        // A single post restarts the loop, because FrameLoop re-posts itself on every frame.
        choreographer.postFrameCallback(frameCallback);
    }

    @SuppressLint({"ClickableViewAccessibility"})
    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Choreographer.getInstance returns the instance of the calling thread's looper, which is
        // the main thread here.
        Choreographer instance = Choreographer.getInstance();
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance()");
        choreographer = instance;
    }

    @Override
    public void setBookmark(WheelPosition bookmarkPosition) {
        Intrinsics.checkNotNullParameter(bookmarkPosition, "bookmarkPosition");
        if (mapView != null) {
            // Forwards the bookmark to the model; it is ignored while no model is attached.
            mapView.setListener(bookmarkPosition);
        }
    }

    @Override
    public void setTargetPosition(float x, float y, float z) {
        if (mapView != null) {
            // Forwards the target to the model; the call is dropped if none is attached.
            mapView.setPosition(x, y, z);
        }
    }

    @Override
    public int getTitleId() {
        return R.string.control_title;
    }

    /**
     * Re-posts itself before forwarding, so it runs on every frame until onPause or onDestroy
     * removes it. frameTimeNanos is the frame's vsync time.
     */
    public final class FrameLoop implements Choreographer.FrameCallback {
        @Override
        public void doFrame(long frameTimeNanos) {
            if (choreographer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("choreographer");
                throw null;
            }
            choreographer.postFrameCallback(this);
            if (mapView != null) {
                mapView.setTimestamp(frameTimeNanos);
            }
        }
    }

    /**
     * An empty holder with no members.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Holds one reference, to the "binding" property, which the binding delegate uses as its key.
     */
    public static final KProperty<Object>[] bindingProperties;

    static {
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(
                Reflection.getOrCreateKotlinClass(Map3dFragment.class), "binding",
                "getBinding()Lru/melritra/pandoraevo/databinding/Fragment3dViewBinding;");
        bindingProperties = new KProperty[]{bindingProperty};
    }
}
