/*
 * Renders a track-started event as a history list row. bind casts the item to LapEvent, sets the
 * title, the lower-cased subtitle, the END marker, the time and the date. It shows an address row
 * only when lapSpeed or lapPace is non-zero. In that case it passes both values to the
 * HistoryEventPresenter's loadAddress, and the result comes back through setEventAddress into the
 * same binding.
 */
package app.ui.history.track;

import android.view.View;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.apputils.ui.timeline.TimelineView;
import ru.melritra.pandoraevo.databinding.ViewDeviceHistoryTrachStartedEventItemBinding;
import ru.melritra.pandoraevo.ui.adapter.viewHolder.history.mvp.HistoryEventPresenter;

import app.list.holder.MvpItemViewHolder;
import app.model.activity.workout.LapEvent;
import app.ui.history.mvp.HistoryAddressView;
import app.ui.util.ViewUtils2;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class TrackStartedViewHolder extends MvpItemViewHolder implements HistoryAddressView {
    // Property reference the presenter delegate is resolved with
    public static final KProperty<Object>[] delegatedProperties;
    public final ViewDeviceHistoryTrachStartedEventItemBinding binding;
    public final MoxyKtxDelegate<HistoryEventPresenter> presenterDelegate;
    public final String timePattern;
    public final String datePattern;

    static {
        KProperty[] properties = new KProperty[1];
        properties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(TrackStartedViewHolder.class), "presenter",
                "getPresenter()Lru/melritra/pandoraevo/ui/adapter/viewHolder/history/mvp/HistoryEventPresenter;");
        delegatedProperties = properties;
    }

    public TrackStartedViewHolder(ViewDeviceHistoryTrachStartedEventItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        MvpDelegate<?> mvpDelegate = getMvpDelegate();
        String name = HistoryEventPresenter.class.getName() + "." + "presenter";
        // The key is the HistoryEventPresenter full class name plus ".presenter", the same string
        // for every holder of this class.
        presenterDelegate = new MoxyKtxDelegate<>(mvpDelegate, name, TrackStartedPresenterFactory.INSTANCE);
        timePattern = "HH:mm";
        datePattern = "dd MMMM yyyy";
    }

    @Override
    public void bind(Object item) {
        // Any item that is not a LapEvent makes this cast throw ClassCastException.
        LapEvent element = (LapEvent) item;
        super.bind(element);

        binding.eventTitle.setText(R.string.device_track_event_started_title);

        // The subtitle is the ignition-on string in lower case, and every started track uses the
        // END marker style.
        binding.eventSubTitle.setText(binding.eventSubTitle.getContext().getString(R.string.device_track_event_ignition_on_title).toLowerCase());
        binding.timeline.setMarker(ViewUtils2.getTintedDrawable(R.drawable.ic_event_track_started, itemView.getContext(),
                ViewUtils2.getThemeColor(itemView.getContext(), R.attr.colorMainIconTint)));
        binding.timeline.setMarkerStyle(TimelineView.MarkerStyle.END);

        binding.time.setText(ViewUtils2.formatDate(element.getTime(), timePattern, true));
        binding.date.setText(ViewUtils2.formatDate(element.getTime(), datePattern, true));

        // The text is cleared on each bind because the row views are reused, so a previous event's
        // address cannot remain visible.
        binding.address.setText("");
        // The row and chevron are hidden only when both values are zero. If either is non-zero the
        // lookup runs, so lapSpeed 0 with lapPace 4 still loads an address.
        if (element.lapSpeed == 0f && element.lapPace == 0f) {
            binding.addressLayout.setVisibility(View.GONE);
            binding.more.setVisibility(View.GONE);
        } else {
            binding.more.setImageDrawable(ViewUtils2.getTintedDrawable(R.drawable.ic_chevron_right, itemView.getContext(),
                    ViewUtils2.getThemeColor(itemView.getContext(), R.attr.colorMainIconTint)));
            binding.more.setVisibility(View.VISIBLE);

            binding.addressLayout.setVisibility(View.VISIBLE);
            binding.addressIcon.setImageDrawable(ViewUtils2.getTintedDrawable(R.drawable.ic_location_on, itemView.getContext(),
                    ViewUtils2.getThemeColor(itemView.getContext(), R.attr.colorMainIconTint)));
            // Both values go unchanged to loadAddress, and the address arrives later through
            // setEventAddress.
            presenterDelegate.getValue(this, delegatedProperties[0]).loadAddress(element.lapSpeed, element.lapPace);
        }
    }

    /**
     * Only the address text changes here; the visibility of the address row stays as bind set it.
     */
    @Override
    public void setEventAddress(String address) {
        binding.address.setText(address);
    }

}
