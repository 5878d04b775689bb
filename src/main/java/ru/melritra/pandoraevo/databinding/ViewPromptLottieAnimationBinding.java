/*
 * Holds typed references to the views of the view_prompt_lottie_animation layout: a RelativeLayout
 * root and the LottieAnimationView with ID animationView. Both inflate overloads build the
 * hierarchy from the layout resource and end in bind. bind looks up the animation view and creates
 * the instance. The container field holds the same object as the root.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewPromptLottieAnimationBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final LottieAnimationView animationView;
    public final RelativeLayout container;

    private ViewPromptLottieAnimationBinding(RelativeLayout rootView, LottieAnimationView animationView, RelativeLayout container) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.container = container;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ViewPromptLottieAnimationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPromptLottieAnimationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the root takes its layout params from
        // the parent without being added to it. Adding happens just below, and only when asked, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_prompt_lottie_animation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPromptLottieAnimationBinding bind(View rootView) {
        LottieAnimationView animationView = (LottieAnimationView) rootView.findViewById(R.id.animationView);
        if (animationView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.animationView)));
        }
        RelativeLayout container = (RelativeLayout) rootView;
        return new ViewPromptLottieAnimationBinding((RelativeLayout) rootView, animationView, container);
    }
}
