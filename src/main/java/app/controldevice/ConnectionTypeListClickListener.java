package app.controldevice;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import ru.melritra.pandoraevo.R;
import ru.melritra.pandoraevo.ui.controlDevice.ControlDevicePresenter;

import app.device.config.ConnectionType;
import app.ui.formatting.ContextHolder;
import app.model.notice.NoticeItem;

/**
 * Builds the connection type choices and asks the view to show them in a selection dialog.
 */
public final class ConnectionTypeListClickListener implements View.OnClickListener {
    public final ControlDeviceFragment owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ControlDeviceFragment controlDeviceFragment = this.owner;
        KProperty<Object>[] properties = ControlDeviceFragment.propertyRefs;
        Intrinsics.checkNotNullParameter(controlDeviceFragment, "this$0");
        ControlDevicePresenter presenter = controlDeviceFragment.getPresenter();
        ContextHolder contextHolder = (ContextHolder) presenter.contextHolder.getValue();
        // The current type comes from the Koin container at click time, so the dialog reflects the
        // latest registered value.
        ConnectionType selectedType = (ConnectionType) presenter.getKoin().get(Reflection.getOrCreateKotlinClass(ConnectionType.class), null, null);
        Objects.requireNonNull(contextHolder);
        // Throws NullPointerException when the container yields null.
        Intrinsics.checkNotNullParameter(selectedType, "selectedType");
        ConnectionType[] types = ConnectionType.values();
        ArrayList list = new ArrayList<>(3);
        // One selectable entry per connection type, the current one marked as selected
        for (int index = 0; index < 3; index++) {
            ConnectionType type = types[index];
            int ordinal = type.ordinal();
            NoticeItem item;
            // Since index equals ordinal here, the NoWhenBranchMatchedException branch is reached
            // only if ordinals and these three cases fall out of step.
            if (ordinal == 0) {
                String title = contextHolder.context.getString(R.string.control_connection_type_network);
                Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.control_connection_type_network)");
                Context context = contextHolder.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Drawable icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_internet);
                if (icon == null) {
                    // A missing icon drawable aborts building the whole list instead of showing an
                    // item without an icon.
                    throw new IllegalArgumentException("Required value was null.");
                }
                int iconSize = contextHolder.context.getResources().getDimensionPixelSize(R.dimen.icon_size_medium);
                // The item id is the ordinal, so a choice maps back to a ConnectionType by
                // ordinal; exactly one item is marked when selectedType is one of the three.
                item = new NoticeItem(type.ordinal(), NoticeItem.NoticeType.PRIMARY, title, icon, iconSize, type == selectedType);
            } else if (ordinal == 1) {
                String title = contextHolder.context.getString(R.string.control_connection_type_bluetooth);
                Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.control_connection_type_bluetooth)");
                Context context = contextHolder.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Drawable icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_bluetooth);
                if (icon == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                int iconSize = contextHolder.context.getResources().getDimensionPixelSize(R.dimen.icon_size_medium);
                item = new NoticeItem(type.ordinal(), NoticeItem.NoticeType.PRIMARY, title, icon, iconSize, type == selectedType);
            } else if (ordinal == 2) {
                String title = contextHolder.context.getString(R.string.control_connection_type_automatic);
                Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.string.control_connection_type_automatic)");
                Context context = contextHolder.context;
                Intrinsics.checkNotNullParameter(context, "context");
                Drawable icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_automatic_connection);
                if (icon == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                int iconSize = contextHolder.context.getResources().getDimensionPixelSize(R.dimen.icon_size_medium);
                item = new NoticeItem(type.ordinal(), NoticeItem.NoticeType.PRIMARY, title, icon, iconSize, type == selectedType);
            } else {
                throw new NoWhenBranchMatchedException();
            }
            // List order follows ordinal order: network, bluetooth, automatic.
            list.add(item);
        }
        ((ControlView) presenter.getViewState()).showConnectionTypeSelectionDialog(list);
    }

    public ConnectionTypeListClickListener(ControlDeviceFragment controlDeviceFragment) {
        this.owner = controlDeviceFragment;
    }
}
