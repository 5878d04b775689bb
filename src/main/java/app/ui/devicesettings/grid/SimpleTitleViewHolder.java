package app.ui.devicesettings.grid;

import android.widget.FrameLayout;

import app.list.holder.ItemViewHolder;
import app.settings.item.TitledItem;
import ru.melritra.pandoraevo.databinding.ViewDeviceSettingsSimpleTitleBinding;
import x.q.b.j;

/**
 * Вспомогательный класс для заголовков списка настроек
 */
public final class SimpleTitleViewHolder extends ItemViewHolder {

    public final ViewDeviceSettingsSimpleTitleBinding binding;

    public SimpleTitleViewHolder(ViewDeviceSettingsSimpleTitleBinding viewDeviceSettingsSimpleTitleBinding) {
        super(viewDeviceSettingsSimpleTitleBinding.getRoot());
        j.e(viewDeviceSettingsSimpleTitleBinding, "binding");
        FrameLayout frameLayout = viewDeviceSettingsSimpleTitleBinding.getRoot();
        j.d(frameLayout, "binding.root");
        this.binding = viewDeviceSettingsSimpleTitleBinding;
    }

    /**
     * The item must be a TitledItem; anything else throws ClassCastException here.
     */
    @Override
    public void bind(Object item) {
        TitledItem element = (TitledItem) item;
        j.e(element, "element");
        this.binding.title.setText(element.title);
    }

    /**
     * There is nothing to undo on recycle, since bind only sets text and registers no listeners.
     */
    @Override
    public void release() {
    }
}
