/*
 * Extends the device settings with five further boolean options fixed at construction, while the
 * five inherited parts go straight to the DeviceSettings constructor.
 */
package app.device.settings;

import kotlin.jvm.internal.Intrinsics;

/**
 * Neither this class nor DeviceSettings defines equals, so instances compare by identity and the
 * extra flags never take part in comparison.
 */
public final class ExtendedDeviceSettings extends DeviceSettings {
    public final boolean isExtraOptionOne;
    public final boolean isExtraOptionTwo;
    public final boolean isExtraOptionThree;
    public final boolean isExtraOptionFour;
    public final	boolean isExtraOptionFive;

    public ExtendedDeviceSettings(SensorsSettings sensorsSettings, ConnectionSettings connectionSettings, HeaterSettings heaterSettings, EngineStartSettings engineStartSettings, PhoneSettings[] phoneSettings, boolean isExtraOptionOne, boolean isExtraOptionTwo, boolean isExtraOptionThree, boolean isExtraOptionFour, boolean isExtraOptionFive) {
        super(sensorsSettings, connectionSettings, heaterSettings, engineStartSettings, phoneSettings);
        // These checks run after super has already checked the same five arguments, so a null
        // throws from the superclass constructor first.
        Intrinsics.checkNotNullParameter(sensorsSettings, "sensorsSettings");
        Intrinsics.checkNotNullParameter(connectionSettings, "connectionSettings");
        Intrinsics.checkNotNullParameter(heaterSettings, "heaterSettings");
        Intrinsics.checkNotNullParameter(engineStartSettings, "engineStartSettings");
        Intrinsics.checkNotNullParameter(phoneSettings, "phoneSettings");
        this.isExtraOptionOne = isExtraOptionOne;
        this.isExtraOptionTwo = isExtraOptionTwo;
        this.isExtraOptionThree = isExtraOptionThree;
        this.isExtraOptionFour = isExtraOptionFour;
        this.isExtraOptionFive = isExtraOptionFive;
    }
}
