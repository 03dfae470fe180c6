/*
 * Builds two navigation actions: opening the image viewer on an array of picture urls at a start
 * index, and opening the evaluation detail of an order by id.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.mallcloud.R
import java.util.Arrays

class OrderServiceRequestFragmentDirections private constructor() {
    /**
     * The images go under "imgs", the key the image viewer reads, like every other viewer action.
     */
    class ActionToViewImages(
        val images: Array<String>,
        val index: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionToViewImages

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putStringArray("imgs", this.images)
            result.putInt("index", this.index)
            return result
        }

        /**
         * This is written by hand because a data class would compare the array by reference.
         * Comparing contents makes two actions over separate arrays with the same urls and index
         * equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionToViewImages) return false
            return Arrays.equals(images, other.images) && index == other.index
        }

        /**
         * Hashes the array contents to match equals; for example, index 2 gives 31 times the
         * array's hash plus 2.
         */
        override fun hashCode(): Int = 31 * Arrays.hashCode(images) + index
    }

    data class ActionToEvalDetail(
        val orderId: Long = 0L
    ) : NavDirections {
        /**
         * Goes to the actionToOrderEvalDetail destination with "orderId", which is 0 unless given.
         */
        override fun getActionId(): Int = R.id.actionToOrderEvalDetail

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("orderId", this.orderId)
            return result
        }
    }

    companion object {
        fun actionToViewImages(images: Array<String>, index: Int): NavDirections =
            ActionToViewImages(images, index)

        fun actionToEvalDetail(orderId: Long): NavDirections = ActionToEvalDetail(orderId)
    }
}
