/*
 * Shows an order's details as one mixed list: each OrderDetailsItem carries a type enum, whose
 * value becomes the row's view type, and a payload whose class depends on that type.
 * getItemViewType reads the type, onCreateViewHolder inflates the matching binding and holder, and
 * onBindViewHolder casts the payload and hands it to that holder. The list passed in is held by
 * reference and addAll appends to it, so the caller's list grows too; every change is followed by
 * a full refresh.
 */
package com.selroza.common.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selroza.common.databinding.MissingItemsBinding
import com.selroza.common.databinding.PaymentSummaryItemBinding
import com.selroza.common.databinding.ProductItemBinding
import com.selroza.common.databinding.ProductsHeaderItemBinding
import com.selroza.common.ui.viewholders.MissingItemsViewHolder
import com.selroza.common.ui.viewholders.PaymentSummaryViewHolder
import com.selroza.common.ui.viewholders.ProductPreviewViewHolder
import com.selroza.common.ui.viewholders.ProductsHeaderViewHolder
import com.selroza.common.utils.constants.OrderDetailsItem
import com.selroza.common.utils.constants.OrderDetailsItemEnum.ITEMS_HEADER_VIEW
import com.selroza.common.utils.constants.OrderDetailsItemEnum.MISSING_ITEMS_VIEW
import com.selroza.common.utils.constants.OrderDetailsItemEnum.PAYMENT_SUMMARY_VIEW
import com.selroza.common.utils.constants.OrderDetailsItemEnum.PRODUCT_ITEM_VIEW
import com.selroza.common.utils.managers.UIHelper
import com.selroza.domain.models.general.OrderDetails
import com.selroza.domain.models.general.OrderLine

/**
 * Both callback interfaces are optional and go to the missing-items and product holders, which
 * receive null when they are omitted; uiHelper is required by product and payment-summary rows.
 */
class ProductsListAdapter(
    private var lines: MutableList<OrderDetailsItem<*>>,

    private val listener: OrderDetailsCallbacks? = null,
    private val cartListener: CartItemListener? = null,
    private val uiHelper: UIHelper
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Any view type other than missing items, header or product falls to the payment-summary
        // layout, so a new enum value without its own branch here renders as a payment summary.
        return when (viewType) {
            MISSING_ITEMS_VIEW.value -> {
                val binding =
                    MissingItemsBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                MissingItemsViewHolder(binding, listener)
            }
            ITEMS_HEADER_VIEW.value -> {
                val binding =
                    ProductsHeaderItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ProductsHeaderViewHolder(binding)
            }
            PRODUCT_ITEM_VIEW.value -> {
                val binding =
                    ProductItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ProductPreviewViewHolder(binding, cartListener, listener, uiHelper)
            }
            else -> {
                val binding =
                    PaymentSummaryItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                PaymentSummaryViewHolder(binding, uiHelper)
            }
        }
    }


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Each branch casts the payload to the class its type expects (an Int for missing items,
        // OrderLine for products, OrderDetails for the summary), so a mismatched payload throws
        // ClassCastException; header rows get no bind call.
        when {
            holder.itemViewType == MISSING_ITEMS_VIEW.value -> {
                (holder as MissingItemsViewHolder).bind(lines[position].item as Int)
            }
            holder.itemViewType == PRODUCT_ITEM_VIEW.value -> {
                (holder as ProductPreviewViewHolder).bind(lines[position].item as OrderLine, position)
            }
            holder.itemViewType == PAYMENT_SUMMARY_VIEW.value -> {
                (holder as PaymentSummaryViewHolder).bind((lines[position].item) as OrderDetails)
            }
        }


    }

    override fun getItemViewType(position: Int) = lines[position].type.value

    override fun getItemCount(): Int {
        return lines.size
    }

    /**
     * A null list is ignored; otherwise the items are appended after the existing ones.
     */
    fun addAll(orderLines: List<OrderDetailsItem<*>>?) {
        orderLines?.let {
            lines.addAll(it)
            updateProducts();
        }
    }

    /**
     * notifyDataSetChanged redraws every row, not just the appended ones.
     */
    fun updateProducts() {
        notifyDataSetChanged()
    }
}
