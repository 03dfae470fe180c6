package com.ralvanix.core.model.bean

/**
 * The signed-in user as the login framework sees it.
 */
interface IUserInfo {
    val userId: Long
}
