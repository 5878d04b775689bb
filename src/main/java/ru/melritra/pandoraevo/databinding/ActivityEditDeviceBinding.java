/*
 * Holds typed references to the views of the edit-device screen, so callers use fields instead of
 * repeated id lookups. inflate builds R.layout.activity_edit_device and passes the new tree to
 * bind. bind finds each required view by id, wraps three child views in their own binding classes,
 * and passes everything to the private constructor. A layout missing any listed id never yields an
 * instance, because bind throws first. Once built, every field is final and non-null. getRoot
 * returns the top CoordinatorLayout, which is the same object stored in rootContainer.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.melritra.pandoraevo.R;

public final class ActivityEditDeviceBinding implements ViewBinding {

    /**
     * Top of the inflated tree. It stays private and is reached through getRoot.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final RelativeLayout contentContainer;

    @NonNull
    public final AppCompatTextView deleteDevice;

    @NonNull
    public final AppCompatImageView deviceIcon;

    @NonNull
    public final RelativeLayout deviceNameLayout;

    @NonNull
    public final AppCompatTextView deviceNameTitle;

    @NonNull
    public final AppCompatTextView deviceNameValue;

    @NonNull
    public final RelativeLayout deviceNumberLayout;

    @NonNull
    public final AppCompatTextView deviceNumberTitle;

    @NonNull
    public final AppCompatTextView deviceNumberValue;

    @NonNull
    public final FloatingActionButton editIcon;

    @NonNull
    public final AppCompatImageView editNameIcon;

    /**
     * A binding over the view with id errorContainer, built by ViewErrorBinding.bind, not the raw
     * view.
     */
    @NonNull
    public final ViewErrorBinding errorContainer;

    @NonNull
    public final ConstraintLayout header;

    /**
     * A binding over the view with id loadingContainer, built by ViewLoadingBinding.bind.
     */
    @NonNull
    public final ViewLoadingBinding loadingContainer;

    @NonNull
    public final LinearLayout mainInfo;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The same object as rootView, taken by casting the root in bind rather than by an id lookup.
     */
    @NonNull
    public final CoordinatorLayout rootContainer;

    /**
     * A binding over the view with id toolbar, built by ToolbarBinding.bind.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Only bind calls this, after every lookup has passed its null check. It stores the references
     * as given, with no checks of its own.
     */
    private ActivityEditDeviceBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbarLayout,
            @NonNull RelativeLayout contentContainer,
            @NonNull AppCompatTextView deleteDevice,
            @NonNull AppCompatImageView deviceIcon,
            @NonNull RelativeLayout deviceNameLayout,
            @NonNull AppCompatTextView deviceNameTitle,
            @NonNull AppCompatTextView deviceNameValue,
            @NonNull RelativeLayout deviceNumberLayout,
            @NonNull AppCompatTextView deviceNumberTitle,
            @NonNull AppCompatTextView deviceNumberValue,
            @NonNull FloatingActionButton editIcon,
            @NonNull AppCompatImageView editNameIcon,
            @NonNull ViewErrorBinding errorContainer,
            @NonNull ConstraintLayout header,
            @NonNull ViewLoadingBinding loadingContainer,
            @NonNull LinearLayout mainInfo,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull CoordinatorLayout rootContainer,
            @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.contentContainer = contentContainer;
        this.deleteDevice = deleteDevice;
        this.deviceIcon = deviceIcon;
        this.deviceNameLayout = deviceNameLayout;
        this.deviceNameTitle = deviceNameTitle;
        this.deviceNameValue = deviceNameValue;
        this.deviceNumberLayout = deviceNumberLayout;
        this.deviceNumberTitle = deviceNumberTitle;
        this.deviceNumberValue = deviceNumberValue;
        this.editIcon = editIcon;
        this.editNameIcon = editNameIcon;
        this.errorContainer = errorContainer;
        this.header = header;
        this.loadingContainer = loadingContainer;
        this.mainInfo = mainInfo;
        this.refreshLayout = refreshLayout;
        this.rootContainer = rootContainer;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditDeviceBinding inflate(
          @NonNull LayoutInflater inflater,
          @Nullable ViewGroup parent,
          boolean attachToParent) {
        // attachToRoot is always false here, so parent only lends layout params. Attaching is done
        // by hand below, which means parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_edit_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if an id is missing, the exception comes while the tree
        // is already inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityEditDeviceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.appbarLayout;
            AppBarLayout appbarLayout = rootView.findViewById(id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.contentContainer;
            RelativeLayout contentContainer = rootView.findViewById(id);
            if (contentContainer == null) {
                break missingId;
            }

            id = R.id.deleteDevice;
            AppCompatTextView deleteDevice = rootView.findViewById(id);
            if (deleteDevice == null) {
                break missingId;
            }

            id = R.id.deviceIcon;
            AppCompatImageView deviceIcon = rootView.findViewById(id);
            if (deviceIcon == null) {
                break missingId;
            }

            id = R.id.deviceNameLayout;
            RelativeLayout deviceNameLayout = rootView.findViewById(id);
            if (deviceNameLayout == null) {
                break missingId;
            }

            id = R.id.deviceNameTitle;
            AppCompatTextView deviceNameTitle = rootView.findViewById(id);
            if (deviceNameTitle == null) {
                break missingId;
            }

            id = R.id.deviceNameValue;
            AppCompatTextView deviceNameValue = rootView.findViewById(id);
            if (deviceNameValue == null) {
                break missingId;
            }

            id = R.id.deviceNumberLayout;
            RelativeLayout deviceNumberLayout = rootView.findViewById(id);
            if (deviceNumberLayout == null) {
                break missingId;
            }

            id = R.id.deviceNumberTitle;
            AppCompatTextView deviceNumberTitle = rootView.findViewById(id);
            if (deviceNumberTitle == null) {
                break missingId;
            }

            id = R.id.deviceNumberValue;
            AppCompatTextView deviceNumberValue = rootView.findViewById(id);
            if (deviceNumberValue == null) {
                break missingId;
            }

            id = R.id.editIcon;
            FloatingActionButton editIcon = rootView.findViewById(id);
            if (editIcon == null) {
                break missingId;
            }

            id = R.id.editNameIcon;
            AppCompatImageView editNameIcon = rootView.findViewById(id);
            if (editNameIcon == null) {
                break missingId;
            }

            id = R.id.errorContainer;
            // Looked up as a plain View because ViewErrorBinding.bind receives it. The null check
            // comes first, so a missing errorContainer is reported here under its own id.
            View errorContainer = rootView.findViewById(id);
            if (errorContainer == null) {
                break missingId;
            }
            ViewErrorBinding binderErrorContainer = ViewErrorBinding.bind(errorContainer);

            id = R.id.header;
            ConstraintLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.loadingContainer;
            // Handled like errorContainer: a null check, then a wrapper from
            // ViewLoadingBinding.bind.
            View loadingContainer = rootView.findViewById(id);
            if (loadingContainer == null) {
                break missingId;
            }
            ViewLoadingBinding binderLoadingContainer = ViewLoadingBinding.bind(loadingContainer);

            id = R.id.mainInfo;
            LinearLayout mainInfo = rootView.findViewById(id);
            if (mainInfo == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root itself serves as rootContainer. No lookup is done, so this step never
            // breaks out, but a root that is not a CoordinatorLayout throws ClassCastException
            // here, before toolbar is checked.
            CoordinatorLayout rootContainer = (CoordinatorLayout) rootView;

            id = R.id.toolbar;
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar view passes its null check first, then goes to ToolbarBinding.bind.
            ToolbarBinding bindertoolbar = ToolbarBinding.bind(toolbar);

            // Reached only when all lookups have succeeded, so no argument is null.
            return new ActivityEditDeviceBinding((CoordinatorLayout) rootView, appbarLayout,
                    contentContainer, deleteDevice, deviceIcon, deviceNameLayout, deviceNameTitle,
                    deviceNameValue, deviceNumberLayout, deviceNumberTitle, deviceNumberValue,
                    editIcon, editNameIcon, binderErrorContainer, header, binderLoadingContainer,
                    mainInfo, refreshLayout, rootContainer, bindertoolbar);
        }
        // Runs only after a break, so id always holds an id whose lookup came back null.
        // getResourceName turns that number into its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
