/*
 * Immutable request carrying a device id, a ComponentType and an int color, compared and hashed
 * over all three fields.
 */
package ru.talrolor.domain.interactor.vehicle.param;

import vehicle.control.ComponentType;

import kotlin.jvm.internal.Intrinsics;

public final class SaveVehicleColorParam {

    public final long deviceId;

    public final ComponentType component;

    public final int color;

    public SaveVehicleColorParam(long deviceId, ComponentType component, int color) {
        // Only the component is null-checked, because the two primitives cannot be null.
        Intrinsics.checkNotNullParameter(component, "component");
        this.deviceId = deviceId;
        this.component = component;
        this.color = color;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderOne = new StringBuilder("SaveVehicleColorParam(deviceId=");
        newBuilderOne.append(this.deviceId);
        newBuilderOne.append(", component=");
        newBuilderOne.append(this.component);
        newBuilderOne.append(", color=");
        return newBuilderOne.append(this.color).append(')').toString();
    }


    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SaveVehicleColorParam) {
                SaveVehicleColorParam that = (SaveVehicleColorParam) other;
                // The component is matched by reference with ==, so equal params must share the
                // same ComponentType instance, and the color must match exactly.
                if (this.deviceId == that.deviceId && this.component == that.component && this.color == that.color) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.deviceId);
        result = 31 * result + this.component.hashCode();
        // Equals 31*(31*deviceId hash + component hash) + color, so deviceId 1, component hash 10
        // and color 7 give 31*41+7 = 1278.
        return this.color + result * 31;
    }
}
