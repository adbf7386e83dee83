/*
 * Holds three composable content lambdas as values of one object, so each is built once and can be
 * passed as a content slot with an AnimatedVisibilityScope or RowScope receiver.
 */
package com.selroza.wallet.wallettopup

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selroza.common.composables.LoadingScreen
import com.selroza.wallet.R

internal object ComposableSingletonsWalletTopUpScreenKt {
  /**
   * Shows the loading screen filling all available space.
   */
  val lambda1: @Composable AnimatedVisibilityScope.() -> Unit = {
    LoadingScreen(modifier = Modifier.fillMaxSize())
  }

  /**
   * White 14sp label from a string resource, padded 15dp above and below.
   */
  val lambda2: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.scr_7_0_5_profile_top_up),
        modifier = Modifier.padding(vertical = 15.dp),
        color = Color.White,
        fontSize = 14.sp
    )
  }

  /**
   * Same padding and colour as lambda2, but fixed text and default size.
   */
  val lambda3: @Composable RowScope.() -> Unit = {
    Text(
        text = "Done",
        modifier = Modifier.padding(vertical = 15.dp),
        color = Color.White
    )
  }
}
