/*
 * Shows a 3D vehicle scene inside a child Map3dFragment, with a horizontal list of component nodes
 * below it, and lets the user recolour parts through a colour picker dialog. The presenter drives
 * the screen through the SceneView callbacks. showScene supplies the VehicleControls and attaches
 * the vehicle view, setConfiguratorButtons fills the list, and setColor, triggerState and
 * appearVehicle act on those controls. Until showScene has run, configurator is null, so those
 * calls do nothing. Colour edits go back to the presenter, and onDestroyView closes the dialog and
 * the first-start prompt that the fragment keeps.
 */
package app.scene.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.commit
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scene.Color2
import app.scene.VehicleBinding
import app.auth.pinlock.check.BaseSignOutFragment
import app.map3d.Map3dFragment
import app.map3d.Map3dView
import app.picture.config.PictureDefaults
import app.toast.MessageKind
import app.toast.ToastAlignment
import app.toast.ToastLength
import app.ui.colorpicker.ColorPicker
import app.ui.colorpicker.ConfirmClickListener
import app.ui.colorpicker.DismissClickListener
import app.ui.colorpicker.PreviewColorListener
import app.ui.list.decoration.DpSpacingDecoration
import app.ui.state.VehicleModelSelectorFragment
import app.ui.tree.TreeAdapter
import app.ui.tree.TreeNode
import vehicle.control.ComponentType
import vehicle.control.VehicleControls
import by.kirich1409.viewbindingdelegate.viewBinding
import moxy.ktx.moxyPresenter
import org.koin.android.ext.android.inject
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.apputils.ui.colorPicker.ColorPickerView
import ru.melritra.pandoraevo.databinding.FragmentConfigureVehicleBinding
import app.ui.base.fragment.FragmentHost
import ru.melritra.pandoraevo.ui.deviceView.vehicleConfigurator.fragment.VehicleConfiguratorPresenter
import timber.log.Timber
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.RectanglePromptBackground
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal

/**
 * Фрагмент с 3D видом автомобиля и его компонентов. Пользователь может устанавливать цвет для отдельных элементов
 */
class VehicleConfiguratorFragment : BaseSignOutFragment(R.layout.fragment_configure_vehicle), SceneView {

    override fun getTitleId(): Int =
        R.string.vehicle_configurator_title

    /**
     * The binding is made from requireView(), so it can only be read between onViewCreated and
     * onDestroyView.
     */
    private val binding by viewBinding {
        FragmentConfigureVehicleBinding.bind(requireView())
    }

    /**
     * The adapter is injected by Koin rather than created here, so its listener is set again in
     * onViewCreated on each new view.
     */
    private val adapter: TreeAdapter by inject()

    /** [VehicleControls], для оперирования компонентами - кузов, двери, стёкла и т.п. */
    private var configurator: VehicleControls? = null

    val presenter by moxyPresenter { VehicleConfiguratorPresenter() }

    /** [Map3dView], 3D вид */
    @JvmField var cameraView: Map3dView? = null

    /** Диалог, закрываемый при уничтожении view */
    @JvmField var dialog: AppCompatDialog? = null

    /** Подсказка первого запуска, завершаемая при уничтожении view */
    private var firstStartPrompt: MaterialTapTargetPrompt? = null

    /**
     * The transaction uses commit, not commitNow, so the new viewer is attached later, but
     * cameraView points to it straight away. With allowStateLoss = false the commit throws if it
     * runs after the state has been saved.
     */
    override fun reCreateViewer() {
        val viewer = Map3dFragment()
        childFragmentManager.commit(allowStateLoss = false) {
            add(R.id.vehicleContainer, viewer, Map3dFragment.tag)
        }
        cameraView = viewer
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.controlRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.controlRecyclerView.addItemDecoration(
            DpSpacingDecoration(requireContext(), resources.getDimension(R.dimen.margin_small).toInt())
        )
        binding.controlRecyclerView.adapter = adapter

        adapter.listener = ColorNodeListener(this)

        val existingViewer = childFragmentManager
            .findFragmentByTag(Map3dFragment.tag)

        // The viewer is looked up by its tag first so that a recreated view reuses the child
        // fragment kept by the fragment manager instead of adding a second one. If the tagged
        // fragment is not a Map3dFragment, the safe cast leaves cameraView null.
        if (existingViewer == null) reCreateViewer() else cameraView = existingViewer as? Map3dFragment

        // Кнопка сброса значений 3D вида
        binding.resetCamera.apply {
            val context = requireContext()
            val typedValue = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.colorOnPrimary, typedValue, true)
            // A data value of 0 means the attribute gave no usable colour, so the icon is tinted
            // magenta. A colour that really resolves to 0 is also replaced.
            val color = typedValue.data.takeIf { it != 0 } ?: Color.MAGENTA
            // The drawable is mutated before tinting so the tint stays on this copy and does not
            // reach other users of the same resource.
            val image = requireNotNull(AppCompatResources.getDrawable(context, R.drawable.ic_camera_control)).mutate()
            image.setTint(color)
            setImageDrawable(image)
        }
        binding.resetCamera.setOnClickListener(CameraClickListener(this))

        // Кнопка сохранения параметров 3D вида
        binding.saveCamera.setOnClickListener(SaveCameraClickListener(this))

        val intent = activity?.intent
        // With no activity, no intent or no extra, the flag is false and the finish button is
        // hidden.
        val showButton = intent?.getBooleanExtra("with_finish_button", false) ?: false

        if (showButton) {
            binding.finishButton.visibility = View.VISIBLE
            binding.finishButton.setOnClickListener(PresenterClickListener(this))
        } else {
            binding.finishButton.visibility = View.GONE
        }
    }

    override fun showVehicleSelection() {
        val vehicleSelectorFragment = VehicleModelSelectorFragment()
        (activity as FragmentHost).replaceFragment(R.id.fragmentContainer, vehicleSelectorFragment)
    }

    override fun showScene(bundle: VehicleBinding) {
        // The controls from the binding replace any earlier ones, so later setColor and
        // triggerState calls act on this vehicle.
        configurator = bundle.vehicleControl

        // The controls are reset before the view is attached, and the camera target is then set to
        // the origin.
        configurator?.reset()
        cameraView?.attachMapView(bundle.vehicleView, null)
        cameraView?.setTargetPosition(0f, 0f, 0f)
    }

    override fun setConfiguratorButtons(list: List<TreeNode<*>>) {
        adapter.setNodes(list)
    }

    override fun setColor(color: Color2, component: ComponentType) {
        // выбор по порядковому номеру компонента
        when (component.ordinal) {
            // The branch is chosen by the enum's ordinal, so reordering or adding ComponentType
            // constants before these positions changes which setter is called.
            8 -> configurator?.setBodyColor(color)
            9 -> configurator?.setDefaultColor(color)
            else -> configurator?.setComponentColor(color, component)
        }
    }

    override fun triggerState(vehicleComponent: ComponentType) {
        // выбор по типу компонента
        when (vehicleComponent) {
            // Only these six component types map to a part that can be unlocked. Any other type
            // gives null, and nothing happens.
            ComponentType.TRUNK -> configurator?.trunk
            ComponentType.HOOD -> configurator?.hood
            ComponentType.REAR_LEFT_DOOR -> configurator?.rearLeftDoor
            ComponentType.REAR_RIGHT_DOOR -> configurator?.rearRightDoor
            ComponentType.DRIVER_DOOR -> configurator?.driverDoor
            ComponentType.FRONT_RIGHT_DOOR -> configurator?.frontRightDoor
            else -> null
        }?.unlock()
    }

    override fun appearVehicle() {
        // Nothing happens if showScene has not yet supplied the controls or if they have no
        // appearance.
        configurator?.appearance?.openComponent()
    }

    override fun showMain() {
        getSettings().openMain(requireContext(), true)
    }

    override fun showDeviceNotSelected() {
        showToast(
            MessageKind.INFO,
            getString(R.string.text_error_device_not_selected),
            ToastAlignment.BOTTOM,
            ToastLength.LONG
        )
    }

    override fun makeScenePhotoAndExit() {
        // The picture is read before the coroutine starts. Without a viewer, the empty default
        // picture is saved instead.
        val picture = cameraView?.settings2 ?: PictureDefaults.EMPTY_PICTURE
        presenter.safeLaunch {
            SaveScenePhotoAndExitCoroutine(
                presenter,
                picture
            )()
        }
    }

    override fun makeScenePhoto() {
        val picture = cameraView?.settings2 ?: PictureDefaults.EMPTY_PICTURE
        // Same as makeScenePhotoAndExit, but it runs SaveScenePhotoCoroutine, which is given the
        // same presenter and picture.
        presenter.safeLaunch {
            SaveScenePhotoCoroutine(
                presenter,
                picture
            )()
        }
    }

    override fun resetCamera() {
        Timber.d("Reset Camera")
        cameraView?.release()
    }

    override fun showColorPickerDialog(color: Int, component: ComponentType) {
        // The builder only holds settings. The dialog below is built by hand from
        // color_picker_popup_view and reads these values back from colorPicker.
        val builder = ColorPicker.ColorPickerBuilder(requireContext()).apply {
            positiveText = getString(R.string.text_button_apply)
            negativeText = getString(R.string.text_button_cancel)
            showPreview = true
            showAlpha = true
            showHex = true
            this.color = color
            title = getString(R.string.text_select_color_dialog_title)
        }

        val colorPicker = ColorPicker(builder, null)

        val controlLayout = binding.controlLayout

        val callback = object : ColorPicker.ColorSelectedListener() {
            override fun onColorSelected(@ColorInt color: Int) {
                presenter.saveColorForComponent(color, component)
            }

            override fun onColorChanged(@ColorInt newColor: Int, fromUser: Boolean, triggerSubmit: Boolean) {
                // Only changes made by the user are previewed through applyComponentColor. Changes
                // made in code, such as the initial colour, are ignored.
                if (!fromUser) return

                presenter.applyComponentColor(newColor, component)
            }
        }

        // If no inflater is available, the method returns without showing anything.
        val inflater = colorPicker.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater?

        if (inflater != null) {

            val pickerView = inflater.inflate(R.layout.color_picker_popup_view, null)

            val builder = AlertDialog.Builder(colorPicker.context).apply {
                setView(pickerView)
            }

            // The layout must contain a ColorPickerView with this id, or the cast throws.
            val colorPickerView = pickerView.findViewById(R.id.colorPickerView) as ColorPickerView

            with(colorPickerView) {

                setInitialColor(colorPicker.color)
                // The brightness control follows showPreview, which the builder above sets to
                // true.
                setEnabledBrightness(colorPicker.showPreview)
                setEnabledAlpha(false)
                setOnlyUpdateOnTouchEventUp(false)
                // The callback is registered both with the notifier and in the listener list, and
                // the same is done for the preview listener below.
                colorNotifier.addListener(callback)
                colorListeners.add(callback)
            }

            builder.setTitle(colorPicker.title)
            builder.setNegativeButton(colorPicker.negativeText, DismissClickListener(colorPicker))
            // Confirming passes the callback and the picker view to ConfirmClickListener.
            // Cancelling goes to DismissClickListener with the same picker.
            builder.setPositiveButton(
                colorPicker.positiveText, ConfirmClickListener(
                    colorPicker, callback, colorPickerView
                )
            )
            val colorPreview = pickerView.findViewById(R.id.colorIndicator) as View

            // The colour swatch is shown only when showHex is set, and it starts with the initial
            // colour.
            colorPreview.visibility = if (colorPicker.showHex) View.VISIBLE else View.GONE

            if (colorPicker.showHex) {
                colorPreview.setBackgroundColor(colorPicker.color)
            }

            val previewListener = PreviewColorListener(colorPicker, colorPreview)
            colorPickerView.colorNotifier.addListener(previewListener)
            colorPickerView.colorListeners.add(previewListener)
            // The shown dialog is stored both in the picker and in the fragment's dialog field, so
            // onDestroyView can dismiss it.
            colorPicker.dialog = builder.show().also { dialog = it }
        }
    }

    override fun showFirstStartPrompt() {
        // Auto dismiss and auto finish are off, so taps alone do not close the prompt. Its state
        // changes go to FirstStartPromptListener. It takes its resources from the activity: it is
        // finished with the view, and its layout listener still runs while it fades out.
        firstStartPrompt = MaterialTapTargetPrompt.Builder(requireActivity())
            .setTarget(binding.controlRecyclerView)
            .setPrimaryText(getString(R.string.text_vehicle_configurator_start_prompt_bottom_config_title))
            .setSecondaryText(getString(R.string.text_vehicle_configurator_start_prompt_bottom_config_text_0))
            .setAutoDismiss(false)
            .setAutoFinish(false)
            .setAnimationInterpolator(FastOutSlowInInterpolator())
            .setPromptBackground(RectanglePromptBackground())
            .setPromptFocal(RectanglePromptFocal())
            .setPromptStateChangeListener(PromptResultListener(this))
            .show()
    }

    override fun onDestroyView() {
        // The dialog and the first-start hint are closed before the view is torn down, so they do
        // not outlive the view they belong to.
        dialog?.dismiss()
        firstStartPrompt?.finish()
        // The reference is cleared after finishing, so a later onDestroyView does not finish the
        // same prompt again and the fragment does not keep it.
        firstStartPrompt = null
        super.onDestroyView()
    }
}
