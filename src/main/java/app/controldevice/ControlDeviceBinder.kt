/*
 * Binds the fragment's already-created root view to FragmentControlDeviceBinding; requireView
 * throws if the fragment has no view yet.
 */
package app.controldevice

import androidx.fragment.app.Fragment
import ru.melritra.pandoraevo.databinding.FragmentControlDeviceBinding

class ControlDeviceBinder : (Fragment) -> FragmentControlDeviceBinding {
    override fun invoke(fragment: Fragment): FragmentControlDeviceBinding {
        return FragmentControlDeviceBinding.bind(fragment.requireView())
    }
}
