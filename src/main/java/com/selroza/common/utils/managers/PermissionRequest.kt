/*
 * Bundles one permission request: the permission names, optional rationale text, two flags, and
 * callbacks for grant, refusal and error.
 */
package com.selroza.common.utils.managers

class PermissionRequest(
    var rationaleTitle: String = "",
    var rationaleDescription: String = "",
    var permissions: List<String> = listOf(),
    var onPermissionGranted: () -> Unit,
    var onPermissionRefused: () -> Unit,
    var onError: () -> Unit,
    var showRationale: Boolean = false,
    var navigateToSettings: Boolean = false,
)
