/*
 * Shows a section heading in the settings list by copying the bound item's title into a single
 * text view.
 */
package app.ui.devicesettings.grid;

import android.widget.FrameLayout;

import app.list.holder.ItemViewHolder;
import app.settings.item.TitledItem;
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsSimpleTitleBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Вспомогательный класс для заголовков списка настроек
 */
public final class SimpleTitleViewHolder extends ItemViewHolder {

    public final ViewDeviceSettingsSimpleTitleBinding binding;

    /**
     * The binding is kept so that bind can reach the title view without looking it up again.
     */
    public SimpleTitleViewHolder(ViewDeviceSettingsSimpleTitleBinding viewDeviceSettingsSimpleTitleBinding) {
        super(viewDeviceSettingsSimpleTitleBinding.getRoot());
        Intrinsics.checkNotNullParameter(viewDeviceSettingsSimpleTitleBinding, "binding");
        FrameLayout frameLayout = viewDeviceSettingsSimpleTitleBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.root");
        this.binding = viewDeviceSettingsSimpleTitleBinding;
    }

    @Override
    public void bind(Object item) {
        // Only TitledItem instances may be bound here; anything else fails the cast.
        TitledItem element = (TitledItem) item;
        Intrinsics.checkNotNullParameter(element, "element");
        this.binding.title.setText(element.title);
    }

    /**
     * The holder keeps no per-item state between binds, so there is nothing to release.
     */
    @Override
    public void release() {
    }
}
