/*
 * Describes the feedback screen's action to an image viewer, which carries an array of image
 * strings and a starting index. Kotlin arrays compare by identity, so this is a plain class with
 * hand-written equals, hashCode and toString that work on the array contents.
 */
package app.nav.args

import android.os.Bundle
import androidx.navigation.NavDirections
import com.ralvanix.liubei.R
import java.util.Arrays

class FeedbackFragmentDirections private constructor() {
  class ActionFeedbackToViewImages(
    public val imgs: Array<String>,
    public val index: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionFeedbackToViewImages

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putStringArray("imgs", this.imgs)
      // index is not checked against imgs.size here; any Int, including a negative one, is passed
      // through as given.
      result.putInt("index", this.index)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other?.javaClass != javaClass) return false

      other as ActionFeedbackToViewImages

      // With contentEquals, two actions holding distinct arrays with equal elements are equal,
      // which agrees with Arrays.hashCode below.
      if (!imgs.contentEquals(other.imgs)) return false
      if (index != other.index) return false

      return true
    }

    override fun hashCode(): Int {
      var result = Arrays.hashCode(imgs)
      result = 31 * result + index
      return result
    }

    override fun toString(): String {
      return "ActionFeedbackToViewImages(imgs=${Arrays.toString(imgs)}, index=$index)"
    }
  }

  companion object {
    fun create(imgs: Array<String>, index: Int): NavDirections = ActionFeedbackToViewImages(imgs,
        index)
  }
}
