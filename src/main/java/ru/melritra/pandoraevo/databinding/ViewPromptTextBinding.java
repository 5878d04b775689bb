/*
 * Binds the view_prompt_text layout, whose RelativeLayout root is returned by getRoot and also
 * exposed as container, and whose AppCompatTextView with ID text is found by bind. Each inflate
 * overload inflates the layout and hands the root to bind.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewPromptTextBinding implements ViewBinding {
    private final RelativeLayout rootView;
    public final RelativeLayout container;
    public final AppCompatTextView text;

    private ViewPromptTextBinding(RelativeLayout rootView, RelativeLayout container, AppCompatTextView text) {
        this.rootView = rootView;
        this.container = container;
        this.text = text;
    }

    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ViewPromptTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewPromptTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_prompt_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewPromptTextBinding bind(View rootView) {
        RelativeLayout container = (RelativeLayout) rootView;
        // The root must itself be a RelativeLayout, or the cast above fails. If no view with ID
        // text is in the tree, bind throws a NullPointerException that names that resource ID
        // instead of returning a partial binding.
        AppCompatTextView text = (AppCompatTextView) rootView.findViewById(R.id.text);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text)));
        }
        return new ViewPromptTextBinding((RelativeLayout) rootView, container, text);
    }
}
