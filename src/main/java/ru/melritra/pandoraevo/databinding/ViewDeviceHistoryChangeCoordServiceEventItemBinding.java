/*
 * Holds typed references to the eleven views of one
 * view_device_history_change_coord_service_event_item row. These include a TimelineView, title and
 * subtitle text, date and time text, and an address section with its icon. inflate creates the
 * LinearLayout root and hands it to bind. bind finds ten children by ID in a fixed order, reuses
 * the root as container, and either builds the binding or throws naming the first absent ID.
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

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.apputils.ui.timeline.TimelineView;

public final class ViewDeviceHistoryChangeCoordServiceEventItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatImageView addressIcon;

  @NonNull
  public final RelativeLayout addressLayout;

  /**
   * Same object as the root, filled by cast in bind instead of by ID.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView eventSubTitle;

  @NonNull
  public final AppCompatTextView eventTitle;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final TimelineView timeline;

  /**
   * Private, so all twelve arguments come from bind and are non-null.
   */
  private ViewDeviceHistoryChangeCoordServiceEventItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView address, @NonNull AppCompatImageView addressIcon,
      @NonNull RelativeLayout addressLayout, @NonNull LinearLayout container,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView eventSubTitle,
      @NonNull AppCompatTextView eventTitle, @NonNull RelativeLayout mainLayout,
      @NonNull AppCompatImageView more, @NonNull AppCompatTextView time,
      @NonNull TimelineView timeline) {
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
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceHistoryChangeCoordServiceEventItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceHistoryChangeCoordServiceEventItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater a source for layout params, while false returns the row root
    // itself. With attachToParent true, addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_device_history_change_coord_service_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceHistoryChangeCoordServiceEventItemBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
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

      // A root that is not a LinearLayout fails here with ClassCastException, before the date
      // lookup and outside the missing-view path.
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
      // The lookup result is cast to TimelineView on assignment, so a view with this ID but of
      // another type throws ClassCastException.
      TimelineView timeline = rootView.findViewById(id);
      if (timeline == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed; rootView and container end up as the same
      // LinearLayout.
      return new ViewDeviceHistoryChangeCoordServiceEventItemBinding((LinearLayout) rootView,
          address, addressIcon, addressLayout, container, date, eventSubTitle, eventTitle,
          mainLayout, more, time, timeline);
    }
    // Example: a layout lacking both more and time reports more, since its check comes first and
    // time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
