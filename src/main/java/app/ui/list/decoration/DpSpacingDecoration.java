/*
 * Adds an even gap between list items, given in dp and converted to pixels once at construction.
 * Each item gets half the gap on both sides: along the horizontal axis in portrait and along the
 * vertical axis in landscape. Neighbours therefore end up one full gap apart, and the outer edges
 * get half a gap.
 */
package app.ui.list.decoration;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class DpSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacingPx;

    public DpSpacingDecoration(Context context, int spacingDp) {
        Intrinsics.checkNotNullParameter(context, "context");
        // applyDimension multiplies by the display density and the cast drops the fraction; e.g. 8
        // dp at density 2.75 gives 22.0 px, and 5 dp at 1.5 gives 7.5, truncated to 7.
        int px = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                spacingDp,
                context.getResources().getDisplayMetrics());
        this.spacingPx = px;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect,
                                  @NonNull View view,
                                  @NonNull RecyclerView parent,
                                  @NonNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        int count = state.getItemCount();
        int itemCount = count - 1;
        final int position  = parent.getChildAdapterPosition(view);
        final int positionM = parent.getChildLayoutPosition(view);
        final int orientation = parent.getResources().getConfiguration().orientation;

        // Views without a layout position get no offsets; the first, last and middle branches
        // below all set the same half-gap.
        if (positionM != RecyclerView.NO_POSITION && position != count) {
            if (position==0) {
                if (orientation== Configuration.ORIENTATION_LANDSCAPE) {
                    // Integer halving: an odd spacing such as 7 px gives 3 px per side, so items
                    // sit 6 px apart.
                    outRect.set(0, spacingPx/2,0, spacingPx/2);
                }else {
                    outRect.set(spacingPx/2,0, spacingPx/2,0);
                }
            }else if (position==itemCount) {
                if (orientation== Configuration.ORIENTATION_LANDSCAPE) {
                    outRect.set(0, spacingPx/2,0, spacingPx/2);
                }else {
                    outRect.set(spacingPx/2,0, spacingPx/2,0);
                }
            }else {
                if (orientation== Configuration.ORIENTATION_LANDSCAPE) {
                    outRect.set(0, spacingPx/2,0, spacingPx/2);
                }else {
                    outRect.set(spacingPx/2,0, spacingPx/2,0);
                }
            }
        }
    }
}
