package com.ralvanix.core.model.bean

/**
 * The signed-in user as the login framework sees it.
 */
interface IUserInfo : java.io.Serializable {
    val userId: Long
}
