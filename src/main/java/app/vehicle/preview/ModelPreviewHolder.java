package app.vehicle.preview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.list.holder.ItemViewHolder;
import app.vehicle.preview2.VehicleModelPreviewItem;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.databinding.ViewVehicleModelPreviewBinding;

import app.image.request.f;
import app.image.request.h;
import app.image.request.i;
import t.c.a.r.e;

/**
 * View холдер используемый в списке для показа preview модели транспортного средства
 */
final public class ModelPreviewHolder extends ItemViewHolder {

    public final ViewVehicleModelPreviewBinding binding;

    public ModelPreviewHolder(ViewVehicleModelPreviewBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(Object element) {
        VehicleModelPreviewItem item = (VehicleModelPreviewItem) element;

        /* Подготавливаем ячейку для отрисовки */
        ViewGroup.LayoutParams params = binding.parent.getLayoutParams();
        // The cell size comes from the item on every bind. setLayoutParams is required for the new
        // width and height to take effect.
        params.height = item.height;
        params.width = item.width;
        binding.parent.setLayoutParams(params);

        /* Загружаем изображение модели по ссылке */
        i requestManager = t.c.a.b.d(binding.vehicleImage.getContext());
        // The request asks for Drawable.class, and ImageLoadListener depends on that when it casts
        // the loaded resource.
        h requestBuilder = new h<>(requestManager.b, requestManager, Drawable.class, requestManager.c);
        requestBuilder.F = item.imageUrl;
        requestBuilder.I = true;
        h request = requestBuilder.a(((e) new e()
                .b()
                .c()
                .m(R.drawable.ic_place_holder)
                .h(R.drawable.ic_place_holder)
                .g(t.c.a.n.r.j.b))
                .n(f.NORMAL));
        request.A(new ImageLoadListener(this));
        request.z(binding.vehicleImage);

        binding.title.setText(item.name);

        TextView textView = binding.selectedModel;
        Context context = textView.getContext();
        TypedValue accent = new TypedValue();
        context.getTheme().resolveAttribute(ru.melritra.pandoraevo.R.attr.colorAccent, accent, true);
        /* Если атрибут цвета не задан, используется -65281 (пурпурный) */
        textView.setTextColor(accent.data == 0 ? -65281 : accent.data);

        // Both branches set visibility, so no state from an earlier bind is left behind.
        if (item.selected) binding.selectedModelLayout.setVisibility(View.VISIBLE);
        else binding.selectedModelLayout.setVisibility(View.GONE);

        // There is no default branch. A loadState without a case leaves the control text as it
        // was. COMING_SOON needs no break because it is the last case.
        switch (item.loadState) {
            case NOT_PAY:
                binding.control.setText(R.string.text_button_pay_model);
                break;
            case NOT_DOWNLOADED:
                binding.control.setText(R.string.text_button_download_model);
                break;
            case READY_TO_USE:
                // For a ready model, the label depends on selection: open when selected, select
                // otherwise.
                if (item.selected) binding.control.setText(R.string.text_button_open_model);
                else binding.control.setText(R.string.text_button_select_model);
                break;
            case COMING_SOON:
                binding.control.setText(R.string.text_button_coming_soon_model);
        }
    }

    @Override
    public void release() {
    }
}
