package app.settings

import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test

/** Rule: every translatable English text has its Russian one, with the same placeholders and as many list items, and Russian has no other. */
class RussianStringsTest {
    private fun texts(folder: String): Map<String, String> {
        val xml = File("src/main/res/$folder/strings.xml").readText()
        val strings = Regex("""<string name="([^"]+)"( translatable="false")?>(.*?)</string>""").findAll(xml)
            .filter { it.groupValues[2].isEmpty() }.map { it.groupValues[1] to Regex("%(\\d\\$)?[sd]").findAll(it.groupValues[3]).map { p -> p.value }.sorted().joinToString() }
        val arrays = Regex("""<string-array name="([^"]+)">(.*?)</string-array>""", RegexOption.DOT_MATCHES_ALL).findAll(xml)
            .map { it.groupValues[1] to "${Regex("<item>").findAll(it.groupValues[2]).count()} items" }
        return (strings + arrays).toMap()
    }

    @Test
    fun russianHasEachEnglishTextAndNoOther() = assertEquals(texts("values"), texts("values-ru"))
}
