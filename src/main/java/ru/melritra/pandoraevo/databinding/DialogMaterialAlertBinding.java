/*
 * Holds typed references to the dialog_material_alert layout: body text, an icon image and a title
 * text under a RelativeLayout root. inflate produces the tree, and bind finds body, icon and title
 * by id in that order. If one is absent, bind throws a NullPointerException naming the first
 * missing id.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class DialogMaterialAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView body;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView title;

  private DialogMaterialAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView body, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.body = body;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaterialAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaterialAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent-based layout params, and added by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_material_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaterialAlertBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.body;
      AppCompatTextView body = rootView.findViewById(id);
      if (body == null) {
        break missingId;
      }

      // A root lacking both icon and title reports icon, since the lookups stop at the first null.
      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Every argument has been null-checked; the root itself is cast, so a root that is not a
      // RelativeLayout throws ClassCastException.
      return new DialogMaterialAlertBinding((RelativeLayout) rootView, body, icon, title);
    }
    // getResourceName maps the int to a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
