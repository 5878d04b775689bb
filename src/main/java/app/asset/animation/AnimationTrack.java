/*
 * Wraps one animation of a glTF animator as a track whose value is a time. The constructor picks
 * an animation index and caches the count, duration and name for that index. setValue then applies
 * that animation at the given time. Two tracks are equal when they share the animator, the
 * resolved index and the name.
 */
package app.asset.animation;

import animation.Animation2;

import com.google.android.filament.gltfio.Animator;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationTrack implements Animation2 {

    public final Animator animator;
    public final String name;

    public final int animationIndex;
    public final int animationCount;
    public final float duration;

    public AnimationTrack(final Animator animator, final int index) {
        Intrinsics.checkNotNullParameter(animator, "animator");

        this.animator = animator;
        this.animationCount = animator.getAnimationCount();

        // Indices past the end fall back to the last animation
        final int calculatedIndex = (index < animationCount) ? index : animationCount - 1;
        // Requested indices at or past the count map to the last animation. With 3 animations,
        // index 5 becomes 2 and index 1 stays 1. Every later call uses this resolved index, not
        // the requested one.
        this.animationIndex = calculatedIndex;

        this.duration = animator.getAnimationDuration(calculatedIndex);
        final String animationName = animator.getAnimationName(calculatedIndex);
        // A null name from the animator is stored as an empty string, so name is never null for
        // callers.
        name = (animationName != null) ? animationName : "";
    }

    @Override
    public void setValue(final float value) {
        // The value goes straight to Filament as the animation time, and nothing here clamps it to
        // duration.
        animator.applyAnimation(animationIndex, value);
    }

    @Override
    public float getDuration() {
        return duration;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if ((other == null) || !Intrinsics.areEqual(AnimationTrack.class, other.getClass())) return false;

        final AnimationTrack that = (AnimationTrack) other;
        return ((this.animationIndex == that.animationIndex) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.animator, that.animator));
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal tracks always produce equal
        // hashes.
        return Objects.hash(animationIndex, name, animator);
    }
}
