/*
 * Gives typed, final references to the views of one inflated history list item, obtained by
 * inflating its layout or by binding an existing view tree. Both inflate overloads hand the new
 * root to bind. bind looks up ten child ids in a fixed sequence and throws a NullPointerException
 * naming the first id that is absent. The root LinearLayout doubles as the container field, and
 * every reference stays fixed to the tree the binding was made from.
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
 * The constructor is private and called only from bind, so no instance exists unless every one of
 * the ten lookups succeeded.
 */
public final class ViewDeviceHistorySpeedOverServiceEventItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object stored in container.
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
   * Filled by casting the root, not by an id lookup, so it always equals getRoot().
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

  private ViewDeviceHistorySpeedOverServiceEventItemBinding(@NonNull LinearLayout rootView,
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
   * A null parent means the inflater creates no layout params for the root, and the view stays
   * detached.
   */
  @NonNull
  public static ViewDeviceHistorySpeedOverServiceEventItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceHistorySpeedOverServiceEventItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; false keeps the
    // inflater from attaching, so it returns the item root for bind.
    View root = inflater.inflate(R.layout.view_device_history_speed_over_service_event_item, parent, false);
    // parent has to be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceHistorySpeedOverServiceEventItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // Only the first missing id is reported: with eventTitle and more both absent, the loop leaves
    // at eventTitle.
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

      // A root of any other class makes this cast throw ClassCastException, skipping the
      // missing-id path.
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
      // The assignment checks the generic findViewById result, so a view under this id that is not
      // a TimelineView throws ClassCastException.
      TimelineView timeline = rootView.findViewById(id);
      if (timeline == null) {
        break missingId;
      }

      // Reached only after all ten views were found; the root fills both the rootView and
      // container parameters.
      return new ViewDeviceHistorySpeedOverServiceEventItemBinding((LinearLayout) rootView, address,
          addressIcon, addressLayout, container, date, eventSubTitle, eventTitle, mainLayout, more,
          time, timeline);
    }
    // The full package:type/entry name from getResourceName lets the message identify the id
    // without decoding the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
