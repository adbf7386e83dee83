/*
 * Read-only holder for a nullable user and a nullable access token, with no equals or copy since
 * it is not a data class.
 */
package com.selroza.domain.models.user

class TokenRefreshResponse(
    val user: User?,
    val accessToken: String?
)
