/*
 * Groups a nullable user id with nullable access, refresh and csrfToken values, and is not
 * Parcelable.
 */
package com.selroza.domain.models.user

class UserTokens(
    val userId: String?,
    val accessToken: String?,
    val refreshToken: String?,
    val csrfToken: String?
)
