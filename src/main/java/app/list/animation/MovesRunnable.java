/*
 * Runs one queued batch of move animations taken from the animator's pending moves. Each holder's
 * view animates back to zero translation on each axis it moved along, over the animator's move
 * duration. A cleanup listener gets the holder, the view, both deltas and the animator. The batch
 * is then emptied.
 */
package app.list.animation;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** Starts the move animations for one batch of pending moves. */
public final class MovesRunnable implements Runnable {
    public final BaseItemAnimator animator;
    public final ArrayList moves;
    public MovesRunnable(BaseItemAnimator animator, ArrayList moves) {
        this.animator = animator;
        this.moves = moves;
    }
    @Override
    public final void run() {
        BaseItemAnimator animator = this.animator;
        ArrayList moves = this.moves;
        if (animator.movesList.remove(moves)) {
            for (BaseItemAnimator.MoveInfo params : (ArrayList<BaseItemAnimator.MoveInfo>) moves) {
                RecyclerView.ViewHolder holder = params.holder;
                int fromX = params.fromX;
                int fromY = params.fromY;
                int toX = params.toX;
                int toY = params.toY;
                final View view = holder.itemView;
                // A delta is the target minus the start, so fromX 100 and toX 60 give deltaX -40.
                int deltaX = toX - fromX;
                int deltaY = toY - fromY;
                // view.animate() returns the view's single ViewPropertyAnimator, so these targets
                // join the animation started below, and an axis with a zero delta is left out.
                if (deltaX != 0) {
                    view.animate().translationX(0.0F);
                }
                if (deltaY != 0) {
                    view.animate().translationY(0.0F);
                }
                animator.moveAnimations.add(holder);
                final ViewPropertyAnimator viewAnimator = view.animate();
                viewAnimator.setDuration(animator.moveDuration).setListener(new AnimatorCleanupListener(animator, holder, deltaX, view, deltaY, viewAnimator)).start();
            }
            moves.clear();
        }
    }
}
