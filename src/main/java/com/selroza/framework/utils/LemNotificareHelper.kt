package com.selroza.framework.utils

import com.selroza.domain.repos.DataRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import re.notifica.Notificare
import re.notifica.NotificareCallback
import re.notifica.ktx.device
import timber.log.Timber

/** Ties the push service's device to the signed-in user, so pushes can be sent to that user. */
class LemNotificareHelper : KoinComponent {
    private val dataRepository: DataRepository by inject()

    /** A guest's device stays anonymous. */
    fun registerUserToNotificare() {
        if (!dataRepository.isUserLoggedIn()) return
        val user = dataRepository.getUserData() ?: return
        val name = listOfNotNull(user.firstName, user.lastName).joinToString(" ").ifBlank { null }
        Notificare.device().register(user.userId, name, object : NotificareCallback<Unit> {
            override fun onSuccess(result: Unit) {}

            override fun onFailure(e: Exception) {
                Timber.w(e, "Notificare user registration failed")
            }
        })
    }
}
