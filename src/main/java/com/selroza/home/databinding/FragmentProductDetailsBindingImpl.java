/*
 * Implements the product details binding for a layout that declares no variables and no
 * expressions. The constructor maps the inflated tree into a twelve-slot array, hands the typed
 * slots to the parent, and keeps the ScrollView root and the inner ConstraintLayout for itself.
 * The dirty-flag bookkeeping exists only so that the one initial pass can be recorded and cleared.
 * executeBindings does nothing except reset the flags.
 */
package com.selroza.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selroza.home.R;

public class FragmentProductDetailsBindingImpl extends FragmentProductDetailsBinding {

    /**
     * No included layouts, so the related-products include is reached through the slot table
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 11 come from this table; slot 0 is the root ScrollView and slot 1 the inner
     * ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_related, 2);
        sViewsWithIds.put(R.id.product_item_discount_tv, 3);
        sViewsWithIds.put(R.id.img_product_slider, 4);
        sViewsWithIds.put(R.id.custom_indicator, 5);
        sViewsWithIds.put(R.id.lbl_product_name, 6);
        sViewsWithIds.put(R.id.product_item_price_undiscounted, 7);
        sViewsWithIds.put(R.id.lbl_price, 8);
        sViewsWithIds.put(R.id.view_counter, 9);
        sViewsWithIds.put(R.id.product_item_discount_group, 10);
        sViewsWithIds.put(R.id.view_divider, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length, covering slots 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the root of the included related layout and is wrapped with its own binding
        // when mapBindings found it; the other slots are cast straight to their view types in
        // parameter order.
        super(bindingComponent, root, 0
            , (me.relex.circleindicator.CircleIndicator2) bindings[5]
            , (com.aemerse.slider.ImageCarousel) bindings[4]
            , (bindings[2] != null) ? com.selroza.home.databinding.UpsellingLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.selroza.ui_components.ItemCounterView) bindings[9]
            , (android.view.View) bindings[11]
            );
        // Clears the layout tags used to find the two container views, then attaches this binding
        // to the root.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Leaves one pending pass, which hasPendingBindings reports until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so any invalidation reduces to 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
