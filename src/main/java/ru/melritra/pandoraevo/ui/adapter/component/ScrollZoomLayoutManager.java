/*
 * Horizontal-only layout manager that keeps its own pixel scroll offset instead of deriving it
 * from view positions. During layout the first item is measured to set the item size, the step per
 * position (half an item width) and the left offset that centers an item. A scroll is clamped to
 * the range 0 to scrollPerItem * (itemCount - 1), shifts every attached child by the consumed
 * amount, rescales it with computeScale and then calls fillItems. scrollToPosition turns a
 * position into an offset and requests a new layout, and an adapter swap removes all children and
 * resets the offset.
 */
package ru.melritra.pandoraevo.ui.adapter.component;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ScrollZoomLayoutManager extends RecyclerView.LayoutManager {
    /**
     * Decorated measured height and width of the item at position 0, set in onLayoutChildren.
     */
    public int itemHeight;
    public int itemWidth;
    /**
     * Pixels scrolled from the start, held between 0 and getMaxScrollOffset by
     * scrollHorizontallyBy and clampScrollOffset.
     */
    public int scrollOffset;
    /**
     * Left coordinate that centers one item in the available width.
     */
    public int centerOffset;
    /**
     * Offset change per adapter position, half an item width.
     */
    public int scrollPerItem;

    @Override
    public boolean canScrollHorizontally() {
        // Vertical scrolling stays off through the base class default, so only horizontal scrolls
        // reach this manager.
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        // Clamps dx so the offset stays in range, e.g. offset 350, max 400 and dx 100 give delta
        // 50, while dx -500 gives -350.
        int delta = 0;
        if (this.scrollOffset + dx < 0) {
            delta = -this.scrollOffset;
        } else if (this.scrollOffset + dx > this.getMaxScrollOffset()) {
            delta = this.getMaxScrollOffset() - this.scrollOffset;
        } else {
            delta = dx;
        }

        this.scrollOffset += delta;
        int childCount = this.getChildCount();
        if (childCount > 0) {
            int i = 0;

            while (true) {
                int index = i + 1;
                View child = this.getChildAt(i);
                if (child != null) {
                    // The scale is read from the left edge before this scroll's shift is applied.
                    float scale = this.computeScale(child.getLeft());
                    // Moves the child against the scroll by the consumed delta and keeps its
                    // vertical bounds.
                    this.layoutDecorated(child, child.getLeft() - delta, child.getTop(), child.getRight() - delta, child.getBottom());
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                }

                if (index >= childCount) {
                    break;
                }

                i = index;
            }
        }

        this.fillItems(recycler, state);
        // Returning delta rather than dx tells RecyclerView how much was consumed, which is less
        // than dx at an edge.
        return delta;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        int i = this.getChildCount();

        // Removes from the last index down so the lower indices stay valid while views are taken
        // out.
        while (--i >= 0) {
            this.removeViewAt(i);
        }

        // A new adapter starts scrolled to its beginning.
        this.scrollOffset = 0;
    }

    public final void fillItems(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The pre-layout pass used for predictive animations is skipped.
        if (state.isPreLayout()) {
            return;
        }
        int childCount = this.getChildCount();
        if (childCount > 0) {
            int i = 0;

            while (true) {
                int index = i + 1;
                View child = this.getChildAt(i);
                if (child != null) {
                    this.getPosition(child);
                    throw null;
                }

                if (index >= childCount) {
                    break;
                }

                i = index;
            }
        }

        if (this.getItemCount() > 0) {
            throw null;
        }
    }

    /**
     * Scale from how far a left edge x lies from the centering slot: available width 1000 and
     * itemWidth 200 put the slot at 400, so x 500 gives distance 100, diff 100 and scale -100/200
     * + 1 = 0.5; a distance of itemWidth or more gives 1, and x 400 gives 0.
     */
    public final float computeScale(int x) {
        int distanceFromCenter = Math.abs(x - (this.getAvailableWidth() - this.itemWidth) / 2);
        float diff = (float)(this.itemWidth - distanceFromCenter);
        diff = diff > 0.0F ? diff : 0.0F;
        return -1.0F / (float)this.itemWidth * diff + (float)1;
    }

    /**
     * Pulls scrollOffset back into the range 0 to getMaxScrollOffset, checking the lower bound
     * first.
     */
    public final void clampScrollOffset() {
        if (this.scrollOffset < 0) {
            this.scrollOffset = 0;
        }

        if (this.scrollOffset > this.getMaxScrollOffset()) {
            this.scrollOffset = this.getMaxScrollOffset();
        }

    }

    /**
     * Width minus left and right padding, the space items are centered in.
     */
    public final int getAvailableWidth() {
        return this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // -2 is WRAP_CONTENT, so children size themselves in both directions.
        return new RecyclerView.LayoutParams(-2, -2);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        // With no items, every attached view goes back to the recycler and scrolling restarts at
        // 0.
        if (this.getItemCount() == 0) {
            this.detachAndScrapAttachedViews(recycler);
            this.scrollOffset = 0;
        } else {
            // The first item is measured only when nothing is attached yet.
            if (this.getChildCount() == 0) {
                View scrap = recycler.getViewForPosition(0);
                Intrinsics.checkNotNullExpressionValue(scrap, "recycler.getViewForPosition(0)");
                this.addView(scrap);
                this.measureChildWithMargins(scrap, 0, 0);
                this.itemWidth = this.getDecoratedMeasuredWidth(scrap);
                this.itemHeight = this.getDecoratedMeasuredHeight(scrap);
                // Half the item width, e.g. a width of 200 gives 100 pixels per position.
                this.scrollPerItem = (int)((float)0 + (1 + -0.5F) * (float)this.itemWidth);
                // E.g. an available width of 1000 and an item width of 200 give 400.
                this.centerOffset = (this.getAvailableWidth() - this.itemWidth) / 2;
                // The measured view goes back to the recycler so it can be reused.
                this.detachAndScrapView(scrap, recycler);
            }

            if (this.getItemCount() > 0) {
                throw null;
            }

            this.detachAndScrapAttachedViews(recycler);
            this.clampScrollOffset();
            this.fillItems(recycler, state);
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(state, "state");
        // the context property is never initialized
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    @Override
    public void scrollToPosition(int position) {
        // Out-of-range positions are ignored, which covers every position when the adapter is
        // empty.
        if (position < 0 || position > this.getItemCount() - 1) {
            return;
        }

        // E.g. scrollPerItem 100 and position 3 give offset 300.
        int newOffset = this.scrollPerItem * position;
        if (newOffset == this.scrollOffset) {
            return;
        }

        this.scrollOffset = newOffset;
        this.clampScrollOffset();
        // The new offset takes effect in the next layout pass.
        this.requestLayout();
    }

    public final int getMaxScrollOffset() {
        // Offset of the last item, e.g. 5 items at 100 per item give 400.
        return this.scrollPerItem * (this.getItemCount() - 1);
    }
}
