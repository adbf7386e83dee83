/*
 * Shows permission dialogs and requests Android runtime permissions through kpermissions coroutine
 * flows, reporting each outcome through the callbacks of a PermissionRequest. processPermission
 * checks each permission in turn. A granted one calls onPermissionGranted. Any other one gets a
 * request whose flow is collected in the activity's lifecycleScope before send() is issued. When a
 * result is not a full grant, it goes to proceedRationalePermission. That method shows either a
 * rationale dialog, whose positive button re-enters processPermission, or a dialog that leads to
 * the app's settings page. processPermissionWithoutRationale instead asks for all permissions at
 * once and sorts the result into permanent denial, rationale or full grant.
 */
package com.selroza.common.utils.managers

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.anyPermanentlyDenied
import com.fondesa.kpermissions.anyShouldShowRationale
import com.fondesa.kpermissions.coroutines.flow
import com.fondesa.kpermissions.extension.isPermissionGranted
import com.fondesa.kpermissions.extension.permissionsBuilder
import com.selroza.common.R
import com.selroza.common.utils.extensions.showCustomDialog
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PermissionManager(val activity: FragmentActivity) {
    /**
     * The positive button opens the system app-details settings screen. The screen is chosen by a
     * URI built as "package:" followed by appID, so appID must be the app's package name.
     */
    fun showPermissionInformationDialogToReset(appID: String) {
        // Texts for the dialog
        val message1 =
            activity.getString(R.string.general_popup_android_permission_navigate_to_device_settings_title)
        val message2 =
            activity.getString(R.string.general_popup_android_permission_navigate_to_device_settings_description)

        val positiveButtonText =
            activity.getString(R.string.general_popup_android_permission_navigate_to_device_settings_positive_action)
        val negativeButtonText =
            activity.getString(R.string.general_popup_android_permission_navigate_to_device_settings_negative_action)

        activity.showCustomDialog(
            title = message1,
            body = message2,
            positiveBtn = positiveButtonText,
            positiveCallback = {
                activity.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse(
                            "package:$appID"
                        )
                    )
                )
            },
            negativeBtn = negativeButtonText
        )
    }

    /**
     * The title and body come from the request itself. Accepting runs processPermission again with
     * the same request and appID, so the system prompt can reappear. Declining reports refusal
     * through onPermissionRefused.
     */
    private fun showPermissionRationale(bundle: PermissionRequest, appID: String) {
        val message1 = bundle.rationaleTitle
        val message2 = bundle.rationaleDescription

        val positiveButtonText =
            activity.getString(R.string.popup_permission_action_positive)
        val negativeButtonText =
            activity.getString(R.string.popup_permission_action_negative)

        activity.showCustomDialog(
            title = message1,
            body = message2,
            positiveBtn = positiveButtonText,
            positiveCallback = {
                processPermission(
                    bundle,
                    appID = appID
                )
            },
            negativeBtn = negativeButtonText,
            negativeCallback = {
                bundle.onPermissionRefused()
            }
        )
    }

    /**
     * Each permission is handled on its own, so a request with several permissions can fire its
     * callbacks once per permission rather than once in total.
     */
    fun processPermission(
        request: PermissionRequest,
        appID: String,
    ) {
        val iterator: Iterator<String> = request.permissions.iterator()

        while (iterator.hasNext()) {
            val permission = iterator.next()

            if (activity.isPermissionGranted(permission)) {
                request.onPermissionGranted.invoke()
            } else {

                val requestPermission = activity.
                permissionsBuilder(permission).build()

                // Collection runs in the activity's lifecycleScope, so it is cancelled when the
                // activity is destroyed. Errors in the flow are turned into onError instead of
                // crashing the coroutine.
                activity.lifecycleScope
                    .launch {
                        requestPermission.flow()
                            .catch { error ->
                                request.onError()
                            }
                            .collect { result ->
                                when {
                                    result.allGranted() -> {
                                        request.onPermissionGranted()
                                    }
                                    else -> {
                                        // Any result short of a full grant, such as a denial or a
                                        // permanent denial, goes to the rationale or settings
                                        // path.
                                        proceedRationalePermission(request, appID)
                                    }
                                }
                            }
                    }
                requestPermission.send()
            }
        }
    }

    /**
     * If every permission is already granted, the granted callback runs with no system prompt.
     * Because all() is true for an empty list, an empty permission list also takes that branch and
     * never reaches permissions[0].
     */
    fun processPermissionWithoutRationale(
        request: PermissionRequest,
        alternativeAction: (() -> Unit)? = null,
    ) {
        val permissions = request.permissions

        if ( permissions.all {
                activity.isPermissionGranted(it)
            }) {
            request.onPermissionGranted.invoke()
        } else {

            // The builder takes the first permission and then the rest as varargs. For example,
            // [CAMERA, RECORD_AUDIO] becomes permissionsBuilder(CAMERA, RECORD_AUDIO).
            val builder =  if (permissions.size > 1) {
                val firstItem = permissions[0]
                val remainingItems =
                    permissions.subList(1, permissions.size).toTypedArray()

                activity.permissionsBuilder(
                    firstItem,
                    *remainingItems
                )
            } else {
                activity.permissionsBuilder(permissions[0])
            }

            val requestPermission = builder.build()
            activity.lifecycleScope.launch {
                requestPermission.flow()
                    .catch { error ->
                        request.onError()
                    }
                    .collect { result ->
                        when {
                            // The branches are checked in order: permanent denial wins over
                            // rationale, and rationale wins over grant. A result that matches none
                            // of them triggers no callback.
                            result.anyPermanentlyDenied() -> {
                                request.onPermissionRefused()
                            }
                            result.anyShouldShowRationale() -> {
                                // alternativeAction defaults to null, so without it the rationale
                                // case does nothing.
                                alternativeAction?.invoke()
                            }
                            result.allGranted() -> {
                                request.onPermissionGranted()
                            }
                        }
                    }
            }
            requestPermission.send()


        }
    }

    fun isPermissionGranted(permission: String): Boolean {
        return activity.isPermissionGranted(permission)
    }

    /**
     * Registers a RequestMultiplePermissions contract whose result is a map from each permission
     * to whether it was granted.
     */
    private fun getRequestPermissionLauncher(
        onPermissionGranted: () -> Unit,
        onPermissionRefused: () -> Unit,
    ): ActivityResultLauncher<Array<String>> {

        return activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissionMap ->
            // Only the case where every permission is granted triggers a callback
            if (permissionMap.all { it.value == true }) {
                onPermissionGranted.invoke()
            } else if (permissionMap.isNotEmpty()) {

                val entryIterator: Iterator<Map.Entry<String, Boolean>> =
                    permissionMap.entries.iterator()

                while (entryIterator.hasNext()) {
                    val map = entryIterator.next()

                    if (map.value) {
                        break
                    }
                }
            }
        }
    }

    /**
     * For each permission, a true answer from shouldShowRequestPermissionRationale leads to the
     * rationale dialog, and only if showRationale is set. A false answer leads to the settings
     * dialog, and only if navigateToSettings is set. With both flags off, nothing is shown and no
     * callback fires.
     */
    internal fun proceedRationalePermission(
        bundle: PermissionRequest,
        appID: String,
    ) {
        val iterator: Iterator<String> = bundle.permissions.iterator()

        while (iterator.hasNext()) {
            val permission = iterator.next()

            if (activity
                    .shouldShowRequestPermissionRationale(permission)
            ) {
                if (bundle.showRationale) {
                    showPermissionRationale(
                        bundle,
                        appID = appID,
                    )
                }
            } else {
                if (bundle.navigateToSettings) {
                    showPermissionInformationDialogToReset(appID)
                }
            }
        }
    }
}
