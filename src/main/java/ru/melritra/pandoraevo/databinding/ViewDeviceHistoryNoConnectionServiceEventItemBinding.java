/*
 * Gives typed, final references to the views of one inflated history list item, built either by
 * inflating its layout resource or by binding a view tree the caller already has. Both inflate
 * overloads end in bind, which searches the root for ten child ids in a fixed order. On the first
 * id it cannot find, bind throws a NullPointerException carrying that id's resource name. A
 * finished binding stays tied to the single view tree it was made from, and its container field is
 * that tree's root.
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

/**
 * Only bind calls the private constructor, so an instance exists only after all ten lookups have
 * returned a view.
 */
public final class ViewDeviceHistoryNoConnectionServiceEventItemBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout as container; callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatImageView addressIcon;

  @NonNull
  public final RelativeLayout addressLayout;

  /**
   * Not looked up by id: bind casts the root itself into this field, so container and getRoot()
   * are one object.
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

  private ViewDeviceHistoryNoConnectionServiceEventItemBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflating with no parent means the root's own layout params are not generated for any
   * container and the view is returned detached.
   */
  @NonNull
  public static ViewDeviceHistoryNoConnectionServiceEventItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceHistoryNoConnectionServiceEventItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params suited to that parent type. Passing
    // false stops it from attaching, so the inflated root, not the parent, comes back for bind.
    View root = inflater.inflate(R.layout.view_device_history_no_connection_service_event_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceHistoryNoConnectionServiceEventItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // Ids are checked in alphabetical field order and the search stops at the first null; if both
    // date and time are missing, the exception names date only.
    missingId: {
      id = R.id.address;
      // findViewById's generic result is checked on assignment, so a view under this id of another
      // class throws ClassCastException rather than reaching the missing-id message.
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

      // If the root is not a LinearLayout, this cast throws ClassCastException before any later
      // lookup runs.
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

      // The root is passed twice here, as rootView and again as container.
      return new ViewDeviceHistoryNoConnectionServiceEventItemBinding((LinearLayout) rootView,
          address, addressIcon, addressLayout, container, date, eventSubTitle, eventTitle,
          mainLayout, more, time, timeline);
    }
    // getResourceName returns the package:type/entry form, so the message shows a readable
    // resource name rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
