/*
 * Gives activities helpers for showing dialogs, requesting a single permission, turning exceptions
 * into user-facing messages, and inflating a view binding by reflection. showDialogError relies on
 * getErrorMessage to produce its text before handing it to ErrorDialog. The alert helpers recolour
 * their buttons in a show listener.
 */
package com.selroza.common.utils.extensions

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.selroza.common.R
import com.selroza.common.ui.BaseActivity
import com.selroza.common.utils.dialog.ConfirmationDialogFragment
import com.selroza.common.utils.dialog.ErrorDialog
import com.selroza.common.utils.managers.PermissionManager
import com.selroza.common.utils.managers.PermissionRequest
import com.selroza.domain.error.LemuneAppError
import com.selroza.domain.error.LemuneError
import com.selroza.domain.error.NetworkError
import com.selroza.domain.error.SaleorError
import java.lang.reflect.ParameterizedType
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException

fun FragmentActivity.showCustomDialog(
    cancelable: Boolean = false,
    title: String? = null,
    body: String? = null,
    positiveBtn: String = getString(R.string.msg_btn_continue),
    positiveCallback: View.OnClickListener? = null,
    negativeBtn: String? = null,
    negativeCallback: View.OnClickListener? = null,
) {
    // The texts travel in the arguments bundle under fixed string keys, while the click listeners
    // are assigned as properties. A null negativeBtn is stored as null.
    ConfirmationDialogFragment().apply {
        arguments = bundleOf(
            "title.text" to title,
            "body.text" to body,
            "positive.text" to positiveBtn,
            "negative.btn" to negativeBtn,
        )
        this.positiveBtn = positiveCallback
        this.negativeBtn = negativeCallback
        // By default the dialog can't be dismissed by back press or outside taps.
        isCancelable = cancelable

    }.show(
        supportFragmentManager,
        "ConfirmationDialogFragment"
    )
}

fun FragmentActivity.proceedPermission(
    permission: String,
    onPermissionGranted: () -> Unit,
    onPermissionRefused: (() -> Unit),
    onError: () -> Unit,
    showRationale: Boolean = true,
    navigateToSettings: Boolean = true,
    rationalTitle: String,
    rationalDescription: String,
    appID: String
) {
    // The single permission is wrapped in a one-element list, and appID is passed to
    // processPermission beside the request.
    PermissionManager(this).processPermission(
        PermissionRequest(
            permissions = listOf(permission),
            onPermissionGranted = onPermissionGranted,
            showRationale = showRationale,
            rationaleTitle = rationalTitle,
            rationaleDescription = rationalDescription,
            onPermissionRefused = onPermissionRefused,
            onError = onError,
            navigateToSettings = navigateToSettings
        ), appID
    )
}


/**
 * Returns the dialog already shown so the caller can dismiss it. There is only a positive button,
 * and with a null buttonAction a tap just closes the dialog.
 */
fun FragmentActivity.showDefaultAlert(
    title: String,
    body: String,
    buttonAction: (() -> Unit)? = null
): AlertDialog {
    val builder = MaterialAlertDialogBuilder(this)
    builder.setTitle(title)
    builder.setMessage(body)
    builder.setPositiveButton(R.string.msg_btn_continue) { _, _ -> buttonAction?.invoke() }
    val dialog = builder.create()
    // AlertDialog buttons are only available once the dialog is shown, so the colour change waits
    // for the show listener instead of running right after create.
    dialog.setOnShowListener {
        //udpate buttons colours
        val posBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        posBtn.setTextColor(getColor(android.R.color.holo_blue_dark))
    }
    dialog.show()
    return dialog
}

fun FragmentActivity.showOptionAlert(
    title: String,
    body: String,
    positiveButtonTitle: String,
    positiveButtonAction: () -> Unit,
    negativeButtonTitle: String,
    negativeButtonAction: () -> Unit,
) {
    // Unlike showDefaultAlert, this helper returns nothing, and both buttons get the same colour.
    val dialog = MaterialAlertDialogBuilder(this)
        .setTitle(title)
        .setMessage(body)
        .setPositiveButton(positiveButtonTitle) { _, _ -> positiveButtonAction.invoke() }
        .setNegativeButton(negativeButtonTitle) { _, _ -> negativeButtonAction.invoke() }
        .create()

    dialog.setOnShowListener {
        //udpate buttons colours
        val posBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        posBtn.setTextColor(getColor(R.color.lem_purple))

        val negativeBtn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        negativeBtn.setTextColor(getColor(R.color.lem_purple))
    }

    dialog.show()
}

fun BaseActivity<*>.showDialogError(
    exception: LemuneError = LemuneError.UnknownError, btnText: String? = null,
    action: (() -> Unit)? = null
) {
    // With no argument the exception is UnknownError, which maps to the general error text.
    val msg = getErrorMessage(exception)
    ErrorDialog(msg, btnText, action).show(supportFragmentManager)
}


fun BaseActivity<*>.getErrorMessage(exception: Exception): String {
    // Branches are tested top to bottom and the first match wins, so an exception matching several
    // branches gets the earliest text. For example, UnknownHostException and ConnectException both
    // give the no-internet message. A LemuneError with no specific branch uses its safeMessage
    // with the general text as fallback. Anything unmatched uses UnknownError's safeMessage.
    return when (exception) {
        is NetworkError.ParsingException -> getString(R.string.gen_msg_skip_error_subtitle)
        is NetworkError -> getString(R.string.error_no_internet)
        is UnknownHostException -> getString(R.string.error_no_internet)
        is LemuneError.UnknownError -> getString(R.string.err_general)
        is ConnectException -> getString(R.string.error_no_internet)
        is TimeoutException -> getString(R.string.timeout_error)
        is LemuneAppError.DuplicateAddressNameError -> getString(R.string.err_msg_duplicate_address_name)
        is LemuneAppError.ProductNotAvailableError -> getString(R.string.unavailable_product_message_primary)
        is SaleorError.InactiveChannelError -> getString(R.string.err_msg_deactivated_channel)
        is SaleorError.ServiceUnavailableError -> getString(R.string.error_no_internet)
        is LemuneError -> exception.safeMessage(getString(R.string.err_general))
        else -> LemuneError.UnknownError.safeMessage(getString(R.string.err_general))
    }
}

// Inflates the binding class given as the activity's first generic type argument
@Suppress("UNCHECKED_CAST")
fun <VB : ViewBinding> FragmentActivity.createBindingInstance(inflater: LayoutInflater): VB {
    // This requires the activity's direct superclass to be parameterized with a concrete binding
    // class first. For MainActivity : BaseActivity<ActivityMainBinding>(), that gives
    // ActivityMainBinding. If the direct superclass is not parameterized, the cast throws
    // ClassCastException.
    val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    // inflate(LayoutInflater) is looked up and invoked with a null receiver, which only works
    // because generated bindings declare it as a static method.
    return (type as Class<VB>)
        .getMethod(
            "inflate", LayoutInflater::class.java
        ).invoke(null, inflater) as VB
}
