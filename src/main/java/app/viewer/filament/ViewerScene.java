/*
 * Drives a ModelViewer as a VehicleModel. setTimestamp is the per-frame step: it advances the
 * asset's animations and decides whether the viewer is idle. If not, it copies the manipulator's
 * look-at into the camera and renders through the Filament renderer. Other methods move the camera
 * to home or preset bookmarks, snapshot the camera vectors, read the texture view's pixels, or
 * move the loaded asset and its ground entity; the camera and transform changes also reset the
 * idle clock. The shared state is the viewer's look-at arrays and lastInteractionNanos.
 */
package app.viewer.filament;

import android.graphics.Bitmap;

import animation.AnimationListener;
import animation.AnimationManager;
import animation.Playback;
import app.asset.filament.LoadedAsset;
import app.logging2.Log;
import app.picture.config.PictureConfig;
import app.picture.config.PictureData;
import app.picture.config.PictureDefaults;
import app.render.di.EmissionDefaults;
import app.scene.Transform;
import app.scene.WheelPosition;
import app.scene.gesture.FrameTime;
import vehicle.control.VehicleModel;

import com.google.android.filament.Camera;
import com.google.android.filament.Renderer;
import com.google.android.filament.SwapChain;
import com.google.android.filament.TransformManager;
import com.google.android.filament.View;
import com.google.android.filament.android.UiHelper;
import com.google.android.filament.utils.Bookmark;
import com.google.android.filament.utils.Manipulator;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;
import kotlin.collections.CollectionsKt;

public final class ViewerScene implements VehicleModel {
    /**
     * While false, setTimestamp does nothing, neither animating nor rendering.
     */
    public boolean playing;
    public final ModelViewer viewer;

    public final AnimationManager animations;

    /**
     * Reference point for animation time: each update receives the seconds elapsed since
     * construction.
     */
    public final long startNanos;

    public ViewerScene(ModelViewer modelViewer, LoadedAsset filamentAsset) {
        Intrinsics.checkNotNullParameter(modelViewer, "modelViewer");
        Intrinsics.checkNotNullParameter(filamentAsset, "filamentAsset");

        this.viewer = modelViewer;
        this.animations = filamentAsset.modelState;
        this.startNanos = System.nanoTime();
    }

    @Override
    public Transform getSettings() {
        ModelViewer camera = this.viewer;
        Transform transform = new Transform();

        // Copies the values, so the returned Transform does not follow later camera moves; each
        // destination array needs room for three entries.
        System.arraycopy(camera.eyePosition, 0, transform.positions, 0, camera.eyePosition.length);
        System.arraycopy(camera.targetPosition, 0, transform.rotations, 0, camera.targetPosition.length);
        System.arraycopy(camera.upVector, 0, transform.scales, 0, camera.upVector.length);

        return transform;
    }

    @Override
    public void setTimestamp(long timestamp) {
        if (this.playing) {
            if (animations.entries.size() != 0) {
                // timestamp must come from the System.nanoTime clock; 2,500,000,000 ns after
                // construction gives 2.5 seconds.
                double lastSeconds = (double)(timestamp - startNanos) / (double)1000000000;

                // update animations and notify the listeners of the finished ones
                float seconds = (float) lastSeconds;
                // Finished playbacks are collected here and removed after the loop, not while
                // entries is being iterated.
                ArrayList<Playback> finished = new ArrayList<>();
                for (Playback playback : animations.entries) {
                    playback.update(seconds);
                    if (playback.isFinished()) {
                        finished.add(playback);
                    }
                }
                animations.entries.removeAll(finished);
                for (Playback playback : finished) {
                    // A listener is removed as it is called, so it fires once per finished
                    // playback.
                    if (animations.listeners.containsKey(playback)) {
                        Object listener = animations.listeners.remove(playback);
                        Intrinsics.checkNotNull(listener);
                        ((AnimationListener) listener).onFinished(playback);
                    }
                }

                // Any playing animation keeps the viewer awake even without touches.
                this.resetInteractionTimer();
            }

            // keep the viewer awake while the last frame time is recent
            if ((System.nanoTime() - FrameTime.lastChangeNanos) < 2000000000L) {
                this.resetInteractionTimer();
            }

            ModelViewer modelViewer = this.viewer;
            UiHelper uiHelper = modelViewer.uiHelper;
            Renderer renderer;
            Camera camera;
            View view;
            Manipulator manipulator;

            // skip when the surface isn't ready or the viewer has been idle for two seconds
            boolean cull = !(uiHelper.isReadyToRender()) || ((System.nanoTime() - modelViewer.lastInteractionNanos) > 2000000000L);
            if (cull == false) {
                // Render the scene, unless the renderer wants to skip the frame.
                manipulator = modelViewer.manipulator;

                if (manipulator != null) {
                    // The manipulator writes its current eye, target and up vectors into the
                    // shared arrays that getSettings and the bookmarks also read.
                    manipulator.getLookAt(modelViewer.eyePosition, modelViewer.targetPosition, modelViewer.upVector);
                }

                view = modelViewer.view;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                } else {
                    camera = view.getCamera();
                    // A view without a camera skips the look-at but is still rendered.
                    if (camera != null) {
                        double eye_x = modelViewer.eyePosition[0];
                        double eye_y = modelViewer.eyePosition[1];
                        double eye_z = modelViewer.eyePosition[2];

                        double target_x = modelViewer.targetPosition[0];
                        double target_y = modelViewer.targetPosition[1];
                        double target_z = modelViewer.targetPosition[2];

                        double head_x = modelViewer.upVector[0];
                        double head_y = modelViewer.upVector[1];
                        double head_z = modelViewer.upVector[2];

                        camera.lookAt(eye_x, eye_y, eye_z, target_x, target_y, target_z, head_x, head_y, head_z);
                    }

                    renderer = modelViewer.renderer;
                    if (renderer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("renderer");
                        throw null;
                    } else {
                        SwapChain swapChain = modelViewer.swapChain;
                        if (swapChain != null) {
                            // beginFrame returning false means Filament wants this frame skipped,
                            // so render and endFrame run only as a pair after a true beginFrame.
                            if (renderer.beginFrame(swapChain, timestamp)) {
                                renderer = modelViewer.renderer;
                                if (renderer == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("renderer");
                                    throw null;
                                } else {
                                    view = modelViewer.view;
                                    if (view == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("view");
                                        throw null;
                                    } else {
                                        renderer.render(view);
                                        renderer = modelViewer.renderer;
                                        if (renderer == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("renderer");
                                            throw null;
                                        } else {
                                            renderer.endFrame();
                                        }
                                    }
                                }
                            }
                            return;
                        } else {
                            Intrinsics.checkNotNull(swapChain);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Restarts the two-second idle window that setTimestamp checks before rendering.
     */
    public void resetInteractionTimer() {
        this.viewer.lastInteractionNanos = System.nanoTime();
    }

    @Override
    public void update() {
        ModelViewer modelViewer = this.viewer;

        modelViewer.lastInteractionNanos = System.nanoTime();
        // Returns the camera to homeBookmark only when both it and the manipulator have been set;
        // the idle clock is reset either way.
        Bookmark bookmark = modelViewer.homeBookmark;

        if (bookmark != null) {
            Manipulator manipulator = modelViewer.manipulator;
            if (manipulator != null) {
                manipulator.jumpToBookmark(bookmark);
            }
        }
    }

    @Override
    public PictureData getClock() {
        ModelViewer modelViewer = this.viewer;
        Bitmap bitmap;

        // get bitmap
        if (modelViewer.textureView == null) bitmap = null;
        else bitmap = modelViewer.textureView.getBitmap();

        if (bitmap != null) {
            // copy the pixels into a byte array
            ByteBuffer buffer = ByteBuffer.allocate(bitmap.getByteCount());
            try {
                bitmap.copyPixelsToBuffer(buffer);
            } catch (IllegalStateException e) {
                Intrinsics.checkNotNullParameter(e, "e");
                Log.INSTANCE.logError(e);

                return PictureDefaults.EMPTY_PICTURE;
            }

            byte[] byteClock = buffer.array();
            Intrinsics.checkNotNullExpressionValue(byteClock, "buffer.array()");

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // The config name, such as ARGB_8888, tells consumers how to read byteClock.
            String config = bitmap.getConfig().name();
            PictureConfig pictureConfig = new PictureConfig(width, height, config);

            // Width, height and config travel with the bytes so the image can be rebuilt.
            return new PictureData(byteClock, pictureConfig);
        } else {
            return PictureDefaults.EMPTY_PICTURE;
        }
    }

    @Override
    public void setListener(WheelPosition bookmarkPosition) {
        Intrinsics.checkNotNullParameter(bookmarkPosition, "bookmarkPosition");

        ModelViewer modelViewer = this.viewer;

        Intrinsics.checkNotNullParameter(bookmarkPosition, "cameraBookmarkPosition");
        modelViewer.lastInteractionNanos = System.nanoTime();

        Bookmark bookmark;
        Manipulator manipulator;
        // Ordinals 0 to 3 pick the default, side, top and back bookmarks; other values do nothing.
        // The first use computes and caches each bookmark from the eye position at that moment.
        switch (bookmarkPosition.ordinal()) {
            case 0:
                manipulator = modelViewer.manipulator;
                // Without a manipulator no jump happens, though the idle clock has already been
                // reset.
                if (manipulator != null) {
                    bookmark = (Bookmark) modelViewer.defaultBookmark.getValue();
                    manipulator.jumpToBookmark(bookmark);
                }
                break;
            case 1:
                manipulator = modelViewer.manipulator;
                if (manipulator != null) {
                    bookmark = (Bookmark) modelViewer.sideBookmark.getValue();
                    manipulator.jumpToBookmark(bookmark);
                }
                break;
            case 2:
                manipulator = modelViewer.manipulator;
                if (manipulator != null) {
                    bookmark = (Bookmark) modelViewer.topBookmark.getValue();
                    manipulator.jumpToBookmark(bookmark);
                }
                break;
            case 3:
                manipulator = modelViewer.manipulator;
                if (manipulator != null) {
                    bookmark = (Bookmark) modelViewer.backBookmark.getValue();
                    manipulator.jumpToBookmark(bookmark);
                }
                break;
        }
    }

    @Override
    public void setPosition(float x, float y, float z) {
        ModelViewer modelViewer = this.viewer;

        LoadedAsset loadedAsset = EmissionDefaults.sharedAsset;
        // Returns silently unless both the shared asset and the Koin scope with id
        // EmissionDefaults.scopeId exist.
        if (loadedAsset == null)
            return;

        Scope scope = null;
        String scopeId = EmissionDefaults.scopeId;
        if (scopeId != null) {
            KoinApplication context = EmissionDefaults.koinApp;
            if (context != null) {
                Koin koin = context.getKoin();
                if (koin != null)
                    scope = koin.getScopeOrNull(scopeId);
            }
        }

        if (scope == null)
            return;

        TransformManager transformManager = modelViewer.engine.getTransformManager();
        Intrinsics.checkNotNullExpressionValue(transformManager, "engine.transformManager");

        // Filament transforms are column-major 4 by 4 matrices, so entries 12, 13 and 14 are the
        // translation; the rotation and scale read by getTransform are kept.
        float[] transform = new float[16];
        // Uses the asset's root entity so the whole model moves with it.
        int instance = transformManager.getInstance(loadedAsset.sourceAsset.getRoot());

        transformManager.getTransform(instance, transform);
        transform[12] = x;
        transform[13] = y;
        transform[14] = z;
        transformManager.setTransform(instance, transform);

                // The ground entity id is bound in the scope under the "ground" qualifier.
                Integer groundID = (Integer) scope.get(Reflection.getOrCreateKotlinClass(Integer.class), new StringQualifier("ground"), null);
        int colliderId = transformManager.getInstance(groundID);

        // Only the ground's translation is replaced, so it takes the same x, y and z as the asset
        // root.
        transformManager.getTransform(colliderId, transform);
        transform[12] = x;
        transform[13] = y;
        transform[14] = z;

        // Resolves the same binding again through named("ground") before writing the transform
        // back.
        groundID = (Integer) scope.get(Reflection.getOrCreateKotlinClass(Integer.class), org.koin.core.qualifier.QualifierKt.named("ground"), null);
        colliderId = transformManager.getInstance(groundID);
        transformManager.setTransform(colliderId, transform);

        // A moved model counts as interaction, so the next frames render the change.
        modelViewer.lastInteractionNanos = System.nanoTime();
    }
}
