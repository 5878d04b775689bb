/*
 * Turns Android touch events into camera gestures for the viewer's GestureHandler. Each event
 * becomes a TouchPair of bottom-origin points. MOVE events either drive the active ORBIT, PAN or
 * ZOOM gesture or collect samples until one crosses its threshold, and UP or CANCEL clear the
 * collected state. Every event also refreshes the viewer's idle timer, and the listener always
 * consumes the event.
 */
package app.viewer.filament;

import android.view.MotionEvent;
import android.view.View;

import app.scene.gesture.GestureHandler;

import com.google.android.filament.utils.Float2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class TouchListener implements View.OnTouchListener {
    public final ViewerScene scene;

    public TouchListener(ViewerScene scene) {
        this.scene = scene;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ViewerScene scene = this.scene;

        Intrinsics.checkNotNullParameter(scene, "this$0");
        ModelViewer viewer = scene.viewer;
        Intrinsics.checkNotNullExpressionValue(motionEvent, "motionEvent");
        Intrinsics.checkNotNullParameter(motionEvent, "event");

        // Touching restarts the two-second idle window, so rendering resumes.
        viewer.lastInteractionNanos = System.nanoTime();
        GestureHandler gestureController = viewer.gestureController;

        if (gestureController != null) {
            Intrinsics.checkNotNullParameter(motionEvent, "event");

            // Android measures y from the top; subtracting from the view height flips it, so with
            // height 1000 a touch at y 200 becomes 800.
            int height = gestureController.view.getHeight();
            Intrinsics.checkNotNullParameter(motionEvent, "me");

            // With one pointer, start and end are the same point; a second pointer replaces end,
            // giving the pair whose length and midpoint the gestures use.
            GestureHandler.TouchPair tp = new GestureHandler.TouchPair();
            int current_count = motionEvent.getPointerCount();

            // get primary touch
            if (current_count >= 1) {
                float x = motionEvent.getX(0);
                float y = height - motionEvent.getY(0);
                Float2 t = new Float2(x, y);
                tp.end = t;
                tp.start = t;
                tp.pointerCount++;
            }

            // get secondary touch
            if (motionEvent.getPointerCount() >= 2) {
                float x = motionEvent.getX(1);
                float y = (float) height - motionEvent.getY(1);
                Float2 t = new Float2(x, y);
                tp.end = t;
                tp.pointerCount++;
            }

            // UP and CANCEL fall through to clearTouches; every other action except MOVE, such as
            // a pointer going down, returns without changing state.
            int action = motionEvent.getActionMasked();
            if (action != MotionEvent.ACTION_UP) {
                if (action != MotionEvent.ACTION_MOVE) {
                    if (action != MotionEvent.ACTION_CANCEL) {
                        return true;
                    }
                } else {
                    float pointerSpread;
                    // A pointer count that no longer fits the active mode (one for ORBIT, two for
                    // PAN or ZOOM) ends the gesture by clearing touches.
                    if (current_count != 1 && gestureController.mode == GestureHandler.GestureMode.ORBIT
                            || current_count != 2 && gestureController.mode == GestureHandler.GestureMode.PAN
                            || current_count != 2 && gestureController.mode == GestureHandler.GestureMode.ZOOM) {
                        gestureController.clearTouches();
                        return true;
                    }

                    if (gestureController.mode == GestureHandler.GestureMode.ZOOM) {
                        float startSpread = gestureController.current.length();
                        float endSpread = tp.length();
                        // A shrinking spread gives a positive delta: previous 300, current 250 and
                        // sensitivity 0.1 scroll by 5 at the pair's midpoint. current then becomes
                        // this pair for the next step.
                        float delta = (startSpread - endSpread) * gestureController.zoomSensitivity;

                        gestureController.manipulator.scroll(tp.midX(), tp.midY(), delta);
                        gestureController.current = tp;

                        return true;
                    } else if (gestureController.mode != GestureHandler.GestureMode.NONE) {
                        gestureController.manipulator.grabUpdate(tp.midX(),
                                gestureController.tracking ? tp.midY() : 0);
                        return true;
                    }

                    // With no mode yet, one-pointer samples go to panTouches, and two-pointer
                    // samples go to both orbitTouches and zoomTouches.
                    if (current_count == 1) gestureController.panTouches.add(tp);
                    if (current_count == 2) {
                        gestureController.orbitTouches.add(tp);
                        gestureController.zoomTouches.add(tp);
                    }

                    boolean pan = false;
                    boolean zoom = false;
                    boolean orbit = false;

                    // check for orbit
                    if (gestureController.panTouches.size() > gestureController.orbitPointerCount) {
                        orbit = true;
                    }

                    // check for zoom (spread)
                    else if (gestureController.zoomTouches.size() > gestureController.orbitPointerCount) {
                        GestureHandler.TouchPair first = CollectionsKt.first(gestureController.zoomTouches);
                        GestureHandler.TouchPair last = CollectionsKt.last(gestureController.zoomTouches);

                        pointerSpread = first.length();
                        float endSpread = last.length();
                        // Zoom needs the spread between the first and last two-pointer sample to
                        // change by more than zoomPointerCount; for example, 200 to 240 is a
                        // change of 40.
                        float spreadChange = Math.abs(endSpread - pointerSpread);
                        if (spreadChange > gestureController.zoomPointerCount) {
                            zoom = true;
                        }
                    }

                    // check for pan
                    if (gestureController.orbitTouches.size() > gestureController.orbitPointerCount) {
                        Float2 first = CollectionsKt.first(gestureController.orbitTouches).midpoint();
                        Float2 last = CollectionsKt.last(gestureController.orbitTouches).midpoint();
                        Float2 diff = new Float2((first.getX() - last.getX()), (first.getY() - last.getY()));
                        float length = (float) Math.sqrt((diff.getX() * diff.getX()) + (diff.getY() * diff.getY()));

                        if (length > gestureController.panPointerCount) {
                            pan = true;
                        }
                    }

                    // Priority is orbit, then zoom, then pan; the first match sets the mode, and
                    // later events take the active-mode branch.
                    if (orbit == true) {
                        gestureController.manipulator.grabBegin(tp.midX(), gestureController.tracking ? tp.midY() : 0, false);
                        gestureController.mode = GestureHandler.GestureMode.ORBIT;
                        return true;
                    }

                    if (zoom == true) {
                        gestureController.mode = GestureHandler.GestureMode.ZOOM;
                        gestureController.current = tp;
                        return true;
                    }

                    if (pan == true) {
                        gestureController.manipulator.grabBegin(tp.midX(), gestureController.tracking ? tp.midY() : 0, true);
                        gestureController.mode = GestureHandler.GestureMode.PAN;
                    }

                    return true;
                }
            }
            // Ends any gesture when the last finger lifts or the event is cancelled.
            gestureController.clearTouches();
        }
        return true;
    }
}
