/*
 * Linear layout manager that shrinks children the farther their center lies from the middle of the
 * list, along whichever orientation is set. On each scroll the parent moves the views first, then
 * every attached child is rescaled from its decorated bounds; onLayoutChildren repeats this with a
 * zero scroll after each layout. The scale falls linearly from 1 at the center to 1 - shrinkAmount
 * at shrinkDistance of the half size, and holds there beyond it.
 */
package ru.melritra.pandoraevo.ui.adapter.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class CenterZoomLayoutManager extends LinearLayoutManager {

    /**
     * Fraction of size removed at the far end, so a child at or past the cutoff is drawn at 0.85
     * scale.
     */
    public final float shrinkAmount = 0.15f;

    /**
     * Cutoff as a fraction of half the width or height; past it the scale stops changing.
     */
    public final float shrinkDistance = 0.9f;

    public CenterZoomLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    /**
     * Signature RecyclerView uses when the layout manager is named in XML.
     */
    public CenterZoomLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getOrientation() == HORIZONTAL) {
            // The value consumed by the parent is returned as is, so RecyclerView can still tell
            // when an edge is reached.
            int result = super.scrollHorizontallyBy(dx, recycler, state);
            float midpoint = getWidth() / 2f;
            float d0 = 0f * midpoint;
            float d1 = shrinkDistance * midpoint;
            float s0 = 1f - shrinkAmount;

            for (int i = 0, childCount = getChildCount(); i < childCount; ++i) {
                View child = this.getChildAt(i);
                if (child != null) {
                    // Decorated edges include item decoration insets, so the center matches the
                    // slot the child is drawn in.
                    float childMidpoint = (float) (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f;
                    // Example: width 1000 gives midpoint 500 and d1 450; a child centered at 275
                    // has d 225, so scale = 225 * -0.15 / 450 + 1 = 0.925, and at d 450 or more it
                    // is 0.85.
                    float d = (float) Math.abs(midpoint - childMidpoint);
                    //  d1 distance where scale should be minimum
                    float scale = (Math.min(d1, d) - d0) * (s0 - 1) / (d1 - d0) + 1f;
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                }
            }
            return result;
        }
        return 0;
    }


    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getOrientation() == VERTICAL) {
            int result = getOrientation() == HORIZONTAL ? 0 : super.scrollVerticallyBy(dy, recycler, state);
            float midpoint = getHeight() / 2f;
            // Here d0 and d1 swap roles: d0 is the cutoff and d1 the zero start, so the formula
            // matches the horizontal one.
            float d0 = shrinkDistance * midpoint;
            float d1 = 0f * d0;
            float s0 = 1f - shrinkAmount;

            for (int i = 0, childCount = getChildCount(); i < childCount; ++i) {
                // calculate position offset to the center of the screen
                View child = this.getChildAt(i);
                if (child != null) {
                    float childMidpoint = (float) (getDecoratedTop(child) + getDecoratedBottom(child)) / 2.0f;
                    float d = (float) Math.abs(midpoint - childMidpoint);
                    // d0 distance where scale should be minimum
                    float scale = (Math.min(d0, d) - d1) * (s0 - 1) / (d0 - d1) + 1f;
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                }
            }
            return result;
        }
        return 0;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        switch (getOrientation()) {
            case HORIZONTAL:
                // call this to scale views after the layout pass
                scrollHorizontallyBy(0, recycler, state);
                break;
            case VERTICAL:
                // call this to scale views after the layout pass
                scrollVerticallyBy(0, recycler, state);
                break;
        }
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
    }
}
