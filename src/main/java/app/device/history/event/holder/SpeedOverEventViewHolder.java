/*
 * Renders one over-speed event as a history list row: bind casts the item to DistanceEvent and
 * fills the title, the speed with its unit, the timeline marker, the time and the date, then
 * decides whether the address row shows. When the address row shows, bind asks the
 * HistoryEventPresenter to load an address. The result comes back through setEventAddress, which
 * writes into the same binding. The presenter is reached through presenterDelegate, using the
 * single property reference held in delegatedProperties.
 */
package app.device.history.event.holder;

import android.view.View;

import java.text.DecimalFormat;

import kotlin.NoWhenBranchMatchedException;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.apputils.ui.timeline.TimelineView;
import ru.melritra.pandoraevo.databinding.ViewDeviceHistorySpeedOverServiceEventItemBinding;
import ru.melritra.pandoraevo.ui.adapter.viewHolder.history.mvp.HistoryEventPresenter;

import app.list.holder.MvpItemViewHolder;
import app.model.activity.timed.DistanceEvent;
import app.ui.history.mvp.HistoryAddressView;
import app.ui.util.ViewUtils2;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class SpeedOverEventViewHolder extends MvpItemViewHolder implements HistoryAddressView {
    // Property reference the presenter delegate is resolved with
    public static final KProperty<Object>[] delegatedProperties;
    public final ViewDeviceHistorySpeedOverServiceEventItemBinding binding;
    public final String timePattern;
    public final String datePattern;
    /**
     * Formats the pace with at most two decimals and no trailing zeros, so 87.456 becomes "87.46"
     * and 90.0 becomes "90".
     */
    public final DecimalFormat speedFormat;
    public final MoxyKtxDelegate<HistoryEventPresenter> presenterDelegate;

    static {
        KProperty[] properties = new KProperty[1];
        // The reference names a property called presenter on this class, and it is used only as
        // the property argument to presenterDelegate.getValue in bind.
        properties[0] = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SpeedOverEventViewHolder.class), "presenter",
                "getPresenter()Lru/melritra/pandoraevo/ui/adapter/viewHolder/history/mvp/HistoryEventPresenter;");
        delegatedProperties = properties;
    }

    public SpeedOverEventViewHolder(ViewDeviceHistorySpeedOverServiceEventItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        timePattern = "HH:mm";
        datePattern = "dd MMMM yyyy";
        speedFormat = new DecimalFormat("#.##");
        MvpDelegate<?> mvpDelegate = getMvpDelegate();
        // The key is the presenter class's full name followed by ".presenter", so every holder of
        // this class passes the same string, and SpeedOverPresenterFactory builds the presenter
        // when the delegate needs one.
        String name = HistoryEventPresenter.class.getName() + "." + "presenter";
        presenterDelegate = new MoxyKtxDelegate<>(mvpDelegate, name, SpeedOverPresenterFactory.INSTANCE);
    }

    @Override
    public void bind(Object item) {
        // Any item that is not a DistanceEvent makes this cast throw ClassCastException before any
        // view is touched.
        DistanceEvent element = (DistanceEvent) item;

        super.bind(element);

        binding.eventTitle.setText(R.string.device_service_event_over_speed_title);

        // The unit string is appended straight after the number with no separator.
        String speed = speedFormat.format(element.pace).toLowerCase();
        String unit;
        // 0 - kilometers, 1 - miles
        switch (element.distanceUnits.ordinal()) {
            case 0:
                unit = binding.eventSubTitle.getContext().getString(R.string.text_units_kilometer_by_hour);
                break;
            case 1:
                unit = binding.eventSubTitle.getContext().getString(R.string.text_units_mile_by_hour);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        String speedStr = speed + unit;

        binding.eventSubTitle.setVisibility(View.VISIBLE);
        binding.eventSubTitle.setText(speedStr);

        binding.timeline.setMarker(ViewUtils2.getTintedDrawable(R.drawable.ic_event_speedover, itemView.getContext(),
                ViewUtils2.getThemeColor(itemView.getContext(), R.attr.colorMainIconTint)));

        // Read events get the NORMAL marker and unread ones get ONLYONE, so the marker style is
        // what tells the two apart.
        if (element.getRead()) binding.timeline.setMarkerStyle(TimelineView.MarkerStyle.NORMAL);
        else binding.timeline.setMarkerStyle(TimelineView.MarkerStyle.ONLYONE);

        // Both texts come from the same timestamp: time as hours and minutes, and date as day,
        // full month name and four-digit year.
        binding.time.setText(ViewUtils2.formatDate(element.getTime(), timePattern, true));
        binding.date.setText(ViewUtils2.formatDate(element.getTime(), datePattern, true));

        // The text is cleared on every bind because the row views are reused, so an earlier
        // event's address cannot linger while a new lookup runs or in a row whose address is
        // hidden.
        binding.address.setText("");
        // The row and chevron are hidden only when both values are zero, in which case the
        // presenter is not touched at all. If either value is non-zero the lookup runs, so lapTime
        // 0 with splitTime 3.5 still loads an address.
        if (element.lapTime == 0f && element.splitTime == 0f) {
            binding.addressLayout.setVisibility(View.GONE);
            binding.more.setVisibility(View.GONE);
        } else {
            binding.more.setImageDrawable(ViewUtils2.getTintedDrawable(R.drawable.ic_chevron_right, itemView.getContext(),
                    ViewUtils2.getThemeColor(itemView.getContext(), R.attr.colorMainIconTint)));
            binding.more.setVisibility(View.VISIBLE);

            binding.addressLayout.setVisibility(View.VISIBLE);
            binding.addressIcon.setImageDrawable(ViewUtils2.getTintedDrawable(R.drawable.ic_location_on, itemView.getContext(),
                    ViewUtils2.getThemeColor(itemView.getContext(), R.attr.colorMainIconTint)));
            // Both values go to loadAddress unchanged, and the loaded address reaches the row
            // later through setEventAddress.
            presenterDelegate.getValue(this, delegatedProperties[0]).loadAddress(element.lapTime, element.splitTime);
        }
    }

    /**
     * Only the text changes here; the visibility of the address row stays as bind left it.
     */
    @Override
    public void setEventAddress(String address) {
        binding.address.setText(address);
    }

}
