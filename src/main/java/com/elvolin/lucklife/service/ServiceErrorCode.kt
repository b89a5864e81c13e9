/*
 * Names server status codes; isServiceError is true only for 302, 400, 401 or 500.
 */
package com.elvolin.lucklife.service

enum class ServiceErrorCode(
    val code: Int
) {
    LOGOUT(302),
    USER_OPERATE_FAIL(400),
    REQUEST_ERROR(401),
    SERVER_ERROR(500);

    companion object {
        fun isServiceError(code: Int): Boolean {
            return values().find { it.code == code } != null
        }
    }
}
