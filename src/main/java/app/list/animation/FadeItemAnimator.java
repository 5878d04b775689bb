/*
 * Fades list items in and out. Adds animate alpha to 1 and removes animate it to 0, each with the
 * add or remove duration, a matching listener and a start delay scaled from a per-holder value.
 * resetAddState sets alpha to 0 so an added item starts invisible before its fade-in.
 */
package app.list.animation;

import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public class FadeItemAnimator extends BaseItemAnimator {
    @Override // app.list.animation.BaseItemAnimator
    public void animateAdd(final RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final ViewPropertyAnimator animation = holder.itemView.animate();
        animation.alpha(1.0f);
        animation.setDuration(addDuration);
        animation.setInterpolator(animation.getInterpolator());
        animation.setListener(new BaseItemAnimator.AddAnimatorListener(holder));
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The delay is a quarter of the duration times the holder's H() value, made positive; e.g.
        // H() of -2 with a 300 ms duration gives |-600 / 4| = 150 ms.
        animation.setStartDelay(Math.abs(holder.H() * addDuration / 4));
        animation.start();
    }

    @Override // app.list.animation.BaseItemAnimator
    public void animateRemove(final RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final ViewPropertyAnimator animation = holder.itemView.animate();
        animation.alpha(0.0f);
        animation.setDuration(removeDuration);
        animation.setInterpolator(animation.getInterpolator());
        animation.setListener(new BaseItemAnimator.RemoveAnimatorListener(holder));
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Same staggering as in animateAdd, here driven by e_3 and the remove duration.
        animation.setStartDelay(Math.abs(holder.e_3 * removeDuration / 4));
        animation.start();
    }

    @Override // app.list.animation.BaseItemAnimator
    public void resetAddState(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.itemView.setAlpha(0.0f);
    }
}
