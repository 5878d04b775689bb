package app.devicehistory.view.dialog;

import app.list.ViewTypeMapper;
import app.list.animation.TypedAdapter;

/** The state cards (ValueStateItem rows) of the history event dialog. */
public final class StatesAdapter extends TypedAdapter {
    public StatesAdapter(ViewTypeMapper typeFactory) {
        super(typeFactory);
    }
}
