/*
 * Builds the language-choice options off the main thread and passes them to the view state to open
 * the dialog. Each handled Language becomes a PRIMARY NoticeItem, and only the current appLangType
 * is marked selected.
 */
package app.settings.main.view

import app.model.notice.NoticeItem
import app.lang.Language
import kotlinx.coroutines.withContext
import ru.melritra.pandoraevo.R
import ru.melritra.pandoraevo.ui.app.settings.main.AppMainSettingsPresenter
import kotlinx.coroutines.Dispatchers

/**
 * 主界面-语言设置
 */
class ChangeLangDialogCoroutine(private val my: AppMainSettingsPresenter) {

    suspend fun run() {
        // The items are built on Dispatchers.Default. withContext then resumes on the caller's
        // dispatcher before the view is called.
        val langs = withContext(Dispatchers.Default) {
            val formatter = my.langFormatter.value
            val current = my.appLangType
            // 每种语言一个选项，当前语言为选中状态
            val items = ArrayList<NoticeItem>()
            // Items follow enum declaration order, and each id is the language's ordinal. Only EN
            // and RU produce an item, so any other Language value is skipped by this when.
            for (lang in Language.values()) {
                when (lang) {
                    // The label comes from the formatter's context string resources. The last flag
                    // is true only for the entry equal to appLangType.
                    Language.EN -> items.add(
                        NoticeItem(
                            Language.EN.ordinal,
                            NoticeItem.NoticeType.PRIMARY,
                            formatter.context.getString(R.string.text_app_lang_title_en),
                            null,
                            0,
                            lang == current
                        )
                    )
                    Language.RU -> items.add(
                        NoticeItem(
                            Language.RU.ordinal,
                            NoticeItem.NoticeType.PRIMARY,
                            formatter.context.getString(R.string.text_app_lang_title_ru),
                            null,
                            0,
                            lang == current
                        )
                    )
                }
            }
            items.toList()
        }
        // The view receives the list built above, not a live reference to the loop's ArrayList.
        my.viewState.showChangeAppLangDialog(langs)
    }
}
