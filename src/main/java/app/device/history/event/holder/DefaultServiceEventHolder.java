/*
 * Shows a generic service event (an EmptyTimedEvent) as a row on the history timeline, with a
 * fixed title, the default icon, a marker style based on read state, and the time and date. bind
 * never requests an address. It always leaves the address row and chevron hidden, so this holder
 * only displays data already in the event. setEventAddress can still write address text into the
 * row.
 */
package app.device.history.event.holder;

import android.view.View;

import moxy.ktx.MoxyKtxDelegate;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.apputils.ui.timeline.TimelineView;
import ru.melritra.pandoraevo.databinding.ViewDeviceHistoryDefaultServiceEventItemBinding;
import ru.melritra.pandoraevo.ui.adapter.viewHolder.history.mvp.HistoryEventPresenter;

import app.list.holder.MvpItemViewHolder;
import app.model.activity.timed.EmptyTimedEvent;
import app.ui.history.mvp.HistoryAddressView;
import app.ui.util.ViewUtils2;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class DefaultServiceEventHolder extends MvpItemViewHolder
    implements HistoryAddressView {

  public final ViewDeviceHistoryDefaultServiceEventItemBinding binding;
  /**
   * Gives the time as hour and minute; datePattern gives day, full month name and year.
   */
  public final String timePattern = "HH:mm";
  public final String datePattern = "dd MMMM yyyy";

  public DefaultServiceEventHolder(ViewDeviceHistoryDefaultServiceEventItemBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
    new MoxyKtxDelegate(
        getMvpDelegate(),
        HistoryEventPresenter.class.getName() + ".presenter",
        DefaultPresenterFactory.INSTANCE);
  }

  @Override
  public void setEventAddress(String address) {
    // Only the text changes; bind sets the address row to GONE, so this text stays hidden until
    // that row is made visible.
    binding.address.setText(address);
  }

  @Override
  public void bind(Object element) {
    // Any element that is not an EmptyTimedEvent throws ClassCastException here.
    EmptyTimedEvent event = (EmptyTimedEvent) element;
    super.bind(event);
    binding.eventTitle.setText(R.string.device_service_event_default_title);
    binding.eventSubTitle.setVisibility(View.GONE);
    binding.timeline.setMarker(
        ViewUtils2.getTintedDrawableById(
            R.drawable.ic_event_default,
            itemView.getContext(),
            ViewUtils2.getThemeColor(itemView.getContext(), R.attr.colorMainIconTint)));
    // Read events get the NORMAL marker and unread ones get ONLYONE.
    if (event.getRead()) {
      binding.timeline.setMarkerStyle(TimelineView.MarkerStyle.NORMAL);
    } else {
      binding.timeline.setMarkerStyle(TimelineView.MarkerStyle.ONLYONE);
    }
    binding.time.setText(ViewUtils2.formatDate(event.getTime(), timePattern, true));
    binding.date.setText(ViewUtils2.formatDate(event.getTime(), datePattern, true));
    // bind reads no coordinates for this event type, so the address text is cleared and both the
    // address row and the chevron are hidden on every bind.
    binding.address.setText("");
    binding.addressLayout.setVisibility(View.GONE);
    binding.more.setVisibility(View.GONE);
  }

  /**
   * Kotlin metadata that describes a property named presenter of type HistoryEventPresenter.
   */
  public static final KProperty[] presenterProperties =
      new KProperty[]{
          Reflection.property1(
              new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(
                  DefaultServiceEventHolder.class),
                  "presenter",
                  "getPresenter()Lru/melritra/pandoraevo/ui/adapter/viewHolder/history/mvp/HistoryEventPresenter;")
          )
      };
}
