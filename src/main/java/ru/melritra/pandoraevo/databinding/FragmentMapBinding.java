/*
 * Holds typed references to the views of the fragment_map layout, so callers use fields instead of
 * repeated id lookups. The flow is inflate, then bind, then the private constructor. inflate
 * builds the layout and may attach it to a parent. bind looks up each id in a fixed order and
 * passes the results to the constructor. Because the constructor is private and only bind calls
 * it, after every lookup has returned non-null, each public field is non-null once an instance
 * exists. The loading area is exposed as a nested binding object rather than a raw view.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

import ru.melritra.pandoraevo.R;

/**
 * Every field is final and set once, so a view swapped into the hierarchy later is not reflected
 * here; a fresh bind call is needed to pick it up.
 */
public final class FragmentMapBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the incoming view to CoordinatorLayout
   * only when constructing, so a root of another class fails with ClassCastException after all
   * child lookups have passed.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView address;

  @NonNull
  public final AppCompatImageView addressIcon;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final RelativeLayout eventInfo;

  @NonNull
  public final RelativeLayout eventMainInfo;

  @NonNull
  public final AppCompatTextView eventSubTitle;

  @NonNull
  public final AppCompatTextView eventTitle;

  @NonNull
  public final AppCompatImageView fuelIcon;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Unlike the other fields this holds a ViewLoadingBinding, built in bind from the view found
   * under R.id.loadingContainer, so callers reach that area through the nested binding's own
   * fields.
   */
  @NonNull
  public final ViewLoadingBinding loadingContainer;

  @NonNull
  public final RecyclerView mainStateRecyclerView;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final AppCompatTextView speed;

  @NonNull
  public final AppCompatImageView speedIcon;

  @NonNull
  public final LinearLayout statusBar;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatImageView timeIcon;

  @NonNull
  public final RelativeLayout trackInfo;

  @NonNull
  public final AppCompatTextView trackInfoFuel;

  @NonNull
  public final AppCompatTextView trackInfoSpeed;

  @NonNull
  public final AppCompatTextView trackInfoStartTime;

  @NonNull
  public final AppCompatTextView trackInfoStopTime;

  @NonNull
  public final AppCompatTextView trackInfoTime;

  @NonNull
  public final FloatingActionButton userSearch;

  @NonNull
  public final AppCompatSeekBar valueBar;

  @NonNull
  public final FloatingActionButton vehicleSearch;

  /**
   * Only bind calls this. The parameter order must match the argument order there, because many
   * neighbours share a type, such as speed, time and date as AppCompatTextView, and a swapped pair
   * would still compile while binding the wrong views.
   */
  private FragmentMapBinding(@NonNull CoordinatorLayout rootView, @NonNull AppCompatTextView address,
      @NonNull AppCompatImageView addressIcon, @NonNull RelativeLayout addressLayout,
      @NonNull AppCompatTextView date, @NonNull RelativeLayout eventInfo,
      @NonNull RelativeLayout eventMainInfo, @NonNull AppCompatTextView eventSubTitle,
      @NonNull AppCompatTextView eventTitle, @NonNull AppCompatImageView fuelIcon,
      @NonNull AppCompatImageView icon, @NonNull ViewLoadingBinding loadingContainer,
      @NonNull RecyclerView mainStateRecyclerView, @NonNull FrameLayout mapContainer,
      @NonNull AppCompatTextView speed, @NonNull AppCompatImageView speedIcon,
      @NonNull LinearLayout statusBar, @NonNull AppCompatTextView time,
      @NonNull AppCompatImageView timeIcon, @NonNull RelativeLayout trackInfo,
      @NonNull AppCompatTextView trackInfoFuel, @NonNull AppCompatTextView trackInfoSpeed,
      @NonNull AppCompatTextView trackInfoStartTime, @NonNull AppCompatTextView trackInfoStopTime,
      @NonNull AppCompatTextView trackInfoTime, @NonNull FloatingActionButton userSearch,
      @NonNull AppCompatSeekBar valueBar, @NonNull FloatingActionButton vehicleSearch) {
    this.rootView = rootView;
    this.address = address;
    this.addressIcon = addressIcon;
    this.addressLayout = addressLayout;
    this.date = date;
    this.eventInfo = eventInfo;
    this.eventMainInfo = eventMainInfo;
    this.eventSubTitle = eventSubTitle;
    this.eventTitle = eventTitle;
    this.fuelIcon = fuelIcon;
    this.icon = icon;
    this.loadingContainer = loadingContainer;
    this.mainStateRecyclerView = mainStateRecyclerView;
    this.mapContainer = mapContainer;
    this.speed = speed;
    this.speedIcon = speedIcon;
    this.statusBar = statusBar;
    this.time = time;
    this.timeIcon = timeIcon;
    this.trackInfo = trackInfo;
    this.trackInfoFuel = trackInfoFuel;
    this.trackInfoSpeed = trackInfoSpeed;
    this.trackInfoStartTime = trackInfoStartTime;
    this.trackInfoStopTime = trackInfoStopTime;
    this.trackInfoTime = trackInfoTime;
    this.userSearch = userSearch;
    this.valueBar = valueBar;
    this.vehicleSearch = vehicleSearch;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the inflated top-level view that the fields below it belong to.
    return rootView;
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML have no container to resolve
    // against, and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, while the returned View stays the
    // layout root. With true, inflate would return parent instead, and bind would then search from
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_map, parent, false);
    // parent is dereferenced on this path, so a non-null parent is required whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries these ids, not only one from inflate. findViewById
   * checks the root and its descendants and returns the first match, so a duplicated id binds
   * whichever view is found first.
   */
  @NonNull
  public static FragmentMapBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // Each break missingId skips the return and lands on the throw below, so the first absent id
    // in lookup order is the one reported. For example, if both date and speed are missing, only
    // date is named.
    missingId: {
      id = R.id.address;
      // findViewById is generic, so this assignment fixes the expected class. A view of another
      // class under this id ends in ClassCastException instead of the missing-id message.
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

      id = R.id.date;
      AppCompatTextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.eventInfo;
      RelativeLayout eventInfo = rootView.findViewById(id);
      if (eventInfo == null) {
        break missingId;
      }

      id = R.id.eventMainInfo;
      RelativeLayout eventMainInfo = rootView.findViewById(id);
      if (eventMainInfo == null) {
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

      id = R.id.fuelIcon;
      AppCompatImageView fuelIcon = rootView.findViewById(id);
      if (fuelIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      View loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }
      // The nested bind runs here, between lookups, so anything it throws surfaces before the ids
      // checked after this point are tried.
      ViewLoadingBinding binding_loadingContainer = ViewLoadingBinding.bind(loadingContainer);

      id = R.id.mainStateRecyclerView;
      RecyclerView mainStateRecyclerView = rootView.findViewById(id);
      if (mainStateRecyclerView == null) {
        break missingId;
      }

      id = R.id.mapContainer;
      FrameLayout mapContainer = rootView.findViewById(id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.speed;
      AppCompatTextView speed = rootView.findViewById(id);
      if (speed == null) {
        break missingId;
      }

      id = R.id.speedIcon;
      AppCompatImageView speedIcon = rootView.findViewById(id);
      if (speedIcon == null) {
        break missingId;
      }

      id = R.id.statusBar;
      LinearLayout statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeIcon;
      AppCompatImageView timeIcon = rootView.findViewById(id);
      if (timeIcon == null) {
        break missingId;
      }

      id = R.id.trackInfo;
      RelativeLayout trackInfo = rootView.findViewById(id);
      if (trackInfo == null) {
        break missingId;
      }

      id = R.id.trackInfoFuel;
      AppCompatTextView trackInfoFuel = rootView.findViewById(id);
      if (trackInfoFuel == null) {
        break missingId;
      }

      id = R.id.trackInfoSpeed;
      AppCompatTextView trackInfoSpeed = rootView.findViewById(id);
      if (trackInfoSpeed == null) {
        break missingId;
      }

      id = R.id.trackInfoStartTime;
      AppCompatTextView trackInfoStartTime = rootView.findViewById(id);
      if (trackInfoStartTime == null) {
        break missingId;
      }

      id = R.id.trackInfoStopTime;
      AppCompatTextView trackInfoStopTime = rootView.findViewById(id);
      if (trackInfoStopTime == null) {
        break missingId;
      }

      id = R.id.trackInfoTime;
      AppCompatTextView trackInfoTime = rootView.findViewById(id);
      if (trackInfoTime == null) {
        break missingId;
      }

      id = R.id.userSearch;
      FloatingActionButton userSearch = rootView.findViewById(id);
      if (userSearch == null) {
        break missingId;
      }

      id = R.id.valueBar;
      AppCompatSeekBar valueBar = rootView.findViewById(id);
      if (valueBar == null) {
        break missingId;
      }

      id = R.id.vehicleSearch;
      FloatingActionButton vehicleSearch = rootView.findViewById(id);
      if (vehicleSearch == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null.
      return new FragmentMapBinding((CoordinatorLayout) rootView, address, addressIcon,
          addressLayout, date, eventInfo, eventMainInfo, eventSubTitle, eventTitle, fuelIcon, icon,
          binding_loadingContainer, mainStateRecyclerView, mapContainer, speed, speedIcon, statusBar,
          time, timeIcon, trackInfo, trackInfoFuel, trackInfoSpeed, trackInfoStartTime,
          trackInfoStopTime, trackInfoTime, userSearch, valueBar, vehicleSearch);
    }
    // getResourceName turns the int id kept in id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
