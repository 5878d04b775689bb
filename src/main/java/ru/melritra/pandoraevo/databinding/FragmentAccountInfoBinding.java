/*
 * Holds typed references to the views of the fragment_account_info layout, so callers reach them
 * without repeated lookups. Both inflate methods end in bind, and a caller can also pass an
 * already inflated root to bind directly. bind looks up every required child under the root, wraps
 * the error and loading sub-layouts in their own binding objects, and builds the instance through
 * the private constructor. If any lookup fails, bind throws instead of returning a partial
 * binding. The fields are final, so one instance keeps pointing at the same view tree for its
 * whole life, and getRoot returns the top of that tree.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

/**
 * Every public field is non-null once an instance exists, because bind reaches the constructor
 * only after all of its lookups succeed.
 */
public final class FragmentAccountInfoBinding implements ViewBinding {
    /**
     * Top of the inflated tree, kept private and exposed through getRoot with the RelativeLayout
     * type that bind casts it to.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SwipeRefreshLayout contentContainer;

    @NonNull
    public final AppCompatTextView email;

    @NonNull
    public final AppCompatImageView emailEditIcon;

    @NonNull
    public final RelativeLayout emailLayout;

    @NonNull
    public final AppCompatTextView emailTitle;

    /**
     * A nested binding rather than a View: bind wraps the view found under errorContainer with
     * ViewErrorBinding.bind, so the included layout's children are reached through this object.
     */
    @NonNull
    public final ViewErrorBinding errorContainer;

    @NonNull
    public final AppCompatTextView firstName;

    @NonNull
    public final AppCompatImageView firstNameEditIcon;

    @NonNull
    public final RelativeLayout firstNameLayout;

    @NonNull
    public final AppCompatTextView firstNameTitle;

    @NonNull
    public final LinearLayout infoLayout;

    /**
     * Also a nested binding, built from the loadingContainer view with ViewLoadingBinding.bind.
     */
    @NonNull
    public final ViewLoadingBinding loadingContainer;

    @NonNull
    public final AppCompatTextView middleName;

    @NonNull
    public final AppCompatImageView middleNameEditIcon;

    @NonNull
    public final RelativeLayout middleNameLayout;

    @NonNull
    public final AppCompatTextView middleNameTitle;

    @NonNull
    public final AppCompatImageView passwordIcon;

    @NonNull
    public final RelativeLayout passwordLayout;

    @NonNull
    public final AppCompatTextView passwordTitle;

    @NonNull
    public final AppCompatTextView secondName;

    @NonNull
    public final AppCompatImageView secondNameEditIcon;

    @NonNull
    public final RelativeLayout secondNameLayout;

    @NonNull
    public final AppCompatTextView secondNameTitle;

    /**
     * Private so that instances come only from bind, which has already found every argument; it
     * only stores references and does no checks of its own.
     */
    private FragmentAccountInfoBinding(@NonNull RelativeLayout rootView, @NonNull SwipeRefreshLayout contentContainer,
            @NonNull AppCompatTextView email, @NonNull AppCompatImageView emailEditIcon,
            @NonNull RelativeLayout emailLayout, @NonNull AppCompatTextView emailTitle,
            @NonNull ViewErrorBinding errorContainer, @NonNull AppCompatTextView firstName,
            @NonNull AppCompatImageView firstNameEditIcon, @NonNull RelativeLayout firstNameLayout,
            @NonNull AppCompatTextView firstNameTitle, @NonNull LinearLayout infoLayout,
            @NonNull ViewLoadingBinding loadingContainer, @NonNull AppCompatTextView middleName,
            @NonNull AppCompatImageView middleNameEditIcon, @NonNull RelativeLayout middleNameLayout,
            @NonNull AppCompatTextView middleNameTitle, @NonNull AppCompatImageView passwordIcon,
            @NonNull RelativeLayout passwordLayout, @NonNull AppCompatTextView passwordTitle,
            @NonNull AppCompatTextView secondName, @NonNull AppCompatImageView secondNameEditIcon,
            @NonNull RelativeLayout secondNameLayout, @NonNull AppCompatTextView secondNameTitle) {
        this.rootView = rootView;
        this.contentContainer = contentContainer;
        this.email = email;
        this.emailEditIcon = emailEditIcon;
        this.emailLayout = emailLayout;
        this.emailTitle = emailTitle;
        this.errorContainer = errorContainer;
        this.firstName = firstName;
        this.firstNameEditIcon = firstNameEditIcon;
        this.firstNameLayout = firstNameLayout;
        this.firstNameTitle = firstNameTitle;
        this.infoLayout = infoLayout;
        this.loadingContainer = loadingContainer;
        this.middleName = middleName;
        this.middleNameEditIcon = middleNameEditIcon;
        this.middleNameLayout = middleNameLayout;
        this.middleNameTitle = middleNameTitle;
        this.passwordIcon = passwordIcon;
        this.passwordLayout = passwordLayout;
        this.passwordTitle = passwordTitle;
        this.secondName = secondName;
        this.secondNameEditIcon = secondNameEditIcon;
        this.secondNameLayout = secondNameLayout;
        this.secondNameTitle = secondNameTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout parameters declared on the root in XML are not resolved
     * against any container; use the three-argument form when the view will go into a known
     * parent.
     */
    @NonNull
    public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes parent but always false for attaching, so here the parent only supplies layout
        // parameters and attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_account_info, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
        parent.addView(root);
        }
        // bind runs on the same root whether or not it was attached, so attaching does not change
        // which views are found.
        return bind(root);
    }

    /**
     * Works on a view inflated anywhere; rootView must be a RelativeLayout that contains every
     * required id, or this method throws.
     */
    @NonNull
    public static FragmentAccountInfoBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        missingId: {
        // Lookups run in this fixed order, so when several views are missing only the first is
        // reported: with both email and passwordTitle absent, the message names email.
        id = R.id.contentContainer;
        SwipeRefreshLayout contentContainer = rootView.findViewById(id);
        if (contentContainer == null) {
        break missingId;
        }

        id = R.id.email;
        AppCompatTextView email = rootView.findViewById(id);
        if (email == null) {
        break missingId;
        }

        id = R.id.emailEditIcon;
        AppCompatImageView emailEditIcon = rootView.findViewById(id);
        if (emailEditIcon == null) {
        break missingId;
        }

        id = R.id.emailLayout;
        RelativeLayout emailLayout = rootView.findViewById(id);
        if (emailLayout == null) {
        break missingId;
        }

        id = R.id.emailTitle;
        AppCompatTextView emailTitle = rootView.findViewById(id);
        if (emailTitle == null) {
        break missingId;
        }

        id = R.id.errorContainer;
        // Looked up as a plain View because only its nested binding is stored;
        // ViewErrorBinding.bind then works on the children of this view.
        View errorContainer = rootView.findViewById(id);
        if (errorContainer == null) {
        break missingId;
        }
        ViewErrorBinding binding_errorContainer = ViewErrorBinding.bind(errorContainer);

        id = R.id.firstName;
        AppCompatTextView firstName = rootView.findViewById(id);
        if (firstName == null) {
        break missingId;
        }

        id = R.id.firstNameEditIcon;
        AppCompatImageView firstNameEditIcon = rootView.findViewById(id);
        if (firstNameEditIcon == null) {
        break missingId;
        }

        id = R.id.firstNameLayout;
        RelativeLayout firstNameLayout = rootView.findViewById(id);
        if (firstNameLayout == null) {
        break missingId;
        }

        id = R.id.firstNameTitle;
        AppCompatTextView firstNameTitle = rootView.findViewById(id);
        if (firstNameTitle == null) {
        break missingId;
        }

        id = R.id.infoLayout;
        LinearLayout infoLayout = rootView.findViewById(id);
        if (infoLayout == null) {
        break missingId;
        }

        id = R.id.loadingContainer;
        View loadingContainer = rootView.findViewById(id);
        if (loadingContainer == null) {
        break missingId;
        }
        ViewLoadingBinding binding_loadingContainer = ViewLoadingBinding.bind(loadingContainer);

        id = R.id.middleName;
        AppCompatTextView middleName = rootView.findViewById(id);
        if (middleName == null) {
        break missingId;
        }

        id = R.id.middleNameEditIcon;
        AppCompatImageView middleNameEditIcon = rootView.findViewById(id);
        if (middleNameEditIcon == null) {
        break missingId;
        }

        id = R.id.middleNameLayout;
        RelativeLayout middleNameLayout = rootView.findViewById(id);
        if (middleNameLayout == null) {
        break missingId;
        }

        id = R.id.middleNameTitle;
        AppCompatTextView middleNameTitle = rootView.findViewById(id);
        if (middleNameTitle == null) {
        break missingId;
        }

        id = R.id.passwordIcon;
        AppCompatImageView passwordIcon = rootView.findViewById(id);
        if (passwordIcon == null) {
        break missingId;
        }

        id = R.id.passwordLayout;
        RelativeLayout passwordLayout = rootView.findViewById(id);
        if (passwordLayout == null) {
        break missingId;
        }

        id = R.id.passwordTitle;
        AppCompatTextView passwordTitle = rootView.findViewById(id);
        if (passwordTitle == null) {
        break missingId;
        }

        id = R.id.secondName;
        AppCompatTextView secondName = rootView.findViewById(id);
        if (secondName == null) {
        break missingId;
        }

        id = R.id.secondNameEditIcon;
        AppCompatImageView secondNameEditIcon = rootView.findViewById(id);
        if (secondNameEditIcon == null) {
        break missingId;
        }

        id = R.id.secondNameLayout;
        RelativeLayout secondNameLayout = rootView.findViewById(id);
        if (secondNameLayout == null) {
        break missingId;
        }

        id = R.id.secondNameTitle;
        AppCompatTextView secondNameTitle = rootView.findViewById(id);
        if (secondNameTitle == null) {
        break missingId;
        }

        // Reached only when every lookup passed; the cast throws ClassCastException if the root is
        // not a RelativeLayout, which is a separate failure from the missing-view error.
        return new FragmentAccountInfoBinding((RelativeLayout) rootView, contentContainer, email, emailEditIcon,
                emailLayout, emailTitle, binding_errorContainer, firstName, firstNameEditIcon, firstNameLayout,
                firstNameTitle, infoLayout, binding_loadingContainer, middleName, middleNameEditIcon, middleNameLayout,
                middleNameTitle, passwordIcon, passwordLayout, passwordTitle, secondName, secondNameEditIcon,
                secondNameLayout, secondNameTitle);
        }
        // Converts the numeric id to its package-qualified resource name, so for a missing email
        // view the message ends with id/email instead of an opaque integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never receive a binding with absent views and need no null
        // checks on its fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
