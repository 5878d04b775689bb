/*
 * Turns an EngineType into its localized label from the Context's string resources, and builds a
 * selection list of NoticeItem rows with one row per enum constant, marking the given type. Both
 * methods map the same four constants to the same four string resources. A new constant makes
 * formatEngineType throw, and buildEngineTypeItems leaves it out of the list.
 */
package app.ui.formatting;

import android.content.Context;

import app.device.config.EngineType;

import app.list.model.ListItem;
import app.model.notice.NoticeItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import ru.melritra.pandoraevo.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Formatter class for engine types.
 * Converts EngineType enum values to localized string representations and creates notice items for UI display.
 */
public final class EngineTypeFormatter {
    /**
     * Every label is read through this Context, so the text follows its current resource
     * configuration, such as its locale.
     */
    public final Context context;

    public EngineTypeFormatter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * Formats an EngineType into a human-readable localized string.
     * @param engineType The EngineType to format
     * @return Formatted string representation of the engine type
     */
    public final String formatEngineType(EngineType engineType) {
        // A null engineType throws here, before the switch.
        Intrinsics.checkNotNullParameter(engineType, "engineType");
        switch (engineType) {
            case STANDARD:
                String string = context.getString(R.string.text_engine_type_standard);
                // Throws if getString returned null; the message holds the call text.
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.text_engine_type_standard)");
                return string;
            case HYBRID:
                String string2 = context.getString(R.string.text_engine_type_hybrid);
                Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.text_engine_type_hybrid)");
                return string2;
            case HYBRID_PLUS:
                String string3 = context.getString(R.string.text_engine_type_hybrid_plus);
                Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.text_engine_type_hybrid_plus)");
                return string3;
            case ELECTRIC:
                String string4 = context.getString(R.string.text_engine_type_electro);
                Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.text_engine_type_electro)");
                return string4;
            // Reached only by an EngineType constant that none of the four cases names.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Creates notice items for all available engine types with the selected type marked.
     * @param selected The currently selected engine type
     * @return List of items for engine type selection
     */
    public final List<ListItem> buildEngineTypeItems(EngineType selected) {
        // A new list is built on each call, so callers may change it without affecting later
        // calls.
        List<ListItem> list = new ArrayList<>();
        // values() returns constants in declaration order, so the rows come in that order.
        for (EngineType engineType : EngineType.values()) {
            // A constant with no case adds no row, so the list can be shorter than
            // EngineType.values().
            switch (engineType) {
                case STANDARD:
                    // The constant's ordinal becomes the item id, so EngineType.values()[id] gives
                    // the constant back.
                    int ordinal = EngineType.STANDARD.ordinal();
                    NoticeItem.NoticeType noticeType = NoticeItem.NoticeType.PRIMARY;
                    String string = context.getString(R.string.text_engine_type_standard);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.text_engine_type_standard)");
                    // The null and 0 arguments are the same for every row. The last flag is true
                    // only for the row equal to selected. selected is not null-checked, so passing
                    // null gives a list in which no row is marked.
                    list.add(new NoticeItem(ordinal, noticeType, string, null, 0, engineType == selected));
                    break;
                case HYBRID:
                    int ordinal2 = EngineType.HYBRID.ordinal();
                    NoticeItem.NoticeType noticeType2 = NoticeItem.NoticeType.PRIMARY;
                    String string2 = context.getString(R.string.text_engine_type_hybrid);
                    Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.string.text_engine_type_hybrid)");
                    list.add(new NoticeItem(ordinal2, noticeType2, string2, null, 0, engineType == selected));
                    break;
                case HYBRID_PLUS:
                    int ordinal3 = EngineType.HYBRID_PLUS.ordinal();
                    NoticeItem.NoticeType noticeType3 = NoticeItem.NoticeType.PRIMARY;
                    String string3 = context.getString(R.string.text_engine_type_hybrid_plus);
                    Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.string.text_engine_type_hybrid_plus)");
                    list.add(new NoticeItem(ordinal3, noticeType3, string3, null, 0, engineType == selected));
                    break;
                case ELECTRIC:
                    int ordinal4 = EngineType.ELECTRIC.ordinal();
                    NoticeItem.NoticeType noticeType4 = NoticeItem.NoticeType.PRIMARY;
                    String string4 = context.getString(R.string.text_engine_type_electro);
                    Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.string.text_engine_type_electro)");
                    list.add(new NoticeItem(ordinal4, noticeType4, string4, null, 0, engineType == selected));
                    break;
            }
        }
        // With all four constants handled, this holds four rows and at most one of them is marked.
        return list;
    }
}
