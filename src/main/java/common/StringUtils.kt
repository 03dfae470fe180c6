package common

/** Character-class tests used to rate password strength. */
object StringUtils {

    /** Any character that is neither a letter nor a digit. */
    @JvmStatic
    fun hasSymbol(text: String): Boolean = text.any { !it.isLetterOrDigit() }

    @JvmStatic
    fun hasDigit(text: String): Boolean = text.any { it.isDigit() }

    @JvmStatic
    fun hasUpperCase(text: String): Boolean = text.any { it.isUpperCase() }

    @JvmStatic
    fun hasLowerCase(text: String): Boolean = text.any { it.isLowerCase() }
}
