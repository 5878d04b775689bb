/*
 * Holds typed references to the views of the fragment_app_control_settings layout, so a fragment
 * can reach them without repeated lookups. Either inflate overload builds the view tree from that
 * layout and passes its root to bind. bind looks up each child by id, wraps the error and loading
 * containers in their own bindings, and hands every reference to the private constructor. A
 * binding exists only when every listed view was found; the first missing id stops bind with a
 * NullPointerException that names it. After construction every field is final, so the object stays
 * tied to the one tree it was built from.
 */
package ru.melritra.pandoraevo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.melritra.pandoraevo.R;

/**
 * Every public field is final and non-null once bind returns, so callers can use them without null
 * checks. The instance refers to the exact tree passed to bind and does not follow any later
 * inflation of the same layout.
 */
public final class FragmentAppControlSettingsBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the view it receives to
   * RelativeLayout, so a layout whose root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton addAdditionalStatus;

  @NonNull
  public final MaterialButton addControlButton;

  @NonNull
  public final MaterialButton addMainControlStatus;

  /**
   * Only the RecyclerView itself is located here; no adapter or layout manager is set by this
   * binding.
   */
  @NonNull
  public final RecyclerView additionalControlStatusesRecyclerView;

  @NonNull
  public final AppCompatTextView additionalControlStatusesTitle;

  @NonNull
  public final RelativeLayout changeAdditionalControlStatusesLayout;

  @NonNull
  public final RelativeLayout changeAdditionalStatusesHeaderLayout;

  @NonNull
  public final RelativeLayout changeControlButtonHeaderLayout;

  @NonNull
  public final RelativeLayout changeControlButtonLayout;

  @NonNull
  public final RelativeLayout changeMainControlStatusesHeaderLayout;

  @NonNull
  public final RelativeLayout changeMainControlStatusesLayout;

  @NonNull
  public final NestedScrollView contentContainer;

  @NonNull
  public final RecyclerView controlButtonRecyclerView;

  @NonNull
  public final LinearLayout controlButtonTypeLayout;

  @NonNull
  public final AppCompatTextView controlButtonTypeValue;

  @NonNull
  public final AppCompatTextView controlButtonsTitle;

  @NonNull
  public final MaterialButton deleteAdditionalStatus;

  @NonNull
  public final MaterialButton deleteControlButton;

  @NonNull
  public final MaterialButton deleteMainControlStatus;

  @NonNull
  public final AppCompatTextView distanceSourceValue;

  @NonNull
  public final LinearLayout engineTypeLayout;

  @NonNull
  public final AppCompatTextView engineTypeValue;

  /**
   * Holds a nested binding for the included error view, not the view itself, so its root and
   * children are reached through the ViewErrorBinding object.
   */
  @NonNull
  public final ViewErrorBinding errorContainer;

  @NonNull
  public final AppCompatTextView fuelSourceValue;

  /**
   * Holds a nested binding for the included loading view, reached the same way as errorContainer.
   */
  @NonNull
  public final ViewLoadingBinding loadingContainer;

  @NonNull
  public final RecyclerView mainControlStatusesRecyclerView;

  @NonNull
  public final AppCompatTextView mainControlStatusesTitle;

  @NonNull
  public final LinearLayout mainStatusDistanceSourceLayout;

  @NonNull
  public final LinearLayout mainStatusFuelSourceLayout;

  @NonNull
  public final LinearLayout mainStatusMileageSourceLayout;

  @NonNull
  public final LinearLayout mainStatusOutTemperatureSourceLayout;

  @NonNull
  public final LinearLayout mainStatusTemperatureSourceLayout;

  @NonNull
  public final AppCompatTextView mileageSourceValue;

  @NonNull
  public final AppCompatTextView outTemperatureSourceValue;

  @NonNull
  public final AppCompatTextView sectionDescr;

  @NonNull
  public final AppCompatTextView temperatureSourceValue;

  /**
   * Private, so instances come only from bind, which ensures every argument was found. The
   * arguments are positional and many share a type, so swapping two of the same type would still
   * compile but would bind the wrong views.
   */
  private FragmentAppControlSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton addAdditionalStatus, @NonNull MaterialButton addControlButton,
      @NonNull MaterialButton addMainControlStatus,
      @NonNull RecyclerView additionalControlStatusesRecyclerView,
      @NonNull AppCompatTextView additionalControlStatusesTitle,
      @NonNull RelativeLayout changeAdditionalControlStatusesLayout,
      @NonNull RelativeLayout changeAdditionalStatusesHeaderLayout,
      @NonNull RelativeLayout changeControlButtonHeaderLayout,
      @NonNull RelativeLayout changeControlButtonLayout,
      @NonNull RelativeLayout changeMainControlStatusesHeaderLayout,
      @NonNull RelativeLayout changeMainControlStatusesLayout,
      @NonNull NestedScrollView contentContainer, @NonNull RecyclerView controlButtonRecyclerView,
      @NonNull LinearLayout controlButtonTypeLayout,
      @NonNull AppCompatTextView controlButtonTypeValue,
      @NonNull AppCompatTextView controlButtonsTitle,
      @NonNull MaterialButton deleteAdditionalStatus,
      @NonNull MaterialButton deleteControlButton, @NonNull MaterialButton deleteMainControlStatus,
      @NonNull AppCompatTextView distanceSourceValue, @NonNull LinearLayout engineTypeLayout,
      @NonNull AppCompatTextView engineTypeValue, @NonNull ViewErrorBinding errorContainer,
      @NonNull AppCompatTextView fuelSourceValue, @NonNull ViewLoadingBinding loadingContainer,
      @NonNull RecyclerView mainControlStatusesRecyclerView,
      @NonNull AppCompatTextView mainControlStatusesTitle,
      @NonNull LinearLayout mainStatusDistanceSourceLayout,
      @NonNull LinearLayout mainStatusFuelSourceLayout,
      @NonNull LinearLayout mainStatusMileageSourceLayout,
      @NonNull LinearLayout mainStatusOutTemperatureSourceLayout,
      @NonNull LinearLayout mainStatusTemperatureSourceLayout,
      @NonNull AppCompatTextView mileageSourceValue,
      @NonNull AppCompatTextView outTemperatureSourceValue,
      @NonNull AppCompatTextView sectionDescr,
      @NonNull AppCompatTextView temperatureSourceValue) {
    // Plain assignments only; no view is touched or configured here.
    this.rootView = rootView;
    this.addAdditionalStatus = addAdditionalStatus;
    this.addControlButton = addControlButton;
    this.addMainControlStatus = addMainControlStatus;
    this.additionalControlStatusesRecyclerView = additionalControlStatusesRecyclerView;
    this.additionalControlStatusesTitle = additionalControlStatusesTitle;
    this.changeAdditionalControlStatusesLayout = changeAdditionalControlStatusesLayout;
    this.changeAdditionalStatusesHeaderLayout = changeAdditionalStatusesHeaderLayout;
    this.changeControlButtonHeaderLayout = changeControlButtonHeaderLayout;
    this.changeControlButtonLayout = changeControlButtonLayout;
    this.changeMainControlStatusesHeaderLayout = changeMainControlStatusesHeaderLayout;
    this.changeMainControlStatusesLayout = changeMainControlStatusesLayout;
    this.contentContainer = contentContainer;
    this.controlButtonRecyclerView = controlButtonRecyclerView;
    this.controlButtonTypeLayout = controlButtonTypeLayout;
    this.controlButtonTypeValue = controlButtonTypeValue;
    this.controlButtonsTitle = controlButtonsTitle;
    this.deleteAdditionalStatus = deleteAdditionalStatus;
    this.deleteControlButton = deleteControlButton;
    this.deleteMainControlStatus = deleteMainControlStatus;
    this.distanceSourceValue = distanceSourceValue;
    this.engineTypeLayout = engineTypeLayout;
    this.engineTypeValue = engineTypeValue;
    this.errorContainer = errorContainer;
    this.fuelSourceValue = fuelSourceValue;
    this.loadingContainer = loadingContainer;
    this.mainControlStatusesRecyclerView = mainControlStatusesRecyclerView;
    this.mainControlStatusesTitle = mainControlStatusesTitle;
    this.mainStatusDistanceSourceLayout = mainStatusDistanceSourceLayout;
    this.mainStatusFuelSourceLayout = mainStatusFuelSourceLayout;
    this.mainStatusMileageSourceLayout = mainStatusMileageSourceLayout;
    this.mainStatusOutTemperatureSourceLayout = mainStatusOutTemperatureSourceLayout;
    this.mainStatusTemperatureSourceLayout = mainStatusTemperatureSourceLayout;
    this.mileageSourceValue = mileageSourceValue;
    this.outTemperatureSourceValue = outTemperatureSourceValue;
    this.sectionDescr = sectionDescr;
    this.temperatureSourceValue = temperatureSourceValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppControlSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with a null parent no container supplies layout params, and the
    // caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppControlSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true.
    // LayoutInflater.inflate returns the parent instead of the layout root when it attaches, so
    // inflating detached keeps root pointing at the layout's own top view. A non-null parent still
    // supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_app_control_settings, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view raises its exception only after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAppControlSettingsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still holds the id that failed,
    // which the code after the block turns into the error message.
    int id;
    // This labeled block is the single failure exit. Each lookup that returns null breaks out,
    // which skips the constructor call and falls through to the throw below.
    missingId: {
      id = R.id.addAdditionalStatus;
      // findViewById searches rootView and its descendants and returns the first match, so an id
      // that appears twice in the tree binds to whichever view is found first.
      MaterialButton addAdditionalStatus = rootView.findViewById(id);
      if (addAdditionalStatus == null) {
        break missingId;
      }

      id = R.id.addControlButton;
      MaterialButton addControlButton = rootView.findViewById(id);
      if (addControlButton == null) {
        break missingId;
      }

      id = R.id.addMainControlStatus;
      MaterialButton addMainControlStatus = rootView.findViewById(id);
      if (addMainControlStatus == null) {
        break missingId;
      }

      id = R.id.additionalControlStatusesRecyclerView;
      RecyclerView additionalControlStatusesRecyclerView = rootView.findViewById(id);
      if (additionalControlStatusesRecyclerView == null) {
        break missingId;
      }

      id = R.id.additionalControlStatusesTitle;
      AppCompatTextView additionalControlStatusesTitle = rootView.findViewById(id);
      if (additionalControlStatusesTitle == null) {
        break missingId;
      }

      id = R.id.changeAdditionalControlStatusesLayout;
      RelativeLayout changeAdditionalControlStatusesLayout = rootView.findViewById(id);
      if (changeAdditionalControlStatusesLayout == null) {
        break missingId;
      }

      id = R.id.changeAdditionalStatusesHeaderLayout;
      RelativeLayout changeAdditionalStatusesHeaderLayout = rootView.findViewById(id);
      if (changeAdditionalStatusesHeaderLayout == null) {
        break missingId;
      }

      id = R.id.changeControlButtonHeaderLayout;
      RelativeLayout changeControlButtonHeaderLayout = rootView.findViewById(id);
      if (changeControlButtonHeaderLayout == null) {
        break missingId;
      }

      id = R.id.changeControlButtonLayout;
      RelativeLayout changeControlButtonLayout = rootView.findViewById(id);
      if (changeControlButtonLayout == null) {
        break missingId;
      }

      id = R.id.changeMainControlStatusesHeaderLayout;
      RelativeLayout changeMainControlStatusesHeaderLayout = rootView.findViewById(id);
      if (changeMainControlStatusesHeaderLayout == null) {
        break missingId;
      }

      id = R.id.changeMainControlStatusesLayout;
      RelativeLayout changeMainControlStatusesLayout = rootView.findViewById(id);
      if (changeMainControlStatusesLayout == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      NestedScrollView contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.controlButtonRecyclerView;
      RecyclerView controlButtonRecyclerView = rootView.findViewById(id);
      if (controlButtonRecyclerView == null) {
        break missingId;
      }

      id = R.id.controlButtonTypeLayout;
      LinearLayout controlButtonTypeLayout = rootView.findViewById(id);
      if (controlButtonTypeLayout == null) {
        break missingId;
      }

      id = R.id.controlButtonTypeValue;
      AppCompatTextView controlButtonTypeValue = rootView.findViewById(id);
      if (controlButtonTypeValue == null) {
        break missingId;
      }

      id = R.id.controlButtonsTitle;
      AppCompatTextView controlButtonsTitle = rootView.findViewById(id);
      if (controlButtonsTitle == null) {
        break missingId;
      }

      id = R.id.deleteAdditionalStatus;
      MaterialButton deleteAdditionalStatus = rootView.findViewById(id);
      if (deleteAdditionalStatus == null) {
        break missingId;
      }

      id = R.id.deleteControlButton;
      MaterialButton deleteControlButton = rootView.findViewById(id);
      if (deleteControlButton == null) {
        break missingId;
      }

      id = R.id.deleteMainControlStatus;
      MaterialButton deleteMainControlStatus = rootView.findViewById(id);
      if (deleteMainControlStatus == null) {
        break missingId;
      }

      id = R.id.distanceSourceValue;
      AppCompatTextView distanceSourceValue = rootView.findViewById(id);
      if (distanceSourceValue == null) {
        break missingId;
      }

      id = R.id.engineTypeLayout;
      LinearLayout engineTypeLayout = rootView.findViewById(id);
      if (engineTypeLayout == null) {
        break missingId;
      }

      id = R.id.engineTypeValue;
      AppCompatTextView engineTypeValue = rootView.findViewById(id);
      if (engineTypeValue == null) {
        break missingId;
      }

      id = R.id.errorContainer;
      // Looked up as a plain View because it is wrapped by its own binding type. The null check
      // comes before wrapping, so a missing container is reported under its own id.
      View errorContainer = rootView.findViewById(id);
      if (errorContainer == null) {
        break missingId;
      }
      // Wrapping happens at once, so any exception from ViewErrorBinding.bind propagates before
      // the remaining ids in this method are checked.
      ViewErrorBinding binding_errorContainer = ViewErrorBinding.bind(errorContainer);

      id = R.id.fuelSourceValue;
      AppCompatTextView fuelSourceValue = rootView.findViewById(id);
      if (fuelSourceValue == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      View loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }
      // Same wrapping as the error container; from here on the raw View is no longer kept, only
      // its binding.
      ViewLoadingBinding binding_loadingContainer = ViewLoadingBinding.bind(loadingContainer);

      id = R.id.mainControlStatusesRecyclerView;
      RecyclerView mainControlStatusesRecyclerView = rootView.findViewById(id);
      if (mainControlStatusesRecyclerView == null) {
        break missingId;
      }

      id = R.id.mainControlStatusesTitle;
      AppCompatTextView mainControlStatusesTitle = rootView.findViewById(id);
      if (mainControlStatusesTitle == null) {
        break missingId;
      }

      id = R.id.mainStatusDistanceSourceLayout;
      LinearLayout mainStatusDistanceSourceLayout = rootView.findViewById(id);
      if (mainStatusDistanceSourceLayout == null) {
        break missingId;
      }

      id = R.id.mainStatusFuelSourceLayout;
      LinearLayout mainStatusFuelSourceLayout = rootView.findViewById(id);
      if (mainStatusFuelSourceLayout == null) {
        break missingId;
      }

      id = R.id.mainStatusMileageSourceLayout;
      LinearLayout mainStatusMileageSourceLayout = rootView.findViewById(id);
      if (mainStatusMileageSourceLayout == null) {
        break missingId;
      }

      id = R.id.mainStatusOutTemperatureSourceLayout;
      LinearLayout mainStatusOutTemperatureSourceLayout = rootView.findViewById(id);
      if (mainStatusOutTemperatureSourceLayout == null) {
        break missingId;
      }

      id = R.id.mainStatusTemperatureSourceLayout;
      LinearLayout mainStatusTemperatureSourceLayout = rootView.findViewById(id);
      if (mainStatusTemperatureSourceLayout == null) {
        break missingId;
      }

      id = R.id.mileageSourceValue;
      AppCompatTextView mileageSourceValue = rootView.findViewById(id);
      if (mileageSourceValue == null) {
        break missingId;
      }

      id = R.id.outTemperatureSourceValue;
      AppCompatTextView outTemperatureSourceValue = rootView.findViewById(id);
      if (outTemperatureSourceValue == null) {
        break missingId;
      }

      id = R.id.sectionDescr;
      AppCompatTextView sectionDescr = rootView.findViewById(id);
      if (sectionDescr == null) {
        break missingId;
      }

      id = R.id.temperatureSourceValue;
      AppCompatTextView temperatureSourceValue = rootView.findViewById(id);
      if (temperatureSourceValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter list exactly, and the two nested bindings are passed in place of the raw
      // container views.
      return new FragmentAppControlSettingsBinding((RelativeLayout) rootView, addAdditionalStatus,
          addControlButton, addMainControlStatus, additionalControlStatusesRecyclerView,
          additionalControlStatusesTitle, changeAdditionalControlStatusesLayout,
          changeAdditionalStatusesHeaderLayout, changeControlButtonHeaderLayout,
          changeControlButtonLayout, changeMainControlStatusesHeaderLayout,
          changeMainControlStatusesLayout, contentContainer, controlButtonRecyclerView,
          controlButtonTypeLayout, controlButtonTypeValue, controlButtonsTitle,
          deleteAdditionalStatus, deleteControlButton, deleteMainControlStatus, distanceSourceValue,
          engineTypeLayout, engineTypeValue, binding_errorContainer, fuelSourceValue,
          binding_loadingContainer, mainControlStatusesRecyclerView, mainControlStatusesTitle,
          mainStatusDistanceSourceLayout, mainStatusFuelSourceLayout,
          mainStatusMileageSourceLayout, mainStatusOutTemperatureSourceLayout,
          mainStatusTemperatureSourceLayout, mileageSourceValue, outTemperatureSourceValue,
          sectionDescr, temperatureSourceValue);
    }
    // id is the first one that failed, in lookup order. For example, if both engineTypeValue and
    // sectionDescr are absent, engineTypeValue is checked earlier and is the one named.
    // getResourceName returns the full package:type/entry form, such as
    // ru.melritra.pandoraevo:id/engineTypeValue.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
