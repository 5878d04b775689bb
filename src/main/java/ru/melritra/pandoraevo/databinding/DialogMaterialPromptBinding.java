/*
 * Holds typed references to the dialog_material_prompt layout: a NestedScrollView, an instruction
 * RecyclerView and a title text under a RelativeLayout root. inflate builds the tree, and bind
 * resolves controlLayout, instructionRecyclerView and title in that order. The first one absent
 * stops binding with a NullPointerException naming its id.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

public final class DialogMaterialPromptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView controlLayout;

  @NonNull
  public final RecyclerView instructionRecyclerView;

  @NonNull
  public final AppCompatTextView title;

  private DialogMaterialPromptBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView controlLayout, @NonNull RecyclerView instructionRecyclerView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.controlLayout = controlLayout;
    this.instructionRecyclerView = instructionRecyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMaterialPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMaterialPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false with a parent lets the root get layout params from it without being added. The
    // addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_material_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMaterialPromptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findViewById checks the root and every descendant and casts to the declared type. A view
      // with this id but of another class throws ClassCastException.
      id = R.id.controlLayout;
      NestedScrollView controlLayout = rootView.findViewById(id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.instructionRecyclerView;
      RecyclerView instructionRecyclerView = rootView.findViewById(id);
      if (instructionRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Runs only after all three lookups pass; a root that is not a RelativeLayout throws
      // ClassCastException.
      return new DialogMaterialPromptBinding((RelativeLayout) rootView, controlLayout,
          instructionRecyclerView, title);
    }
    // If both instructionRecyclerView and title are absent, id holds R.id.instructionRecyclerView
    // and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
