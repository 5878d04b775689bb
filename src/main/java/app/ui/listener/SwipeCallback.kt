/*
 * Configures ItemTouchHelper drag and swipe for a RecyclerView. Two public switches choose the
 * movement masks returned for the current layout manager. Moves and swipes reach the
 * DimensionListener as adapter positions, and swiped rows are faded and shifted by hand. A holder
 * that implements CompletionListener is told when a gesture starts on it.
 */
package app.ui.listener

import android.graphics.Canvas

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

class SwipeCallback(private val listener: DimensionListener) :
    ItemTouchHelper.Callback() {
    /**
     * Both switches are read on each getMovementFlags call, so a change applies from the next
     * gesture.
     */
    var dragEnabled = false
    var swipeEnabled = false
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: ViewHolder
    ): Int {
        val flags: Int
        // GridLayoutManager extends LinearLayoutManager, so it has to be checked first
        flags = if (recyclerView.layoutManager is GridLayoutManager) {
            if (dragEnabled) {
                // Grids never get swipe flags, whatever swipeEnabled says.
                makeMovementFlags(3 or 4 or 8 or 12, 0)
            } else {
                makeMovementFlags(0, 0)
            }
        } else if (recyclerView.layoutManager is LinearLayoutManager) {
            val lm = recyclerView.layoutManager as LinearLayoutManager
            // Orientation 1 and layout managers that are not linear share the same masks, while
            // any other orientation uses the other pair.
            if (lm.orientation == 1) {
                val dragFlags = if (dragEnabled) 3 else 0
                val swipeFlags = if (swipeEnabled) 48 else 0
                makeMovementFlags(dragFlags, swipeFlags)
            } else {
                val dragFlags = if (dragEnabled) 12 else 0
                val swipeFlags = if (swipeEnabled) 3 else 0
                makeMovementFlags(dragFlags, swipeFlags)
            }
        } else {
            val dragFlags = if (dragEnabled) 3 else 0
            val swipeFlags = if (swipeEnabled) 48 else 0
            makeMovementFlags(dragFlags, swipeFlags)
        }
        return flags
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // Alpha falls linearly with swipe distance: on a 400 px row, dX of -100 gives 0.75 and
            // a full-width swipe gives 0. The default drawing is skipped here, so the translation
            // has to be set by hand.
            val alpha = 1.0f - Math.abs(dX) / viewHolder.itemView.width
            viewHolder.itemView.alpha = alpha
            viewHolder.itemView.translationX = dX
        } else {
            super.onChildDraw(
                c,
                recyclerView,
                viewHolder,
                dX,
                dY,
                actionState,
                isCurrentlyActive
            )
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: ViewHolder,
        target: ViewHolder
    ): Boolean {
        listener.onBoundsChanged(viewHolder.adapterPosition, target.adapterPosition)
        // Returning true tells ItemTouchHelper the move was accepted.
        return true
    }

    override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
        // Because the idle state is excluded, onCompleted fires when a drag or swipe begins, not
        // when it ends.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder is CompletionListener) {
            viewHolder.onCompleted()
        }
    }

    override fun onSwiped(viewHolder: ViewHolder, swipeDir: Int) {
        listener.onWidthChanged(viewHolder.adapterPosition)
    }
}
