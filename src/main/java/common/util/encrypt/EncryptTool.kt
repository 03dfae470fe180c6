package common.util.encrypt

import java.security.MessageDigest

/** Digests used for passwords sent to the server. */
object EncryptTool {

    /** The MD5 of the UTF-8 bytes of [data], as lower-case hex. */
    @JvmStatic
    fun encryptMD5ToString(data: String): String =
        MessageDigest.getInstance("MD5").digest(data.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it.toInt() and 0xff) }
}
