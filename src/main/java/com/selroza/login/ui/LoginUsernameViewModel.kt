/*
 * Holds the signup name form and forwards it to the data repository. The fragment writes firstName
 * and lastName on each keystroke. setUserName sends them as an account update whose result lands
 * in user. attachNotificationTokenToUser reports into userMetadata.
 */
package com.selroza.login.ui

import androidx.lifecycle.MutableLiveData
import com.selroza.common.models.StateFlowObj
import com.selroza.common.ui.BaseViewModel
import com.selroza.domain.models.general.Metadata
import com.selroza.domain.models.user.User
import com.selroza.domain.repos.DataRepository

class LoginUsernameViewModel constructor(
    private val dataRepository: DataRepository
) : BaseViewModel(dataRepository) {
    /**
     * Starts as "", so a field never typed in is sent as an empty string rather than "null".
     */
    val firstName = MutableLiveData<String>("")
    val lastName = MutableLiveData<String>("")
    val userMetadata: StateFlowObj<List<Metadata>> = StateFlowObj()
    val user: StateFlowObj<User> = StateFlowObj()
    /**
     * flowWrapper routes the repository flow into user, which the fragment observes for success.
     */
    fun setUserName() {
        flowWrapper(
            dataRepository.accountUpdateName(
                firstName.value.toString(),
                lastName.value.toString()
            ), user
        )
    }

    fun setRegistrationComplete() {
        dataRepository.setRegistrationComplete()
    }

    fun attachNotificationTokenToUser() {
        flowWrapper(
            dataRepository.attachNotificationTokenToUser(),
            userMetadata
        )
    }

    fun getPhoneNumber(): String {
        return dataRepository.getDefaultPhoneNumber(false)
    }
}
