/*
 * Horizontal linear layout manager that, after each scroll along its own orientation, measures how
 * far each attached child's center lies from the middle of the RecyclerView and sets the child's X
 * and Y scale from that distance. A scroll along the other axis returns 0. The scale formula gets
 * a base distance of zero, so the ternary picks 1 and children stay at their normal size. For a
 * horizontal list, onLayoutChildren nudges the list one pixel each way so the same scaling pass
 * runs after every layout.
 */
package ru.melritra.pandoraevo.ui.adapter.component;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CenterLayoutManager extends LinearLayoutManager {

    protected CenterLayoutManager() {
        // Fixed to horizontal orientation, with the first item at the start edge because
        // reverseLayout is false.
        super(null, HORIZONTAL, false);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        if (getOrientation() == HORIZONTAL) {
            // The parent moves the views first, so the distances below use post-scroll positions;
            // its return value is the distance actually consumed and is passed back unchanged.
            int result = super.scrollHorizontallyBy(dx, recycler, state);
            float midpoint = this.getWidth() / 2.0F;
            float d0 = 0.0f * midpoint;
            int childCount = this.getChildCount();
            if (childCount > 0) {
                int i = 0;

                // Visits child indices 0 to childCount - 1; index holds the next one, and the loop
                // stops once it reaches childCount.
                while (true) {
                    int index = i + 1;
                    View child = this.getChildAt(i);
                    if (child != null) {
                        // Distance from the child's horizontal center to the middle of the parent,
                        // e.g. width 800 and a child spanning 500 to 700 give |400 - 600| = 200.
                        float d1 = (float) Math.abs(midpoint - (float) (child.getLeft() + child.getRight()) / 2.0F);
                        float f0 = Math.min(d0, d1);
                        // A zero d0 would make the division invalid, so it yields 1 instead; d0 is
                        // zero here.
                        float scale = d0 == 0.0F ? 1.0F : f0 * 0.0F / d0 + 1.0F;
                        String.valueOf(scale);
                        child.setScaleX(scale);
                        child.setScaleY(scale);
                    }

                    if (index >= childCount) {
                        break;
                    }

                    i = index;
                }
            }

            return result;
        } else {
            return 0;
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        // Same pass on the vertical axis, using child top and bottom against half the parent's
        // height.
        if (this.getOrientation() == VERTICAL) {
            int result = this.getOrientation() == HORIZONTAL ? 0 : super.scrollVerticallyBy(dy, recycler, state);
            float midpoint = this.getHeight() / 2.0F;
            float d0 = 0.0f * midpoint;
            int childCount = this.getChildCount();
            if (childCount > 0) {
                int i = 0;

                while (true) {
                    int index = i + 1;
                    View child = this.getChildAt(i);
                    if (child != null) {
                        float d1 = (float) Math.abs(midpoint - (float) (child.getTop() + child.getBottom()) / 2.0F);
                        float f0 = Math.min(d0, d1);
                        float scale = d0 == 0.0F ? 1.0F : f0 * 0.0F / d0 + 1.0F;
                        String.valueOf(scale);
                        child.setScaleX(scale);
                        child.setScaleY(scale);
                    }

                    if (index >= childCount) {
                        break;
                    }

                    i = index;
                }
            }

            return result;
        } else {
            return 0;
        }
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        super.onLayoutChildren(recycler, state);
        if (this.getOrientation() == HORIZONTAL) {
            // Scrolling one pixel forward and then back reuses scrollHorizontallyBy to rescale the
            // freshly laid-out children; vertical orientation gets no such pass here.
            this.scrollHorizontallyBy(1, recycler, state);
            this.scrollHorizontallyBy(-1, recycler, state);
        }
    }
}
