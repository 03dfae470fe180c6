/*
 * Describes the three navigation actions that leave the comment list: to the image viewer, to the
 * main tabs and to a store page. Each action class pairs its action id with a Bundle built from
 * its own fields. The companion functions are how callers get them as NavDirections.
 */
package com.ralvanix.mallcloud.view.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.mallcloud.R
import java.util.Arrays

class CommentListFragmentDirections private constructor() {
    /**
     * This is not a data class. Its equals and hashCode below compare imgs by content, which
     * data-class equality on an array would not do.
     */
    class ActionCommentListToViewImages(
        val imgs: Array<String>,
        val index: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionCommentListToViewImages

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putStringArray("imgs", this.imgs)
            result.putInt("index", this.index)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionCommentListToViewImages) return false
            // Two actions are equal when the arrays hold the same strings in the same order and
            // the index matches.
            return Arrays.equals(imgs, other.imgs) && index == other.index
        }

        /**
         * Example: imgs whose content hash is h and index 2 give 31 * h + 2. Equal contents and
         * index therefore hash alike, which keeps this consistent with equals.
         */
        override fun hashCode(): Int = 31 * Arrays.hashCode(imgs) + index
    }

    /**
     * These are the arguments MainFragment reads: type picks the tab, toLogin asks to go on to
     * login, and reason is the text toasted first. A null reason is stored as a null string.
     */
    data class ActionCommentListToMain(
        val type: Int = 0,
        val toLogin: Boolean = false,
        val reason: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionCommentListToMain

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("type", this.type)
            result.putBoolean("toLogin", this.toLogin)
            result.putString("reason", this.reason)
            return result
        }
    }

    data class ActionCommentListToStoreInfo(
        val id: Long = 0L
    ) : NavDirections {
        override fun getActionId(): Int = R.id.actionCommentListToStoreInfo

        /**
         * With no id given, the store screen receives 0L.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putLong("id", this.id)
            return result
        }
    }

    companion object {
        fun actionCommentListToViewImages(imgs: Array<String>, index: Int): NavDirections =
            ActionCommentListToViewImages(imgs, index)

        fun actionCommentListToMain(
            type: Int = 0,
            toLogin: Boolean = false,
            reason: String? = null
        ): NavDirections = ActionCommentListToMain(type, toLogin, reason)

        fun actionCommentListToStoreInfo(id: Long = 0L): NavDirections = ActionCommentListToStoreInfo(id)
    }
}
