package com.selroza.lemune

import com.selroza.domain.repos.DataRepository
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext

/**
 * Signs [phone] in through the app's own data layer, with the calls the OTP screen makes (code,
 * token, session); with [firstName], also the username screen's (name, registration complete).
 */
fun StandInApp.signIn(phone: String, firstName: String? = null) = runBlocking {
    val repository = GlobalContext.get().get<DataRepository>()
    repository.generateOtp(phone).single()
    val password = repository.validateOtp(phone, servers.otpCode(phone)!!).single().data!!.password!!
    val (tokens, _) = repository.createUserAccessToken(servers.store.emailOf(phone), password).single().data!!
    repository.setDefaultPhoneNumber(phone)
    repository.saveUserCredentials(tokens)
    repository.userLogin()
    if (firstName != null) {
        repository.accountUpdateName(firstName, "").single().data!!
        repository.setRegistrationComplete()
    }
}
