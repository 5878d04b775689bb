/*
 * Immutable set of 27 strings plus a NameMatchMode, read from JSON by Gson and exposed through
 * plain getters. Nothing in the class interprets the strings: it only stores what the constructor
 * or Gson supplies and returns it unchanged. No value is checked, so any field may be null. There
 * is no equals, hashCode or toString override, so comparison is by identity and printing shows
 * only the class name and hash.
 */
package app.cache.asset;

import app.scene.NameMatchMode;

import com.google.gson.annotations.SerializedName;

public final class SceneConfiguration {
    /**
     * Most JSON keys are camelCase and match the field names. The four door fields use snake_case
     * keys (driver_door, front_right_door, rear_left_door, rear_right_door), while their colour
     * fields stay camelCase. Keep each annotation string exactly as the data spells it.
     */
    @SerializedName("blinkersColor")
    private final String blinkersColor;
    @SerializedName("bodyColorMaterial")
    private final String bodyColorMaterial;
    @SerializedName("brakesColor")
    private final String brakesColor;
    @SerializedName("chargerDisplayFastMaterial")
    private final String chargerDisplayFastMaterial;
    @SerializedName("chargerDisplayMaterial")
    private final String chargerDisplayMaterial;
    @SerializedName("chargerFlapAnim")
    private final String chargerFlapAnim;
    @SerializedName("chargerPrefix")
    private final String chargerPrefix;
    /**
     * chargingStatus is held as a String, so any value in the data is accepted as is.
     */
    @SerializedName("chargingStatus")
    private final String chargingStatus;
    /**
     * The only field that is not a String. Gson reads it through the NameMatchMode type, while the
     * other fields stay raw strings.
     */
    @SerializedName("configurationType")
    private final NameMatchMode configurationType;
    @SerializedName("drive")
    private final String drive;
    @SerializedName("driver_door")
    private final String driverDoor;
    @SerializedName("driverDoorColor")
    private final String driverDoorColor;
    @SerializedName("engineAnim")
    private final String engineAnim;
    @SerializedName("engineColor")
    private final String engineColor;
    @SerializedName("front_right_door")
    private final String frontRightDoor;
    @SerializedName("frontRightDoorColor")
    private final String frontRightDoorColor;
    @SerializedName("headlights")
    private final String headlights;
    @SerializedName("hood")
    private final String hood;
    @SerializedName("hoodColor")
    private final String hoodColor;
    @SerializedName("interiorColor")
    private final String interiorColor;
    @SerializedName("rear_left_door")
    private final String rearLeftDoor;
    @SerializedName("rearLeftDoorColor")
    private final String rearLeftDoorColor;
    @SerializedName("rear_right_door")
    private final String rearRightDoor;
    @SerializedName("rearRightDoorColor")
    private final String rearRightDoorColor;
    @SerializedName("tilt")
    private final String tilt;
    @SerializedName("trunk")
    private final String trunk;
    @SerializedName("trunkColor")
    private final String trunkColor;
    @SerializedName("wheels")
    private final String wheels;

    /**
     * Parameters follow a different order from the field declarations. The four doors, trunk,
     * hood, tilt, drive, wheels and engineAnim come first, then the colour and material strings,
     * then the charger values, with configurationType last. All 27 strings share one type, so two
     * swapped arguments compile and silently store values under the wrong field.
     */
    public SceneConfiguration(String driverDoor, String frontRightDoor, String rearLeftDoor, String rearRightDoor, String trunk, String hood, String tilt, String drive, String wheels, String engineAnim, String bodyColorMaterial, String driverDoorColor, String frontRightDoorColor, String rearLeftDoorColor, String rearRightDoorColor, String trunkColor, String hoodColor, String blinkersColor, String interiorColor, String brakesColor, String engineColor, String headlights, String chargerPrefix, String chargerFlapAnim, String chargerDisplayMaterial, String chargerDisplayFastMaterial, String chargingStatus, NameMatchMode configurationType) {
        // Plain assignments in parameter order. Nothing is trimmed or defaulted, so an absent
        // value stays null.
        this.driverDoor = driverDoor;
        this.frontRightDoor = frontRightDoor;
        this.rearLeftDoor = rearLeftDoor;
        this.rearRightDoor = rearRightDoor;
        this.trunk = trunk;
        this.hood = hood;
        this.tilt = tilt;
        this.drive = drive;
        this.wheels = wheels;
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
        this.chargingStatus = chargingStatus;
        // configurationType is the last argument and the only one that is not a String.
        this.configurationType = configurationType;
    }

    /**
     * Getters return the stored references as is, with no fallback for null, so callers must
     * handle a missing value themselves.
     */
    public final String getBlinkersColor() {
        return this.blinkersColor;
    }

    public final String getBodyColorMaterial() {
        return this.bodyColorMaterial;
    }

    public final String getBrakesColor() {
        return this.brakesColor;
    }

    public final String getChargerDisplayFastMaterial() {
        return this.chargerDisplayFastMaterial;
    }

    public final String getChargerDisplayMaterial() {
        return this.chargerDisplayMaterial;
    }

    public final String getChargerFlapAnim() {
        return this.chargerFlapAnim;
    }

    public final String getChargerPrefix() {
        return this.chargerPrefix;
    }

    public final String getChargingStatus() {
        return this.chargingStatus;
    }

    /**
     * Returns the NameMatchMode read with the configuration, or null when none was given.
     */
    public final NameMatchMode getConfigurationType() {
        return this.configurationType;
    }

    public final String getDrive() {
        return this.drive;
    }

    public final String getDriverDoor() {
        return this.driverDoor;
    }

    public final String getDriverDoorColor() {
        return this.driverDoorColor;
    }

    public final String getEngineAnim() {
        return this.engineAnim;
    }

    public final String getEngineColor() {
        return this.engineColor;
    }

    public final String getFrontRightDoor() {
        return this.frontRightDoor;
    }

    public final String getFrontRightDoorColor() {
        return this.frontRightDoorColor;
    }

    public final String getHeadlights() {
        return this.headlights;
    }

    public final String getHood() {
        return this.hood;
    }

    public final String getHoodColor() {
        return this.hoodColor;
    }

    public final String getInteriorColor() {
        return this.interiorColor;
    }

    public final String getRearLeftDoor() {
        return this.rearLeftDoor;
    }

    public final String getRearLeftDoorColor() {
        return this.rearLeftDoorColor;
    }

    public final String getRearRightDoor() {
        return this.rearRightDoor;
    }

    public final String getRearRightDoorColor() {
        return this.rearRightDoorColor;
    }

    public final String getTilt() {
        return this.tilt;
    }

    public final String getTrunk() {
        return this.trunk;
    }

    public final String getTrunkColor() {
        return this.trunkColor;
    }

    public final String getWheels() {
        return this.wheels;
    }
}
