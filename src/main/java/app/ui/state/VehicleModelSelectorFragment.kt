/*
 * A screen that lists vehicle models and carries out its presenter's commands through the MainView
 * methods. onViewCreated attaches the injected adapter and forwards taps on a model to
 * presenter.selectModel. The presenter then pushes list data through setData and calls the ask and
 * show methods. The first-start prompt is kept in a field so onDestroyView can finish it. The
 * adapter is detached there because, as a fragment property, it outlives the view.
 */
package app.ui.state

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import app.auth.pinlock.check.BaseSignOutFragment
import app.device.config.EngineType
import app.onboarding.state.KeyState
import app.onboarding.state.ShowState
import app.scene.view.VehicleConfiguratorFragment
import app.toast.MessageKind
import app.toast.ToastAlignment
import app.toast.ToastLength
import app.ui.base.fragment.FragmentHost
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.databinding.FragmentVehicleModelSelectorBinding
import ru.melritra.pandoraevo.ui.deviceView.vehicleSelector.VehicleModelSelectorPresenter
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.RectanglePromptBackground
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal

/** The list of vehicle models: a tap selects the model for the device, then the engine type is asked. */
class VehicleModelSelectorFragment : BaseSignOutFragment(R.layout.fragment_vehicle_model_selector), MainView<ItemListState> {

    /**
     * Built lazily from requireView, so it can be read only while the fragment has a view.
     */
    private val binding by viewBinding { FragmentVehicleModelSelectorBinding.bind(requireView()) }

    private val adapter: VehicleModelAdapter by inject()

    val presenter by moxyPresenter { VehicleModelSelectorPresenter() }

    private var firstStartPrompt: MaterialTapTargetPrompt? = null

    override fun getTitleId(): Int = R.string.text_vehicle_configurator_select_vehicle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.listener = { presenter.selectModel(it) }
    }

    /**
     * Replaces the whole list with the state's items each time the presenter pushes a state.
     */
    override fun setData(data: ItemListState) = adapter.setItems(data.items)

    override fun askEngineType() {
        val types = EngineType.values()
        // The dialog's index which picks from both lists, so these four names must stay in the
        // order of EngineType's constants. Tapping the third name saves types[2].
        val names = intArrayOf(R.string.text_engine_type_standard, R.string.text_engine_type_hybrid,
            R.string.text_engine_type_hybrid_plus, R.string.text_engine_type_electro).map { getString(it) }
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.text_engine_type_settings_title)
            .setItems(names.toTypedArray()) { _, which -> presenter.saveEngineType(types[which]) }
            .show()
    }

    /**
     * The hosting activity must implement FragmentHost, or this cast throws ClassCastException.
     * The configurator takes this screen's place in fragmentContainer.
     */
    override fun showModelConfiguration() {
        (activity as FragmentHost).replaceFragment(R.id.fragmentContainer, VehicleConfiguratorFragment())
    }

    override fun showComingSoonInfo() {
        showToast(MessageKind.INFO, getString(R.string.text_button_coming_soon_model), ToastAlignment.BOTTOM, ToastLength.LONG)
    }

    /**
     * The first-start hint over the list, as the configurator shows its own (from the activity's
     * resources, finished with the view); a tap on or beside it closes it for good.
     */
    override fun showFirstStartPrompt() {
        // Auto dismiss and auto finish are off, so the prompt stays on screen until the listener
        // below dismisses it.
        firstStartPrompt = MaterialTapTargetPrompt.Builder(requireActivity())
            .setTarget(binding.recyclerView)
            .setPrimaryText(getString(R.string.text_vehicle_selector_start_prompt_title))
            .setSecondaryText(getString(R.string.text_vehicle_selector_start_prompt_text_0))
            .setAutoDismiss(false)
            .setAutoFinish(false)
            .setAnimationInterpolator(FastOutSlowInInterpolator())
            .setPromptBackground(RectanglePromptBackground())
            .setPromptFocal(RectanglePromptFocal())
            .setPromptStateChangeListener { prompt, state ->
                if (state == MaterialTapTargetPrompt.STATE_FOCAL_PRESSED || state == MaterialTapTargetPrompt.STATE_DISMISSED ||
                    state == MaterialTapTargetPrompt.STATE_NON_FOCAL_PRESSED) {
                    prompt.dismiss()
                    // Saving WAS_SHOWED under the presenter's prompt key records that the hint was
                    // seen, whichever of the three states closed it.
                    presenter.updatePromptModel(KeyState(presenter.firstStartPromptKey, ShowState.WAS_SHOWED))
                }
            }
            .show()
    }

    override fun onDestroyView() {
        // Finishing removes a prompt still on screen before its target view goes. Clearing the
        // field means a later showFirstStartPrompt builds a new one.
        firstStartPrompt?.finish()
        firstStartPrompt = null
        // Detaching lets the RecyclerView and its holders be released while the adapter lives on
        // with the fragment. This runs before super.onDestroyView, while the binding can still be
        // read.
        binding.recyclerView.adapter = null
        super.onDestroyView()
    }
}
