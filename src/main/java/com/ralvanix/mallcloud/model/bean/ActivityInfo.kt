/*
 * Holds an activity's data and derives an Android color int from an rgba-style string in bgColor.
 */
package com.ralvanix.mallcloud.model.bean

import android.graphics.Color

class ActivityInfo(
    val id: Long? = 0,
    val title: String? = "",
    val bgColor: String? = "",
    val storeId: Long? = 0,
    val note: String? = "",
    var files: ArrayList<FileInfo>? = null
) {
    private fun toIntColor(color: String): Int {
        return color.trim().toInt()
    }

    /**
     * Strips the rgba( prefix and the closing parenthesis, then requires exactly four parts:
     * "rgba(255, 0, 0, 0.5)" gives alpha 0.5*255=127 and red 255. A null bgColor, three parts or
     * unparsable numbers all give null.
     */
    val color: Int? get() {
        return bgColor?.run {
            val colorArray = trimStart('r', 'g', 'b', 'a', '(')
                .trimEnd(')')
                .split(",")
            if (colorArray.size == 4) {
                try {
                    with(colorArray[3]) {
                        Color.argb(
                            (trim().toFloat() * 255).toInt(),
                            toIntColor(colorArray[0]),
                            toIntColor(colorArray[1]),
                            toIntColor(colorArray[2])
                        )
                    }
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
        }
    }

    /**
     * Because id defaults to 0, this is false only when null is passed explicitly.
     */
    fun hasActivity(): Boolean {
        return id != null
    }
}
