/*
 * Parcelable, mutable subset of user fields: a non-null userId plus optional names and email.
 */
package com.selroza.domain.models.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserData(
    var userId: String,
    var firstName: String?,
    var lastName: String?,
    var email: String?
) : Parcelable
