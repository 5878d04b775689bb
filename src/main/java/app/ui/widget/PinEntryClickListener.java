/*
 * Handles clicks on the PIN field in two steps: it moves the cursor to the end of the entered
 * text, then passes the click to the field's own clickListener if one is set.
 */
package app.ui.widget;

import android.text.Editable;
import android.view.View;

import ru.melritra.pandoraevo.apputils.ui.PinEntryEditText;

import kotlin.jvm.internal.Intrinsics;

public final class PinEntryClickListener implements View.OnClickListener {

  public final PinEntryEditText pinEntry;

  @Override
   public final void onClick(View v) {
    PinEntryEditText pinEntry = this.pinEntry;
    // Keep the cursor at the end of the entered text
    Editable text = pinEntry.getText();
    // getText must be non-null here; otherwise checkNotNull throws before the selection is set.
    Intrinsics.checkNotNull(text);
    pinEntry.setSelection(text.length());
    View.OnClickListener clickListener = pinEntry.clickListener;
    if (clickListener != null) {
      Intrinsics.checkNotNull(clickListener);
      clickListener.onClick(v);
    }
  }

  public PinEntryClickListener(PinEntryEditText pinEntry) {
    super();
    this.pinEntry = pinEntry;

  }

}
