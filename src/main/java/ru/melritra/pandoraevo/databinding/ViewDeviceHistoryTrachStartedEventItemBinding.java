/*
 * Gives typed, final references to the views of one inflated history list item, built by inflating
 * its layout resource or by binding a view tree the caller supplies. Each inflate overload passes
 * its result to bind. bind walks ten child ids in a fixed order and throws a NullPointerException
 * with the resource name of the first id it cannot find. The root LinearLayout is also stored as
 * container, and the binding stays attached to that one tree.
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
 * The only route to the private constructor is bind, so an instance implies that all ten views
 * were found.
 */
public final class ViewDeviceHistoryTrachStartedEventItemBinding implements ViewBinding {
  /**
   * Shared with container; callers obtain it through getRoot.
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
   * bind casts the root into this field instead of looking up an id, so it is identical to
   * getRoot().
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

  private ViewDeviceHistoryTrachStartedEventItemBinding(@NonNull LinearLayout rootView,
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
   * No parent is given, so the inflater creates no layout params for the root and returns it
   * detached.
   */
  @NonNull
  public static ViewDeviceHistoryTrachStartedEventItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceHistoryTrachStartedEventItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent lets the inflater produce layout params for that parent's type. false keeps
    // it from attaching, so the returned view is the item root that bind expects.
    View root = inflater.inflate(R.layout.view_device_history_trach_started_event_item, parent, false);
    // A null parent with attachToParent true throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceHistoryTrachStartedEventItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // The search stops at the first null in alphabetical field order; with addressIcon and
    // timeline both missing, the message names addressIcon.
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

      // This cast throws ClassCastException for a root of any other class, before the later
      // lookups run.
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
      // The typed assignment checks findViewById's generic result, so a view here that is not an
      // AppCompatImageView throws ClassCastException.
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

      // Only reached when all ten lookups succeeded; the root fills both rootView and container.
      return new ViewDeviceHistoryTrachStartedEventItemBinding((LinearLayout) rootView, address,
          addressIcon, addressLayout, container, date, eventSubTitle, eventTitle, mainLayout, more,
          time, timeline);
    }
    // The package:type/entry string from getResourceName identifies the missing id by name rather
    // than by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
