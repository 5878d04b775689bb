/*
 * Turns a SignalType into its localized label from app string resources, chosen by the enum
 * constant's ordinal.
 */
package app.ui.formatting;

import android.content.Context;

import app.control.SignalType;

import kotlin.NoWhenBranchMatchedException;

import ru.melritra.pandoraevo.R;

public final class ControlButtonLabels {

    public final Context context;

    public ControlButtonLabels(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final String getSignalTypeLabel(SignalType appControlButtonType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appControlButtonType, "appControlButtonType");
        // Labels follow declaration order: 0 only-command, 1 sound, 2 vibration, 3 sound with
        // vibration. Reordering the SignalType constants changes which label each one shows.
        switch (appControlButtonType.ordinal()) {
            case 0:
                return context.getString(R.string.text_app_control_button_type_only_command);
            case 1:
                return context.getString(R.string.text_app_control_button_type_sound);
            case 2:
                return context.getString(R.string.text_app_control_button_type_vibration);
            case 3:
                return context.getString(R.string.text_app_control_button_type_sound_vibration);
            default:
                // A fifth or later constant has no case and throws here.
                throw new NoWhenBranchMatchedException();
        }
    }
}
