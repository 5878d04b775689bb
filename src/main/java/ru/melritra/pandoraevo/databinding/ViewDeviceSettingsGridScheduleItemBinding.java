/*
 * Holds typed references to the views of one schedule summary row. It has a RelativeLayout root, a
 * schedule title, a delete button, and a title and a times text view for each of the seven days.
 * inflate builds the layout, optionally adds it to a parent and passes the root to bind. bind
 * finds each child by ID and only then constructs the instance, so every public field is non-null.
 * Here each day shows its times in a single text view, and the row has no dividers.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class ViewDeviceSettingsGridScheduleItemBinding implements ViewBinding {
  /**
   * Same object as background; both come from the root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout background;

  /**
   * The row's only button, and the first view bind looks up.
   */
  @NonNull
  public final AppCompatImageButton deleteGridButton;

  /**
   * One text view per day holds that day's times and is paired with that day's title view.
   */
  @NonNull
  public final AppCompatTextView fridayTimes;

  @NonNull
  public final AppCompatTextView fridayTitle;

  @NonNull
  public final AppCompatTextView mondayTimes;

  @NonNull
  public final AppCompatTextView mondayTitle;

  @NonNull
  public final AppCompatTextView saturdayTimes;

  @NonNull
  public final AppCompatTextView saturdayTitle;

  /**
   * Heading for the whole row, apart from the per-day views.
   */
  @NonNull
  public final AppCompatTextView scheduleTitle;

  @NonNull
  public final AppCompatTextView sundayTimes;

  @NonNull
  public final AppCompatTextView sundayTitle;

  @NonNull
  public final AppCompatTextView thursdayTimes;

  @NonNull
  public final AppCompatTextView thursdayTitle;

  @NonNull
  public final AppCompatTextView tuesdayTimes;

  @NonNull
  public final AppCompatTextView tuesdayTitle;

  @NonNull
  public final AppCompatTextView wednesdayTimes;

  @NonNull
  public final AppCompatTextView wednesdayTitle;

  /**
   * Called only from bind after all 16 child lookups succeed.
   */
  private ViewDeviceSettingsGridScheduleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull AppCompatImageButton deleteGridButton,
      @NonNull AppCompatTextView fridayTimes, @NonNull AppCompatTextView fridayTitle,
      @NonNull AppCompatTextView mondayTimes, @NonNull AppCompatTextView mondayTitle,
      @NonNull AppCompatTextView saturdayTimes, @NonNull AppCompatTextView saturdayTitle,
      @NonNull AppCompatTextView scheduleTitle, @NonNull AppCompatTextView sundayTimes,
      @NonNull AppCompatTextView sundayTitle, @NonNull AppCompatTextView thursdayTimes,
      @NonNull AppCompatTextView thursdayTitle, @NonNull AppCompatTextView tuesdayTimes,
      @NonNull AppCompatTextView tuesdayTitle, @NonNull AppCompatTextView wednesdayTimes,
      @NonNull AppCompatTextView wednesdayTitle) {
    this.rootView = rootView;
    this.background = background;
    this.deleteGridButton = deleteGridButton;
    this.fridayTimes = fridayTimes;
    this.fridayTitle = fridayTitle;
    this.mondayTimes = mondayTimes;
    this.mondayTitle = mondayTitle;
    this.saturdayTimes = saturdayTimes;
    this.saturdayTitle = saturdayTitle;
    this.scheduleTitle = scheduleTitle;
    this.sundayTimes = sundayTimes;
    this.sundayTitle = sundayTitle;
    this.thursdayTimes = thursdayTimes;
    this.thursdayTitle = thursdayTitle;
    this.tuesdayTimes = tuesdayTimes;
    this.tuesdayTitle = tuesdayTitle;
    this.wednesdayTimes = wednesdayTimes;
    this.wednesdayTitle = wednesdayTitle;
  }

  /**
   * Returns the root typed as RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes produce no LayoutParams.
   */
  @NonNull
  public static ViewDeviceSettingsGridScheduleItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ViewDeviceSettingsGridScheduleItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root rather than parent, and bind needs that
    // root.
    View root = inflater.inflate(R.layout.view_device_settings_grid_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a RelativeLayout or if a found view's class does
   * not match. Throws NullPointerException naming the first missing ID in alphabetical lookup
   * order.
   */
  @NonNull
  public static ViewDeviceSettingsGridScheduleItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block is the only way to reach the error code below; success returns
    // from inside it.
    missingId: {
      // The cast runs before any child lookup, so a root of the wrong type fails first.
      RelativeLayout background = (RelativeLayout) rootView;

      // id records the ID being searched, so the message can name it after a break.
      id = R.id.deleteGridButton;
      AppCompatImageButton deleteGridButton = rootView.findViewById(id);
      if (deleteGridButton == null) {
        break missingId;
      }

      id = R.id.fridayTimes;
      AppCompatTextView fridayTimes = rootView.findViewById(id);
      if (fridayTimes == null) {
        break missingId;
      }

      id = R.id.fridayTitle;
      AppCompatTextView fridayTitle = rootView.findViewById(id);
      if (fridayTitle == null) {
        break missingId;
      }

      id = R.id.mondayTimes;
      AppCompatTextView mondayTimes = rootView.findViewById(id);
      if (mondayTimes == null) {
        break missingId;
      }

      id = R.id.mondayTitle;
      AppCompatTextView mondayTitle = rootView.findViewById(id);
      if (mondayTitle == null) {
        break missingId;
      }

      id = R.id.saturdayTimes;
      AppCompatTextView saturdayTimes = rootView.findViewById(id);
      if (saturdayTimes == null) {
        break missingId;
      }

      id = R.id.saturdayTitle;
      AppCompatTextView saturdayTitle = rootView.findViewById(id);
      if (saturdayTitle == null) {
        break missingId;
      }

      // With several views missing, only the first in this order is reported; for example,
      // scheduleTitle is reported before sundayTimes.
      id = R.id.scheduleTitle;
      AppCompatTextView scheduleTitle = rootView.findViewById(id);
      if (scheduleTitle == null) {
        break missingId;
      }

      id = R.id.sundayTimes;
      AppCompatTextView sundayTimes = rootView.findViewById(id);
      if (sundayTimes == null) {
        break missingId;
      }

      id = R.id.sundayTitle;
      AppCompatTextView sundayTitle = rootView.findViewById(id);
      if (sundayTitle == null) {
        break missingId;
      }

      id = R.id.thursdayTimes;
      AppCompatTextView thursdayTimes = rootView.findViewById(id);
      if (thursdayTimes == null) {
        break missingId;
      }

      id = R.id.thursdayTitle;
      AppCompatTextView thursdayTitle = rootView.findViewById(id);
      if (thursdayTitle == null) {
        break missingId;
      }

      id = R.id.tuesdayTimes;
      AppCompatTextView tuesdayTimes = rootView.findViewById(id);
      if (tuesdayTimes == null) {
        break missingId;
      }

      id = R.id.tuesdayTitle;
      AppCompatTextView tuesdayTitle = rootView.findViewById(id);
      if (tuesdayTitle == null) {
        break missingId;
      }

      id = R.id.wednesdayTimes;
      AppCompatTextView wednesdayTimes = rootView.findViewById(id);
      if (wednesdayTimes == null) {
        break missingId;
      }

      id = R.id.wednesdayTitle;
      AppCompatTextView wednesdayTitle = rootView.findViewById(id);
      if (wednesdayTitle == null) {
        break missingId;
      }

      return new ViewDeviceSettingsGridScheduleItemBinding((RelativeLayout) rootView, background,
          deleteGridButton, fridayTimes, fridayTitle, mondayTimes, mondayTitle, saturdayTimes,
          saturdayTitle, scheduleTitle, sundayTimes, sundayTitle, thursdayTimes, thursdayTitle,
          tuesdayTimes, tuesdayTitle, wednesdayTimes, wednesdayTitle);
    }
    // Resolves the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
