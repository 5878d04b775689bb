// Stand-in for Filament utils' matrix maths (a renderer no registry here serves): the 4x4 matrix,
// scale and transpose that the app calls, nothing more.
package com.google.android.filament.utils

/** A 4x4 matrix kept row by row. */
class Mat4(val rows: Array<FloatArray>) {
    /** The values column by column, as Filament's toFloatArray gives them. */
    fun toFloatArray(): FloatArray = FloatArray(16) { rows[it % 4][it / 4] }
}

fun scale(s: Float3): Mat4 = Mat4(arrayOf(
    floatArrayOf(s.x, 0f, 0f, 0f), floatArrayOf(0f, s.y, 0f, 0f), floatArrayOf(0f, 0f, s.z, 0f), floatArrayOf(0f, 0f, 0f, 1f)))

fun transpose(m: Mat4): Mat4 = Mat4(Array(4) { r -> FloatArray(4) { c -> m.rows[c][r] } })
