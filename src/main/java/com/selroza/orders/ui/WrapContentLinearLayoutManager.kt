package com.selroza.orders.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical list manager of the orders list; LinearLayoutManager measures itself to wrap its
 * content.
 */
class WrapContentLinearLayoutManager(context: Context) : LinearLayoutManager(context)
