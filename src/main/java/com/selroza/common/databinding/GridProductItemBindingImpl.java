/*
 * Concrete binding for grid_product_item. It keeps a word of dirty flags and, on each binding
 * pass, copies the product's name into the title view and its thumbnail URL into the image view.
 * setProductModel stores the model, sets its bit and requests a rebind. executeBindings then takes
 * and clears the flags under the lock and updates both views whenever the model bit or the
 * invalidate-all bit is set. The constructor resolves the ten views through mapBindings using the
 * static ID table, then invalidates everything so the first pass always runs.
 */
package com.selroza.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.common.BR;
import com.selroza.common.R;

public class GridProductItemBindingImpl extends GridProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view IDs to their slots in the bindings array, covering slots 3 to 9. Slots 0 to 2
        // are the card, image and title, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_root, 3);
        sViewsWithIds.put(R.id.guide_line_img, 4);
        sViewsWithIds.put(R.id.product_item_price_undiscounted, 5);
        sViewsWithIds.put(R.id.product_item_price, 6);
        sViewsWithIds.put(R.id.product_item_discount_tv, 7);
        sViewsWithIds.put(R.id.product_item_discount_group, 8);
        sViewsWithIds.put(R.id.product_item_add_btn, 9);
    }

    public GridProductItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the array size, one slot for each bound view, matching indices 0 to 9 in the
        // cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private GridProductItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (com.selroza.ui_components.ItemCounterView) bindings[9]
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        );
        // Clears the tags on the three views that are not in the ID table, then tags the root as
        // belonging to this binding.
        this.cardProduct.setTag(null);
        this.productItemImg.setTag(null);
        this.productItemTitle.setTag(null);
        this.setRootTag(root);
        // The first pass runs even though the model is still null, so the title and image start
        // out set from null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, so a pending 0x1 bit is dropped. 0x2 alone still passes
            // the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means at least one update has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the productModel ID is accepted. Any other ID returns false and leaves state
        // unchanged.
        if (BR.productModel == variableId) {
            setProductModel((com.selroza.domain.models.product.Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setProductModel(@Nullable com.selroza.domain.models.product.Product ProductModel) {
        // Stored before the lock. executeBindings reads the field after clearing the flags, so it
        // uses whatever model was stored last.
        this.mProductModel = ProductModel;
        synchronized (this) {
            // ORs in the model bit so an earlier invalidate-all bit survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of productModel before the views are rebound.
        notifyPropertyChanged(BR.productModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a set that arrives during the pass raises
        // a fresh bit for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productModelNameGet = null;
        com.selroza.domain.models.product.Product productModel = mProductModel;
        com.selroza.domain.models.general.BackgroundImage productModelThumbnail = null;
        java.lang.String productModelThumbnailImgUrl = null;

        // The 0x3 mask covers both bits. For example, flags of 0x1 after setProductModel or 0x2
        // after invalidateAll both make this true.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves the name and the thumbnail null.
                if (productModel != null) {
                    // read productModel.name
                    productModelNameGet = productModel.getName();
                    // read productModel.thumbnail
                    productModelThumbnail = productModel.getThumbnail();
                }


                // A null thumbnail leaves the URL null. That null then reaches loadImage as it is.
                if (productModelThumbnail != null) {
                    // read productModel.thumbnail.imgUrl
                    productModelThumbnailImgUrl = productModelThumbnail.getImgUrl();
                }
        }
        // Same mask again. The views are written only when one of the two bits was set.
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL may be null here when the model or its thumbnail is null.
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
