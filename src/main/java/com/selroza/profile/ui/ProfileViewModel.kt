/*
 * Backs the profile screen. Most calls pass straight through to DataRepository or its
 * settingsRepository. The three network-backed requests (wallet details, active orders with wallet
 * metadata, and feedback) go through flowWrapper, each into its own StateFlowObj holder for the
 * screen to observe.
 */
package com.selroza.profile.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.selroza.common.models.StateFlowObj
import com.selroza.common.ui.BaseViewModel
import com.selroza.domain.enums.LanguageCode
import com.selroza.domain.models.wallet.Wallet
import com.selroza.domain.repos.DataRepository
import kotlinx.coroutines.launch

class ProfileViewModel(private val dataRepository: DataRepository) : BaseViewModel(dataRepository) {

    /**
     * Typed as an Int paired with two Strings, matching the result of
     * getActiveOrdersAndWalletMetadata handed to flowWrapper.
     */
    val activeOrdersAndWalletMetadata = StateFlowObj<Pair<Int, Pair<String, String>>>()
    val wallet = StateFlowObj<Wallet>()
    val feedbackSubmission = StateFlowObj<Boolean>()

    fun clearUserdata() {
        dataRepository.clearUserData()
    }

    fun getUserPhone(): String {
        return dataRepository.getDefaultPhoneNumber(true)
    }

    fun getSelectedLanguage(): LanguageCode {
        return dataRepository.settingsRepository.getLanguageCode()
    }

    /**
     * Settings are saved first and the Apollo language is set second, in order, inside one
     * coroutine on viewModelScope. Because the work is launched, it may finish after this function
     * returns, so an immediate getSelectedLanguage can still see the old code.
     */
    fun changeLanguage(languageCode: LanguageCode) {
        viewModelScope.launch {
            dataRepository.settingsRepository.setLanguageCode(languageCode)
            dataRepository.setApolloLanguageCode(languageCode)
        }
    }

    fun fetchWalletDetails(id: String) {
        flowWrapper(
            dataRepository.getWalletDetails(id),
            wallet
        )
    }

    fun getActiveOrdersAndWalletMetadata_2() {
        flowWrapper(
            dataRepository.getActiveOrdersAndWalletMetadata(),
            activeOrdersAndWalletMetadata
        )
    }

    fun setUserHasWallet(hasWallet: Boolean) {
        dataRepository.setUserHasWallet(hasWallet)
    }

    fun userHasWallet(): Boolean {
        return dataRepository.userHasWallet()
    }

    /**
     * Resolves the selected language's oppositeDisplayNameKey resource through the given context.
     */
    fun getDisplayLanguage(context: Context): String {
        return context.getString(getSelectedLanguage().oppositeDisplayNameKey)
    }

    /**
     * The first repository argument is always null; only the score and message come from the
     * caller, and the outcome is published to feedbackSubmission.
     */
    fun submitFeedback(feedbackScore: Int, feedbackMessage: String) {
        flowWrapper(
            dataRepository.submitFeedback(
                null,
                feedbackScore,
                feedbackMessage
            ),
            feedbackSubmission
        )
    }

    fun newMessages(): Boolean {
        return dataRepository.hasChatNewMessages()
    }

}
