package app.ui.list.decoration;

import android.content.res.Configuration;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Spreads fixed-size items evenly over maxSpan by padding both sides of each item along the list
 * axis.
 */
public final class AdaptiveSpacingDecoration extends RecyclerView.ItemDecoration {
    public final int maxSpan;
    public final int maxColumns;

    /**
     * @param maxSpan – общая длина области (ширина в portrait, высота в landscape) в пикселях
     * @param maxColumns – максимально допустимое число столбцов
     */
    public AdaptiveSpacingDecoration(int maxSpan, int maxColumns) {
        this.maxSpan    = maxSpan;
        this.maxColumns = maxColumns;
    }

    @Override public void getItemOffsets(@NonNull Rect outRect,
                                         @NonNull View view,
                                         @NonNull RecyclerView parent,
                                         @NonNull RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        
        // Index of the last item, compared with position below.
        int itemCount = state.getItemCount() - 1;
        final int position  = parent.getChildAdapterPosition(view);
        final int positionM = parent.getChildLayoutPosition(view);

        // 2) Ориентация экрана
        final int orientation = parent.getResources().getConfiguration().orientation;
        // 3) Берём «ширину» элемента в portrait или «высоту» в landscape
        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        // The layout params must hold a fixed positive size. 0 makes the division below throw, and
        // so does any size larger than maxSpan, because columns then becomes 0.
        final int elementLength = (orientation == Configuration.ORIENTATION_LANDSCAPE)
                ? lp.height
                : lp.width;
                
        // 4) Считаем, сколько столбцов реально влезает, но не больше maxColumns
        final int columns = Math.min(maxSpan / elementLength, maxColumns);

        // 5) На каждый элемент остаётся maxSpan / columns,
        //    минус его «чистая» ширина/высота = elementLength
        final int rawSpacing = (maxSpan / columns) - elementLength;
        // Negative spacing is clamped to 0, so items never get negative offsets.
        final int spacing     = rawSpacing > 0 ? rawSpacing : 0;

        // Во всех случаях отступ делится пополам с обеих сторон элемента
        if (position==0) {
            if (orientation==Configuration.ORIENTATION_LANDSCAPE) {
                outRect.set(0, spacing/2, 0, spacing/2);
            }else {
                outRect.set(spacing/2,0, spacing/2,0);
            }
        }else if (position==itemCount) {
            if (orientation==Configuration.ORIENTATION_LANDSCAPE) {
                outRect.set(0, spacing/2, 0, spacing/2);
            }else {
                outRect.set(spacing/2,0, spacing/2,0);
            }
        }else {
            if (orientation==Configuration.ORIENTATION_LANDSCAPE) {
                outRect.set(0, spacing/2, 0, spacing/2);
            }else {
                outRect.set(spacing/2,0, spacing/2,0);
            }
        }
    }
}
