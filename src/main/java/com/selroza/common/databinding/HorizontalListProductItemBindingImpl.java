/*
 * Maps the layout's views into nine slots, then draws the product's thumbnail URL into
 * productItemImg and its name into productItemTitle when a pending bit is set. Writers set bits in
 * mDirtyFlags while holding the lock on this and then request a rebind. executeBindings copies and
 * clears the bits under that lock before touching the views. The constructor must finish with
 * invalidateAll so that the first pass runs even if no product is ever set. Prices, the counter
 * and the discount group are not touched here.
 */
package com.selroza.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.common.BR;
import com.selroza.common.R;

/**
 * Concrete horizontal_list_product_item binding: renders the product's thumbnail and name, tracking pending work in mDirtyFlags
 * under a lock on this.
 */
public class HorizontalListProductItemBindingImpl extends HorizontalListProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views looked up by id take the slots after the tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 are the card, image and title, found through binding tags. These six ids
        // fill slots 3 to 8 and must match the casts in the private constructor.
        sViewsWithIds.put(R.id.product_root, 3);
        sViewsWithIds.put(R.id.product_item_price, 4);
        sViewsWithIds.put(R.id.product_item_price_undiscounted, 5);
        sViewsWithIds.put(R.id.product_item_discount_tv, 6);
        sViewsWithIds.put(R.id.product_item_add_btn, 7);
        sViewsWithIds.put(R.id.product_item_discount_group, 8);
    }

    public HorizontalListProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: three tagged views plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private HorizontalListProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (com.selroza.ui_components.ItemCounterView) bindings[7]
                , (androidx.constraintlayout.widget.Group) bindings[8]
        );
        // Removes the tags used during mapping. setRootTag puts this binding on the root so that a
        // later bind on the same view returns it.
        this.cardProduct.setTag(null);
        this.productItemImg.setTag(null);
        this.productItemTitle.setTag(null);
        this.setRootTag(root);
        // Flag 0x2 makes the first executeBindings draw the initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the pending bits with 0x2, which the 0x3 mask in executeBindings still
            // catches, so a full redraw follows.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value means a pass is still owed: bit 0x1 for the product or bit 0x2 for
            // invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.productModel. Other ids are left unhandled and return false,
        // and a non-Product value fails the cast with ClassCastException.
        if (BR.productModel == variableId) {
            setProductModel((com.selroza.domain.models.product.Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProductModel(@Nullable com.selroza.domain.models.product.Product ProductModel) {
        // Assigned before the bit is set under the lock. A pass that later reads bit 0x1 under the
        // same lock therefore also reads this value.
        this.mProductModel = ProductModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.productModel hear about the change before the rebind is scheduled.
        notifyPropertyChanged(BR.productModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under one lock means a product set during this pass
            // marks a new bit and causes another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productModelNameGet = null;
        com.selroza.domain.models.product.Product productModel = mProductModel;
        com.selroza.domain.models.general.BackgroundImage productModelThumbnail = null;
        java.lang.String productModelThumbnailImgUrl = null;

        // Either bit passes the 0x3 mask. For example, bits 0x1 | 0x2 = 0x3 give 0x3 & 0x3 = 3,
        // which is not 0, so the values are read. A null product leaves the name and URL null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (productModel != null) {
                    // read productModel.name
                    productModelNameGet = productModel.getName();
                    // read productModel.thumbnail
                    productModelThumbnail = productModel.getThumbnail();
                }
                // A product without a thumbnail leaves the URL null; no image URL is read from it.
                if (productModelThumbnail != null) {
                    // read productModel.thumbnail.imgUrl
                    productModelThumbnailImgUrl = productModelThumbnail.getImgUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The null values from the reads above still reach both views, which clears what an
            // earlier product put there.
            com.selroza.common.utils.extensions.ViewBindingAdapterKt.loadImage(this.productItemImg, productModelThumbnailImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productItemTitle, productModelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productModel
        flag 1 (0x2L): null
    flag mapping end*/
}
