/*
 * No-argument Kotlin function object that creates a new EditDeviceProfilePresenter on every
 * invoke. The activity's Moxy delegate uses the shared instance to build its presenter.
 */
package ru.melritra.pandoraevo.ui.deviceList.editDeviceProfile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditDeviceProfilePresenterFactory extends Lambda<EditDeviceProfilePresenter>
        implements Function0<EditDeviceProfilePresenter> {

    public static final EditDeviceProfilePresenterFactory instance = new EditDeviceProfilePresenterFactory();

    public EditDeviceProfilePresenterFactory() {
        // Arity 0 is passed to the Lambda base to match the no-argument Function0 contract.
        super(0);
    }

    @Override
    public EditDeviceProfilePresenter invoke() {
        return new EditDeviceProfilePresenter();
    }
}
