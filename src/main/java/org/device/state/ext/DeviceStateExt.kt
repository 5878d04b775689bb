package org.device.state.ext

import app.device.config.EngineType
import app.device.status.DeviceState
import car.signal.state.EvState

/** Engine types that drive on a battery charged from a plug: their charge and battery health are shown. */
fun EngineType.isElectric(): Boolean = this == EngineType.ELECTRIC || this == EngineType.HYBRID_PLUS

/** The unit reports an EV state: anything other than the all-zero default. */
fun EvState.hasState(): Boolean = this != EvState.DEFAULT

/** The unit reports a position. */
fun DeviceState.hasCoordinates(): Boolean = latitude != 0.0 || longitude != 0.0
