/*
 * A two-state controller over one Animation2 that tracks OPEN and CLOSE and plays a default
 * playback on each change. openComponent and closeComponent act only when the state actually
 * changes. They then call the static startDefault helpers, which call start with the default on or
 * off PlayingType. start builds a playback, resuming from the previous playback's value when that
 * one is unfinished, and registers it with the shared AnimationManager along with an optional
 * listener. cancel, stop and reset all end the animation through the manager; stop also marks the
 * component CLOSE, and reset also rewinds to 0.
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


public class ToggleAnimationController implements ControlComponent {

    /**
     * Starts as CLOSE and is changed only through setState here, which subclasses also use.
     */
    public DoorState state;

    public final ComponentType type;

    public final Animation2 animation;

    public final AnimationManager animator;

    /**
     * Last playback built by start, null before the first start. Its isFinished decides both what
     * stop does and whether start resumes.
     */
    public Playback playingAnimation;

    public final PlayingType defaultOnPlayingType;

    public final PlayingType defaultOffPlayingType;

    /**
     * Every parameter must be non-null, so only the mask constructor's substitutions let callers
     * pass null types.
     */
    public ToggleAnimationController(Animation2 animation,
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

    // Bits 8 and 16 of the mask select the default on/off playing types.
    public ToggleAnimationController(
            Animation2 animation, AnimationManager animator, ComponentType type,
            PlayingType defaultOnPlayingType, PlayingType defaultOffPlayingType, int i) {
        // Mask 24 (8 | 16) sets both bits and gives ONE_SHOT_FREEZE_ON_LAST_FRAME for on and
        // ONE_SHOT_BACK for off; a clear bit passes the caller's type instead.
        this(animation, animator, type,
                (i & 8) != 0 ? PlayingType.ONE_SHOT_FREEZE_ON_LAST_FRAME : defaultOnPlayingType,
                (i & 16) != 0 ? PlayingType.ONE_SHOT_BACK : defaultOffPlayingType);
    }

    @Override
    public void openComponent() {
        // The guard makes a second open while OPEN do nothing, so no duplicate playback is
        // started.
        if (state != DoorState.OPEN) {
            setState(DoorState.OPEN);
            startDefaultOn$default(this, null, 1, null);
        }
    }

    @Override
    public void closeComponent() {
        // Closing a component that is already CLOSE starts nothing, including right after
        // construction.
        if (state != DoorState.CLOSE) {
            setState(DoorState.CLOSE);
            startDefaultOff$default(this, null, 1, null);
        }
    }

    @Override
    public void stop() {
        // With no playback or a finished one, stop leaves the state unchanged. Otherwise it marks
        // CLOSE and ends the animation where it stands, without rewinding.
        if (playingAnimation != null && !playingAnimation.isFinished()) {
            setState(DoorState.CLOSE);
            cancel();
        }
    }

    @Override
    public DoorState getState() {
        return state;
    }

    @Override
    public ComponentType getType() {
        return type;
    }

    public void setState(DoorState doorState) {
        Intrinsics.checkNotNullParameter(doorState, "<set-?>");
        state = doorState;
    }

    public void cancel() {
        // Keeps the reference in playingAnimation; start later checks that playback's own
        // isFinished.
        animator.finishAnimation(animation);
    }

    /**
     * Calls start with the passed listener, or a null listener when bit 1 of the mask is set.
     */
    public static void startDefaultOn$default(ToggleAnimationController toggleAnimationController, AnimationListener animationListener, int i, Object obj) {
        // For example, mask 1, as passed by openComponent and closeComponent, drops any given
        // listener, so start registers none; obj is not used.
        if ((i & 1) != 0) {
            animationListener = null;
        }
        toggleAnimationController.start(toggleAnimationController.defaultOnPlayingType, animationListener);
    }

    /**
     * Same mask handling as startDefaultOn$default, but with the default off playing type.
     */
    public static void startDefaultOff$default(ToggleAnimationController toggleAnimationController, AnimationListener animationListener, int i, Object obj) {
        if ((i & 1) != 0) {
            animationListener = null;
        }
        toggleAnimationController.start(toggleAnimationController.defaultOffPlayingType, animationListener);
    }

    public final void start(PlayingType playingType, AnimationListener listener) {
        AbstractPlayback playback;
        Intrinsics.checkNotNullParameter(playingType, "playingType");
        // Fresh runs start at 0. Ordinals 0 to 3 select one-shot, loop, freeze-on-last-frame and
        // back playbacks in that order, and any other ordinal throws before anything is stored or
        // registered.
        if (playingAnimation == null || playingAnimation.isFinished()) {
            Intrinsics.checkNotNullParameter(animation, "animation");
            Intrinsics.checkNotNullParameter(playingType, "playingType");
            int ordinal = playingType.ordinal();
            if (ordinal == 0) {
                playback = new OneShotPlayback(animation, 0.0f);
            } else if (ordinal == 1) {
                playback = new LoopPlayback(animation, 0.0f, 0.0f);
            } else if (ordinal == 2) {
                playback = new FreezeLastFramePlayback(animation, 0.0f, 0.0f);
            } else if (ordinal == 3) {
                playback = new BackPlayback(animation, 0.0f, 0.0f);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        } else {
            // A playback is still running: stop it and continue from its current value.
            cancel();
            // The value comes from the old playback after cancel. For example, if that playback
            // stood at 0.7 and the ordinal is 3, the new playback is BackPlayback(animation, 0.7,
            // 0).
            float value = playingAnimation.getValue();
            Intrinsics.checkNotNullParameter(animation, "animation");
            Intrinsics.checkNotNullParameter(playingType, "playingType");
            int ordinal = playingType.ordinal();
            if (ordinal == 0) {
                playback = new OneShotPlayback(animation, value);
            } else if (ordinal == 1) {
                playback = new LoopPlayback(animation, value, 0.0f);
            } else if (ordinal == 2) {
                playback = new FreezeLastFramePlayback(animation, value, 0.0f);
            } else if (ordinal == 3) {
                playback = new BackPlayback(animation, value, 0.0f);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        // The manager keeps the playback in entries; a non-null listener is stored keyed
        // by this playback object.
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
        // unlock, lock, close and setLevel forward to the interface's default implementations.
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
        animationManager.finishAnimation(animation);
        // Unlike stop, reset always acts, even with no playback, and leaves the component CLOSE at
        // value 0.
        setState(DoorState.CLOSE);
        animation.setValue(0.0f);
    }
}
