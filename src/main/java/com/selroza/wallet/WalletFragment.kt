/*
 * Shows the wallet balance, the expiry date and the transaction history, and opens the top-up
 * screen. Loading runs in two steps: subscribesUI asks the flow manager for wallet metadata,
 * handleWalletMetadata requests details only when both id and code are present, and
 * handleWalletDetails fills the views and the adapter. When the top-up screen returns, it leaves a
 * "show_success" flag in this entry's saved state. onViewCreated watches that flag to show a
 * success dialog and restart the metadata fetch.
 */
package com.selroza.wallet

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.selroza.common.ui.BaseFragment
import com.selroza.common.utils.constants.NavDestination
import com.selroza.common.utils.extensions.setToolbarTitle
import com.selroza.domain.models.wallet.Wallet
import com.selroza.framework.analytics.LemEventManager
import com.selroza.wallet.databinding.FragmentWalletBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class WalletFragment : BaseFragment<FragmentWalletBinding>() {
    private val viewModel by viewModel<WalletViewModel>()

    private var walletTransactionsAdapter: GroupedTransactionsAdapter = GroupedTransactionsAdapter(ArrayList(), uiHelper)
    private val eventTracker: LemEventManager by inject()

    override fun preViewCreate() {
        super.preViewCreate()
        showToolBarTitle()
        hideBottomNavigation()
        setToolbarTitle(getString(R.string.scr_7_0_5_profile_screen_title))
        showToolbar(false)
        hideCartBar()
    }

    override fun setupView() {
        binding.transactionRecyclerView.adapter = walletTransactionsAdapter
    }

    override fun setupListeners() {
    }

    override fun subscribesUI() {
        flowManager().fetchWalletMetadata()
    }

    override fun handleWalletMetadata(walletId: String, walletCode: String) {
        // An empty id or code stops the chain here, so no details request is made and the views
        // keep their layout defaults.
        if (walletId.isNotEmpty() && walletCode.isNotEmpty()) {
            flowManager().fetchWalletDetails(walletId)
        }
    }

    override fun onResume() {
        super.onResume()
        eventTracker.screenViewed(javaClass.simpleName, "wallet_screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is read from this fragment's own back-stack entry, so the top-up screen must
        // write it there before navigating back.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("show_success")?.observe(viewLifecycleOwner) {
            if (it) {
                // Show dialog / trigger refresh
                SuccessTopUpDialog().show(childFragmentManager)
                flowManager().fetchWalletMetadata()
            }
            // The key is removed after each emission, including false, so a stale true does not
            // show the dialog again when the view is recreated.
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("show_success")
        }
    }

    override fun handleWalletDetails(wallet: Wallet) {
        binding.balance.text = uiHelper.formatPrice(wallet.currentBalance)
        binding.expiryDate.text = context?.getString(
            R.string.scr_7_0_5_profile_expiry_date_title
        ) + " " + wallet.expiryDate
        // The transaction list is reversed before being handed to the adapter, so the adapter
        // shows it in the opposite order.
        walletTransactionsAdapter.addAll(wallet.transactions.reversed())
        // The top-up button is wired only here, so it does nothing until wallet details have
        // loaded.
        binding.btnOpenTopupScreen.setOnClickListener {
            navigate(NavDestination.TO_FRAGMENT_TOP_UP_WALLET)
        }

    }
}
