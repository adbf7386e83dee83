/*
 * Declares the data-binding type for the grid_product_item layout. It holds typed fields for the
 * product card's views and one bindable Product variable whose setter is abstract and left to a
 * concrete subclass. The inflate and bind factories pass the layout ID to ViewDataBinding, which
 * creates the concrete binding registered for that layout. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that accept one explicitly.
 */
package com.selroza.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selroza.common.R;
import com.selroza.domain.models.product.Product;
import com.selroza.ui_components.ItemCounterView;

/**
 * Abstract, so callers handle this type while the factories return the concrete implementation.
 */
public abstract class GridProductItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardProduct;

  @NonNull
  public final Guideline guideLineImg;

  @NonNull
  public final ItemCounterView productItemAddBtn;

  @NonNull
  public final Group productItemDiscountGroup;

  @NonNull
  public final TextView productItemDiscountTv;

  @NonNull
  public final AppCompatImageView productItemImg;

  @NonNull
  public final TextView productItemPrice;

  @NonNull
  public final TextView productItemPriceUndiscounted;

  @NonNull
  public final AppCompatTextView productItemTitle;

  @NonNull
  public final ConstraintLayout productRoot;

  /**
   * Read by getProductModel and the binding pass. In the shown code, only the subclass setter
   * assigns it.
   */
  @Bindable
  protected Product mProductModel;

  /**
   * _localFieldCount tells the base class how many observable fields to watch for changes. The
   * shown subclass passes 0.
   */
  protected GridProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardProduct, Guideline guideLineImg, ItemCounterView productItemAddBtn,
      Group productItemDiscountGroup, TextView productItemDiscountTv,
      AppCompatImageView productItemImg, TextView productItemPrice,
      TextView productItemPriceUndiscounted, AppCompatTextView productItemTitle,
      ConstraintLayout productRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardProduct = cardProduct;
    this.guideLineImg = guideLineImg;
    this.productItemAddBtn = productItemAddBtn;
    this.productItemDiscountGroup = productItemDiscountGroup;
    this.productItemDiscountTv = productItemDiscountTv;
    this.productItemImg = productItemImg;
    this.productItemPrice = productItemPrice;
    this.productItemPriceUndiscounted = productItemPriceUndiscounted;
    this.productItemTitle = productItemTitle;
    this.productRoot = productRoot;
  }

  /**
   * Implementations store the model and request a rebind. The views change on the next binding
   * pass and not inside this call.
   */
  public abstract void setProductModel(@Nullable Product productModel);

  @Nullable
  public Product getProductModel() {
    // Returns the last value stored, even if it has not yet been applied to the views.
    return mProductModel;
  }

  @NonNull
  public static GridProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates grid_product_item and returns the binding for it, typed through the
    // explicit type argument.
    return ViewDataBinding.<GridProductItemBinding>inflateInternal(inflater, R.layout.grid_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static GridProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root stays detached until the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GridProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload, but with null root and false attach fixed.
    return ViewDataBinding.<GridProductItemBinding>inflateInternal(inflater, R.layout.grid_product_item, null, false, component);
  }

  public static GridProductItemBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GridProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's binding for grid_product_item to this type. The view must come from
    // that layout.
    return (GridProductItemBinding)bind(component, view, R.layout.grid_product_item);
  }
}
