package app.ui.state

import android.content.res.Configuration
import app.scene.BundleInfo
import app.scene.BundleStatus
import app.ui.formatting.DescendingValueComparator
import app.ui.formatting.ViewMetricsDefaults
import app.vehicle.preview2.VehicleModelPreviewItem
import kotlin.math.min
import ru.melritra.pandoraevo.ui.deviceView.vehicleSelector.VehicleModelSelectorPresenter

/**
 * Корутина для построения списка превью моделей
 */
class BuildViewModelsCoroutine(
    private val presenter: VehicleModelSelectorPresenter,
    private val bundles: List<BundleInfo>,
    private val selectedBundleId: String
) {
    /**
     * Builds synchronously. Output order follows DescendingValueComparator, not the order of
     * bundles.
     */
    fun run(): ItemListState {
        val state = ItemListState()

        // Получаем dimensions и режим ориентации устройства
        val viewMetricsDefaults = presenter.vehicleDataService as ViewMetricsDefaults
        val context = viewMetricsDefaults.context
        // Sizes reflect the orientation at call time.
        val isLandscape = context.resources.configuration.orientation ==
                Configuration.ORIENTATION_LANDSCAPE

        // Рассчитываем размеры элемента по коэффициентам из ViewMetricsDefaults
        val height: Int
        val width: Int
        // Height is a fraction of screen height. Width is height divided by baseScale, capped by a
        // fraction of screen width, and each value is truncated by toInt. Example: heightPixels
        // 1000 and labelScale 0.5 give height 500. With baseScale 2 that is 250, but widthPixels
        // 2000 and dashRatio 0.1 cap width at 200.
        if (isLandscape) {
            // Альбомная ориентация
            height = (context.resources.displayMetrics.heightPixels * viewMetricsDefaults.labelScale).toInt()
            width = min(
                (height / viewMetricsDefaults.baseScale).toInt(),
                (context.resources.displayMetrics.widthPixels * viewMetricsDefaults.dashRatio).toInt()
            )
        } else {
            // Портретная ориентация
            height = (context.resources.displayMetrics.heightPixels * viewMetricsDefaults.aspectRatio).toInt()
            width = min(
                (height / viewMetricsDefaults.baseScale).toInt(),
                (context.resources.displayMetrics.widthPixels * viewMetricsDefaults.padding).toInt()
            )
        }

        // Преобразуем данные моделей в представление для view с дополнительной информацией
        state.items = bundles.map { bundle ->
            VehicleModelPreviewItem(
                identifier = bundle.assetStruct.bundleId,
                name = bundle.assetStruct.name,
                imageUrl = bundle.previewUri
                    ?: "android.resource://ru.melritra.pandoraevo/drawable/image_name",
                vehicleModelLoadState = when (bundle.status) {
                    // This when is an expression, so it must cover every BundleStatus. A new status
                    // will not compile until it is mapped here.
                    BundleStatus.READY -> VehicleModelPreviewItem.VehicleModelLoadState.CACHED
                    BundleStatus.COMING_SOON -> VehicleModelPreviewItem.VehicleModelLoadState.COMING_SOON
                },
                selected = bundle.assetStruct.bundleId == selectedBundleId,
                height = height,
                width = width
            )
        }.sortedWith(DescendingValueComparator())

        return state
    }
}
