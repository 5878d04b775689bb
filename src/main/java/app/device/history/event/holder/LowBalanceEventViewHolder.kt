/*
 * Fills a history list row for a low-balance purchase event. bind casts the item to PurchaseEvent,
 * then sets a fixed title, a lowercased value-plus-currency subtitle, a tinted timeline marker
 * whose style follows the read flag, and the time and date text. bind always clears and hides the
 * address area, and setEventAddress writes only the address text.
 */
package app.device.history.event.holder

import android.view.View
import app.list.holder.MvpItemViewHolder
import app.model.activity.timed.PurchaseEvent
import app.ui.history.mvp.HistoryAddressView
import app.ui.util.ViewUtils2
import java.util.Locale
import moxy.ktx.moxyPresenter
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.apputils.ui.timeline.TimelineView
import ru.melritra.pandoraevo.databinding.ViewDeviceHistoryLowBalanceServiceEventItemBinding
import ru.melritra.pandoraevo.ui.adapter.viewHolder.history.mvp.HistoryEventPresenter

class LowBalanceEventViewHolder(
    private val binding: ViewDeviceHistoryLowBalanceServiceEventItemBinding
) : MvpItemViewHolder<Any>(binding.root),
    HistoryAddressView {

  private val timeFormat = "HH:mm"

  private val dateFormat = "dd MMMM yyyy"

  private val presenter by moxyPresenter { HistoryEventPresenter() }

  override fun setEventAddress(address: String) {
    binding.address.text = address
  }

  /**
   * Any model that is not a PurchaseEvent throws ClassCastException here; after the cast, the code
   * uses model as a PurchaseEvent.
   */
  override fun bind(model: Any) {
    val service = model as PurchaseEvent
    super.bind(service)
    binding.eventTitle.setText(R.string.device_service_event_low_balance_title)
    ("${model.value}${model.currency}".lowercase(Locale.getDefault())).also {
      if (it.isNotEmpty()) {
        binding.eventSubTitle.visibility = View.VISIBLE
        binding.eventSubTitle.text = it
      } else {
        binding.eventSubTitle.visibility = View.GONE
      }
    }
    binding.timeline.apply {
      setMarker(
        ViewUtils2.getTintedDrawableById(
          R.drawable.ic_event_low_balance,
          itemView.context,
          ViewUtils2.getThemeColor(
            itemView.context,
            R.attr.colorMainIconTint
          )
        )
      )
      when (model.read) {
        true -> setMarkerStyle(TimelineView.MarkerStyle.NORMAL)
        false -> setMarkerStyle(TimelineView.MarkerStyle.ONLYONE)
      }
    }
    binding.time.text = ViewUtils2.formatDate(model.time, timeFormat, true)
    binding.date.text = ViewUtils2.formatDate(model.time, dateFormat, true)
    // Clears the address left from an earlier bind. A later setEventAddress call sets the text
    // again but does not make addressLayout visible.
    binding.address.text = ""
    binding.addressLayout.visibility = View.GONE
    binding.more.visibility = View.GONE
  }
}
