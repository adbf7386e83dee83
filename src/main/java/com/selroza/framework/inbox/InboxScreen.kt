/*
 * Renders a notification inbox with Jetpack Compose. The view-model overload collects the view
 * state and passes its current value and the event handler to the stateless overload. That
 * overload fades a lazy list of cards in while items exist, and fades an empty placeholder in
 * while showEmpty is set. Each card reports a tap by sending OpenInboxItem through the same
 * callback, so the screen itself holds no state beyond scroll and interaction objects.
 */
package com.selroza.framework.inbox

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.selroza.common.utils.toRelativeAgo
import com.selroza.framework.R
import re.notifica.inbox.models.NotificareInboxItem

/**
 * collectAsState re-runs this composable on each new viewState value, and vm::processEvent becomes
 * the callback every child uses.
 */
@Composable
fun InboxScreen(vm: InboxViewModel) = InboxScreen(vm.viewState.collectAsState().value, vm::processEvent)

@Composable
fun InboxScreen(
    state: InboxViewState,
    eventProcessor: (InboxViewEvent) -> Unit,
) {
    Surface(
        modifier = Modifier
            .fillMaxSize(),
    ) {

        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // Each layer's visibility is checked on its own: the list follows items.isNotEmpty(),
            // while the placeholder follows the separate showEmpty flag.
            AnimatedVisibility(
                visible = state.items.isNotEmpty(),
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                InboxItemsList(state.items, eventProcessor)
            }

            AnimatedVisibility(
                visible = state.showEmpty,
                enter = fadeIn(),
                exit = fadeOut(),
            ) {
                EmptyScreen()
            }
        }
    }

}

@Composable
fun InboxItemsList(
    notifications: List<NotificareInboxItem>,
    eventProcessor: (InboxViewEvent) -> Unit,
) {

    // Remembering the list state keeps the scroll position across recompositions when the items
    // change.
    val state = rememberLazyListState()
    LazyColumn(modifier = Modifier.fillMaxHeight(), state = state) {
        // No key is given, so rows are identified by their position in the list.
        items(notifications) { notification ->
            InboxNotification(notification, eventProcessor)

        }

    }


}

@Composable
fun InboxNotification(
    notificationModel: NotificareInboxItem,
    eventProcessor: (InboxViewEvent) -> Unit,
) {


    // The source is remembered so it survives recomposition; together with indication = null, a
    // tap shows no ripple.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // The three values are start, top and end, with no bottom padding, so the gap between stacked
    // cards is the next card's 16dp top padding.
    Card(
        modifier = Modifier.padding(16.dp, 16.dp, 16.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(),
        elevation = CardDefaults.outlinedCardElevation(defaultElevation = 2.dp),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        eventProcessor(OpenInboxItem(notificationModel))
                    },
                )
        ) {

            // This takes the first attachment whose MIME type starts with "image/", for example
            // image/png but not video/mp4, and is null when there is none.
            val image =
                notificationModel.notification.attachments.firstOrNull { it.mimeType.startsWith("image/") }?.uri
            if (image != null) {

                AsyncImage(
                    model = image,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp)),
                    contentScale = ContentScale.FillWidth
                )
            }
            Column(
                modifier = Modifier
                    .padding(0.dp, top = 11.dp)
                    .padding(horizontal = 16.dp)

            ) {
                // A null title leaves no row; a long title stops at three lines and ends with an
                // ellipsis.
                if (notificationModel.notification.title != null) {
                    Text(
                        text = notificationModel.notification.title!!,
                        fontSize = 14.sp,
                        fontStyle = FontStyle.Normal,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3

                    )
                }
                // The message has no line limit, so long messages make the card taller.
                Text(
                    text = notificationModel.notification.message,
                    color = Color(0xFF727D8F),
                    fontSize = 14.sp,
                    modifier = Modifier.padding(0.dp, 5.dp, 0.dp, 16.dp)

                )
                // When toRelativeAgo returns null, the timestamp row is left out.
                notificationModel.time.toRelativeAgo()?.let {
                    Text(
                        text = it,
                        color = Color(0xFF727D8F),
                        modifier = Modifier.padding(0.dp, 12.dp, 0.dp, 16.dp),
                        fontSize = 14.sp,
                    )
                }


            }
        }
    }
}

@Composable
fun EmptyScreen() {

    // The icon and message are centred both vertically and horizontally in the full area.
    Column(Modifier.fillMaxSize(), Arrangement.Center, Alignment.CenterHorizontally) {
        Icon(
            painter = painterResource(id = R.drawable.ic_notification_empty),
            contentDescription = null
        )
        Text(
            modifier = Modifier.padding(0.dp, 47.dp, 0.dp, 0.dp),
            text = stringResource(id = R.string.scr_8_1_e_Notifications_no_message),
            fontSize = 26.sp, fontWeight = FontWeight.Bold
        )
    }

}


@Preview
@Composable
fun Preview_InboxScreen() {
    // The preview shows only an empty Surface.
    Surface() {
    }
}

fun String.toColor(): Color {
    // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB", so "#FF0000" becomes opaque red,
    // and it throws IllegalArgumentException for strings it cannot parse.
    return Color(android.graphics.Color.parseColor(this))

}
