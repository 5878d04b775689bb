/*
 * A toggle controller that also drives a list of child toggle controllers alongside its own
 * animation. Opening or closing changes the group's state, starts the group's default playback
 * with a ChildEndListener, and starts each child's matching default playback with no listener.
 * When the group's own playback reports finished, the listener cancels the group, which finishes
 * the group animation and cancels every child. reset cancels everything, resets each child, then
 * closes and rewinds the group.
 */
package app.animation.controller.presets;

import animation.AnimationListener;
import animation.Playback;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import animation.Animation2;
import animation.AnimationManager;
import vehicle.control.ComponentType;
import vehicle.control.DoorState;

public final class GroupAnimationController extends ToggleAnimationController {
    /**
     * Filled by callers; the list order is the order in which children are started, cancelled and
     * reset.
     */
    public final List<ToggleAnimationController> children = new ArrayList();

    public final class ChildEndListener implements AnimationListener {
        public ChildEndListener() {
            Intrinsics.checkNotNullParameter(GroupAnimationController.this, "this$0");
        }

        @Override
        public void onFinished(Playback playingAnimation) {
            Intrinsics.checkNotNullParameter(playingAnimation, "playingAnimation");
            // The listener may be called for playbacks of other animations. Only a playback of the
            // group's own animation triggers cancel, which also cancels all children.
            if (playingAnimation.getAnimation() == GroupAnimationController.this.animation) {
                GroupAnimationController.this.cancel();
            }
        }
    }

    public GroupAnimationController(Animation2 animation, AnimationManager animator, ComponentType type) {
        // Mask 24 makes the superclass pick both the on and off types, so the two nulls are never
        // used.
        super(animation, animator, type, null, null, 24);
        Intrinsics.checkNotNullParameter(animation, "animation");
        Intrinsics.checkNotNullParameter(animator, "animator");
        Intrinsics.checkNotNullParameter(type, "type");
    }

    @Override
    public void openComponent() {
        if (getState() != DoorState.OPEN) {
            setState(DoorState.OPEN);
            start(defaultOnPlayingType, new ChildEndListener());
            for (ToggleAnimationController child : children) {
                // Children are started directly, so their own state fields do not change and their
                // open and close guards are bypassed.
                startDefaultOn$default(child, null, 1, null);
            }
        }
    }

    @Override
    public void closeComponent() {
        if (getState() != DoorState.CLOSE) {
            setState(DoorState.CLOSE);
            start(defaultOffPlayingType, new ChildEndListener());
            for (ToggleAnimationController child : children) {
                startDefaultOff$default(child, null, 1, null);
            }
        }
    }

    @Override
    public void cancel() {
        super.cancel();
        for (ToggleAnimationController child : children) {
            child.cancel();
        }
    }

    @Override
    public void reset() {
        // cancel first finishes the group and child animations. Each child reset then finishes
        // again, sets the child to CLOSE and rewinds it to 0.
        cancel();
        for (ToggleAnimationController child : children) {
            child.reset();
        }
        setState(DoorState.CLOSE);
        animation.setValue(0.0f);
    }
}
