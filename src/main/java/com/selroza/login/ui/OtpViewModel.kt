/*
 * Drives the one-time-code login screen: it asks the repository to generate and check codes, log
 * in with the phone number and attach a notification token, and publishes each result into a
 * StateFlowObj holder. A resend countdown and a 300- or 600-second block share one CountDownTimer.
 * When that timer finishes, resend is enabled again and the block is cleared. Start times, wrong
 * trials and the resend flag are saved through the repository so that restoreUiStates can resume
 * them after the screen is recreated.
 */
package com.selroza.login.ui

import android.content.Context
import android.os.CountDownTimer
import android.text.Spanned
import android.text.TextUtils
import androidx.core.text.HtmlCompat
import androidx.lifecycle.MutableLiveData
import com.selroza.common.models.StateFlowObj
import com.selroza.common.ui.BaseViewModel
import com.selroza.domain.error.LemuneAppError
import com.selroza.domain.models.general.Address
import com.selroza.domain.models.general.Metadata
import com.selroza.domain.models.otp.OtpGenerateResponse
import com.selroza.domain.models.otp.OtpValidateResponse
import com.selroza.domain.models.user.User
import com.selroza.domain.models.user.UserTokens
import com.selroza.domain.repos.DataRepository
import com.selroza.domain.utils.getStackTraceString
import com.selroza.domain.utils.notNull
import com.selroza.domain.utils.sendToCrashlytics
import com.selroza.login.R
import java.util.Calendar

class OtpViewModel(
    private val dataRepository: DataRepository
) : BaseViewModel(dataRepository) {
    /**
     * While this is null, every call that needs a number returns null and starts nothing.
     */
    var phoneNumber: String? = null

    var resendEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    val otpValidation: MutableLiveData<Boolean> = MutableLiveData(false)
    val resendBlocked: MutableLiveData<Boolean> = MutableLiveData(false)
    var remainingTime: MutableLiveData<String> = MutableLiveData("00:00")
    /**
     * The single running timer; startCountDown cancels it before replacing it, and onCleared
     * cancels it too.
     */
    private var counter: CountDownTimer? = null
    val wrongTrials: MutableLiveData<Int> = MutableLiveData(0)
    val enteredCode: MutableLiveData<String> = MutableLiveData()

    /**
     * Keeps the stored start time of a block that restoreUiStates resumed, so reopening the screen
     * does not restart that block from zero.
     */
    fun setStartBlockTime() {
        if (remainingBlocking != -1 && remainingBlocking < BLOCKING_TIME_2) return
        dataRepository.updateOtpLastBlockingTime(getCurrentTime())
    }

    fun setStartResendTime() {
        dataRepository.updateOtpLastCounterTime(getCurrentTime())
    }

    /**
     * Seconds left of a resumed block, or -1 when none was resumed; onFinish resets it to -1.
     */
    private var remainingBlocking: Int = -1
    /**
     * With no resumed block, asks the repository to update its block records and returns the full
     * length: 300 seconds for the first block, 600 afterwards. A resumed block returns what is
     * left.
     */
    fun getRemainingBlockingTime(): Int {
        var remaining = remainingBlocking
        if (remaining == -1) {
            dataRepository.updateOtpBlockingTimes()
            remaining = if (dataRepository.isFirstOtpBlock()) {
                BLOCKING_TIME_1
            } else {
                BLOCKING_TIME_2
            }
        }
        return remaining
    }

    /**
     * Checks the block first, then the resend counter. For example, a first block stored 100
     * seconds ago leaves 200 seconds blocked; with no block, a counter started 20 seconds ago
     * resumes with startCountDown(40).
     */
    fun restoreUiStates() {
        wrongTrials.value = dataRepository.getOtpWrongTrials()
        val timeDifference = getTimeDifference(dataRepository.getOtpLastBlockingTime())

        val counterTimeDifference = getTimeDifference(dataRepository.getOtpLastCounterTime())


        // check if activity closed and reopened in block state
        resendEnabled.value = dataRepository.getOtpResendBtnStatus()
        // Differences are whole seconds, so zero, negative or expired values fall through to the
        // next case.
        if (dataRepository.isFirstOtpBlock() && timeDifference in 1..BLOCKING_TIME_1) {
            remainingBlocking = BLOCKING_TIME_1 - timeDifference
            resendBlocked.value = true
        } else if (!dataRepository.isFirstOtpBlock() && timeDifference in 1..BLOCKING_TIME_2) {
            remainingBlocking = BLOCKING_TIME_2 - timeDifference
            resendBlocked.value = true
        }
        // needed if the block is released and the resend time not passed as example 10sec
        else if (counterTimeDifference in 1..COUNTER_TIME) {
            startCountDown(COUNTER_TIME - counterTimeDifference)
        }
        // resend still disabled without a running counter: start a fresh one
        else if (resendEnabled.value == false) {
            setStartResendTime()
            startCountDown()
        }
    }

    /**
     * Missing LiveData values are stored as zero trials and resend disabled.
     */
    fun storeUiStates() {
        dataRepository.storeOtpUiStates(
            wrongTrials = wrongTrials.value ?: 0,
            resentEnabled = resendEnabled.value ?: false
        )
    }

    fun clearUiStates() {
        dataRepository.clearOtpUiStates()
    }

    fun savePhoneNumber(phone: String) {
        dataRepository.setDefaultPhoneNumber(phone)
    }

    fun saveUserCredentials(tokens: UserTokens) {
        dataRepository.saveUserCredentials(tokens)
    }

    fun setRegistrationComplete() {
        dataRepository.setRegistrationComplete()
    }

    fun login() {
        dataRepository.userLogin()
    }


    val generateResult: StateFlowObj<OtpGenerateResponse> = StateFlowObj()
    val validateResult: StateFlowObj<OtpValidateResponse> = StateFlowObj()
    val userCredentials: StateFlowObj<Pair<UserTokens, User>> = StateFlowObj()
    val userMetadata: StateFlowObj<List<Metadata>> = StateFlowObj()
    val addresses: StateFlowObj<List<Address>> = StateFlowObj()

    /**
     * Returns null and starts nothing when phoneNumber is unset; otherwise the repository flow and
     * its result holder go to flowWrapper.
     */
    fun validateOtp(code: String) = phoneNumber?.let {
        flowWrapper(dataRepository.validateOtp(
            it,
            code
        ), validateResult)
    }

    fun generateOtp() = phoneNumber?.let {
        flowWrapper(dataRepository.generateOtp(it), generateResult)
    }

    fun getUserAddresses() {
        flowWrapper(dataRepository.getSavedAddresses(), addresses)
    }

    /**
     * Logs in with an email-style name that getEmail builds from the phone number.
     */
    fun createUserAccessToken(password: String) = phoneNumber?.let {
        flowWrapper(dataRepository.createUserAccessToken(
            getEmail(it),
            password
        ), userCredentials)
    }

    fun attachNotificationTokenToUser(id: String?) {
        // Captured before the check so that the crash report carries this caller's stack.
        val trace = getStackTraceString()
        if (id.notNull())
            flowWrapper(dataRepository.attachNotificationTokenToUser(userId = id),
                userMetadata)
        else {
            val error = LemuneAppError.NoUserIdError
            error.trace = trace
            error.sendToCrashlytics()
        }
    }

    /**
     * Milliseconds since the stored time, truncated to whole seconds.
     */
    private fun getTimeDifference(time: Long) =
        ((Calendar.getInstance().time.time - time) / 1000).toInt()

    private fun getCurrentTime() = Calendar.getInstance().time.time

    /**
     * For example, 125 seconds gives 02, and any value under 60 gives 00.
     */
    private fun getRemainingMinutes(remainingSec: Long): String {
        if (remainingSec >= 60) {
            val minutesCount = (remainingSec / 60).toInt()
            return if (minutesCount <= 9)
                "0$minutesCount"
            else
                minutesCount.toString()
        }
        return "00"

    }

    /**
     * The time is HTML-escaped and wrapped in bold before it goes into the string resource and is
     * parsed.
     */
    fun getTimeRemainingText(context: Context, remainingTime: String): Spanned {
        return HtmlCompat.fromHtml(
            context.resources.getString(
                R.string.scr_1_2_e_Register_txt_code_blocked,
                "<b>" + TextUtils.htmlEncode(remainingTime) + "</b>"
            ), HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    }

    fun getRemainingSeconds(remainingSec: Long): String {

        // Seconds past the whole minute: 125 gives 5, shown as 05, so onTick shows 02:05.
        val secondCount = remainingSec - ((remainingSec / 60).toInt() * 60)

        return if (secondCount <= 9)
            "0$secondCount"
        else
            secondCount.toString()
    }

    /**
     * Uses LiveData setValue, so it must be called on the main thread; resend stays disabled until
     * onFinish.
     */
    fun startCountDown(timeInSeconds: Int = COUNTER_TIME) {
        counter?.cancel()
        resendEnabled.value = false
        counter = object : CountDownTimer(timeInSeconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val remainingSec = millisUntilFinished / 1000
                remainingTime.value =
                    "${getRemainingMinutes(remainingSec)}:${getRemainingSeconds(remainingSec)}"
            }

            override fun onFinish() {
                // Clearing the resumed block makes the next getRemainingBlockingTime ask the
                // repository again.
                remainingBlocking = -1
                remainingTime.value = "00:00"
                resendBlocked.value = false
                resendEnabled.value = true
            }
        }
        counter?.start()
    }

    override fun onCleared() {
        counter?.cancel()
        super.onCleared()
    }

    fun getPhoneNumberText(context: Context, phoneNumber: String): Spanned {
        return HtmlCompat.fromHtml(
            context.getString(R.string.scr_1_2_Register_subheader_verify_number, phoneNumber),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
    }

    private fun getEmail(phone: String) = "$phone@shop.example"

}
