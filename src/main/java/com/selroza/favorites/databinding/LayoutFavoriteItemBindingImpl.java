/*
 * Implements the product card binding: resolves the card's views from one inflated root and copies
 * a Product's name and thumbnail URL into the title and image. Setting the model marks a dirty bit
 * and requests a rebind; the later executeBindings pass reads and clears the bits under a lock and
 * pushes values only when a relevant bit is set.
 */
package com.selroza.favorites.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selroza.favorites.BR;
import com.selroza.favorites.R;

public class LayoutFavoriteItemBindingImpl extends LayoutFavoriteItemBinding {

    /**
     * Null because the card contains no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 2 are not listed here and are
     * filled from the root and tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_item_root, 3);
        sViewsWithIds.put(R.id.product_root, 4);
        sViewsWithIds.put(R.id.guide_line_img, 5);
        sViewsWithIds.put(R.id.product_item_price_undiscounted, 6);
        sViewsWithIds.put(R.id.product_item_price, 7);
        sViewsWithIds.put(R.id.product_item_discount_tv, 8);
        sViewsWithIds.put(R.id.product_item_discount_group, 9);
        sViewsWithIds.put(R.id.product_item_add_btn, 10);
    }

    /**
     * Bit 0 (0x1) marks a changed product model, and bit 1 (0x2) requests a full refresh; the
     * constructor's invalidateAll replaces the starting -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutFavoriteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the three tagged views plus the eight id-mapped views, indices 3 to
        // 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutFavoriteItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching onFieldChange, which ignores all changes; slot 0 is
        // the root card.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (com.selroza.ui_components.ItemCounterView) bindings[10]
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        );
        // Views found by tag rather than id have those tags cleared once mapped.
        this.cardProduct.setTag(null);
        this.productItemImg.setTag(null);
        this.productItemTitle.setTag(null);
        // Stores this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        // Forces the first pass to bind values even though no product has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any earlier bits, since a full refresh covers
            // them all.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a pass has been requested but not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than productModel return false so generic callers can tell the variable does
        // not belong to this layout.
        if (BR.productModel == variableId) {
            setProductModel((com.selroza.domain.models.product.Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProductModel(@Nullable com.selroza.domain.models.product.Product ProductModel) {
        // The field is written before the dirty bit is set, so the pass triggered by this call
        // reads the new model.
        this.mProductModel = ProductModel;
        synchronized (this) {
            // OR keeps a pending full-refresh bit instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productModel);
        // Only schedules the pass; executeBindings applies the values later.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false signals that no observed field change needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing together under the lock means a flag raised during this pass is
            // kept for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productModelName = null;
        com.selroza.domain.models.product.Product productModel = mProductModel;
        com.selroza.domain.models.general.BackgroundImage productModelThumbnail = null;
        java.lang.String productModelThumbnailImgUrl = null;

        // 0x3 covers both bits: after the first pass, setting a product gives flags 0x1, and 0x1 &
        // 0x3 is nonzero, so its values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product, name and thumbnail stay null, and the adapters below
                // receive null.
                if (productModel != null) {
                    // read productModel.name
                    productModelName = productModel.getName();
                    // read productModel.thumbnail
                    productModelThumbnail = productModel.getThumbnail();
                }


                // A product whose thumbnail is null leaves the image URL null instead of
                // dereferencing it.
                if (productModelThumbnail != null) {
                    // read productModel.thumbnail.imgUrl
                    productModelThumbnailImgUrl = productModelThumbnail.getImgUrl();
                }
        }
        // The same mask as above, so the views are written exactly when the values were computed.
        if ((dirtyFlags & 0x3L) != 0) {
            com.selroza.common.utils.extensions.ViewBindingAdapterKt.loadImage(this.productItemImg, productModelThumbnailImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productItemTitle, productModelName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): productModel
        flag 1 (0x2L): null
    flag mapping end*/
}
