/*
 * Defines a flashbar's types and settings. The enums name dismissal reasons, visibility events,
 * position and side. The callback interfaces carry state, action, click and animation events, and
 * each receives the Flashbar. FlashbarBuilder holds the settings with their defaults. The Flashbar
 * constructor stores only the builder and leaves the container and view fields null.
 */
package app.ui.flashbar;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.List;

import app.ui.animation2.SlideBuilder;

import ru.melritra.pandoraevo.apputils.ui.flashbar.FlashbarContainerView;
import ru.melritra.pandoraevo.apputils.ui.flashbar.FlashbarView;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds configuration state and builder for a flashbar.
 */
public final class Flashbar {

    public FlashbarContainerView flashbarContainerView;
    public FlashbarView flashbarView;
    public Flashbar.FlashbarBuilder builder;

    public enum DismissReason {
        TIMEOUT, MANUAL, TAP_OUTSIDE, SWIPE
    }

    public enum VisibilityEvent {
        SHOW, DISMISS
    }

    public enum Position {
        TOP, BOTTOM
    }

    public enum Side {
        LEFT, RIGHT
    }

    public interface StateCallback {
        void onDismissed(Flashbar flashbar, Flashbar.DismissReason reason);

        void onVisibilityChanged(Flashbar flashbar, boolean isShowing);

        void onSlide(Flashbar flashbar, float slideOffset);
    }

    public interface ActionCallback {
        void onAction(Flashbar flashbar);
    }

    public interface ClickCallback {
        void onClick(Flashbar flashbar);
    }

    /**
     * Callback for animation start, progress and stop.
     */
    public interface AnimationCallback {
        void onStopped(Flashbar flashbar);

        void onProgress(Flashbar flashbar, float progress);

        void onStarted(Flashbar flashbar);
    }

    public Flashbar(Flashbar.FlashbarBuilder builder, kotlin.jvm.internal.DefaultConstructorMarker constructorMarker) {
        this.builder = builder;
    }


    public static final class FlashbarBuilder {
        /**
         * The boxed fields get no default from the constructor and stay null until assigned.
         */
        public Integer iconColor;

        public boolean swipeEnabled;

        public String titleText;

        public Float titleSize;

        public Integer titleColor;

        public String messageText;

        public Float messageSize;

        public Integer messageColor;

        public boolean showIcon;

        public Drawable icon;

        // Animation
        public SlideBuilder enterAnimBuilder;

        public SlideBuilder exitAnimBuilder;

        public Activity activity;

        public Flashbar.Position position;

        /**
         * Starts at -1. LayoutReadyListener schedules no timeout for -1; for any other value it
         * dismisses with TIMEOUT after that many milliseconds.
         */
        public long duration;

        public int backgroundColor;

        public boolean cancelable;

        public int priority;

        /**
         * Visibility events such as SHOW or DISMISS; the list starts empty.
         */
        public List<? extends Flashbar.VisibilityEvent> vibrationTargets;

        public float alpha;

        public ImageView.ScaleType iconScaleType;

        /**
         * Only activity is required and null-checked. Every other setting either gets a default
         * here or stays at its field default.
         */
        public FlashbarBuilder(Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            this.activity = activity;
            this.position = Position.BOTTOM;
            this.iconScaleType = ImageView.ScaleType.CENTER_CROP;
            // Parsed once, when the builder is created; Color.parseColor throws
            // IllegalArgumentException on a malformed string.
            this.backgroundColor = Color.parseColor("#80272727");
            this.duration = -1L;
            this.cancelable = true;
            this.priority = 4;
            this.vibrationTargets = kotlin.collections.CollectionsKt.emptyList();
            this.alpha = 1.0F;
        }
    }
}
