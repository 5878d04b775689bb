/*
 * Runs one queued batch of add animations: it takes the batch out of the animator's pending
 * additions, starts each holder's add animation, records the holder as running, then empties the
 * batch.
 */
package app.list.animation;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Starts the add animations for one batch of pending additions. */
public final class AdditionsRunnable implements Runnable {
    public final BaseItemAnimator animator;
    public final ArrayList additions;
    public AdditionsRunnable(BaseItemAnimator animator, ArrayList additions) {
        this.animator = animator;
        this.additions = additions;
    }
    @Override
    public final void run() {
        BaseItemAnimator animator = this.animator;
        ArrayList additions = this.additions;
        // remove returns false when the batch is no longer listed, and then nothing is started.
        if (animator.additionsList.remove(additions)) {
            for (RecyclerView.ViewHolder holder : (ArrayList<RecyclerView.ViewHolder>) additions) {
                animator.animateAddImpl(holder);
                animator.addAnimations.add(holder);
            }
            additions.clear();
        }
    }
}
