/*
 * Shows one ActivityEvent as a timeline row and fetches its address through a Moxy presenter. bind
 * fills the title, an optional subtitle, and an extra line that shows either a phone number or a
 * list of timestamped OBD codes. It then sets a tinted marker whose style depends on the read
 * flag, plus the time and date. When speed or maxSpeed is nonzero, bind asks the presenter to load
 * an address; the text comes back through setEventAddress, the HistoryAddressView method. The
 * presenter is created lazily by a MoxyKtxDelegate with PresenterFactory and is looked up through
 * the single property reference in presenterProperties.
 */
package app.ui.history.item;

import android.view.View;
import android.widget.LinearLayout;

import app.list.holder.MvpItemViewHolder;
import app.history.item.ActivityEvent;
import app.ui.history.mvp.HistoryAddressView;
import app.ui.util.ViewUtils2;
import app.event.display.EventDisplayHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;
import java.util.TimeZone;

import moxy.MvpDelegate;
import moxy.ktx.MoxyKtxDelegate;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.apputils.ui.timeline.TimelineView;
import ru.melritra.pandoraevo.databinding.ViewDeviceHistoryEventItemBinding;
import ru.melritra.pandoraevo.ui.adapter.viewHolder.history.mvp.HistoryEventPresenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DeviceHistoryEventViewHolder extends MvpItemViewHolder<Object> implements HistoryAddressView {

    /**
     * MoxyKtxDelegate.getValue needs a property reference as its second argument; this array holds
     * that one reference, built once when the class loads.
     */
    public static final KProperty<Object>[] presenterProperties;

    static {
        final KProperty[] properties = new KProperty[1];
        final PropertyReference1Impl presenterProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DeviceHistoryEventViewHolder.class), "presenter",
                "getPresenter()Lru/melritra/pandoraevo/ui/adapter/viewHolder/history/mvp/HistoryEventPresenter;");
        properties[0] = presenterProperty;
        presenterProperties = properties;
    }

    public final ViewDeviceHistoryEventItemBinding binding;
    /**
     * timeFormat and dateFormat feed the separate time and date labels; dateTimeFormat prefixes
     * each OBD code entry.
     */
    public final String timeFormat = "HH:mm";
    public final String dateFormat = "dd MMMM yyyy";
    public final String dateTimeFormat = "dd.MM.yy HH:mm";
    /**
     * Keyed by the presenter class name plus ".presenter", with PresenterFactory creating the
     * instance the first time getValue asks for it.
     */
    public final MoxyKtxDelegate presenterDelegate;

    public DeviceHistoryEventViewHolder(final ViewDeviceHistoryEventItemBinding binding) {
        super(rootOf(binding));
        this.binding = binding;
        final MvpDelegate<?> mvpDelegate = getMvpDelegate();
        final String tag = HistoryEventPresenter.class.getName() + ".presenter";
        presenterDelegate = new MoxyKtxDelegate<>(mvpDelegate, tag, PresenterFactory.INSTANCE);
    }

    private static LinearLayout rootOf(final ViewDeviceHistoryEventItemBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        final LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void setEventAddress(String address) {
        // bind clears this same field before asking the presenter, so the row stays blank until
        // the address arrives here.
        Intrinsics.checkNotNullParameter(address, "address");
        binding.address.setText(address);
    }

    @Override
    public void bind(final Object element) {
        Intrinsics.checkNotNullParameter(element, "element");
        final ActivityEvent event = (ActivityEvent) element;
        super.bind(event);
        binding.eventTitle.setText(EventDisplayHelper.getEventTitle(itemView.getContext(), event.type.eventType));
        String eventDescription = EventDisplayHelper.getEventDescription(itemView.getContext(), event.type, event.body.message);
        // An empty description hides the subtitle instead of leaving a blank gap.
        if (eventDescription.length() > 0) {
            binding.eventSubTitle.setVisibility(View.VISIBLE);
            binding.eventSubTitle.setText(eventDescription);
        } else {
            binding.eventSubTitle.setVisibility(View.GONE);
        }
        // Hidden first, so the line stays hidden when there is neither a phone number nor any
        // codes; a non-empty phone wins over codes.
        binding.additionalInfo.setVisibility(View.GONE);
        if (event.body.phone.length() > 0) {
            binding.additionalInfo.setText(event.body.phone);
            binding.additionalInfo.setVisibility(View.VISIBLE);
        } else if (!event.body.obdCodes.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            int lastIndex = event.body.obdCodes.size() - 1;
            // counter runs from 0 through lastIndex, so each code is visited once and ",\n" goes
            // between entries only; two codes give "T1 - C1,\nT2 - C2". Each time is formatted in
            // GMT with a new formatter.
            if (0 <= lastIndex) {
                int counter = 0;
                while (true) {
                    int index = counter;
                    ++counter;
                    final Date entryDate = event.body.obdCodes.get(index).time;
                    final SimpleDateFormat formatter = new SimpleDateFormat(dateTimeFormat);
                    formatter.setTimeZone(TimeZone.getTimeZone("GMT"));
                    stringBuilder.append(formatter.format(entryDate));
                    stringBuilder.append(" - ");
                    stringBuilder.append(event.body.obdCodes.get(index).code);
                    if (index != event.body.obdCodes.size() - 1) {
                        stringBuilder.append(",\n");
                    }
                    if (counter <= lastIndex) {
                        continue;
                    }
                    break;
                }
            }
            binding.additionalInfo.setText(stringBuilder.toString());
            binding.additionalInfo.setVisibility(View.VISIBLE);
        }
        binding.timeline.setMarker(ViewUtils2.getTintedDrawableById(
                EventDisplayHelper.getEventIcon(event.type.eventType),
                itemView.getContext(),
                ViewUtils2.getThemeColor(itemView.getContext(), R.attr.colorMainIconTint)));
        // Read events get the normal marker and unread ones the ONLYONE style.
        if (event.getRead()) {
            binding.timeline.setMarkerStyle(TimelineView.MarkerStyle.NORMAL);
        } else {
            binding.timeline.setMarkerStyle(TimelineView.MarkerStyle.ONLYONE);
        }
        binding.time.setText(ViewUtils2.formatDate(event.getTime(), timeFormat, true));
        binding.date.setText(ViewUtils2.formatDate(event.getTime(), dateFormat, true));
        // Clearing first stops a recycled row from showing the previous event's address while the
        // new one loads.
        binding.address.setText("");
        // When both values are zero, no address is requested and the address row and chevron stay
        // hidden; otherwise both are shown and the two values go to loadAddress.
        if ((event.speed == 0) && (event.maxSpeed == 0)) {
            binding.addressLayout.setVisibility(View.GONE);
            binding.more.setVisibility(View.GONE);
        } else {
            binding.more.setImageDrawable(ViewUtils2.getTintedDrawableById(R.drawable.ic_chevron_right, itemView.getContext(), ViewUtils2.getThemeColor(itemView.getContext(), R.attr.colorMainIconTint)));
            binding.more.setVisibility(View.VISIBLE);
            binding.addressLayout.setVisibility(View.VISIBLE);
            binding.addressIcon.setImageDrawable(ViewUtils2.getTintedDrawableById(R.drawable.ic_location_on, itemView.getContext(), ViewUtils2.getThemeColor(itemView.getContext(), R.attr.colorMainIconTint)));
            ((HistoryEventPresenter) presenterDelegate.getValue(this, presenterProperties[0])).loadAddress(event.speed, event.maxSpeed);
        }
    }
}
