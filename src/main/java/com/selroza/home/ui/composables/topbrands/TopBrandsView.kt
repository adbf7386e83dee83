/*
 * Renders a titled, horizontally scrolling strip of brand tiles from a list of Collection items.
 * TopBrandsScreen lays out the heading and a LazyRow and passes each item to Brand, wrapping the
 * caller's callback so the tapped Collection goes back to the caller. Brand loads the item's
 * background image URL with Coil and shows the name beside it when present. No state is held here:
 * the list and the click handling both come from the caller.
 */
package com.selroza.home.ui.composables.topbrands

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.selroza.domain.models.collection.Collection
import com.selroza.home.R

@Composable
fun TopBrandsScreen(
    state: List<Collection>,
    onBrandClicked: (item: Collection) -> Unit
) {
    Surface(
        modifier = Modifier.padding( top = 26.dp, bottom = 30.dp)
    ) {
        Column {
            // The 17dp start inset matches the row's start padding below, so the heading lines up
            // with the first tile.
            Text(
                text = stringResource(id = R.string.scr_3_0_c_shopping_top_brands),
                modifier = Modifier.padding(start = 17.dp),
                fontSize = 18.sp, fontWeight = FontWeight.Bold
            )


            // Reverse the row in right-to-left layouts
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 17.dp, start = 17.dp, end = 17.dp),
                reverseLayout = LocalLayoutDirection.current == LayoutDirection.Rtl
            )
            {
                // Keying by id keeps each tile's identity when the list changes, and LazyRow
                // requires these keys to be unique, so two collections with the same id would make
                // it throw.
                itemsIndexed(
                    state,key={_,item->item.id}
                ) { _, item ->
                    Brand(item) {
                        // Captures this item so that Brand's no-argument callback can report which
                        // collection was tapped.
                        onBrandClicked.invoke(item)
                    }
                }
            }

        }
    }


}

@Composable
fun Brand(
    collection: Collection,
    onBrandClicked: () -> Unit
) {

    // clickable comes before padding, so the 14dp gap after each tile also counts as part of its
    // tap area.
    Row(
        modifier = Modifier
            .clickable {
                onBrandClicked.invoke()
            }
            .padding(end = 14.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val context = LocalContext.current
        // The URL is read with a safe call, so a collection without a background image gives a
        // null model. Crossfade fades the loaded image in over the placeholder.
        val request = ImageRequest.Builder(context)
            .data(collection.backgroundImage?.imgUrl)
            .crossfade(true)
            .placeholder(R.drawable.bg_image_placeholder).build()

        // The image is cropped to fill a 56dp square. The 1dp grey border is drawn after the 8dp
        // rounded clip, so the clip also trims the border's corners.
        AsyncImage(
            model = request,
            contentDescription = collection.name,
            modifier = Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(
                    1.dp,
                    Color(android.graphics.Color.parseColor("#EEEEEE")),
                    RectangleShape
                ),
            placeholder = painterResource(id = R.drawable.bg_image_placeholder),
            contentScale = ContentScale.Crop
        )
        // When the name is null, the tile shows only the image. A long name is cut to one line and
        // ends in an ellipsis.
        collection.name?.let {
            Text(
                it,
                modifier = Modifier.padding(start = 7.dp),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
