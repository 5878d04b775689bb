package ru.melritra.pandoraevo.apputils.ui.crossfadeDrawerLayout.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Drawer layout whose drawer can change its width, step by step while a width animation runs.
 */
public final class CrossfadeDrawerLayout extends DrawerLayout {

    public CrossfadeDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Gives every drawer (a child with a gravity) the width in pixels; the content keeps its own. */
    public void applyWidth(int width) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (params instanceof LayoutParams && ((LayoutParams) params).gravity != Gravity.NO_GRAVITY) {
                params.width = width;
                child.setLayoutParams(params);
            }
        }
    }
}
