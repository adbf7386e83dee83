/*
 * Binds a Product to the product item views. setProductModel stores the model, sets a dirty bit
 * and asks for a rebind. executeBindings takes and clears the dirty bits under the object lock,
 * reads the name and thumbnail URL, and pushes them into the title text and the image loader. The
 * constructor calls invalidateAll, so the first pass runs even if no model is ever set.
 */
package com.selroza.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selroza.domain.models.product.Product;
import com.selroza.home.BR;
import com.selroza.home.R;

public class AdapterProductItemBindingImpl extends AdapterProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These entries fill indices 3 to 10. With slots 0 to 2 for the card, image and title,
        // they make up the 11-slot array that the constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_item_root, 3);
        sViewsWithIds.put(R.id.product_root, 4);
        sViewsWithIds.put(R.id.guide_line_img, 5);
        sViewsWithIds.put(R.id.product_item_price_undiscounted, 6);
        sViewsWithIds.put(R.id.product_item_price, 7);
        sViewsWithIds.put(R.id.product_item_discount_tv, 8);
        sViewsWithIds.put(R.id.product_item_discount_group, 9);
        sViewsWithIds.put(R.id.product_item_add_btn, 10);
    }

    // 0x1L: productModel changed, 0x2L: full rebind requested
    private long mDirtyFlags = -1L;

    public AdapterProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor because its array supplies every view
        // passed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AdapterProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The three views from slots 0 to 2 have their tags cleared, while setRootTag sets the
        // root's tag.
        this.cardProduct.setTag(null);
        this.productItemImg.setTag(null);
        this.productItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than or-ing drops a pending 0x1 bit. This is harmless because
            // executeBindings treats both bits alike.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only productModel is accepted; imageUrl, _all or any other id returns false without
        // touching state.
        if (BR.productModel == variableId) {
            setProductModel((Product) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductModel(@Nullable Product ProductModel) {
        // The field is written before the lock sets the dirty bit, so a pass that sees the bit
        // under the same lock also sees this model.
        this.mProductModel = ProductModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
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
        synchronized (this) {
            // The flags are copied and then zeroed under the lock. A setProductModel that arrives
            // during this pass therefore sets a fresh bit and triggers another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Product productModel = mProductModel;

        java.lang.String javaLangStringProductModelName = null;
        java.lang.String productModelThumbnailImgUrl = null;
        com.selroza.domain.models.general.BackgroundImage productModelThumbnail = null;
        // 0x3 covers both flags. After only setProductModel, dirtyFlags is 0x1 and 0x1 & 0x3 is
        // nonzero, so both views update; with 0, nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null model or a null thumbnail leaves the values null, and those nulls are still
            // passed to the title and the image below.
            if (productModel != null) {
                // read productModel.name
                javaLangStringProductModelName = productModel.getName();
                // read productModel.thumbnail
                productModelThumbnail = productModel.getThumbnail();
            }


            if (productModelThumbnail != null) {
                // read productModel.thumbnail.imgUrl
                productModelThumbnailImgUrl = productModelThumbnail.getImgUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.selroza.common.utils.extensions.ViewBindingAdapterKt.loadImage(this.productItemImg, productModelThumbnailImgUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productItemTitle, javaLangStringProductModelName);
        }
    }

}
