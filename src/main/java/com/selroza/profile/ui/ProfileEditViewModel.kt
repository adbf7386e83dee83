/*
 * Keeps the names typed on the edit screen and sends them to the repository, with flowWrapper
 * publishing the result into the user holder.
 */
package com.selroza.profile.ui

import androidx.lifecycle.MutableLiveData
import com.selroza.common.models.StateFlowObj
import com.selroza.common.ui.BaseViewModel
import com.selroza.domain.models.user.User
import com.selroza.domain.repos.DataRepository

class ProfileEditViewModel(private val dataRepository: DataRepository) : BaseViewModel(dataRepository) {
    val user = StateFlowObj<User>()
    var newFirstName = MutableLiveData("")
    var newLastName = MutableLiveData("")

    fun accountUpdateName() {
        // Concatenating with "" gives the call a non-null String even though LiveData.value is
        // nullable.
        flowWrapper(
            dataRepository.accountUpdateName(newFirstName.value + "", newLastName.value + ""), user
        )
    }
}
