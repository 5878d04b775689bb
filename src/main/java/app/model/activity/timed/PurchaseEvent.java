/*
 * A TimedEvent recording an amount and its currency, both kept as strings exactly as given rather
 * than parsed into numbers, so no rounding or format check happens here.
 */
package app.model.activity.timed;

import app.list.ViewTypeMapper;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseEvent extends TimedEvent {

  public final String currency;
  public final String value;

  /**
   * value comes before currency in the argument list; both must be non-null, or construction
   * throws.
   */
  public PurchaseEvent(long eventId, Date time, long duration, int sequence, String value, String currency) {
    super(eventId, time, duration, sequence);
    Intrinsics.checkNotNullParameter(time, "time");
    Intrinsics.checkNotNullParameter(value, "value");
    Intrinsics.checkNotNullParameter(currency, "currency");
    this.value = value;
    this.currency = currency;
  }

  @Override // app.list.model.ListItem
  public int getViewType(ViewTypeMapper viewTypeMapper) {
    Intrinsics.checkNotNullParameter(viewTypeMapper, "typeFactory");
    return viewTypeMapper.mapType(this);
  }
}
