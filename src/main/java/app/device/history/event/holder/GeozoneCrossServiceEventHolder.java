/*
 * Shows a geozone-crossing service event (a SensorEvent) as a row on the history timeline. The
 * direction comes from sensorType and decides both the lowercased subtitle and the marker icon.
 * When x and y are not both 0.0, a HistoryEventPresenter asks for the address at those
 * coordinates. The presenter comes from a Moxy delegate that the constructor builds with
 * GeozoneCrossPresenterFactory. setEventAddress writes the address text it is given into the row.
 * Unlike the other service rows, this one shows a subtitle.
 */
package app.device.history.event.holder;

import android.view.View;

import moxy.ktx.MoxyKtxDelegate;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.apputils.ui.timeline.TimelineView;
import ru.melritra.pandoraevo.databinding.ViewDeviceHistoryGeozoneCrossServiceEventItemBinding;
import ru.melritra.pandoraevo.ui.adapter.viewHolder.history.mvp.HistoryEventPresenter;

import app.model.activity.timed.SensorEvent;
import app.list.holder.MvpItemViewHolder;
import app.ui.history.mvp.HistoryAddressView;
import app.ui.util.ViewUtils2;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class GeozoneCrossServiceEventHolder extends MvpItemViewHolder
    implements HistoryAddressView {

  public final ViewDeviceHistoryGeozoneCrossServiceEventItemBinding binding;
  public final String timePattern = "HH:mm";
  /**
   * Gives the time as hour and minute; datePattern gives day, full month name and year.
   */
  public final String datePattern = "dd MMMM yyyy";
  public final MoxyKtxDelegate presenterDelegate;

  public GeozoneCrossServiceEventHolder(
      ViewDeviceHistoryGeozoneCrossServiceEventItemBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
    // The delegate is keyed by the presenter class name plus ".presenter", and
    // GeozoneCrossPresenterFactory.INSTANCE builds the presenter it returns.
    presenterDelegate =
        new MoxyKtxDelegate(
            getMvpDelegate(), HistoryEventPresenter.class.getName() + ".presenter",
            GeozoneCrossPresenterFactory.INSTANCE);
  }

  @Override
  public void setEventAddress(String address) {
    // This only replaces the text; bind decides whether the address row is visible.
    binding.address.setText(address);
  }

  @Override
  public void bind(Object element) {
    // Any element that is not a SensorEvent throws ClassCastException here.
    SensorEvent event = (SensorEvent) element;
    super.bind(event);
    binding.eventTitle.setText(R.string.device_service_event_geozone_cross_title);
    // The subtitle has to be set to VISIBLE on each bind. For example, sensorType 2 or 0 picks the
    // out title. toLowerCase uses the device's default locale.
    binding.eventSubTitle.setVisibility(View.VISIBLE);
    // 1 means the geozone was entered, anything else that it was left.
    binding.eventSubTitle.setText(
        event.sensorType == 1
            ? binding
                .eventSubTitle
                .getContext()
                .getString(R.string.device_service_event_geozone_cross_in_title)
                .toLowerCase()
            : binding
                .eventSubTitle
                .getContext()
                .getString(R.string.device_service_event_geozone_cross_out_title)
                .toLowerCase());
    // The same sensorType test picks the icon, so the icon always matches the subtitle: geozone_in
    // for 1 and geozone_out for any other value.
    binding.timeline.setMarker(
        ViewUtils2.getTintedDrawableById(
            event.sensorType == 1
                ? R.drawable.ic_event_geozone_in
                : R.drawable.ic_event_geozone_out,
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
    // Clearing first means a reused holder does not show the previous item's address while the new
    // lookup runs.
    binding.address.setText("");

    // Without coordinates there is no address to show.
    if (event.x == 0.0F
        && event.y == 0.0F) {
      // This branch runs only when x and y are both exactly 0.0; x 0.0 with y 30.5 goes to the
      // else branch and calls loadAddress(0.0, 30.5).
      binding.addressLayout.setVisibility(View.GONE);
      binding.more.setVisibility(View.GONE);
    } else {
      binding.more.setImageDrawable(
          ViewUtils2.getTintedDrawableById(
              R.drawable.ic_chevron_right,
              itemView.getContext(),
              ViewUtils2.getThemeColor(itemView.getContext(), R.attr.colorMainIconTint)));
      binding.more.setVisibility(View.VISIBLE);
      binding.addressLayout.setVisibility(View.VISIBLE);
      // After the icons are tinted with colorMainIconTint, the presenter is read from the delegate
      // through presenterProperties[0] and given x and y in that order.
      binding.addressIcon.setImageDrawable(
          ViewUtils2.getTintedDrawableById(
              R.drawable.ic_location_on,
              itemView.getContext(),
              ViewUtils2.getThemeColor(itemView.getContext(), R.attr.colorMainIconTint)));
      ((HistoryEventPresenter) presenterDelegate
          .getValue(this, presenterProperties[0]))
          .loadAddress(event.x, event.y);
    }
  }

  /**
   * Kotlin metadata for a property named presenter; its single entry is the KProperty that the
   * delegate's getValue needs.
   */
  public static final KProperty[] presenterProperties =
      new KProperty[]{
          Reflection.property1(
              new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(
                  GeozoneCrossServiceEventHolder.class),
                  "presenter",
                  "getPresenter()Lru/melritra/pandoraevo/ui/adapter/viewHolder/history/mvp/HistoryEventPresenter;")
          )
      };
}
