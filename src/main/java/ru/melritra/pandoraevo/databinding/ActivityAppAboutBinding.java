/*
 * Wraps the about-screen layout in a binding whose final fields expose its version text, icon,
 * text entries and toolbar. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks up each required child in a fixed order, wraps the included toolbar in a nested
 * binding and builds the instance. The first child missing in that order is reported by name in an
 * exception, and nothing is built.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

import ru.melritra.pandoraevo.R;

public final class ActivityAppAboutBinding implements ViewBinding {

    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatTextView appVersion;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final AppCompatImageView applicationIcon;

    @NonNull
    public final AppCompatTextView company;

    @NonNull
    public final AppCompatTextView rate;

    /**
     * The same object as the root view; bind casts the root instead of searching for a child.
     */
    @NonNull
    public final CoordinatorLayout rootContainer;

    @NonNull
    public final AppCompatTextView share;

    /**
     * A nested binding over the included toolbar layout rather than a raw view.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final AppCompatTextView writeDevelopers;

    private ActivityAppAboutBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppCompatTextView appVersion, @NonNull AppBarLayout appbarLayout,
            @NonNull AppCompatImageView applicationIcon, @NonNull AppCompatTextView company,
            @NonNull AppCompatTextView rate, @NonNull CoordinatorLayout rootContainer,
            @NonNull AppCompatTextView share, @NonNull ToolbarBinding toolbar,
            @NonNull AppCompatTextView writeDevelopers) {
        this.rootView = rootView;
        this.appVersion = appVersion;
        this.appbarLayout = appbarLayout;
        this.applicationIcon = applicationIcon;
        this.company = company;
        this.rate = rate;
        this.rootContainer = rootContainer;
        this.share = share;
        this.toolbar = toolbar;
        this.writeDevelopers = writeDevelopers;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAppAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView lets a parent supply layout params
        // without being attached to by the inflater; attachToParent true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_app_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppAboutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the error
        int id;
        missingId: {
            id = R.id.appVersion;
            AppCompatTextView appVersion = rootView.findViewById(id);
            if (appVersion == null) {
                break missingId;
            }

            id = R.id.appbarLayout;
            AppBarLayout appbarLayout = rootView.findViewById(id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.applicationIcon;
            AppCompatImageView applicationIcon = rootView.findViewById(id);
            if (applicationIcon == null) {
                break missingId;
            }

            id = R.id.company;
            AppCompatTextView company = rootView.findViewById(id);
            if (company == null) {
                break missingId;
            }

            id = R.id.rate;
            AppCompatTextView rate = rootView.findViewById(id);
            if (rate == null) {
                break missingId;
            }

            // The root is cast directly, so a non-CoordinatorLayout root throws ClassCastException
            // here, before share, toolbar and writeDevelopers are checked.
            CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

            id = R.id.share;
            AppCompatTextView share = rootView.findViewById(id);
            if (share == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Only runs once the toolbar view is found; the nested bind then applies its own
            // required-view checks inside the toolbar.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            id = R.id.writeDevelopers;
            AppCompatTextView writeDevelopers = rootView.findViewById(id);
            if (writeDevelopers == null) {
                break missingId;
            }

            return new ActivityAppAboutBinding((CoordinatorLayout) rootView, appVersion, appbarLayout,
                    applicationIcon, company, rate, rootContainer, share, binding_toolbar,
                    writeDevelopers);
        }
        // Reached only by a break; getResourceName turns the failing id into a readable name of
        // the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
