/*
 * Binds the login screen layout, exposing its fragment container and its root as typed fields.
 * inflate builds R.layout.activity_login and passes the tree to bind. bind requires one child
 * view, with id fragmentContainer, and uses the RelativeLayout root itself as rootContainer, so
 * rootView and rootContainer always refer to the same object.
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

public final class ActivityLoginBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final RelativeLayout rootContainer;

    private ActivityLoginBinding(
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
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent,
          boolean attachToParent) {
        // With attachToRoot false, parent only supplies layout params. The root is added by hand
        // when attachToParent is true, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }

            RelativeLayout rootContainer = (RelativeLayout) rootView;

            return new ActivityLoginBinding((RelativeLayout) rootView, fragmentContainer,
                    rootContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
