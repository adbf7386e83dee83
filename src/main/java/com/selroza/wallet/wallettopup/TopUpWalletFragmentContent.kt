package com.selroza.wallet.wallettopup

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.fragment.findNavController

@Composable
internal fun TopUpWalletFragmentContent(fragment: TopUpWalletFragment) {
    // Remembered, so the same view model is kept across recompositions.
    val walletTopUpViewModel = remember { WalletTopUpViewModel(fragment.dataRepository) }
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background
    ) {
        // Hands the result to the previous screen and leaves this one
        WalletTopUpScreen(walletTopUpViewModel) { isSuccess ->
            val previousBackStackEntry =
                fragment.findNavController().previousBackStackEntry
            // Set before popping so the previous entry can read it on return; dropped if no
            // previous entry exists.
            previousBackStackEntry?.savedStateHandle?.set("show_success", isSuccess)
            fragment.findNavController().popBackStack()
        }
    }
}
