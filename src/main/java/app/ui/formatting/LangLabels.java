/*
 * Maps a Language value to its localized title string, selected by ordinal: 0 gives English and 1
 * gives Russian. The mapping therefore follows the enum's declaration order.
 */
package app.ui.formatting;

import android.content.Context;

import app.lang.Language;

import kotlin.NoWhenBranchMatchedException;

import ru.melritra.pandoraevo.R;

public final class LangLabels {

    public final Context context;

    public LangLabels(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final String getLangLabel(Language appLangType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appLangType, "appLangType");
        switch (appLangType.ordinal()) {
            case 0:
                return context.getString(R.string.text_app_lang_title_en);
            case 1:
                return context.getString(R.string.text_app_lang_title_ru);
            default:
                // Only ordinals 0 and 1 have a title, so a third Language constant reaches this
                // throw.
                throw new NoWhenBranchMatchedException();
        }
    }

}
