/*
 * Binds the registration screen layout, shaped like the login screen: a RelativeLayout root
 * holding a FrameLayout with id fragmentContainer. inflate builds R.layout.activity_register and
 * passes it to bind. bind checks that single child and reuses the root as rootContainer, so that
 * field and getRoot return the same object.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ActivityRegisterBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final RelativeLayout rootContainer;

    private ActivityRegisterBinding(
            @NonNull RelativeLayout rootView,
            @NonNull FrameLayout fragmentContainer,
            @NonNull RelativeLayout rootContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
        this.rootContainer = rootContainer;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent,
          boolean attachToParent) {
        // The root is inflated unattached so parent gives only layout params. It is added to
        // parent by hand afterward, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            RelativeLayout rootContainer = (RelativeLayout) rootView;

            return new ActivityRegisterBinding((RelativeLayout) rootView, fragmentContainer,
                    rootContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
