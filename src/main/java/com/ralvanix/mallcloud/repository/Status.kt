/*
 * Names three states, running, success and failure, for reporting work in progress.
 */
package com.ralvanix.mallcloud.repository

enum class Status {
    RUNNING,
    SUCCESS,
    FAILED
}
