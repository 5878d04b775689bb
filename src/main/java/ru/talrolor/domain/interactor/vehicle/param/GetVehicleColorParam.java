/*
 * Immutable lookup key made of a device id and a ComponentType, with value equality and hashing
 * over both fields and a readable toString.
 */
package ru.talrolor.domain.interactor.vehicle.param;

import vehicle.control.ComponentType;

import kotlin.jvm.internal.Intrinsics;

public final class GetVehicleColorParam {

    public final long deviceId;

    public final ComponentType component;

    public GetVehicleColorParam(long deviceId, ComponentType component) {
        // The component must be non-null, which hashCode relies on when it calls
        // component.hashCode().
        Intrinsics.checkNotNullParameter(component, "component");
        this.deviceId = deviceId;
        this.component = component;
    }

    @Override
    public String toString() {
        StringBuilder newBuilderOne = new StringBuilder("GetVehicleColorParam(deviceId=");
        newBuilderOne.append(this.deviceId);
        newBuilderOne.append(", component=");
        newBuilderOne.append(this.component);
        newBuilderOne.append(')');
        return newBuilderOne.toString();
    }


    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof GetVehicleColorParam) {
                GetVehicleColorParam that = (GetVehicleColorParam) other;
                // The component is compared with ==, so two params are equal only when they hold
                // the same ComponentType instance.
                if (this.deviceId == that.deviceId && this.component == that.component) {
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
        // For deviceId 3, this gives 31*3 + the component hash, because Long.hashCode(3) is 3 when
        // the high word is zero.
        result = 31 * result + this.component.hashCode();
        return result;
    }
}
