/*
 * Hosts the inbox screen as a Compose UI. onCreateView marks the inbox as the current navigation
 * destination and runs the base class's pre-create step. It then returns a view that renders
 * InboxScreen with the Koin-provided InboxViewModel, inside a full-size LemuneTheme surface.
 * setupView configures the toolbar and titles it with the notifications string. Every resume
 * reports a screen view to the injected event tracker.
 */
package com.selroza.framework.inbox

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.selroza.common.ui.BaseFragment
import com.selroza.common.utils.constants.NavFragment
import com.selroza.framework.R
import com.selroza.framework.analytics.LemEventManager
import com.selroza.framework.databinding.FragmentInboxBinding
import com.selroza.framework.inbox.ui.theme.LemuneTheme
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class InboxFragment : BaseFragment<FragmentInboxBinding>() {

    private val viewModel by viewModel<InboxViewModel>()
    private val eventTracker: LemEventManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setCurrentNavFragment(NavFragment.FRAGMENT_INBOX)
        preViewCreate()
        // Returns a ComposeView in place of an inflated FragmentInboxBinding layout.
        return ComposeView(requireActivity()).apply {
            setContent { LemuneTheme(darkTheme = false) { Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) { InboxScreen(viewModel) } } }
        }
    }

    override fun subscribesUI() {

    }

    override fun setupListeners() {
    }

    override fun setupView() {
        showToolbar(false, true)
        setToolBarTitle(getString(R.string.scr_8_1_Notifications))
        showToolBarTitle()
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, so coming back to this screen logs another view.
        eventTracker.screenViewed(this::class.java.simpleName, "inbox_screen")
    }
}
