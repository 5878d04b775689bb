/*
 * Binds the children of the view_device_history_default_service_event_item layout to typed public
 * fields. Both inflate overloads inflate the layout without attaching it, optionally add it to a
 * parent, and pass the root to bind. bind looks up each child by id in a fixed order and hands the
 * views to the private constructor. Construction happens only after every lookup succeeds, so a
 * finished object never holds a null view.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.apputils.ui.timeline.TimelineView;

public final class ViewDeviceHistoryDefaultServiceEventItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatTextView address;

    public final AppCompatImageView addressIcon;

    public final RelativeLayout addressLayout;

    /**
     * Not found by id: bind casts the root itself, so this is the same LinearLayout that getRoot
     * returns.
     */
    public final LinearLayout container;

    public final AppCompatTextView date;

    public final AppCompatTextView eventSubTitle;

    public final AppCompatTextView eventTitle;

    public final RelativeLayout mainLayout;

    public final AppCompatImageView more;

    public final AppCompatTextView time;

    public final TimelineView timeline;

    private ViewDeviceHistoryDefaultServiceEventItemBinding(LinearLayout rootView, AppCompatTextView address,
            AppCompatImageView addressIcon, RelativeLayout addressLayout, LinearLayout container,
            AppCompatTextView date, AppCompatTextView eventSubTitle, AppCompatTextView eventTitle,
            RelativeLayout mainLayout, AppCompatImageView more, AppCompatTextView time, TimelineView timeline) {
        this.rootView = rootView;
        this.address = address;
        this.addressIcon = addressIcon;
        this.addressLayout = addressLayout;
        this.container = container;
        this.date = date;
        this.eventSubTitle = eventSubTitle;
        this.eventTitle = eventTitle;
        this.mainLayout = mainLayout;
        this.more = more;
        this.time = time;
        this.timeline = timeline;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater builds no LayoutParams for the root, so the returned view is
     * unattached and has none until something adds it to a parent.
     */
    public static ViewDeviceHistoryDefaultServiceEventItemBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewDeviceHistoryDefaultServiceEventItemBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the inflated root rather than the
        // parent, while a non-null parent still supplies matching LayoutParams.
        View root = inflater.inflate(R.layout.view_device_history_default_service_event_item, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewDeviceHistoryDefaultServiceEventItemBinding bind(View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // Each failed check breaks out of this labeled block with id still holding the failed id,
        // skipping the return at its end.
        missingId: {
            id = R.id.address;
            AppCompatTextView address = rootView.findViewById(id);
            if (address == null) {
                break missingId;
            }

            id = R.id.addressIcon;
            AppCompatImageView addressIcon = rootView.findViewById(id);
            if (addressIcon == null) {
                break missingId;
            }

            id = R.id.addressLayout;
            RelativeLayout addressLayout = rootView.findViewById(id);
            if (addressLayout == null) {
                break missingId;
            }

            // Cast without an id check; with address, addressIcon and addressLayout present, a
            // root that is not a LinearLayout fails here with ClassCastException instead of the
            // missing-view error.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.date;
            AppCompatTextView date = rootView.findViewById(id);
            if (date == null) {
                break missingId;
            }

            id = R.id.eventSubTitle;
            AppCompatTextView eventSubTitle = rootView.findViewById(id);
            if (eventSubTitle == null) {
                break missingId;
            }

            id = R.id.eventTitle;
            AppCompatTextView eventTitle = rootView.findViewById(id);
            if (eventTitle == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            RelativeLayout mainLayout = rootView.findViewById(id);
            if (mainLayout == null) {
                break missingId;
            }

            id = R.id.more;
            AppCompatImageView more = rootView.findViewById(id);
            if (more == null) {
                break missingId;
            }

            id = R.id.time;
            AppCompatTextView time = rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.timeline;
            TimelineView timeline = rootView.findViewById(id);
            if (timeline == null) {
                break missingId;
            }

            return new ViewDeviceHistoryDefaultServiceEventItemBinding((LinearLayout) rootView, address,
                    addressIcon, addressLayout, container, date, eventSubTitle, eventTitle, mainLayout, more, time,
                    timeline);
        }
        // Example: if only the date view is absent, the first three checks pass, the date check
        // breaks with id set to R.id.date, and getResourceName yields a name of the form
        // package:id/date.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers thus get a complete binding or an exception, never null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
