/*
 * Converts a cached bundle description to the scene model and back. map rebuilds the asset list,
 * translating each asset type by its ordinal, then builds the scene configuration with a fixed
 * default for every null name. A missing asset structure or configuration falls back to the
 * SuvPreset values, and a missing status falls back to READY. toRemote copies back without
 * defaults, so a round trip keeps the model's values, including the defaults filled in by map, but
 * not the DTO's original nulls.
 */
package app.vehicle.mapping;

import app.base.mapping.Mapper;
import app.cache.asset.AssetBundle;
import app.scene.AssetInfo;
import app.scene.AssetStruct;
import app.scene.AssetType;
import app.scene.BundleInfo;
import app.scene.BundleStatus;
import app.scene.NameMatchMode;
import app.scene.SceneConfiguration;
import app.scene.SuvPreset;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class VehicleMapper extends Mapper<BundleInfo, app.cache.asset.BundleInfo> {
    @Override
    public BundleInfo map(app.cache.asset.BundleInfo dto) {
        // A null DTO throws here, before any field is read.
        Intrinsics.checkNotNullParameter(dto, "o2");
        AssetBundle assetBundle = dto.getAssetStruct();
        // Stays null unless the DTO carries a configuration; it is replaced by the preset further
        // down.
        SceneConfiguration sceneConfiguration = null;
        AssetStruct assetStruct;
        // Without a remote asset bundle, no struct is built here, and the null is resolved to the
        // preset after this block.
        if (assetBundle == null) {
            assetStruct = null;
        } else {
            Intrinsics.checkNotNullParameter(assetBundle, "<this>");
            String bundleId = assetBundle.getBundleId();
            Iterable assets = assetBundle.getAssets();
            // collectionSizeOrDefault returns the real size for a Collection and 10 for any other
            // Iterable, so the list gets a fitting initial capacity.
            int collectionSize = CollectionsKt.collectionSizeOrDefault(assets, 10);
            ArrayList<AssetInfo> destination = new ArrayList<>(collectionSize);
            // Each remote asset becomes one AssetInfo in the same order, with its four strings
            // copied unchanged.
            for (app.cache.asset.AssetInfo item : (Iterable<app.cache.asset.AssetInfo>) assets) {
                Intrinsics.checkNotNullParameter(item, "<this>");
                String fileName = item.getFileName();
                String name = item.getName();
                String remoteUri = item.getRemoteUri();
                String version = item.getVersion();
                app.cache.asset.AssetType remoteAssetType = item.getAssetType();
                // A null asset type throws here instead of getting a default.
                Intrinsics.checkNotNullParameter(remoteAssetType, "<this>");
                AssetType assetType;
                // The mapping follows the remote enum's declaration order: ordinal 0 becomes
                // MODEL_GLB, 1 MODEL_GLTF, 2 TEXTURE, 3 SKYBOX, 4 IBL and 5 GROUND_PLANE_MATERIAL.
                // Reordering or inserting constants in the remote enum changes the result.
                switch (remoteAssetType.ordinal()) {
                    case 0:
                        assetType = AssetType.MODEL_GLB;
                        break;
                    case 1:
                        assetType = AssetType.MODEL_GLTF;
                        break;
                    case 2:
                        assetType = AssetType.TEXTURE;
                        break;
                    case 3:
                        assetType = AssetType.SKYBOX;
                        break;
                    case 4:
                        assetType = AssetType.IBL;
                        break;
                    case 5:
                        assetType = AssetType.GROUND_PLANE_MATERIAL;
                        break;
                    default:
                        // An ordinal above 5, such as one from a seventh remote constant, aborts
                        // the whole mapping with this exception.
                        throw new NoWhenBranchMatchedException();
                }
                destination.add(new AssetInfo(fileName, name, remoteUri, version, assetType));
            }
            // The bundle name is taken from the remote bundle unchanged.
            assetStruct = new AssetStruct(bundleId, destination, assetBundle.getName());
        }
        // A DTO with no asset bundle gets the SuvPreset asset structure instead.
        if (assetStruct == null) {
            assetStruct = SuvPreset.assetStruct;
        }
        app.cache.asset.SceneConfiguration configurationDto = dto.getSceneConfiguration();
        // Each null name below is replaced by its own fixed default, so a partial configuration
        // mixes remote names with defaults. For example, a DTO with only hood set to "bonnet"
        // keeps "bonnet" and takes "driver_door_open" for the driver door.
        if (configurationDto != null) {
            Intrinsics.checkNotNullParameter(configurationDto, "<this>");
            String driverDoor = configurationDto.getDriverDoor();
            String driverDoorAnim = driverDoor == null ? "driver_door_open" : driverDoor;
            String frontRightDoor = configurationDto.getFrontRightDoor();
            String frontRightDoorAnim = frontRightDoor == null ? "front_right_door_open" : frontRightDoor;
            String rearLeftDoor = configurationDto.getRearLeftDoor();
            String rearLeftDoorAnim = rearLeftDoor == null ? "rear_left_door_open" : rearLeftDoor;
            String rearRightDoor = configurationDto.getRearRightDoor();
            String rearRightDoorAnim = rearRightDoor == null ? "rear_right_door_open" : rearRightDoor;
            String trunk = configurationDto.getTrunk();
            String trunkAnim = trunk == null ? "trunk_open" : trunk;
            String hood = configurationDto.getHood();
            String hoodAnim = hood == null ? "hood_open" : hood;
            String tilt = configurationDto.getTilt();
            String tiltAnim = tilt == null ? "tilt" : tilt;
            String drive = configurationDto.getDrive();
            String driveAnim = drive == null ? "drive" : drive;
            String wheels = configurationDto.getWheels();
            String wheelsAnim = wheels == null ? "wheel" : wheels;
            String engineAnim = configurationDto.getEngineAnim();
            String engineAnim2 = engineAnim == null ? "engine_running" : engineAnim;
            String bodyColorMaterial = configurationDto.getBodyColorMaterial();
            String bodyColorMaterial2 = bodyColorMaterial == null ? "body_material" : bodyColorMaterial;
            String driverDoorColor = configurationDto.getDriverDoorColor();
            String driverDoorColor2 = driverDoorColor == null ? "driver_door_body_material" : driverDoorColor;
            String frontRightDoorColor = configurationDto.getFrontRightDoorColor();
            String frontRightDoorColor2 = frontRightDoorColor == null ? "front_right_door_body_material" : frontRightDoorColor;
            String rearLeftDoorColor = configurationDto.getRearLeftDoorColor();
            String rearLeftDoorColor2 = rearLeftDoorColor == null ? "rear_left_door_body_material" : rearLeftDoorColor;
            String rearRightDoorColor = configurationDto.getRearRightDoorColor();
            String rearRightDoorColor2 = rearRightDoorColor == null ? "rear_right_door_body_material" : rearRightDoorColor;
            String trunkColor = configurationDto.getTrunkColor();
            String trunkColor2 = trunkColor == null ? "trunk_body_material" : trunkColor;
            String hoodColor = configurationDto.getHoodColor();
            String hoodColor2 = hoodColor == null ? "hood_body_material" : hoodColor;
            String blinkersColor = configurationDto.getBlinkersColor();
            // The remote blinkers name is held in flashersColor and goes into the constructor slot
            // that toRemote reads back as blinkersColor.
            String flashersColor = blinkersColor == null ? "blinker_material" : blinkersColor;
            String interiorColor = configurationDto.getInteriorColor();
            String interiorColor2 = interiorColor == null ? "interior_material" : interiorColor;
            String brakesColor = configurationDto.getBrakesColor();
            String brakesColor2 = brakesColor == null ? "brakes_material" : brakesColor;
            String engineColor = configurationDto.getEngineColor();
            String engineColor2 = engineColor == null ? "engine" : engineColor;
            String headlights = configurationDto.getHeadlights();
            // Headlights likewise fill the slot that toRemote reads back as headlights.
            String headLightColor = headlights == null ? "head_lights_material" : headlights;
            String chargerPrefix = configurationDto.getChargerPrefix();
            String chargerPrefix2 = chargerPrefix == null ? "charger" : chargerPrefix;
            String chargerFlapAnim = configurationDto.getChargerFlapAnim();
            String chargerFlapAnim2 = chargerFlapAnim == null ? "charging_flap_anim" : chargerFlapAnim;
            String chargerDisplayMaterial = configurationDto.getChargerDisplayMaterial();
            String chargerDisplayMaterial2 = chargerDisplayMaterial == null ? "charger_display" : chargerDisplayMaterial;
            String chargerDisplayFastMaterial = configurationDto.getChargerDisplayFastMaterial();
            String chargerDisplayFastMaterial2 = chargerDisplayFastMaterial == null ? "charger_display_fast" : chargerDisplayFastMaterial;
            String chargingStatus = configurationDto.getChargingStatus();
            // The DTO's chargingStatus becomes the model's chargingStatusMaterial, which toRemote
            // reads back under that name.
            String chargingStatusMaterial = chargingStatus == null ? "charging_status" : chargingStatus;
            NameMatchMode configurationType = configurationDto.getConfigurationType();
            if (configurationType == null) {
                // A missing match mode takes SceneConfiguration's shared default instead of a
                // literal.
                configurationType = SceneConfiguration.DEFAULT_CONFIGURATION_TYPE;
            }
            // The argument order must match the SceneConfiguration constructor exactly. All
            // arguments but the last are Strings, so swapping two of them still compiles.
            sceneConfiguration = new SceneConfiguration(driverDoorAnim, frontRightDoorAnim, rearLeftDoorAnim, rearRightDoorAnim, trunkAnim, hoodAnim, tiltAnim, driveAnim, wheelsAnim, engineAnim2, bodyColorMaterial2, driverDoorColor2, frontRightDoorColor2, rearLeftDoorColor2, rearRightDoorColor2, trunkColor2, hoodColor2, flashersColor, interiorColor2, brakesColor2, engineColor2, headLightColor, chargerPrefix2, chargerFlapAnim2, chargerDisplayMaterial2, chargerDisplayFastMaterial2, chargingStatusMaterial, configurationType);
        }
        // This is null here only when the DTO had no configuration at all.
        if (sceneConfiguration == null) {
            sceneConfiguration = SuvPreset.sceneConfiguration;
        }
        // The preview URI is passed through unchanged and may be null.
        String previewUri = dto.getPreviewUri();
        BundleStatus statusBundle = dto.getStatus();
        if (statusBundle == null) {
            // A missing status is treated as READY.
            statusBundle = BundleStatus.READY;
        }
        return new BundleInfo(assetStruct, sceneConfiguration, previewUri, statusBundle);
    }

    /**
     * Builds the cache DTO from the model without applying any defaults.
     */
    public app.cache.asset.BundleInfo toRemote(BundleInfo o2) {
        Intrinsics.checkNotNullParameter(o2, "o2");
        AssetStruct assetStruct = o2.assetStruct;
        // Unlike in map, a null asset structure is not tolerated: this check throws.
        Intrinsics.checkNotNullParameter(assetStruct, "<this>");
        String bundleId = assetStruct.getBundleId();
        Iterable assets = assetStruct.getAssets();
        // Sets the initial capacity the same way map does: the real size for a Collection, 10
        // otherwise.
        int collectionSize = CollectionsKt.collectionSizeOrDefault(assets, 10);
        ArrayList<app.cache.asset.AssetInfo> destination = new ArrayList<>(collectionSize);
        for (AssetInfo next : (Iterable<AssetInfo>) assets) {
            Intrinsics.checkNotNullParameter(next, "<this>");
            String fileName = next.fileName;
            String name = next.name;
            String remoteUri = next.remoteUri;
            String version = next.version;
            AssetType assetType2 = next.assetType;
            Intrinsics.checkNotNullParameter(assetType2, "<this>");
            app.cache.asset.AssetType assetType;
            // Mirrors the ordinal switch in map, but reads the domain enum's declaration order.
            // Both enums must list the six types in the same order for a round trip to keep each
            // asset's type.
            switch (assetType2.ordinal()) {
                case 0:
                    assetType = app.cache.asset.AssetType.MODEL_GLB;
                    break;
                case 1:
                    assetType = app.cache.asset.AssetType.MODEL_GLTF;
                    break;
                case 2:
                    assetType = app.cache.asset.AssetType.TEXTURE;
                    break;
                case 3:
                    assetType = app.cache.asset.AssetType.SKYBOX;
                    break;
                case 4:
                    assetType = app.cache.asset.AssetType.IBL;
                    break;
                case 5:
                    assetType = app.cache.asset.AssetType.GROUND_PLANE_MATERIAL;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            destination.add(new app.cache.asset.AssetInfo(fileName, name, remoteUri, version, assetType));
        }
        // The struct's name goes back into the bundle's name.
        AssetBundle assetBundle = new AssetBundle(bundleId, destination, assetStruct.getName());
        SceneConfiguration sceneConfiguration = o2.sceneConfiguration;
        app.cache.asset.SceneConfiguration configurationDto;
        // A null configuration stays null in the DTO instead of being filled from the preset.
        if (sceneConfiguration == null) {
            configurationDto = null;
        } else {
            Intrinsics.checkNotNullParameter(sceneConfiguration, "<this>");
            // The field order mirrors the constructor call in map; configurationType,
            // blinkersColor and headlights are copied straight across.
            configurationDto = new app.cache.asset.SceneConfiguration(sceneConfiguration.driverDoorAnim, sceneConfiguration.frontRightDoorAnim, sceneConfiguration.rearLeftDoorAnim, sceneConfiguration.rearRightDoorAnim, sceneConfiguration.trunkAnim, sceneConfiguration.hoodAnim, sceneConfiguration.tiltAnim, sceneConfiguration.driveAnim, sceneConfiguration.wheelsAnim, sceneConfiguration.engineAnim, sceneConfiguration.bodyColorMaterial, sceneConfiguration.driverDoorColor, sceneConfiguration.frontRightDoorColor, sceneConfiguration.rearLeftDoorColor, sceneConfiguration.rearRightDoorColor, sceneConfiguration.trunkColor, sceneConfiguration.hoodColor, sceneConfiguration.blinkersColor, sceneConfiguration.interiorColor, sceneConfiguration.brakesColor, sceneConfiguration.engineColor, sceneConfiguration.headlights, sceneConfiguration.chargerPrefix, sceneConfiguration.chargerFlapAnim, sceneConfiguration.chargerDisplayMaterial, sceneConfiguration.chargerDisplayFastMaterial, sceneConfiguration.chargingStatusMaterial, sceneConfiguration.configurationType);
        }
        String previewUri = o2.previewUri;
        // Status and preview URI are copied unchanged, including null.
        BundleStatus status = o2.status;
        return new app.cache.asset.BundleInfo(assetBundle, configurationDto, previewUri, status);
    }
}
