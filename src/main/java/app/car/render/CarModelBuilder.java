/*
 * Builds the vehicle's control registry from a loaded model and a scene configuration, and returns
 * it wrapped in a VehicleStatus. create matches the model's animation tracks by name against the
 * configured names and makes animation controllers from them. It makes base-color and emissive
 * controls from materials that the RenderResourceFactory resolves by configured name. Door-like
 * parts pair an animation with a color, through addOptionalComponent. Lighting and charging
 * controls read an optional emission multiplier from the current Koin scope. Every control is
 * added to one DefaultComponentRegistry.Builder, and its result becomes the returned
 * VehicleStatus.
 */
package app.car.render;

import app.scene.Color2;
import app.scene.SceneConfiguration;
import animation.AnimationManager;
import animation.PlayingType;
import vehicle.control.ColorableControl;
import vehicle.control.ComponentType;
import vehicle.control.ControlledComponent;
import vehicle.control.DefaultComponentRegistry;
import vehicle.control.VehicleControls;
import ru.melritra.domain.model.assets.vehicle.components.CompositeComponent;
import ru.melritra.domain.model.assets.vehicle.components.DelayedControlComponent;
import app.animation.controller.presets.BasicAnimationController;
import app.animation.controller.presets.GroupAnimationController;
import app.animation.controller.presets.ToggleAnimationController;
import app.asset.animation.AnimationTrack;
import app.asset.animation.BlinkAnimation;
import app.asset.filament.LoadedAsset;
import app.asset.filament.RenderResourceFactory;
import app.asset.filament.SceneStateFactory;
import c.a.a.c.a.toggle.BaseColorComponent;
import c.a.a.c.a.toggle.ColorComponentGroup;
import c.a.a.c.a.toggle.CyclingToggle;
import c.a.a.c.a.toggle.EmissiveColorComponent;
import c.a.a.c.a.toggle.EntityLayerToggle;
import c.a.a.c.a.toggle.RenderableToggle;
import c.a.a.c.a.toggle.SingleColorToggle;
import app.render.di.EmissionDefaults;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import vehicle.control.DoorState;
import app.render.di.RenderModule;
import app.vehicle.scene.VehicleStatus;
import com.google.android.filament.MaterialInstance;
import app.util.support.AppUtils;
import org.koin.core.qualifier.StringQualifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stateless apart from the injected loader, so one instance can serve repeated create calls; each
 * call builds a fresh registry.
 */
public final class CarModelBuilder implements SceneStateFactory {

    /**
     * Resolves configured material names against the loaded asset. createAssetMaterial may return
     * null, and every caller checks for that. createMaterials returns a collection that is
     * iterated, so an empty result just leaves a group empty.
     */
    public final RenderResourceFactory materialLoader;

    public CarModelBuilder(RenderResourceFactory materialLoader) {
        this.materialLoader = materialLoader;
    }

    /**
     * Builds the registry in a fixed sequence: animated parts, body and interior colors, blinkers
     * and brakes, headlights, then the EV charger chain. Optional parts are skipped silently when
     * their track or material is absent, so a sparse model still yields a usable status.
     */
    @Override
    public VehicleControls create(LoadedAsset assets, SceneConfiguration config) {
        // Each section below adds to this one builder, and its result is returned at the end.
        DefaultComponentRegistry.Builder registry = new DefaultComponentRegistry.Builder();
        AnimationManager animator = assets.modelState;
        // One AnimationTrack is made per animation index in the model. A model with zero
        // animations gives an empty list, and no controller from the loop below is created.
        ArrayList<AnimationTrack> tracks = new ArrayList<>();
        int animCount = assets.animator.getAnimationCount();
        for (int i = 0; i < animCount; ++i) {
            tracks.add(new AnimationTrack(assets.animator, i));
        }
        // Collects every track whose name matches the wheels animation. They are only attached as
        // children of the appearance group further down.
        ArrayList<ToggleAnimationController> wheels = new ArrayList<>();

        // Настройка цветовых компонентов
        final ColorableControl driverDoorColor = maybeColorControl(materialLoader.createAssetMaterial(config.driverDoorColor, assets.sourceAsset), ComponentType.DRIVER_DOOR);
        // maybeColorControl returns null when the named material is missing. addOptionalComponent
        // then registers only the animation side for that part, if there is one.
        final ColorableControl frontRightDoorColor = maybeColorControl(materialLoader.createAssetMaterial(config.frontRightDoorColor, assets.sourceAsset), ComponentType.FRONT_RIGHT_DOOR);
        final ColorableControl rearLeftDoorColor = maybeColorControl(materialLoader.createAssetMaterial(config.rearLeftDoorColor, assets.sourceAsset), ComponentType.REAR_LEFT_DOOR);
        final ColorableControl rearRightDoorColor = maybeColorControl(materialLoader.createAssetMaterial(config.rearRightDoorColor, assets.sourceAsset), ComponentType.REAR_RIGHT_DOOR);
        final ColorableControl trunkColor = maybeColorControl(materialLoader.createAssetMaterial(config.trunkColor, assets.sourceAsset), ComponentType.TRUNK);
        final ColorableControl hoodColor = maybeColorControl(materialLoader.createAssetMaterial(config.hoodColor, assets.sourceAsset), ComponentType.HOOD);
        final ColorableControl engineRunningColor = maybeColorControl(materialLoader.createAssetMaterial(config.engineColor, assets.sourceAsset), ComponentType.ENGINE_RUNNING);

        // Настройка анимационных компонентов
        ToggleAnimationController driverDoor = null;
        // Stay null unless a track name matches. If several tracks share a matching name, the last
        // one seen replaces the earlier controller.
        ToggleAnimationController frontRightDoor = null;
        ToggleAnimationController rearLeftDoor = null;
        ToggleAnimationController rearRightDoor = null;
        ToggleAnimationController trunk = null;
        ToggleAnimationController hood = null;
        ToggleAnimationController engine = null;
        GroupAnimationController appearance = null;
        // The if/else chain tests the configured names in a fixed order, so when two config
        // entries hold the same name only the first branch in the chain gets the track.
        // Objects.equals also treats two nulls as equal, so a track with a null name matches the
        // first configured name that is null.
        for (var track : tracks) {
            String name = track.name;
            if (Objects.equals(name, config.driverDoorAnim)) {
                driverDoor = new ToggleAnimationController(
                        track,
                        animator,
                        ComponentType.DRIVER_DOOR,
                        null,
                        null,
                        24
                );
            } else if (Objects.equals(name, config.frontRightDoorAnim)) {
                frontRightDoor = new ToggleAnimationController(
                        track,
                        animator,
                        ComponentType.FRONT_RIGHT_DOOR,
                        null,
                        null,
                        24
                );
            } else if (Objects.equals(name, config.rearLeftDoorAnim)) {
                rearLeftDoor = new ToggleAnimationController(
                        track,
                        animator,
                        ComponentType.REAR_LEFT_DOOR,
                        null,
                        null,
                        24
                );
            } else if (Objects.equals(name, config.rearRightDoorAnim)) {
                rearRightDoor = new ToggleAnimationController(
                        track,
                        animator,
                        ComponentType.REAR_RIGHT_DOOR,
                        null,
                        null,
                        24
                );
            } else if (Objects.equals(name, config.trunkAnim)) {
                trunk = new ToggleAnimationController(
                        track,
                        animator,
                        ComponentType.TRUNK,
                        null,
                        null,
                        24
                );
            } else if (Objects.equals(name, config.hoodAnim)) {
                hood = new ToggleAnimationController(
                        track,
                        animator,
                        ComponentType.HOOD,
                        null,
                        null,
                        24
                );
            } else if (Objects.equals(name, config.driveAnim)) {
                // The group controller for the drive animation. Wheel controllers become its
                // children, so it plays alongside them.
                appearance = new GroupAnimationController(
                        track,
                        animator,
                        ComponentType.APPEARANCE
                );
            } else if (Objects.equals(name, config.wheelsAnim)) {
                // Wheel tracks use NOT_COMPONENT and loop in both directions. They are never
                // registered on their own, only through the appearance group.
                wheels.add(
                        new ToggleAnimationController(
                                track,
                                animator,
                                ComponentType.NOT_COMPONENT,
                                PlayingType.LOOP,
                                PlayingType.LOOP
                        )
                );
            } else if (Objects.equals(name, config.tiltAnim)) {
                // The tilt controller has no paired color, so it goes straight into the registry,
                // once for each matching track.
                registry.addComponent(
                        new ToggleAnimationController(
                                track,
                                animator,
                                ComponentType.TILT_SENSOR,
                                null,
                                null,
                                24
                        )
                );
            } else if (Objects.equals(name, config.engineAnim)) {
                // The engine runs in a loop when switched on and plays once when switched off. It
                // is paired with the engine color below.
                engine = new ToggleAnimationController(
                        track,
                        animator,
                        ComponentType.ENGINE_RUNNING,
                        PlayingType.LOOP,
                        PlayingType.ONE_SHOT
                );
            }
        }
        // Without a drive animation the wheel controllers are dropped entirely, because they have
        // no other place in the registry.
        if (appearance != null) {
            for (var wheel : wheels) {
                appearance.children.add(wheel);
            }
            // The group is registered after its children are attached, so it carries the complete
            // wheel list.
            registry.addComponent(appearance);
        }
        // Each part gets one entry. It is a combined ControlledComponent when both its color
        // material and its track exist, the single one that exists otherwise, and nothing when
        // neither does.
        addOptionalComponent(registry, driverDoorColor, driverDoor);
        addOptionalComponent(registry, frontRightDoorColor, frontRightDoor);
        addOptionalComponent(registry, rearLeftDoorColor, rearLeftDoor);
        addOptionalComponent(registry, rearRightDoorColor, rearRightDoor);
        addOptionalComponent(registry, trunkColor, trunk);
        addOptionalComponent(registry, hoodColor, hood);
        addOptionalComponent(registry, engineRunningColor, engine);

        // Настройка кузова автомобиля
        ColorComponentGroup body = new ColorComponentGroup(ComponentType.BODY);
        // Every material returned for the body name gets its own base-color component under one
        // BODY group, so a color change reaches all of them together.
        for (var bodyMat : materialLoader.createMaterials(config.bodyColorMaterial, assets.sourceAsset)) {
            body.addComponent(new BaseColorComponent(bodyMat, ComponentType.BODY));
        }
        // Registered even when empty, so a BODY color entry always exists in the result.
        registry.addColorComponent(body);

        // Настройка цвета салона
        ColorableControl interiorColor = maybeColorControl(
                materialLoader.createAssetMaterial(config.interiorColor, assets.sourceAsset),
                ComponentType.INTERIOR
        );
        // Unlike the door colors, the interior has no animation, so only a present material is
        // registered.
        if (interiorColor != null) {
            registry.addColorComponent(interiorColor);
        }

        animator = assets.modelState;
        // Blinker/Brake logic
        ColorComponentGroup blinkers = new ColorComponentGroup(ComponentType.BLINKERS);
        // Blinker materials are wrapped as emissive components, so toggling changes their glow
        // rather than their base color.
        for (var blinkerMat : materialLoader.createMaterials(config.blinkersColor, assets.sourceAsset)) {
            blinkers.addComponent(new EmissiveColorComponent(blinkerMat, ComponentType.BLINKERS));
        }
        registry.addColorComponent(blinkers);

        // Emission multiplier from the current Koin scope, 1 when it is not available
        String scopeId = EmissionDefaults.scopeId;
        KoinApplication koinApplication;
        Koin koin;
        org.koin.core.scope.Scope scope;
        // Each link (scope id, Koin application, Koin instance) must be present before the scope
        // is looked up. If any link is missing, the scope is null.
        if (scopeId != null && (koinApplication = EmissionDefaults.koinApp) != null && (koin = koinApplication.getKoin()) != null) {
            scope = koin.getScopeOrNull(scopeId);
        } else {
            scope = null;
        }
        float emissiveMultiplier;
        // Falls back to 1 when there is no scope or no Float is bound under the
        // "emission_multiply" qualifier, which leaves the colors below at their literal values.
        if (scope != null) {
            StringQualifier qualifier = new StringQualifier("emission_multiply");
            Float multiplierValue = (Float) scope.getOrNull(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Float.class), qualifier, null);
            if (multiplierValue != null) {
                emissiveMultiplier = multiplierValue;
            } else {
                emissiveMultiplier = 1.0F;
            }
        } else {
            emissiveMultiplier = 1.0F;
        }
        // The value equals the multiplier. It is reused as the red channel for blinkers and brakes
        // and as all three channels for headlights.
        float emissiveRed = emissiveMultiplier * 1.0F;
        // The on color of the blinkers. With a multiplier of 2 it becomes (2, 1.3098, 0.1176, 1);
        // with the default 1 it is the literal triple.
        Color2 blinkState1 = new Color2(emissiveRed, 0.654902F * emissiveMultiplier, 0.05882353F * emissiveMultiplier, 1.0F);
        // The off color, which has alpha 0, unlike the opaque black used by the brake and
        // headlight off colors.
        Color2 blinkState2 = new Color2(1.0F, 1.0F, 1.0F, 0.0F);
        // One shared blinker toggle. The four blink animations below all drive this same instance,
        // so they act on the same materials.
        SingleColorToggle mainBlinkers = new SingleColorToggle(
                ComponentType.BLINKERS,
                blinkers,
                blinkState1,
                blinkState2,
                null,
                16
        );
        // Arming, disarming and engine-start each play once whether switched on or off. Only the
        // alarm differs, below.
        BasicAnimationController blinkArming = new BasicAnimationController(
                new BlinkAnimation("Arming", 1, 0.5f, mainBlinkers),
                animator,
                ComponentType.ARMING,
                PlayingType.ONE_SHOT,
                PlayingType.ONE_SHOT
        );
        BasicAnimationController blinkDisarming = new BasicAnimationController(
                new BlinkAnimation("Disarming", 2, 0.5f, mainBlinkers),
                animator,
                ComponentType.DISARMING,
                PlayingType.ONE_SHOT,
                PlayingType.ONE_SHOT
        );
        BasicAnimationController blinkEngineStart = new BasicAnimationController(
                new BlinkAnimation("Engine Start", 3, 0.5f, mainBlinkers),
                animator,
                ComponentType.ENGINE_START_BLINKERS,
                PlayingType.ONE_SHOT,
                PlayingType.ONE_SHOT
        );
        // The alarm loops while on and uses ONE_SHOT_BACK when switched off.
        BasicAnimationController blinkAlarm = new BasicAnimationController(
                new BlinkAnimation("Alarm", 2, 0.5f, mainBlinkers),
                animator,
                ComponentType.ALARM,
                PlayingType.LOOP,
                PlayingType.ONE_SHOT_BACK
        );
        // If the brake material is missing, the group stays empty, and the brake toggle below
        // still exists but has nothing to color.
        ColorComponentGroup brakes = new ColorComponentGroup(ComponentType.BRAKE);
        var brakesMaterial = materialLoader.createAssetMaterial(config.brakesColor, assets.sourceAsset);
        if (brakesMaterial != null) {
            brakes.addComponent(new EmissiveColorComponent(brakesMaterial, ComponentType.BRAKE));
        }
        // Zero for any finite multiplier, so the brake on color is pure red scaled by the
        // multiplier.
        float emissiveZero = emissiveMultiplier * 0.0F;
        SingleColorToggle brake = new SingleColorToggle(
                ComponentType.BRAKE,
                brakes,
                new Color2(emissiveRed, emissiveZero, emissiveZero, 1.0F),
                new Color2(0f, 0f, 0f, 1f),
                null,
                16
        );
        // All blink controllers and the brake toggle go in only after mainBlinkers, which they all
        // refer to.
        registry.addComponent(mainBlinkers);
        registry.addComponent(blinkArming);
        registry.addComponent(blinkDisarming);
        registry.addComponent(blinkAlarm);
        registry.addComponent(blinkEngineStart);
        registry.addComponent(brake);

        // Настройка головных фар
        ColorComponentGroup lightsGroup = new ColorComponentGroup(ComponentType.HEADLIGHTS);
        // Same pattern as the blinkers. Each headlight material becomes an emissive component in
        // one group.
        for (var lightMaterial : materialLoader.createMaterials(config.headlights, assets.sourceAsset)) {
            lightsGroup.addComponent(new EmissiveColorComponent(lightMaterial, ComponentType.HEADLIGHTS));
        }
        // On is a neutral white scaled by the multiplier, for example (2, 2, 2, 1) with a
        // multiplier of 2. Off is opaque black.
        SingleColorToggle headlights = new SingleColorToggle(
                ComponentType.HEADLIGHTS,
                lightsGroup,
                new Color2(emissiveRed, emissiveRed, emissiveRed, 1.0F),
                new Color2(0f, 0f, 0f, 1f),
                null,
                16
        );
        // The group is registered as a color component and the toggle as a control, so both paths
        // reach the same materials.
        registry.addColorComponent(lightsGroup);
        registry.addComponent(headlights);

        // Setup EV Charger
        animator = assets.modelState;
        // A second, independent track list is built from the same animator and used only to find
        // the charger flap.
        ArrayList<AnimationTrack> evTracks = new ArrayList<>();
        int evAnimCount = assets.animator.getAnimationCount();
        for (int i = 0; i < evAnimCount; ++i) {
            evTracks.add(new AnimationTrack(assets.animator, i));
        }
        AnimationTrack chargerTrackData = null;
        // Unlike the earlier loop, the first track with the configured flap name wins, and the
        // search stops there.
        for (var track : evTracks) {
            String name = track.name;
            if (Objects.equals(name, config.chargerFlapAnim)) {
                chargerTrackData = track;
                break;
            }
        }
        // Without the flap track the whole charger chain is skipped, including the slow, fast and
        // battery status displays.
        if (chargerTrackData != null) {
            ToggleAnimationController chargerFlapAnim = new ToggleAnimationController(
                    chargerTrackData,
                    animator,
                    ComponentType.EV_CHARGER_CONNECTED,
                    null,
                    null,
                    24
            );
            // Collects every entity whose name starts with the configured prefix. These entities
            // are the ones shown or hidden together by the layer toggle.
            List<Integer> chargerEntities = ArraysKt.toList(assets.sourceAsset.getEntitiesByPrefix(config.chargerPrefix));

            // The visibility toggle is wrapped in a DelayedControlComponent with 2400L and
            // DoorState.CLOSE, and grouped with the flap animation. Switching EV_CHARGER_CONNECTED
            // therefore drives both children of the composite.
            EntityLayerToggle chargerVisible = new EntityLayerToggle(ComponentType.EV_CHARGER_CONNECTED, chargerEntities, null, 4);
            DelayedControlComponent chargerDelayed = new DelayedControlComponent(chargerVisible, 2400L, ComponentType.EV_CHARGER_CONNECTED, DoorState.CLOSE);
            CompositeComponent evConnected = new CompositeComponent(ComponentType.EV_CHARGER_CONNECTED, null, 2);
            evConnected.addChild(chargerFlapAnim);
            evConnected.addChild(chargerDelayed);
            registry.addComponent(evConnected);

            // Статус зарядки
            int im = assets.sourceAsset.getFirstEntityByName(config.chargerDisplayMaterial);
            // One brightness color shared by the slow and fast RenderableToggle.
            final Color2 brightness = new Color2(0.0F, 1.647059F, 2.8235295F, 1.0F);
            // The three displays are nested. Fast charging is only built when the slow material
            // exists, and the battery indicator only when the fast material also exists.
            var dcFastStatusMaterial = materialLoader.createAssetMaterial(config.chargerDisplayMaterial, assets.sourceAsset);
            if (dcFastStatusMaterial != null) {
                EmissiveColorComponent evSlowEmissive = new EmissiveColorComponent(dcFastStatusMaterial, ComponentType.EV_SLOW_CHARGING);
                BaseColorComponent evSlowBase = new BaseColorComponent(dcFastStatusMaterial, ComponentType.EV_SLOW_CHARGING);
                // The entity looked up by the display name is passed here, together with both the
                // emissive wrapper and the raw material instance.
                RenderableToggle evSlow = new RenderableToggle(
                        ComponentType.EV_SLOW_CHARGING,
                        evSlowEmissive,
                        dcFastStatusMaterial,
                        im,
                        1,
                        brightness,
                        new Color2(0f, 0f, 0f, 1f),
                        null,
                        128
                );
                SingleColorToggle evSlowColor = new SingleColorToggle(
                        ComponentType.EV_SLOW_CHARGING,
                        evSlowBase,
                        RenderModule.AZURE,
                        new Color2(0f, 0f, 0f, 1f),
                        null,
                        16
                );
                // The composite joins the emissive toggle and the base-color toggle, so one switch
                // drives glow and base color together.
                CompositeComponent evSlowCharging = new CompositeComponent(ComponentType.EV_SLOW_CHARGING, null, 2);
                evSlowCharging.addChild(evSlow);
                evSlowCharging.addChild(evSlowColor);
                registry.addComponent(evSlowCharging);

                // The fast display repeats the slow construction with its own material and the
                // same entity and brightness.
                var dcFastStatusFastMaterial = materialLoader.createAssetMaterial(config.chargerDisplayFastMaterial, assets.sourceAsset);
                if (dcFastStatusFastMaterial != null) {
                    EmissiveColorComponent evFastEmissive = new EmissiveColorComponent(dcFastStatusFastMaterial, ComponentType.EV_SLOW_CHARGING);
                    BaseColorComponent evFastBase = new BaseColorComponent(dcFastStatusFastMaterial, ComponentType.EV_SLOW_CHARGING);
                    RenderableToggle evFast = new RenderableToggle(
                            ComponentType.EV_FAST_CHARGING,
                            evFastEmissive,
                            dcFastStatusFastMaterial,
                            im,
                            1,
                            brightness,
                            new Color2(0f, 0f, 0f, 1f),
                            null,
                            128
                    );
                    SingleColorToggle evFastColor = new SingleColorToggle(
                            ComponentType.EV_SLOW_CHARGING,
                            evFastBase,
                            RenderModule.AZURE,
                            new Color2(0f, 0f, 0f, 1f),
                            null,
                            16
                    );
                    CompositeComponent evFastCharging = new CompositeComponent(ComponentType.EV_FAST_CHARGING, null, 2);
                    evFastCharging.addChild(evFast);
                    evFastCharging.addChild(evFastColor);
                    registry.addComponent(evFastCharging);

                    var chargingStatusMaterial = materialLoader.createAssetMaterial(config.chargingStatusMaterial, assets.sourceAsset);
                    // The battery indicator repeats the Koin lookup with the same qualifier and
                    // the same fallback of 1, then applies its own cap.
                    if (chargingStatusMaterial != null) {
                        EmissiveColorComponent evChargingStatus = new EmissiveColorComponent(chargingStatusMaterial, ComponentType.EV_BATTERY_LEVEL);
                        String chargingScopeId = EmissionDefaults.scopeId;
                        KoinApplication chargingKoinApplication;
                        Koin chargingKoin;
                        org.koin.core.scope.Scope chargingScope;
                        if (chargingScopeId != null && (chargingKoinApplication = EmissionDefaults.koinApp) != null
                                && (chargingKoin = chargingKoinApplication.getKoin()) != null) {
                            chargingScope = chargingKoin.getScopeOrNull(chargingScopeId);
                        } else {
                            chargingScope = null;
                        }
                        float emissiveMultiplierCharging;
                        if (chargingScope != null) {
                            StringQualifier chargingQualifier = new StringQualifier("emission_multiply");
                            Float chargingMultiplierValue = (Float) chargingScope.getOrNull(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(Float.class), chargingQualifier, null);
                            if (chargingMultiplierValue != null) {
                                emissiveMultiplierCharging = chargingMultiplierValue;
                            } else {
                                emissiveMultiplierCharging = 1.0F;
                            }
                        } else {
                            emissiveMultiplierCharging = 1.0F;
                        }
                        // Multipliers above 1 are reduced to a quarter for the battery indicator
                        if (emissiveMultiplierCharging > 1f) {
                            emissiveMultiplierCharging = emissiveMultiplierCharging / 4f;
                        }
                        // Shared green and blue value for the low-battery color.
                        float batteryLowGreenBlue = 0.05F * emissiveMultiplierCharging;
                        Color2 color0 = new Color2(0, 0, 0, 1);
                        // Example with a scope multiplier of 2, which is quartered to 0.5: color25
                        // becomes (0.45, 0.025, 0.025, 1). A multiplier of 1 or 0.8 is used
                        // unchanged.
                        Color2 color25 = new Color2(0.9F * emissiveMultiplierCharging, batteryLowGreenBlue, batteryLowGreenBlue, 1f);
                        Color2 color50 = new Color2(0.779F * emissiveMultiplierCharging, 0.633F * emissiveMultiplierCharging, 0.016F * emissiveMultiplierCharging, 1f);
                        Color2 color100 = new Color2(0.125F * emissiveMultiplierCharging, 0.624F * emissiveMultiplierCharging, emissiveMultiplierCharging * 0.185F, 1f);
                        // Cycles through the four colors in list order, from black through the
                        // scaled red, yellow and green.
                        var bat = new CyclingToggle(
                                ComponentType.EV_BATTERY_LEVEL,
                                evChargingStatus,
                                CollectionsKt.listOf(new Color2[]{color0, color25, color50, color100}),
                                RenderModule.AZURE,
                                null,
                                16
                        );
                        registry.addComponent(bat);
                    }
                }
            }
        }

        // Everything registered above, in insertion order, becomes the status returned to the
        // caller.
        return new VehicleStatus(registry.result);
    }

    /**
     * Registers one part from its optional color and optional animation. When both exist, the
     * single ControlledComponent is added directly to both result lists, so it appears once as a
     * control and once as a color.
     */
    public final void addOptionalComponent(
            DefaultComponentRegistry.Builder builder,
            ColorableControl colorable,
            ToggleAnimationController controller
    ) {
        // Both present: one combined entry, which avoids registering the controller and the color
        // separately.
        if (colorable != null && controller != null) {
            ControlledComponent controlled = new ControlledComponent(controller, colorable);
            builder.result.components.add(controlled);
            builder.result.colorComponents.add(controlled);
        } else if (colorable != null) {
            builder.addColorComponent(colorable);
        } else if (controller != null) {
            builder.addComponent(controller);
        }
    }

    /**
     * Turns an absent material into null rather than a component, so callers can treat a missing
     * material as a missing part.
     */
    private ColorableControl maybeColorControl(MaterialInstance instance, ComponentType type) {
        return instance == null ? null : new BaseColorComponent(instance, type);
    }
}
