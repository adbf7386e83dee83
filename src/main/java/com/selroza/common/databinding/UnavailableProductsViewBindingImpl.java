/*
 * Builds the unavailable_products_view binding from seven mapped slots, keeps the root in
 * mboundView0 and hands the other six views to the base class. setImageUrl and invalidateAll set
 * dirty bits and ask for a rebind; executeBindings later takes and clears them and, if either bit
 * was set, loads the url into productItemImg.
 */
package com.selroza.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.common.BR;
import com.selroza.common.R;

/**
 * Concrete unavailable_products_view binding: renders the image url, tracking pending work in mDirtyFlags
 * under a lock on this.
 */
public class UnavailableProductsViewBindingImpl extends UnavailableProductsViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No bound include in this layout.
        sIncludes = null;
        // Views looked up by id take the slots after the tagged ones.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root and slot 1 is productItemImg, both found by binding tags, so id
        // lookups start at 2; two tagged views plus these five give the seven slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.product_title, 2);
        sViewsWithIds.put(R.id.product_price, 3);
        sViewsWithIds.put(R.id.product_item_price_undiscounted, 4);
        sViewsWithIds.put(R.id.quantity_ordered, 5);
        sViewsWithIds.put(R.id.quantity_available, 6);
    }

    /**
     * The base class has no root field, so this class keeps its own reference in order to clear
     * the root's tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UnavailableProductsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Casts follow the slot table; a view of another type in the layout fails with a
     * ClassCastException.
     */
    private UnavailableProductsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Frees the root's and the image's binding tags after mapping so app code can use them.
        this.mboundView0.setTag(null);
        this.productItemImg.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        this.setRootTag(root);
        // Flag 0x2 makes the first executeBindings draw the initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 0x2, which alone satisfies the 0x3 test in executeBindings,
            // so a dropped 0x1 still leads to an image load.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other variable id; a value that is not a String fails the cast.
        if (BR.imageUrl == variableId) {
            setImageUrl((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImageUrl(@Nullable java.lang.String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of imageUrl hear of the change now; the image load waits for the scheduled
        // pass, so two quick sets load only the second url.
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step keeps the bit of a concurrent
        // setImageUrl for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;

        // Example: right after construction the bits are 0x2, so the image view gets mImageUrl
        // even while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.selroza.common.utils.extensions.ViewBindingAdapterKt.loadImage(this.productItemImg, imageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
