package app.scene;

/**
 * Определяет, каким способом происходит разрешение имён узлов и материалов.
 */
public enum NameMatchMode {
    /**
     * BY_ENTITY_NAME is the SceneConfiguration default. The EV and Off-Road presets choose
     * BY_MATERIAL_NAME.
     */
    BY_ENTITY_NAME,
    BY_MATERIAL_NAME,
}
