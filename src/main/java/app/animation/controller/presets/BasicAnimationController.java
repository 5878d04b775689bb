/*
 * Drives one Animation2 through an AnimationManager as a vehicle control component, without
 * tracking open or closed state. openComponent and closeComponent both go through start, which
 * builds a playback of the requested PlayingType and registers it with the manager. stop and reset
 * ask the manager to finish the animation, and reset also rewinds it to 0. The state field begins
 * as CLOSE, and no method in the class reassigns it. The playingAnimation field links successive
 * start calls: if the playback stored there is unfinished, the next one resumes from its value
 * instead of from 0.
 */
package app.animation.controller.presets;

import animation.Animation2;
import animation.AnimationListener;
import animation.AnimationManager;
import animation.AbstractPlayback;
import animation.Playback;
import animation.PlayingType;
import animation.playback.BackPlayback;
import animation.playback.FreezeLastFramePlayback;
import animation.playback.LoopPlayback;
import animation.playback.OneShotPlayback;
import vehicle.control.ComponentType;
import vehicle.control.ControlComponent;
import vehicle.control.DoorState;

import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;


public class BasicAnimationController implements ControlComponent {

    /**
     * Set to CLOSE by the constructor and only read by getState here; open and close requests
     * leave it as it is.
     */
    public DoorState state;

    public final ComponentType type;

    public final Animation2 animation;

    public final AnimationManager animator;

    /**
     * Most recent playback made by start. It is null until the first start, and start checks it to
     * choose between a fresh run and a resume.
     */
    public Playback playingAnimation;

    public final PlayingType defaultOnPlayingType;

    public final PlayingType defaultOffPlayingType;

    /**
     * Each parameter is rejected if null before anything is stored.
     */
    public BasicAnimationController(Animation2 animation,
                                    AnimationManager animator,
                                    ComponentType type,
                                    PlayingType defaultOnPlayingType,
                                    PlayingType defaultOffPlayingType) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        Intrinsics.checkNotNullParameter(animator, "animator");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(defaultOnPlayingType, "defaultOnPlayingType");
        Intrinsics.checkNotNullParameter(defaultOffPlayingType, "defaultOffPlayingType");
        this.animation = animation;
        this.animator = animator;
        this.type = type;
        this.defaultOnPlayingType = defaultOnPlayingType;
        this.defaultOffPlayingType = defaultOffPlayingType;
        this.state = DoorState.CLOSE;
    }

    @Override
    public void openComponent() {
        // There is no state check, so each call builds and registers a new playback, even while
        // one of the same type is still running.
        start(defaultOnPlayingType, null);
    }

    @Override
    public void closeComponent() {
        start(defaultOffPlayingType, null);
    }

    @Override
    public void stop() {
        // Leaves playingAnimation pointing at the old playback; start later decides by that
        // playback's isFinished.
        animator.finishAnimation(animation);
    }

    @Override
    public DoorState getState() {
        return state;
    }

    @Override
    public ComponentType getType() {
        return type;
    }

    public final void start(PlayingType playingType, AnimationListener listener) {
        AbstractPlayback playback;
        Intrinsics.checkNotNullParameter(playingType, "playingType");
        // A fresh run starts at value 0; for example, with no prior playback, ordinal 1 gives
        // LoopPlayback(animation, 0, 0).
        if (playingAnimation == null || playingAnimation.isFinished()) {
            Animation2 animation2 = animation;
            Intrinsics.checkNotNullParameter(animation2, "animation");
            Intrinsics.checkNotNullParameter(playingType, "playingType");
            // Ordinals 0 to 3 map in turn to one-shot, loop, freeze-on-last-frame and back
            // playbacks. Any higher ordinal throws NoWhenBranchMatchedException, and nothing is
            // stored or registered.
            int ordinal = playingType.ordinal();
            if (ordinal == 0) {
                playback = new OneShotPlayback(animation2, 0.0f);
            } else if (ordinal == 1) {
                playback = new LoopPlayback(animation2, 0.0f, 0.0f);
            } else if (ordinal == 2) {
                playback = new FreezeLastFramePlayback(animation2, 0.0f, 0.0f);
            } else if (ordinal == 3) {
                playback = new BackPlayback(animation2, 0.0f, 0.0f);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            // A playback is still running: stop it and continue from its current value.
            animator.finishAnimation(animation);
            Animation2 animation3 = animation;
            // The value is read from the old playback after the manager has been told to finish
            // the animation. If that playback stood at 0.4, the new one starts at 0.4.
            float value = playingAnimation.getValue();
            Intrinsics.checkNotNullParameter(animation3, "animation");
            Intrinsics.checkNotNullParameter(playingType, "playingType");
            int ordinal2 = playingType.ordinal();
            if (ordinal2 == 0) {
                playback = new OneShotPlayback(animation3, value);
            } else if (ordinal2 == 1) {
                playback = new LoopPlayback(animation3, value, 0.0f);
            } else if (ordinal2 == 2) {
                playback = new FreezeLastFramePlayback(animation3, value, 0.0f);
            } else if (ordinal2 == 3) {
                playback = new BackPlayback(animation3, value, 0.0f);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        // The new playback goes into the manager's entries list. A non-null listener is put in the
        // manager's listeners map keyed by that playback object; a null listener adds no map
        // entry.
        playingAnimation = playback;
        AnimationManager animationManager = animator;
        Objects.requireNonNull(animationManager);
        Intrinsics.checkNotNullParameter(playback, "playingAnimation");
        animationManager.entries.add(playback);
        if (listener != null) {
            animationManager.listeners.put(playback, listener);
        }
    }

    @Override
    public void unlock() {
        // unlock, lock, close and setLevel have no behaviour of their own and forward to the
        // interface's default implementations.
        ControlComponent.DefaultImpls.unlock(this);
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
    public void setLevel(int i) {
        ControlComponent.DefaultImpls.setLevel(this, i);
    }

    @Override
    public void reset() {
        AnimationManager animationManager = animator;
        Animation2 animation2 = animation;
        animationManager.finishAnimation(animation2);
        // Rewinding after the finish call leaves the animation resting at 0; state is not touched.
        animation.setValue(0.0f);
    }
}
