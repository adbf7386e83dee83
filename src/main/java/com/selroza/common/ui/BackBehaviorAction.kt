/*
 * Back-press handler that runs the custom behavior, then the activity's default back handling
 * unless ignored, and unregisters itself afterward unless permanent.
 */
package com.selroza.common.ui

internal class BackBehaviorAction(
    private val behavior: () -> Unit,
    private val ignoresDefaultBehavior: Boolean,
    private val activity: BaseActivity<*>,
    private val permanent: Boolean
) : () -> Unit {
    override fun invoke() {
        behavior.invoke()
        if (!ignoresDefaultBehavior)
            activity.onBackClick()

        if (!permanent)
            activity.setBackBehavior(null)
    }
}
