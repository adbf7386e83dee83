/*
 * Builds the top-up screen view. It inflates the binding's root without attaching it, sets the
 * toolbar title when the host is a BaseActivity, and adds a ComposeView whose content receives
 * this fragment. Each onResume reports a screen view with the class name and a fixed screen key.
 */
package com.selroza.wallet.wallettopup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import com.selroza.common.ui.BaseActivity
import com.selroza.domain.repos.DataRepository
import com.selroza.framework.analytics.LemEventManager
import com.selroza.wallet.R
import com.selroza.wallet.databinding.FragmentTopUpWalletBinding
import org.koin.android.ext.android.inject

/**
 * The top-up screen: its binding's empty frame hosts the Compose content, which pops the screen
 * and hands "show_success" to the previous entry when done.
 */
class TopUpWalletFragment : Fragment() {
    val dataRepository: DataRepository by inject()
    private val eventTracker: LemEventManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentTopUpWalletBinding.inflate(inflater, container, false).root.apply {
        (activity as? BaseActivity<*>)?.run {
            setToolbarTitle(R.string.txt_top_up)
            showToolbarTitle()
        }
        addView(ComposeView(context).apply {
            setContent { TopUpWalletFragmentContent(this@TopUpWalletFragment) }
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including a return from another screen, so one visit can be
        // logged more than once.
        eventTracker.screenViewed(javaClass.simpleName, "top_up_wallet_screen")
    }
}
