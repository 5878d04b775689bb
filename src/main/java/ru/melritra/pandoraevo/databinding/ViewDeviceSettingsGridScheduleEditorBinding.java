/*
 * Holds typed references to the views of the weekly schedule editor layout. Its root is a
 * ScrollView, and it holds a schedule title, a title and two time text views for each day, and a
 * divider for every day except Sunday. Callers get an instance from inflate, which builds the
 * layout, optionally adds it to a parent and hands the root to bind, or they call bind directly on
 * an already inflated view. bind resolves every required child by ID and calls the constructor
 * only when all were found, so every public field is non-null once an instance exists. Callers
 * then read or update the views through these fields and use getRoot to place the hierarchy.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

/**
 * Final and built only through bind, so an instance always holds exactly the views that bind
 * checked.
 */
public final class ViewDeviceSettingsGridScheduleEditorBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is the same object as background, because bind
   * takes both from the root view it was given.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Alias of the root ScrollView under its layout ID, so callers can reach the root through a
   * public field as well as through getRoot.
   */
  @NonNull
  public final ScrollView background;

  /**
   * Dividers are plain View references. There are six, Monday to Saturday, and Sunday has none, so
   * code that walks all seven days cannot expect a Sunday divider.
   */
  @NonNull
  public final View fridayDivider;

  /**
   * Each day has two separate time text views, Time1 and Time2, and bind requires both to exist in
   * the layout.
   */
  @NonNull
  public final AppCompatTextView fridayTime1;

  @NonNull
  public final AppCompatTextView fridayTime2;

  @NonNull
  public final AppCompatTextView fridayTitle;

  @NonNull
  public final View mondayDivider;

  @NonNull
  public final AppCompatTextView mondayTime1;

  @NonNull
  public final AppCompatTextView mondayTime2;

  @NonNull
  public final AppCompatTextView mondayTitle;

  @NonNull
  public final View saturdayDivider;

  @NonNull
  public final AppCompatTextView saturdayTime1;

  @NonNull
  public final AppCompatTextView saturdayTime2;

  @NonNull
  public final AppCompatTextView saturdayTitle;

  /**
   * Single heading for the whole editor, apart from the per-day views.
   */
  @NonNull
  public final AppCompatTextView scheduleTitle;

  /**
   * Sunday has time views and a title like the other days, but no divider field.
   */
  @NonNull
  public final AppCompatTextView sundayTime1;

  @NonNull
  public final AppCompatTextView sundayTime2;

  @NonNull
  public final AppCompatTextView sundayTitle;

  @NonNull
  public final View thursdayDivider;

  @NonNull
  public final AppCompatTextView thursdayTime1;

  @NonNull
  public final AppCompatTextView thursdayTime2;

  @NonNull
  public final AppCompatTextView thursdayTitle;

  @NonNull
  public final View tuesdayDivider;

  @NonNull
  public final AppCompatTextView tuesdayTime1;

  @NonNull
  public final AppCompatTextView tuesdayTime2;

  @NonNull
  public final AppCompatTextView tuesdayTitle;

  @NonNull
  public final View wednesdayDivider;

  @NonNull
  public final AppCompatTextView wednesdayTime1;

  @NonNull
  public final AppCompatTextView wednesdayTime2;

  @NonNull
  public final AppCompatTextView wednesdayTitle;

  /**
   * Private and called only from bind after all 28 child lookups have succeeded; it stores the
   * references without checking them again.
   */
  private ViewDeviceSettingsGridScheduleEditorBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView background, @NonNull View fridayDivider,
      @NonNull AppCompatTextView fridayTime1, @NonNull AppCompatTextView fridayTime2,
      @NonNull AppCompatTextView fridayTitle, @NonNull View mondayDivider,
      @NonNull AppCompatTextView mondayTime1, @NonNull AppCompatTextView mondayTime2,
      @NonNull AppCompatTextView mondayTitle, @NonNull View saturdayDivider,
      @NonNull AppCompatTextView saturdayTime1, @NonNull AppCompatTextView saturdayTime2,
      @NonNull AppCompatTextView saturdayTitle, @NonNull AppCompatTextView scheduleTitle,
      @NonNull AppCompatTextView sundayTime1, @NonNull AppCompatTextView sundayTime2,
      @NonNull AppCompatTextView sundayTitle, @NonNull View thursdayDivider,
      @NonNull AppCompatTextView thursdayTime1, @NonNull AppCompatTextView thursdayTime2,
      @NonNull AppCompatTextView thursdayTitle, @NonNull View tuesdayDivider,
      @NonNull AppCompatTextView tuesdayTime1, @NonNull AppCompatTextView tuesdayTime2,
      @NonNull AppCompatTextView tuesdayTitle, @NonNull View wednesdayDivider,
      @NonNull AppCompatTextView wednesdayTime1, @NonNull AppCompatTextView wednesdayTime2,
      @NonNull AppCompatTextView wednesdayTitle) {
    this.rootView = rootView;
    this.background = background;
    this.fridayDivider = fridayDivider;
    this.fridayTime1 = fridayTime1;
    this.fridayTime2 = fridayTime2;
    this.fridayTitle = fridayTitle;
    this.mondayDivider = mondayDivider;
    this.mondayTime1 = mondayTime1;
    this.mondayTime2 = mondayTime2;
    this.mondayTitle = mondayTitle;
    this.saturdayDivider = saturdayDivider;
    this.saturdayTime1 = saturdayTime1;
    this.saturdayTime2 = saturdayTime2;
    this.saturdayTitle = saturdayTitle;
    this.scheduleTitle = scheduleTitle;
    this.sundayTime1 = sundayTime1;
    this.sundayTime2 = sundayTime2;
    this.sundayTitle = sundayTitle;
    this.thursdayDivider = thursdayDivider;
    this.thursdayTime1 = thursdayTime1;
    this.thursdayTime2 = thursdayTime2;
    this.thursdayTitle = thursdayTitle;
    this.tuesdayDivider = tuesdayDivider;
    this.tuesdayTime1 = tuesdayTime1;
    this.tuesdayTime2 = tuesdayTime2;
    this.tuesdayTitle = tuesdayTitle;
    this.wednesdayDivider = wednesdayDivider;
    this.wednesdayTime1 = wednesdayTime1;
    this.wednesdayTime2 = wednesdayTime2;
    this.wednesdayTitle = wednesdayTitle;
  }

  /**
   * Returns the root as a ScrollView rather than the plain View of the ViewBinding interface, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes produce no LayoutParams and the
   * caller must supply them when adding the view somewhere.
   */
  @NonNull
  public static ViewDeviceSettingsGridScheduleEditorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to build LayoutParams during inflation; when attachToParent is true it must be
   * non-null, because addView is called on it.
   */
  @NonNull
  public static ViewDeviceSettingsGridScheduleEditorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.view_device_settings_grid_schedule_editor, parent, false);
    if (attachToParent) {
      // The view is added with the LayoutParams generated from parent during inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ScrollView or if a found view's class differs
   * from its variable's type. Throws NullPointerException naming the first required ID that is not
   * found.
   */
  @NonNull
  public static ViewDeviceSettingsGridScheduleEditorBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Labelled block: a failed lookup breaks out to the error code below, and success returns from
    // inside, so the code after the block runs only on failure.
    missingId: {
      // The root itself is the background view and needs no lookup; this cast runs before any
      // child search, so a wrong root type fails first.
      ScrollView background = (ScrollView) rootView;

      // id is set before each lookup, so after a break it holds the ID that was not found.
      id = R.id.fridayDivider;
      // findViewById searches the root and its descendants, and its generic result is cast to the
      // variable's type on assignment.
      View fridayDivider = rootView.findViewById(id);
      if (fridayDivider == null) {
        break missingId;
      }

      id = R.id.fridayTime1;
      AppCompatTextView fridayTime1 = rootView.findViewById(id);
      if (fridayTime1 == null) {
        break missingId;
      }

      id = R.id.fridayTime2;
      AppCompatTextView fridayTime2 = rootView.findViewById(id);
      if (fridayTime2 == null) {
        break missingId;
      }

      id = R.id.fridayTitle;
      AppCompatTextView fridayTitle = rootView.findViewById(id);
      if (fridayTitle == null) {
        break missingId;
      }

      id = R.id.mondayDivider;
      View mondayDivider = rootView.findViewById(id);
      if (mondayDivider == null) {
        break missingId;
      }

      id = R.id.mondayTime1;
      AppCompatTextView mondayTime1 = rootView.findViewById(id);
      if (mondayTime1 == null) {
        break missingId;
      }

      id = R.id.mondayTime2;
      AppCompatTextView mondayTime2 = rootView.findViewById(id);
      if (mondayTime2 == null) {
        break missingId;
      }

      id = R.id.mondayTitle;
      AppCompatTextView mondayTitle = rootView.findViewById(id);
      if (mondayTitle == null) {
        break missingId;
      }

      id = R.id.saturdayDivider;
      View saturdayDivider = rootView.findViewById(id);
      if (saturdayDivider == null) {
        break missingId;
      }

      id = R.id.saturdayTime1;
      AppCompatTextView saturdayTime1 = rootView.findViewById(id);
      if (saturdayTime1 == null) {
        break missingId;
      }

      id = R.id.saturdayTime2;
      AppCompatTextView saturdayTime2 = rootView.findViewById(id);
      if (saturdayTime2 == null) {
        break missingId;
      }

      id = R.id.saturdayTitle;
      AppCompatTextView saturdayTitle = rootView.findViewById(id);
      if (saturdayTitle == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of ID name, not screen order. If both scheduleTitle and
      // sundayTime1 were missing, only scheduleTitle would be reported.
      id = R.id.scheduleTitle;
      AppCompatTextView scheduleTitle = rootView.findViewById(id);
      if (scheduleTitle == null) {
        break missingId;
      }

      id = R.id.sundayTime1;
      AppCompatTextView sundayTime1 = rootView.findViewById(id);
      if (sundayTime1 == null) {
        break missingId;
      }

      id = R.id.sundayTime2;
      AppCompatTextView sundayTime2 = rootView.findViewById(id);
      if (sundayTime2 == null) {
        break missingId;
      }

      id = R.id.sundayTitle;
      AppCompatTextView sundayTitle = rootView.findViewById(id);
      if (sundayTitle == null) {
        break missingId;
      }

      id = R.id.thursdayDivider;
      View thursdayDivider = rootView.findViewById(id);
      if (thursdayDivider == null) {
        break missingId;
      }

      id = R.id.thursdayTime1;
      AppCompatTextView thursdayTime1 = rootView.findViewById(id);
      if (thursdayTime1 == null) {
        break missingId;
      }

      id = R.id.thursdayTime2;
      AppCompatTextView thursdayTime2 = rootView.findViewById(id);
      if (thursdayTime2 == null) {
        break missingId;
      }

      id = R.id.thursdayTitle;
      AppCompatTextView thursdayTitle = rootView.findViewById(id);
      if (thursdayTitle == null) {
        break missingId;
      }

      id = R.id.tuesdayDivider;
      View tuesdayDivider = rootView.findViewById(id);
      if (tuesdayDivider == null) {
        break missingId;
      }

      id = R.id.tuesdayTime1;
      AppCompatTextView tuesdayTime1 = rootView.findViewById(id);
      if (tuesdayTime1 == null) {
        break missingId;
      }

      id = R.id.tuesdayTime2;
      AppCompatTextView tuesdayTime2 = rootView.findViewById(id);
      if (tuesdayTime2 == null) {
        break missingId;
      }

      id = R.id.tuesdayTitle;
      AppCompatTextView tuesdayTitle = rootView.findViewById(id);
      if (tuesdayTitle == null) {
        break missingId;
      }

      id = R.id.wednesdayDivider;
      View wednesdayDivider = rootView.findViewById(id);
      if (wednesdayDivider == null) {
        break missingId;
      }

      id = R.id.wednesdayTime1;
      AppCompatTextView wednesdayTime1 = rootView.findViewById(id);
      if (wednesdayTime1 == null) {
        break missingId;
      }

      id = R.id.wednesdayTime2;
      AppCompatTextView wednesdayTime2 = rootView.findViewById(id);
      if (wednesdayTime2 == null) {
        break missingId;
      }

      id = R.id.wednesdayTitle;
      AppCompatTextView wednesdayTitle = rootView.findViewById(id);
      if (wednesdayTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as background.
      return new ViewDeviceSettingsGridScheduleEditorBinding((ScrollView) rootView, background,
          fridayDivider, fridayTime1, fridayTime2, fridayTitle, mondayDivider, mondayTime1,
          mondayTime2, mondayTitle, saturdayDivider, saturdayTime1, saturdayTime2, saturdayTitle,
          scheduleTitle, sundayTime1, sundayTime2, sundayTitle, thursdayDivider, thursdayTime1,
          thursdayTime2, thursdayTitle, tuesdayDivider, tuesdayTime1, tuesdayTime2, tuesdayTitle,
          wednesdayDivider, wednesdayTime1, wednesdayTime2, wednesdayTitle);
    }
    // Turns the numeric ID into its resource name in package:type/entry form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and inflate see this NullPointerException whenever the layout lacks a
    // required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
