/*
 * Runs one queued batch of change animations taken from the animator's pending changes. For each
 * change, the old item view slides by the recorded offset while fading out, and the new item view
 * slides to zero translation while fading in. Each holder is recorded in changeAnimations, and
 * each animation gets a listener bound to the change and its view. The batch is then emptied.
 */
package app.list.animation;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Starts the change animations (old view fades out, new view fades in) for one batch of pending changes. */
public final class ChangesRunnable implements Runnable {
    public final BaseItemAnimator animator;
    public final ArrayList changes;
    public ChangesRunnable(BaseItemAnimator animator, ArrayList changes) {
        this.animator = animator;
        this.changes = changes;
    }
    @Override
    public final void run() {
        BaseItemAnimator animator = this.animator;
        ArrayList changes = this.changes;
        // Only a batch that is still listed runs, because remove returns false for one that was
        // already taken off.
        if (animator.changesList.remove(changes)) {
            for (BaseItemAnimator.ChangeInfo change: (ArrayList<BaseItemAnimator.ChangeInfo>) changes) {
                RecyclerView.ViewHolder oldHolder = change.oldHolder;
                // Either holder may be null, so each side is animated only when its view exists.
                View view1 = oldHolder == null ? null : oldHolder.itemView;
                RecyclerView.ViewHolder newHolder = change.newHolder;
                View view2 = newHolder == null ? null : newHolder.itemView;
                if (view1 != null) {
                    RecyclerView.ViewHolder holder = oldHolder;
                    if (holder != null) {
                        ArrayList<RecyclerView.ViewHolder> arrayList = animator.changeAnimations;
                        RecyclerView.ViewHolder target = holder;
                        arrayList.add(target);
                    }
                    ViewPropertyAnimator animation = view1.animate().setDuration(animator.banks);
                    // The cast applies before subtracting, so the offset is a float: toX 40 and
                    // fromX 10 move the old view 30 pixels right.
                    animation.translationX((float)change.toX - change.fromX);
                    animation.translationY((float)change.toY - change.fromY);
                    animation.alpha(0.0f).setListener(new OldHolderChangeListener(animator, change, animation, view1)).start();

                }
                if (view2 != null) {
                    RecyclerView.ViewHolder holder = change.newHolder;
                    if (holder != null) {
                        ArrayList<RecyclerView.ViewHolder> arrayList = animator.changeAnimations;
                        RecyclerView.ViewHolder target = holder;
                        arrayList.add(target);
                    }
                    ViewPropertyAnimator animation = view2.animate();
                    // The new view animates from its current translation to its laid-out position
                    // at full opacity.
                    animation.translationX(0.0f).translationY(0.0f).setDuration(animator.banks).alpha(1.0f).setListener(new NewHolderChangeListener(animator, change, animation, view2)).start();
                }
            }
            changes.clear();
        }
    }
}
