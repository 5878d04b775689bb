/*
 * Holds 27 names for animations, paint materials and charger elements, plus the NameMatchMode that
 * says how those names are matched; every field is final. The primary constructor requires every
 * value. The mask constructor accepts null for any value, substitutes a built-in default wherever
 * that argument's bit is set, and then delegates to the primary constructor. The no-argument
 * constructor sets every bit, and each vehicle preset builds its configuration through the mask
 * constructor. equals is not overridden, so two configurations with identical names are still
 * unequal unless they are the same object.
 */
package app.scene;

import kotlin.jvm.internal.Intrinsics;

public final class SceneConfiguration {
    public static final SceneConfiguration INSTANCE = null;

    /**
     * The mask constructor uses this value when bit 27 (134217728) is set. A fully defaulted
     * configuration therefore matches by entity name, and a preset that wants material names must
     * clear that bit and pass BY_MATERIAL_NAME.
     */
    public static final NameMatchMode DEFAULT_CONFIGURATION_TYPE = NameMatchMode.BY_ENTITY_NAME;

    // Animator elements and function names.
    public final String driverDoorAnim;
    /**
     * The ten animation names occupy mask bits 0–9 in declaration order, from driverDoorAnim at 1
     * to engineAnim at 512. frontRightDoorAnim is bit 1 (value 2) and defaults to
     * front_right_door_open; engineAnim defaults to engine_running.
     */
    public final String frontRightDoorAnim;
    public final String rearLeftDoorAnim;
    public final String rearRightDoorAnim;
    public final String trunkAnim;
    public final String hoodAnim;
    public final String tiltAnim;
    public final String driveAnim;
    public final String wheelsAnim;
    public final String engineAnim;

    // Paint elements and function names.
    public final String bodyColorMaterial;
    /**
     * The twelve paint names occupy bits 10–21, from bodyColorMaterial at 1024 to headlights at
     * 2097152. Most defaults end in _material, but engineColor defaults to plain engine.
     */
    public final String driverDoorColor;
    public final String frontRightDoorColor;
    public final String rearLeftDoorColor;
    public final String rearRightDoorColor;
    public final String trunkColor;
    public final String hoodColor;
    public final String blinkersColor;
    public final String interiorColor;
    public final String brakesColor;
    public final String engineColor;
    public final String headlights;

    // Charger elements and function names.
    public final String chargerPrefix;
    /**
     * The five charger names take bits 22–26. chargerPrefix defaults to charger and
     * chargingStatusMaterial to charging_status.
     */
    public final String chargerFlapAnim;
    public final String chargerDisplayMaterial;
    public final String chargerDisplayFastMaterial;
    public final String chargingStatusMaterial;

    // Define the type of name matching: entity tags vs. material names.
    public final NameMatchMode configurationType;
    /**
     * Parameter order matches the mask bits: the n-th parameter, counting from 0, is bit 2^n. The
     * presets pass arguments by position with literal masks, so reordering these parameters
     * changes what their names and masks select.
     */
    public SceneConfiguration(final String driverDoorAnim, final String frontRightDoorAnim,
                              final String rearLeftDoorAnim, final String rearRightDoorAnim,
                              final String trunkAnim, final String hoodAnim, final String tiltAnim,
                              final String driveAnim, final String wheelsAnim, final String engineAnim,
                              final String bodyColorMaterial, final String driverDoorColor,
                              final String frontRightDoorColor, final String rearLeftDoorColor,
                              final String rearRightDoorColor, final String trunkColor,
                              final String hoodColor, final String blinkersColor,
                              final String interiorColor, final String brakesColor,
                              final String engineColor, final String headlights,
                              final String chargerPrefix, final String chargerFlapAnim,
                              final String chargerDisplayMaterial, final String chargerDisplayFastMaterial,
                              final String chargingStatusMaterial,
                              final NameMatchMode configurationType) {
        // Every argument, including each name, is checked before any field is set. A null that
        // reaches this point throws and names the parameter, so a configuration with a missing
        // name cannot be built.
        Intrinsics.checkNotNullParameter(driverDoorAnim, "driverDoorAnim");
        Intrinsics.checkNotNullParameter(frontRightDoorAnim, "frontRightDoorAnim");
        Intrinsics.checkNotNullParameter(rearLeftDoorAnim, "rearLeftDoorAnim");
        Intrinsics.checkNotNullParameter(rearRightDoorAnim, "rearRightDoorAnim");
        Intrinsics.checkNotNullParameter(trunkAnim, "trunkAnim");
        Intrinsics.checkNotNullParameter(hoodAnim, "hoodAnim");
        Intrinsics.checkNotNullParameter(tiltAnim, "tiltAnim");
        Intrinsics.checkNotNullParameter(driveAnim, "driveAnim");
        Intrinsics.checkNotNullParameter(wheelsAnim, "wheelsAnim");
        Intrinsics.checkNotNullParameter(engineAnim, "engineAnim");
        Intrinsics.checkNotNullParameter(bodyColorMaterial, "bodyColorMaterial");
        Intrinsics.checkNotNullParameter(driverDoorColor, "driverDoorColor");
        Intrinsics.checkNotNullParameter(frontRightDoorColor, "frontRightDoorColor");
        Intrinsics.checkNotNullParameter(rearLeftDoorColor, "rearLeftDoorColor");
        Intrinsics.checkNotNullParameter(rearRightDoorColor, "rearRightDoorColor");
        Intrinsics.checkNotNullParameter(trunkColor, "trunkColor");
        Intrinsics.checkNotNullParameter(hoodColor, "hoodColor");
        Intrinsics.checkNotNullParameter(blinkersColor, "blinkersColor");
        Intrinsics.checkNotNullParameter(interiorColor, "interiorColor");
        Intrinsics.checkNotNullParameter(brakesColor, "brakesColor");
        Intrinsics.checkNotNullParameter(engineColor, "engineColor");
        Intrinsics.checkNotNullParameter(headlights, "headlights");
        Intrinsics.checkNotNullParameter(chargerPrefix, "chargerPrefix");
        Intrinsics.checkNotNullParameter(chargerFlapAnim, "chargerFlapAnim");
        Intrinsics.checkNotNullParameter(chargerDisplayMaterial, "chargerDisplayMaterial");
        Intrinsics.checkNotNullParameter(chargerDisplayFastMaterial, "chargerDisplayFastMaterial");
        Intrinsics.checkNotNullParameter(chargingStatusMaterial, "chargingStatusMaterial");
        Intrinsics.checkNotNullParameter(configurationType, "configurationType");
        // Only null is rejected; names are stored exactly as passed, with no check of format or
        // length.
        this.driverDoorAnim = driverDoorAnim;
        this.frontRightDoorAnim = frontRightDoorAnim;
        this.rearLeftDoorAnim = rearLeftDoorAnim;
        this.rearRightDoorAnim = rearRightDoorAnim;
        this.trunkAnim = trunkAnim;
        this.hoodAnim = hoodAnim;
        this.tiltAnim = tiltAnim;
        this.driveAnim = driveAnim;
        this.wheelsAnim = wheelsAnim;
        this.engineAnim = engineAnim;
        this.bodyColorMaterial = bodyColorMaterial;
        this.driverDoorColor = driverDoorColor;
        this.frontRightDoorColor = frontRightDoorColor;
        this.rearLeftDoorColor = rearLeftDoorColor;
        this.rearRightDoorColor = rearRightDoorColor;
        this.trunkColor = trunkColor;
        this.hoodColor = hoodColor;
        this.blinkersColor = blinkersColor;
        this.interiorColor = interiorColor;
        this.brakesColor = brakesColor;
        this.engineColor = engineColor;
        this.headlights = headlights;
        this.chargerPrefix = chargerPrefix;
        this.chargerFlapAnim = chargerFlapAnim;
        this.chargerDisplayMaterial = chargerDisplayMaterial;
        this.chargerDisplayFastMaterial = chargerDisplayFastMaterial;
        this.chargingStatusMaterial = chargingStatusMaterial;
        this.configurationType = configurationType;
    }

    // Arguments whose bit is set in mask take their default value.
    public SceneConfiguration(final String driverDoorAnim, final String frontRightDoorAnim,
                              final String rearLeftDoorAnim, final String rearRightDoorAnim,
                              final String trunkAnim, final String hoodAnim, final String tiltAnim,
                              final String driveAnim, final String wheelsAnim, final String engineAnim,
                              final String bodyColorMaterial, final String driverDoorColor,
                              final String frontRightDoorColor, final String rearLeftDoorColor,
                              final String rearRightDoorColor, final String trunkColor,
                              final String hoodColor, final String blinkersColor,
                              final String interiorColor, final String brakesColor,
                              final String engineColor, final String headlights,
                              final String chargerPrefix, final String chargerFlapAnim,
                              final String chargerDisplayMaterial, final String chargerDisplayFastMaterial,
                              final String chargingStatusMaterial, final NameMatchMode configurationType,
                              final int mask
    ) {
        // Each ternary tests one bit. For example, mask 17 (1 + 16) swaps in driver_door_open and
        // trunk_open and keeps the other 26 arguments as passed. A null argument whose bit is
        // clear passes straight through and is rejected by the primary constructor's null check,
        // so a preset that passes null must set that value's bit. Bits from 28 up are never read,
        // so 268435455 (bits 0–27) already means every default.
        this(
                (mask & 1) != 0 ? "driver_door_open" : driverDoorAnim,
                (mask & 2) != 0 ? "front_right_door_open" : frontRightDoorAnim,
                (mask & 4) != 0 ? "rear_left_door_open" : rearLeftDoorAnim,
                (mask & 8) != 0 ? "rear_right_door_open" : rearRightDoorAnim,
                (mask & 16) != 0 ? "trunk_open" : trunkAnim,
                (mask & 32) != 0 ? "hood_open" : hoodAnim,
                (mask & 64) != 0 ? "tilt" : tiltAnim,
                (mask & 128) != 0 ? "drive" : driveAnim,
                (mask & 256) != 0 ? "wheel" : wheelsAnim,
                (mask & 512) != 0 ? "engine_running" : engineAnim,
                (mask & 1024) != 0 ? "body_material" : bodyColorMaterial,
                (mask & 2048) != 0 ? "driver_door_body_material" : driverDoorColor,
                (mask & 4096) != 0 ? "front_right_door_body_material" : frontRightDoorColor,
                (mask & 8192) != 0 ? "rear_left_door_body_material" : rearLeftDoorColor,
                (mask & 16384) != 0 ? "rear_right_door_body_material" : rearRightDoorColor,
                (mask & 32768) != 0 ? "trunk_body_material" : trunkColor,
                (mask & 65536) != 0 ? "hood_body_material" : hoodColor,
                (mask & 131072) != 0 ? "blinker_material" : blinkersColor,
                (mask & 262144) != 0 ? "interior_material" : interiorColor,
                (mask & 524288) != 0 ? "brakes_material" : brakesColor,
                (mask & 1048576) != 0 ? "engine" : engineColor,
                (mask & 2097152) != 0 ? "head_lights_material" : headlights,
                (mask & 4194304) != 0 ? "charger" : chargerPrefix,
                (mask & 8388608) != 0 ? "charging_flap_anim" : chargerFlapAnim,
                (mask & 16777216) != 0 ? "charger_display" : chargerDisplayMaterial,
                (mask & 33554432) != 0 ? "charger_display_fast" : chargerDisplayFastMaterial,
                (mask & 67108864) != 0 ? "charging_status" : chargingStatusMaterial,
                (mask & 134217728) != 0 ? DEFAULT_CONFIGURATION_TYPE : configurationType
        );
    }

    /**
     * Passes null for all 28 values with every default bit set, giving the default names and
     * BY_ENTITY_NAME matching. The sedan and SUV presets produce the same field values through the
     * mask constructor.
     */
    public SceneConfiguration() {
        this(
                null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                268435455);
    }
}
