/*
 * Binds the PIN lock screen, whose layout root is itself the container. bind does no id lookup and
 * stores the same FrameLayout as both rootView and pinContainer. inflate builds
 * R.layout.activity_pin_lock and passes it to bind.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ActivityPinLockBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout pinContainer;

    private ActivityPinLockBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout pinContainer) {
        this.rootView = rootView;
        this.pinContainer = pinContainer;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPinLockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPinLockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only lends layout params. If attachToParent is true with a null parent, the call
        // fails in addView.
        View root = inflater.inflate(R.layout.activity_pin_lock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPinLockBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout pinContainer = (FrameLayout) rootView;

        return new ActivityPinLockBinding((FrameLayout) rootView, pinContainer);
    }
}
