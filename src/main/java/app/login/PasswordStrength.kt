/*
 * Rates a password: 2 means over 20 characters, 1 means under 6, otherwise 0 with at least three
 * of symbol, digit, uppercase and lowercase, else 3.
 */
package app.login

import common.StringUtils

object PasswordStrength {
    fun checkStrength(password: String): Int {
        when {
            password.length > 20 -> return 2
            password.length < 6 -> return 1
            else -> {
                var level = 0
                if (StringUtils.hasSymbol(password)) level++
                if (StringUtils.hasDigit(password)) level++
                if (StringUtils.hasUpperCase(password)) level++
                if (StringUtils.hasLowerCase(password)) level++
                return if (level >= 3) 0 else 3
            }
        }
    }
}
