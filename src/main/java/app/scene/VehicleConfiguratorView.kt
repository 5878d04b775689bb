package app.scene

/** The vehicle configuration that GoodsRepository saves and gives back as the current order. */
interface VehicleConfiguratorView
