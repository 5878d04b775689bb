package app.model.activity.timed;

import app.list.ViewTypeMapper;

import java.util.Date;

import x.q.b.j;

public final class PurchaseEvent extends TimedEvent {

  public final String currency;
  /**
   * The amount is kept as a String, not a number, so this item does no arithmetic or rounding on
   * it.
   */
  public final String value;

  public PurchaseEvent(long eventId, Date time, long duration, int sequence, String value, String currency) {
    j.e(time, "time");
    j.e(value, "value");
    j.e(currency, "currency");
    super(eventId, time, duration, sequence);
    this.value = value;
    this.currency = currency;
  }

  @Override // app.list.model.ListItem
  public int getViewType(ViewTypeMapper viewTypeMapper) {
    j.e(viewTypeMapper, "typeFactory");
    return viewTypeMapper.purchaseEventType(this);
  }
}
