/*
 * Supplies a ControlDeviceItemAdapter on each invoke by asking the given Koin scope for one by
 * type; whether it is a new object depends on the scope's definition.
 */
package app.controldevice

import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class KoinDependencyProvider2 constructor(
        private val scope: Scope,
        private val qualifier: Qualifier?,
        private val definition: ParametersDefinition?
) : () -> ControlDeviceItemAdapter {

    override fun invoke(): ControlDeviceItemAdapter {
        return scope.get()
    }

}
