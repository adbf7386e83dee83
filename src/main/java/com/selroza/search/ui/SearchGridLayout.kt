package com.selroza.search.ui

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * The grid of the product results, the given number of columns wide.
 */
class SearchGridLayout(context: Context, columns: Int) : GridLayoutManager(context, columns)
