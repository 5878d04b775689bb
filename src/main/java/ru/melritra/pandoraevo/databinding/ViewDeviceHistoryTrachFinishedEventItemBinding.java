/*
 * Gives typed, final references to twenty child views of an inflated history item layout plus its
 * LinearLayout root, which also fills the container field. Callers either inflate the layout
 * through one of two inflate overloads or hand an existing tree to bind. Both routes meet in bind,
 * which checks each id in alphabetical field order and throws a NullPointerException naming the
 * first one it cannot find. Besides title, date and time views, the binding exposes separate start
 * and finish address groups, a speed text, and track time and way length texts, each with its own
 * MaterialCardView background.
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

import com.google.android.material.card.MaterialCardView;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.apputils.ui.timeline.TimelineView;

/**
 * bind is the only caller of the private constructor, so an instance exists only after all twenty
 * lookups returned a view.
 */
public final class ViewDeviceHistoryTrachFinishedEventItemBinding implements ViewBinding {
  /**
   * Same LinearLayout as container; outside code reaches it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout additionalLayout;

  @NonNull
  public final RelativeLayout addressLayout;

  /**
   * Not looked up by id: bind casts the root itself into this field.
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
  public final AppCompatTextView finishAddress;

  @NonNull
  public final AppCompatImageView finishAddressIcon;

  @NonNull
  public final RelativeLayout finishLayout;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final AppCompatImageView more;

  @NonNull
  public final AppCompatTextView speed;

  @NonNull
  public final AppCompatTextView startAddress;

  @NonNull
  public final AppCompatImageView startAddressIcon;

  @NonNull
  public final RelativeLayout startLayout;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final TimelineView timeline;

  /**
   * Its card, trackTimeBackground, is looked up under a separate id, so a layout with this text
   * but without the card still fails in bind.
   */
  @NonNull
  public final AppCompatTextView trackTime;

  @NonNull
  public final MaterialCardView trackTimeBackground;

  /**
   * Paired the same way with wayLengthBackground, which is the last id checked; a layout missing
   * only that card passes nineteen lookups before failing.
   */
  @NonNull
  public final AppCompatTextView wayLength;

  @NonNull
  public final MaterialCardView wayLengthBackground;

  /**
   * Parameters follow field order, and bind passes the root twice, as rootView and as container.
   * Swapping two arguments of the same type here would still compile but wire the wrong views.
   */
  private ViewDeviceHistoryTrachFinishedEventItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout additionalLayout, @NonNull RelativeLayout addressLayout,
      @NonNull LinearLayout container, @NonNull AppCompatTextView date,
      @NonNull AppCompatTextView eventSubTitle, @NonNull AppCompatTextView eventTitle,
      @NonNull AppCompatTextView finishAddress, @NonNull AppCompatImageView finishAddressIcon,
      @NonNull RelativeLayout finishLayout, @NonNull RelativeLayout mainLayout,
      @NonNull AppCompatImageView more, @NonNull AppCompatTextView speed,
      @NonNull AppCompatTextView startAddress, @NonNull AppCompatImageView startAddressIcon,
      @NonNull RelativeLayout startLayout, @NonNull AppCompatTextView time,
      @NonNull TimelineView timeline, @NonNull AppCompatTextView trackTime,
      @NonNull MaterialCardView trackTimeBackground, @NonNull AppCompatTextView wayLength,
      @NonNull MaterialCardView wayLengthBackground) {
    this.rootView = rootView;
    this.additionalLayout = additionalLayout;
    this.addressLayout = addressLayout;
    this.container = container;
    this.date = date;
    this.eventSubTitle = eventSubTitle;
    this.eventTitle = eventTitle;
    this.finishAddress = finishAddress;
    this.finishAddressIcon = finishAddressIcon;
    this.finishLayout = finishLayout;
    this.mainLayout = mainLayout;
    this.more = more;
    this.speed = speed;
    this.startAddress = startAddress;
    this.startAddressIcon = startAddressIcon;
    this.startLayout = startLayout;
    this.time = time;
    this.timeline = timeline;
    this.trackTime = trackTime;
    this.trackTimeBackground = trackTimeBackground;
    this.wayLength = wayLength;
    this.wayLengthBackground = wayLengthBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no container-specific layout params and is returned unattached.
   */
  @NonNull
  public static ViewDeviceHistoryTrachFinishedEventItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceHistoryTrachFinishedEventItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater generate layout params for its type, while false prevents
    // attaching, so the inflated root itself is returned for bind.
    View root = inflater.inflate(R.layout.view_device_history_trach_finished_event_item, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceHistoryTrachFinishedEventItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // Lookups stop at the first null, so only one id is ever reported: if both speed and time are
    // missing, the message names speed.
    missingId: {
      id = R.id.additionalLayout;
      RelativeLayout additionalLayout = rootView.findViewById(id);
      if (additionalLayout == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      RelativeLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before the remaining
      // eighteen lookups.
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

      // The finish group is checked before mainLayout and the start group after speed, following
      // alphabetical field order.
      id = R.id.finishAddress;
      AppCompatTextView finishAddress = rootView.findViewById(id);
      if (finishAddress == null) {
        break missingId;
      }

      id = R.id.finishAddressIcon;
      AppCompatImageView finishAddressIcon = rootView.findViewById(id);
      if (finishAddressIcon == null) {
        break missingId;
      }

      id = R.id.finishLayout;
      RelativeLayout finishLayout = rootView.findViewById(id);
      if (finishLayout == null) {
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

      id = R.id.speed;
      AppCompatTextView speed = rootView.findViewById(id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.startAddress;
      AppCompatTextView startAddress = rootView.findViewById(id);
      if (startAddress == null) {
        break missingId;
      }

      id = R.id.startAddressIcon;
      AppCompatImageView startAddressIcon = rootView.findViewById(id);
      if (startAddressIcon == null) {
        break missingId;
      }

      id = R.id.startLayout;
      RelativeLayout startLayout = rootView.findViewById(id);
      if (startLayout == null) {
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

      id = R.id.trackTime;
      AppCompatTextView trackTime = rootView.findViewById(id);
      if (trackTime == null) {
        break missingId;
      }

      id = R.id.trackTimeBackground;
      // findViewById's generic result is checked on assignment, so a view under this id that is
      // not a MaterialCardView throws ClassCastException instead of the missing-id message.
      MaterialCardView trackTimeBackground = rootView.findViewById(id);
      if (trackTimeBackground == null) {
        break missingId;
      }

      id = R.id.wayLength;
      AppCompatTextView wayLength = rootView.findViewById(id);
      if (wayLength == null) {
        break missingId;
      }

      id = R.id.wayLengthBackground;
      MaterialCardView wayLengthBackground = rootView.findViewById(id);
      if (wayLengthBackground == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded.
      return new ViewDeviceHistoryTrachFinishedEventItemBinding((LinearLayout) rootView,
          additionalLayout, addressLayout, container, date, eventSubTitle, eventTitle, finishAddress,
          finishAddressIcon, finishLayout, mainLayout, more, speed, startAddress, startAddressIcon,
          startLayout, time, timeline, trackTime, trackTimeBackground, wayLength,
          wayLengthBackground);
    }
    // getResourceName yields the package:type/entry form, giving a readable id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
