/*
 * Holds typed references to the views of the dialog_device_history_event layout that carry ids,
 * plus its RelativeLayout root. inflate creates the view tree and delegates to bind. bind looks
 * each child up by id, stops at the first absent one, and otherwise hands every reference to the
 * private constructor. Callers then read the public fields, and the binding keeps no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.melritra.pandoraevo.R;

public final class DialogDeviceHistoryEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView additionalInfo;

  @NonNull
  public final RelativeLayout addressLayout;

  /**
   * Not looked up by id: bind sets it to the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final NestedScrollView controlLayout;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final RelativeLayout eventLayout;

  @NonNull
  public final AppCompatTextView eventSubTitle;

  @NonNull
  public final AppCompatTextView eventTitle;

  @NonNull
  public final AppCompatTextView firstAddress;

  @NonNull
  public final AppCompatImageView firstAddressIcon;

  @NonNull
  public final RelativeLayout firstAddressLayout;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView mainStateRecyclerView;

  @NonNull
  public final MaterialButton openMap;

  @NonNull
  public final AppCompatTextView secondAddress;

  @NonNull
  public final AppCompatImageView secondAddressIcon;

  @NonNull
  public final RelativeLayout secondAddressLayout;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final MaterialButton track;

  /**
   * Only stores references; bind has already null-checked each one before calling.
   */
  private DialogDeviceHistoryEventBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView additionalInfo, @NonNull RelativeLayout addressLayout,
      @NonNull RelativeLayout container, @NonNull NestedScrollView controlLayout,
      @NonNull AppCompatTextView date, @NonNull RelativeLayout eventLayout,
      @NonNull AppCompatTextView eventSubTitle, @NonNull AppCompatTextView eventTitle,
      @NonNull AppCompatTextView firstAddress, @NonNull AppCompatImageView firstAddressIcon,
      @NonNull RelativeLayout firstAddressLayout, @NonNull AppCompatImageView icon,
      @NonNull RecyclerView mainStateRecyclerView, @NonNull MaterialButton openMap,
      @NonNull AppCompatTextView secondAddress, @NonNull AppCompatImageView secondAddressIcon,
      @NonNull RelativeLayout secondAddressLayout, @NonNull AppCompatTextView time,
      @NonNull MaterialButton track) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.addressLayout = addressLayout;
    this.container = container;
    this.controlLayout = controlLayout;
    this.date = date;
    this.eventLayout = eventLayout;
    this.eventSubTitle = eventSubTitle;
    this.eventTitle = eventTitle;
    this.firstAddress = firstAddress;
    this.firstAddressIcon = firstAddressIcon;
    this.firstAddressLayout = firstAddressLayout;
    this.icon = icon;
    this.mainStateRecyclerView = mainStateRecyclerView;
    this.openMap = openMap;
    this.secondAddress = secondAddress;
    this.secondAddressIcon = secondAddressIcon;
    this.secondAddressLayout = secondAddressLayout;
    this.time = time;
    this.track = track;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeviceHistoryEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout attributes get no parent-derived layout params,
    // and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeviceHistoryEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with false lets the parent create layout params for the root without adding
    // it; attachment is done by hand below.
    View root = inflater.inflate(R.layout.dialog_device_history_event, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeviceHistoryEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, and its result is cast to the
      // declared type. A view with this id but of another class therefore throws
      // ClassCastException instead of breaking out.
      id = R.id.additionalInfo;
      AppCompatTextView additionalInfo = rootView.findViewById(id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      RelativeLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      // A plain cast with no null check, placed between lookups. A root that is not a
      // RelativeLayout throws ClassCastException here, after additionalInfo and addressLayout were
      // already found.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.controlLayout;
      NestedScrollView controlLayout = rootView.findViewById(id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.eventLayout;
      RelativeLayout eventLayout = rootView.findViewById(id);
      if (eventLayout == null) {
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

      id = R.id.firstAddress;
      AppCompatTextView firstAddress = rootView.findViewById(id);
      if (firstAddress == null) {
        break missingId;
      }

      id = R.id.firstAddressIcon;
      AppCompatImageView firstAddressIcon = rootView.findViewById(id);
      if (firstAddressIcon == null) {
        break missingId;
      }

      id = R.id.firstAddressLayout;
      RelativeLayout firstAddressLayout = rootView.findViewById(id);
      if (firstAddressLayout == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are absent only the earliest in this
      // sequence is reported. For example, a layout missing both icon and track reports icon.
      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mainStateRecyclerView;
      RecyclerView mainStateRecyclerView = rootView.findViewById(id);
      if (mainStateRecyclerView == null) {
        break missingId;
      }

      id = R.id.openMap;
      MaterialButton openMap = rootView.findViewById(id);
      if (openMap == null) {
        break missingId;
      }

      id = R.id.secondAddress;
      AppCompatTextView secondAddress = rootView.findViewById(id);
      if (secondAddress == null) {
        break missingId;
      }

      id = R.id.secondAddressIcon;
      AppCompatImageView secondAddressIcon = rootView.findViewById(id);
      if (secondAddressIcon == null) {
        break missingId;
      }

      id = R.id.secondAddressLayout;
      RelativeLayout secondAddressLayout = rootView.findViewById(id);
      if (secondAddressLayout == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Last lookup; an absent track is reported only if all earlier lookups passed.
      id = R.id.track;
      MaterialButton track = rootView.findViewById(id);
      if (track == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded, so all arguments are non-null; rootView and
      // container are the same RelativeLayout.
      return new DialogDeviceHistoryEventBinding((RelativeLayout) rootView, additionalInfo,
          addressLayout, container, controlLayout, date, eventLayout, eventSubTitle, eventTitle,
          firstAddress, firstAddressIcon, firstAddressLayout, icon, mainStateRecyclerView, openMap,
          secondAddress, secondAddressIcon, secondAddressLayout, time, track);
    }
    // getResourceName turns the int into a package:type/entry string. If eventTitle were the first
    // absent view, id would hold R.id.eventTitle and the message would end in id/eventTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout mismatch surfaces here as a NullPointerException, not as a null field read later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
