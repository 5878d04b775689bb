/*
 * Wraps an inflated row layout holding an icon, a spacer, a title text and a switch, and gives
 * typed access to each child. Both inflate overloads end in bind, and callers can also call bind
 * directly on a view that is already inflated. bind resolves each child once, and the references
 * stay fixed for the life of the binding.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

/**
 * Instances come only from bind, so every field is non-null once construction returns. The class
 * holds views and no other state.
 */
public final class ViewDevicePushEventRuleSwitchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final SwitchCompat value;

  private ViewDevicePushEventRuleSwitchItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull Space space, @NonNull AppCompatTextView title,
      @NonNull SwitchCompat value) {
    this.rootView = rootView;
    this.icon = icon;
    this.space = space;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDevicePushEventRuleSwitchItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes of the inflated root get no layout parameters from a
    // container, and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDevicePushEventRuleSwitchItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that layout parameters are built for it. Attaching is done by hand
    // below so that inflate returns the row's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.view_device_push_event_rule_switch_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDevicePushEventRuleSwitchItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // After a break, id still holds the last ID tried, so it names exactly the missing view. For
    // example, if icon resolves but space does not, the message ends with the full resource name
    // of space.
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      SwitchCompat value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new ViewDevicePushEventRuleSwitchItemBinding((RelativeLayout) rootView, icon, space,
          title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
