/*
 * Binds the splash screen layout: a RelativeLayout root holding a Lottie animation view with id
 * animationView and an image view with id logo. inflate builds R.layout.activity_splash and passes
 * the tree to bind. bind looks up animationView and then logo, and uses the root itself as
 * rootContainer, so that field and getRoot return the same object.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import ru.melritra.pandoraevo.R;

public final class ActivitySplashBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * A Lottie animation view, looked up by id like any other view.
     */
    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppCompatImageView logo;

    @NonNull
    public final RelativeLayout rootContainer;

    private ActivitySplashBinding(
            @NonNull RelativeLayout rootView,
            @NonNull LottieAnimationView animationView,
            @NonNull AppCompatImageView logo,
            @NonNull RelativeLayout rootContainer) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.logo = logo;
        this.rootContainer = rootContainer;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent lends only layout params. Attaching is manual and requires
        // parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySplashBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.animationView;
            LottieAnimationView animationView = rootView.findViewById(id);
            if (animationView == null) {
                break missingId;
            }

            id = R.id.logo;
            AppCompatImageView logo = rootView.findViewById(id);
            if (logo == null) {
                break missingId;
            }

            // The cast comes after both lookups, so a missing view is reported before a wrongly
            // typed root would raise ClassCastException.
            RelativeLayout rootContainer = (RelativeLayout) rootView;

            return new ActivitySplashBinding((RelativeLayout) rootView, animationView, logo,
                    rootContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
