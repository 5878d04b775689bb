/*
 * Shows a custom-view toast whose icon, tint and text are chosen by ToastType, whose placement
 * comes from ToastGravity and whose visible time comes from ToastDuration. show inflates the
 * motion_toast layout and fills its image and text views. It then builds a Toast on the
 * application context and a CountDownTimer that re-shows the toast every second and cancels it
 * when time runs out. The six type branches repeat the same steps and differ in drawable and theme
 * color attribute. The info branch also chooses its timer length per duration constant.
 */
package app.toast;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.util.ViewUtils2;

import ru.melritra.pandoraevo.R;

public final class Toaster {

    /**
     * Reassigned at the start of every show call and read only there, so it holds the inflater of
     * the most recent activity passed in.
     */
    public static LayoutInflater inflater;

    /**
     * Must run on a thread with a Looper, normally the main thread, because each CountDownTimer
     * created below binds a Handler to the calling thread. A null type throws NullPointerException
     * at the switch, and a null duration throws when the timer is built.
     */
    public static final void show(final Activity context,
                                  final String message,
                                  ToastType type,
                                  ToastGravity position,
                                  ToastDuration duration,
                                  Typeface typeface) {

        inflater = LayoutInflater.from(context);

        // With a non-null root, inflate attaches the layout to the activity's toastBackground view
        // and returns that root. If the activity has no such view, the inflated layout itself is
        // returned. Every findViewById below searches whichever view came back.
        final View view = inflater.inflate(R.layout.motion_toast, (ViewGroup) context.findViewById(R.id.toastBackground));

        // each type sets its own icon and tint
        switch (type) {

            // Success uses the success drawable tinted with the theme's colorSuccess attribute.
            // The pulse, background and text color steps that follow are shared by all branches.
            case TOAST_SUCCESS:

                ((AppCompatImageView) view.findViewById(R.id.toastImage)).setImageDrawable(ViewUtils2.getTintedDrawable(
                        R.drawable.ic_toast_success,
                        context,
                        ViewUtils2.getThemeColor(context, R.attr.colorSuccess)));

                // The pulse animation is loaded fresh on each call and started on the icon before
                // the view is handed to the toast.
                final Animation pulseAnimation1 = AnimationUtils.loadAnimation(context, R.anim.pulse);
                ((AppCompatImageView) view.findViewById(R.id.toastImage)).startAnimation(pulseAnimation1);
                // Background and text colors are resolved through ViewUtils2.getThemeColor against
                // the activity, so they follow that activity's theme.
                final ColorDrawable toastBackground = new ColorDrawable(ViewUtils2.getThemeColor(context, R.attr.colorToastBackground));
                ((RelativeLayout) view.findViewById(R.id.toastBackground)).setBackground(toastBackground);
                ((AppCompatTextView) view.findViewById(R.id.toastText))
                        .setTextColor(ViewUtils2.getThemeColor(context, R.attr.colorToastTextColor));
                ((AppCompatTextView) view.findViewById(R.id.toastText)).setText(message);
                // Built on the application context, so the Toast object does not reference the
                // activity. The inflated view still carries the activity context it was created
                // with.
                final Toast toast = new Toast(context.getApplicationContext());

                // Runs for duration.getValue() milliseconds and ticks every 1000 ms. Each tick
                // calls show again so the toast stays up, and onFinish cancels it. For
                // SHORT_DURATION (2000), ticks fall near 0 s and 1 s and the cancel near 2 s. For
                // LONG_DURATION (5000), ticks fall near 0, 1, 2, 3 and 4 s.
                new CountDownTimer(duration.getValue(), 1000L) {

                    @Override
                    public void onFinish() {
                        // cancel hides the toast if it is showing, or stops it from appearing if
                        // it is still queued.
                        toast.cancel();
                    }

                    @Override
                    public void onTick(long l) {
                        // The first tick is delivered through the Handler after this method
                        // returns, so setGravity and setView below are already applied by then.
                        toast.show();
                    }

                }.start();

                // Only bottom placement gets a 100 pixel y offset, which lifts the toast off the
                // screen edge. Top and center use no offset.
                if (position == ToastGravity.GRAVITY_BOTTOM) {
                    toast.setGravity(position.getValue(), 0, 100);
                } else {
                    toast.setGravity(position.getValue(), 0, 0);
                }

                // The view has to be set before the first show. This show displays the toast at
                // once, and the timer ticks then repeat it.
                toast.setView(view);
                toast.show();
                break;

            // Error follows the same steps as success, with the error drawable tinted by
            // colorError.
            case TOAST_ERROR:

                ((AppCompatImageView) view.findViewById(R.id.toastImage)).setImageDrawable(ViewUtils2.getTintedDrawable(
                        R.drawable.ic_toast_error,
                        context,
                        ViewUtils2.getThemeColor(context, ru.melritra.pandoraevo.R.attr.colorError)));

                final Animation pulseAnimation2 = AnimationUtils.loadAnimation(context, R.anim.pulse);
                ((AppCompatImageView) view.findViewById(R.id.toastImage)).startAnimation(pulseAnimation2);
                final ColorDrawable toastBackground4 = new ColorDrawable(ViewUtils2.getThemeColor(context, R.attr.colorToastBackground));
                ((RelativeLayout) view.findViewById(R.id.toastBackground)).setBackground(toastBackground4);
                ((AppCompatTextView) view.findViewById(R.id.toastText))
                        .setTextColor(ViewUtils2.getThemeColor(context, R.attr.colorToastTextColor));
                ((AppCompatTextView) view.findViewById(R.id.toastText)).setText(message);

                // A new Toast is created on every call. Nothing is reused between calls except the
                // static inflater.
                final Toast toast4 = new Toast(context.getApplicationContext());

                // Uses the same once-per-second re-show schedule as the success branch, with its
                // length taken from duration.getValue().
                new CountDownTimer(duration.getValue(), 1000L) {

                    @Override
                    public void onFinish() {
                        toast4.cancel();

                    }

                    @Override
                    public void onTick(long l) {
                        toast4.show();
                    }
                }.start();

                // Uses the same offsets as the other branches: 100 px for bottom, 0 otherwise.
                if (position == ToastGravity.GRAVITY_BOTTOM) {
                    toast4.setGravity(position.getValue(), 0, 100);
                } else {
                    toast4.setGravity(position.getValue(), 0, 0);
                }

                // The timer and this show share one Toast, so the repeated ticks keep re-posting
                // the same view.
                toast4.setView(view);
                toast4.show();
                break;

            // Warning uses the warning drawable tinted with colorWarning. The delete and
            // no-internet branches reuse the same color attribute.
            case TOAST_WARNING:

                ((AppCompatImageView) view.findViewById(R.id.toastImage)).setImageDrawable(ViewUtils2.getTintedDrawable(
                        R.drawable.ic_toast_warning,
                        context,
                        ViewUtils2.getThemeColor(context, R.attr.colorWarning)));

                final Animation pulseAnimation3 = AnimationUtils.loadAnimation(context, R.anim.pulse);
                ((AppCompatImageView) view.findViewById(R.id.toastImage)).startAnimation(pulseAnimation3);
                final ColorDrawable toastBackground3 = new ColorDrawable(ViewUtils2.getThemeColor(context, R.attr.colorToastBackground));
                ((RelativeLayout) view.findViewById(R.id.toastBackground)).setBackground(toastBackground3);
                ((AppCompatTextView) view.findViewById(R.id.toastText))
                        .setTextColor(ViewUtils2.getThemeColor(context, R.attr.colorToastTextColor));
                ((AppCompatTextView) view.findViewById(R.id.toastText)).setText(message);

                final Toast toast3 = new Toast(context.getApplicationContext());

                // The timer starts before gravity and view are set. This order works only because
                // the first onTick arrives later through the Looper.
                new CountDownTimer(duration.getValue(), 1000L) {

                    @Override
                    public void onFinish() {
                        toast3.cancel();
                    }

                    @Override
                    public void onTick(long difference) {
                        toast3.show();
                    }
                }.start();

                if (position == ToastGravity.GRAVITY_BOTTOM) {
                    toast3.setGravity(position.getValue(), 0, 100);
                } else {
                    toast3.setGravity(position.getValue(), 0, 0);
                }
                // The view and gravity are both in place before the immediate show that follows.
                toast3.setView(view);
                toast3.show();
                break;

            // Info tints its icon with colorPrimary rather than a status color attribute.
            case TOAST_INFO:

                ((AppCompatImageView) view.findViewById(R.id.toastImage)).setImageDrawable(ViewUtils2.getTintedDrawable(
                        R.drawable.ic_toast_info,
                        context,
                        ViewUtils2.getThemeColor(context, ru.melritra.pandoraevo.R.attr.colorPrimary)));

                final Animation pulseAnimation = AnimationUtils.loadAnimation(context, R.anim.pulse);
                ((AppCompatImageView) view.findViewById(R.id.toastImage)).startAnimation(pulseAnimation);
                final ColorDrawable toast_background = new ColorDrawable(ViewUtils2.getThemeColor(context, R.attr.colorToastBackground));
                ((RelativeLayout) view.findViewById(R.id.toastBackground)).setBackground(toast_background);
                ((AppCompatTextView) view.findViewById(R.id.toastText))
                        .setTextColor(ViewUtils2.getThemeColor(context, R.attr.colorToastTextColor));
                ((AppCompatTextView) view.findViewById(R.id.toastText)).setText(message);

                // Unlike the other cases, the info toast switches on the enum constant to start
                // its timer.
                final Toast toast1 = new Toast(context.getApplicationContext());

                // The switch has no default, and the two cases cover both ToastDuration constants.
                // A null duration throws NullPointerException here.
                switch (duration) {

                    case SHORT_DURATION:
                        // SHORT_DURATION runs for its getValue(), the same as a short toast
                        // of any other type.
                        new CountDownTimer(duration.getValue(), 1000L) {

                            @Override
                            public void onFinish() {
                                toast1.cancel();
                            }

                            @Override
                            public void onTick(long l) {
                                toast1.show();
                            }
                        }.start();
                        break;

                    // The literal 5000 equals LONG_DURATION.getValue() today, so both constants
                    // behave as they do in the other branches. Changing the enum's long value
                    // would not change this branch.
                    case LONG_DURATION:
                        new CountDownTimer(5000L, 1000L) {
                            @Override
                            public void onFinish() {
                                toast1.cancel();
                            }

                            @Override
                            public void onTick(long l) {
                                toast1.show();
                            }
                        }.start();
                        break;
                }

                // The gravity offset rule is the same as elsewhere, applied after the timer has
                // been scheduled.
                if (position == ToastGravity.GRAVITY_BOTTOM) {
                    toast1.setGravity(position.getValue(), 0, 100);
                } else {
                    toast1.setGravity(position.getValue(), 0, 0);
                }

                toast1.setView(view);
                toast1.show();
                break;

            // Delete uses the delete drawable with a colorWarning tint.
            case TOAST_DELETE:

                ((AppCompatImageView) view.findViewById(R.id.toastImage)).setImageDrawable(ViewUtils2.getTintedDrawable(
                        R.drawable.ic_toast_delete,
                        context,
                        ViewUtils2.getThemeColor(context, R.attr.colorWarning)));

                final Animation pulseAnimation5 = AnimationUtils.loadAnimation(context, R.anim.pulse);
                ((AppCompatImageView) view.findViewById(R.id.toastImage)).startAnimation(pulseAnimation5);
                final ColorDrawable toastBackground5 = new ColorDrawable(ViewUtils2.getThemeColor(context, R.attr.colorToastBackground));
                ((RelativeLayout) view.findViewById(R.id.toastBackground)).setBackground(toastBackground5);
                ((AppCompatTextView) view.findViewById(R.id.toastText))
                        .setTextColor(ViewUtils2.getThemeColor(context, R.attr.colorToastTextColor));
                ((AppCompatTextView) view.findViewById(R.id.toastText)).setText(message);

                // The toast is built on the application context, as in every branch.
                final Toast toast5 = new Toast(context.getApplicationContext());

                // Gives the same 1000 ms re-show cycle, ending with cancel after
                // duration.getValue() milliseconds.
                new CountDownTimer(duration.getValue(), 1000L) {
                    @Override
                    public void onFinish() {

                        toast5.cancel();

                    }

                    @Override
                    public void onTick(long l) {
                        toast5.show();
                    }
                }.start();

                // Only GRAVITY_BOTTOM gets the 100 px lift.
                if (position == ToastGravity.GRAVITY_BOTTOM) {
                    toast5.setGravity(position.getValue(), 0, 100);
                } else {
                    toast5.setGravity(position.getValue(), 0, 0);
                }

                toast5.setView(view);
                toast5.show();
                break;

            // No internet uses its own drawable, again tinted with colorWarning.
            case TOAST_NO_INTERNET:

                ((AppCompatImageView) view.findViewById(R.id.toastImage)).setImageDrawable(ViewUtils2.getTintedDrawable(
                        R.drawable.ic_toast_no_internet,
                        context,
                        ViewUtils2.getThemeColor(context, R.attr.colorWarning)));
                final Animation pulseAnimation6 = AnimationUtils.loadAnimation(context, R.anim.pulse);
                ((AppCompatImageView) view.findViewById(R.id.toastImage)).startAnimation(pulseAnimation6);
                final ColorDrawable toastBackground6 = new ColorDrawable(ViewUtils2.getThemeColor(context, R.attr.colorToastBackground));
                ((RelativeLayout) view.findViewById(R.id.toastBackground)).setBackground(toastBackground6);
                ((AppCompatTextView) view.findViewById(R.id.toastText))
                        .setTextColor(ViewUtils2.getThemeColor(context, R.attr.colorToastTextColor));
                ((AppCompatTextView) view.findViewById(R.id.toastText)).setText(message);

                // A fresh Toast is created, which the timer callbacks below capture.
                final Toast toast6 = new Toast(context.getApplicationContext());

                // The timer length comes from duration.getValue(): 2000 ms for SHORT_DURATION and
                // 5000 ms for LONG_DURATION, with a tick each second.
                new CountDownTimer(duration.getValue(), 1000L) {
                    @Override
                    public void onFinish() {
                        toast6.cancel();
                    }

                    @Override
                    public void onTick(long l) {
                        toast6.show();
                    }
                }.start();

                // Uses the same offsets as the other branches: 100 px for bottom, 0 for top and
                // center.
                if (position == ToastGravity.GRAVITY_BOTTOM) {
                    toast6.setGravity(position.getValue(), 0, 100);
                } else {
                    toast6.setGravity(position.getValue(), 0, 0);
                }
                // Setting the view and showing it right away makes the toast visible before the
                // first timer tick re-shows it.
                toast6.setView(view);
                toast6.show();
                break;
        }
    }
}
