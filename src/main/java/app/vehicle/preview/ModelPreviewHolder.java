/*
 * Binds a vehicle model preview item into a list cell. It sizes the root container from the item,
 * starts a Glide load of the model image and fills the title. It colours the selected marker from
 * the theme, shows that marker only for a selected item, and picks the control button text from
 * the load state. The image request carries an ImageLoadListener tied to this holder.
 */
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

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
        // Any element other than a VehicleModelPreviewItem makes this cast throw
        // ClassCastException.
        VehicleModelPreviewItem item = (VehicleModelPreviewItem) element;

        /* Подготавливаем ячейку для отрисовки */
        ViewGroup.LayoutParams params = binding.parent.getLayoutParams();
        // The size comes from the item on every bind, so cells in one list can differ in size.
        params.height = item.getHeight();
        params.width = item.getWidth();
        binding.parent.setLayoutParams(params);

        /* Загружаем изображение модели по ссылке */
        RequestBuilder<Drawable> requestBuilder = Glide.with(binding.vehicleImage.getContext()).as(Drawable.class);
        // One placeholder drawable serves both while loading and on error, and
        // DiskCacheStrategy.ALL caches both the source data and the decoded result.
        RequestBuilder<Drawable> request = requestBuilder.load(item.getImageUrl()).apply(new RequestOptions()
                .placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.NORMAL));
        request.listener(new ImageLoadListener(this));
        request.into(binding.vehicleImage);

        binding.title.setText(item.getName());

        TextView textView = binding.selectedModel;
        Context context = textView.getContext();
        TypedValue accent = new TypedValue();
        // resolveAttribute follows references. An unset attribute leaves data at 0, as does a
        // colour of exactly 0, and either case picks the fallback below.
        context.getTheme().resolveAttribute(ru.melritra.pandoraevo.R.attr.colorAccent, accent, true);
        /* Если атрибут цвета не задан, используется -65281 (пурпурный) */
        textView.setTextColor(accent.data == 0 ? -65281 : accent.data);

        if (item.getSelected()) binding.selectedModelLayout.setVisibility(View.VISIBLE);
        else binding.selectedModelLayout.setVisibility(View.GONE);

        switch (item.getVehicleModelLoadState()) {
            case NEED_PAY:
                binding.control.setText(R.string.text_button_pay_model);
                break;
            case NEED_LOAD:
                binding.control.setText(R.string.text_button_download_model);
                break;
            case CACHED:
                // A cached model reads as open when it is selected and as select otherwise, so a
                // cached, unselected model shows the select text.
                if (item.getSelected()) binding.control.setText(R.string.text_button_open_model);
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
