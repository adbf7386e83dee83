/*
 * Supplies the splash screen's state: the session refresh result and the order metadata as
 * observable state objects, plus a readyToNavigate flag. Stored preferences and network calls are
 * delegated to the repository. The flag starts false, and the shown code only ever sets it to
 * true.
 */
package com.selroza.splash.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selroza.common.models.StateFlowObj
import com.selroza.common.models.UiModelState
import com.selroza.common.ui.BaseViewModel
import com.selroza.domain.models.general.OrderMeta
import com.selroza.domain.models.user.TokenRefreshResponse
import com.selroza.domain.repos.DataRepository

class SplashViewModel(private val dataRepository: DataRepository) :
        BaseViewModel(dataRepository) {
    val loggedIn = StateFlowObj<TokenRefreshResponse>()
    val orderMeta = StateFlowObj<OrderMeta>()
    private val _readyToNavigate = MutableLiveData(false)
    val readyToNavigate: LiveData<Boolean> = _readyToNavigate

    /**
     * Without a stored refresh token no request is made; instead it emits a success whose response
     * has both fields null, which the fragment treats as logged out. Otherwise the refresh call's
     * outcome is published through loggedIn.
     */
    fun checkLoggedInState() {
        val refreshToken = dataRepository.getUserRefreshToken()
        if (refreshToken == null) {
            loggedIn.mutableState.value = UiModelState.Success(TokenRefreshResponse(null, null))
            return
        }
        flowWrapper(
                input = dataRepository.refreshAccessToken(refreshToken),
                mutableStateFlow = loggedIn
        )
    }

    fun setReadyToNavigate() {
        _readyToNavigate.value = true
    }

    fun isRegistrationComplete() = dataRepository.isRegistrationComplete()
    fun clearUserData() {
        dataRepository.clearUserData()
    }

    fun setAccessToken(token: String) {
        dataRepository.setUserAccessToken(token)
    }

    fun getOrderMeta(orderToken: String) {
        // The fetched metadata or its error reaches the fragment through the orderMeta observer.
        flowWrapper(dataRepository.getOrderMeta(orderToken), orderMeta)
    }

    fun firstAppLaunch() = dataRepository.isFirstAppLaunch()
    fun getMinRequiredVersion() = dataRepository.getMinRequiredVersion()
}
