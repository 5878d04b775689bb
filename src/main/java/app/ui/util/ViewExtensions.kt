/*
 * Top-level Kotlin wrappers over ViewUtils2, some written as extensions on a nullable Context,
 * that pass their arguments on unchanged.
 */
package app.ui.util

import android.content.Context
import android.graphics.drawable.Drawable
import java.util.Date

// The helpers of ViewUtils2 under the names and receivers that the Kotlin screens call.

fun formatDate(date: Date, pattern: String, isGmt: Boolean): String = ViewUtils2.formatDate(date, pattern, isGmt)

fun getDimen(context: Context?, dimenId: Int): Float = ViewUtils2.getDimen(context, dimenId)

fun Context?.getDimenInDp(dimenId: Int): Float = ViewUtils2.getDimenInDp(this, dimenId)

/**
 * Unlike the others, this reads the resource itself. A null context throws
 * IllegalArgumentException from requireNotNull, and the size is converted to whole pixels.
 */
fun getDimenPixelSize(context: Context?, dimenId: Int): Int = requireNotNull(context).resources.getDimensionPixelSize(dimenId)

fun Context?.getThemeColor(attrId: Int): Int = ViewUtils2.getThemeColor(this, attrId)

fun getTintedDrawable(id: Int, context: Context, color: Int): Drawable = ViewUtils2.getTintedDrawable(id, context, color)

fun Drawable.tintDrawable(context: Context, color: Int): Drawable = ViewUtils2.tintDrawable(this, context, color)
