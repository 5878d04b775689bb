package ru.melritra.pandoraevo.apputils.ui.toolbar

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.MaterialToolbar

/**
 * The marquee only scrolls while the title view is selected, so both setTitle overloads set it
 * after each title change.
 */
class AutoScrollToolbar(context: Context, attrs: AttributeSet?) : MaterialToolbar(context, attrs) {

    var title: TextView? = null
    var reflected: Boolean = false

    /**
     * Looks up the title text view of [Toolbar] by reflection and makes it
     * scroll its text as an endless marquee.
     *
     * @return true if the title text view was found and set up
     */
    fun enableMarquee(): Boolean {
        var status = true
        try {
            val toolbarClass = Toolbar::class.java
            // getDeclaredField only sees fields declared on the class itself, so the lookup
            // targets Toolbar rather than this subclass.
            val titleField = toolbarClass.getDeclaredField("mTitleTextView")
            titleField.isAccessible = true
            title = titleField[this] as TextView
            title?.ellipsize = TextUtils.TruncateAt.MARQUEE
            // A limit of -1 repeats the marquee forever.
            title?.marqueeRepeatLimit = -1
        } catch (e: Exception) {
            e.printStackTrace()
            status = false
        }

        return status
    }

    override fun setTitle(title: CharSequence) {
        // Toolbar creates its title view in setTitle, so the lookup follows it. If the lookup
        // fails, reflected stays false and the next setTitle retries it.
        super.setTitle(title)
        if (!reflected) {
            reflected = enableMarquee()
        }

        this.title?.isSelected = true
    }

    override fun setTitle(resId: Int) {
        super.setTitle(resId)
        if (!reflected) {
            reflected = enableMarquee()
        }

        title?.isSelected = true
    }
}
