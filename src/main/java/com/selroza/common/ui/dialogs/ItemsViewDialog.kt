/*
 * Bottom sheet that lists prepared order-detail rows through ProductsListAdapter, built without
 * callbacks, so its rows get null listeners.
 */
package com.selroza.common.ui.dialogs

import androidx.recyclerview.widget.LinearLayoutManager

import com.selroza.common.databinding.FragmentMissingItemsDialogBinding
import com.selroza.common.ui.adapters.ProductsListAdapter
import com.selroza.common.utils.constants.OrderDetailsItem
import com.selroza.common.utils.managers.UIHelper
import com.selroza.domain.utils.toInvisible
import com.selroza.domain.utils.toVisible

class ItemsViewDialog(
    private val lines: MutableList<OrderDetailsItem<*>>,
    private val isMissing: Boolean = true,
    private val uiHelper: UIHelper
) :
    BaseBottomSheetDialog<FragmentMissingItemsDialogBinding>() {


    override fun setupView() {
        // When isMissing is false the header is made invisible, so it still keeps its space in the
        // layout.
        if (isMissing)
            binding.dialogHeader.toVisible()
        else
            binding.dialogHeader.toInvisible()
        binding.productsRecycler.layoutManager = LinearLayoutManager(context)
        binding.productsRecycler.adapter =
            ProductsListAdapter(
                lines = lines,
                uiHelper = uiHelper
            )
    }


    /**
     * Left empty; with no callbacks given to the adapter there is nothing to wire.
     */
    override fun setupListeners() {

    }


}
