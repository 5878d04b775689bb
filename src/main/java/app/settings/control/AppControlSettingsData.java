/*
 * Groups the selections shown on the control settings screen into one value: a few type strings,
 * three lists of list items and five source strings. The constructor rejects any null argument
 * before it stores anything, so readers can use every field without null checks.
 */
package app.settings.control;

import java.util.List;

import app.list.model.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class AppControlSettingsData {
    public final String engineType;

    public final String controlButtonType;

    /**
     * These three lists are the only non-final fields, so they can be swapped after construction
     * while the strings stay fixed.
     */
    public List<ListItem> controlButtonItems;
    public List<ListItem> mainStatusesItems;
    public List<ListItem> additionalStatusesItems;

    public final String temperatureSource;
    public final String outTemperatureSource;
    public final String distanceSource;
    public final String fuelSource;
    public final String mileageSource;

    public AppControlSettingsData(String currentEngineType,
                                  String controlButtonType,
                                  List<ListItem> controlButtonItems,
                                  List<ListItem> mainStatusesItems,
                                  List<ListItem> additionalStatusesItems,
                                  String currentTemperatureSource,
                                  String currentOutTemperatureSource,
                                  String currentDistanceSource,
                                  String currentFuelSource,
                                  String currentMileageSource) {

        // Each check throws on a null argument and names that argument. All checks run before any
        // field is assigned, so a partly filled object is never created.
        Intrinsics.checkNotNullParameter(currentEngineType, "currentEngineType");
        Intrinsics.checkNotNullParameter(controlButtonType, "controlButtonType");
        Intrinsics.checkNotNullParameter(controlButtonItems, "controlButtonItems");
        Intrinsics.checkNotNullParameter(mainStatusesItems, "mainStatusesItems");
        Intrinsics.checkNotNullParameter(additionalStatusesItems, "additionalStatusesItems");
        Intrinsics.checkNotNullParameter(currentTemperatureSource, "currentTemperatureSource");
        Intrinsics.checkNotNullParameter(currentOutTemperatureSource, "currentOutTemperatureSource");
        Intrinsics.checkNotNullParameter(currentDistanceSource, "currentDistanceSource");
        Intrinsics.checkNotNullParameter(currentFuelSource, "currentFuelSource");
        Intrinsics.checkNotNullParameter(currentMileageSource, "currentMileageSource");

        // Parameters prefixed with current are stored under shorter names; for example,
        // currentFuelSource ends up in fuelSource.
        this.engineType = currentEngineType;
        this.controlButtonType = controlButtonType;

        this.controlButtonItems = controlButtonItems;
        this.mainStatusesItems = mainStatusesItems;
        this.additionalStatusesItems = additionalStatusesItems;

        this.temperatureSource = currentTemperatureSource;
        this.outTemperatureSource = currentOutTemperatureSource;
        this.distanceSource = currentDistanceSource;
        this.fuelSource = currentFuelSource;
        this.mileageSource = currentMileageSource;
    }
}
