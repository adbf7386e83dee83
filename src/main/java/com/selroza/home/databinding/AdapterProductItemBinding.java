/*
 * Declares the product item layout's data binding: final references to eleven child views, a
 * bindable Product model and static factories. The inflate and bind overloads either supply
 * DataBindingUtil's default component or pass the caller's component, then defer to
 * ViewDataBinding with R.layout.adapter_product_item. The concrete subclass implements
 * setProductModel and writes mProductModel, which getProductModel reads back.
 */
package com.selroza.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.selroza.domain.models.product.Product;
import com.selroza.home.R;
import com.selroza.ui_components.ItemCounterView;

public abstract class AdapterProductItemBinding extends ViewDataBinding {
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
  public final ImageView productItemImg;

  @NonNull
  public final TextView productItemPrice;

  @NonNull
  public final TextView productItemPriceUndiscounted;

  @NonNull
  public final ConstraintLayout productItemRoot;

  @NonNull
  public final TextView productItemTitle;

  @NonNull
  public final ConstraintLayout productRoot;

  @Bindable
  protected Product mProductModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored unchanged, so
   * callers must pass them in exactly this order.
   */
  protected AdapterProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardProduct, Guideline guideLineImg, ItemCounterView productItemAddBtn,
      Group productItemDiscountGroup, TextView productItemDiscountTv, ImageView productItemImg,
      TextView productItemPrice, TextView productItemPriceUndiscounted,
      ConstraintLayout productItemRoot, TextView productItemTitle, ConstraintLayout productRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardProduct = cardProduct;
    this.guideLineImg = guideLineImg;
    this.productItemAddBtn = productItemAddBtn;
    this.productItemDiscountGroup = productItemDiscountGroup;
    this.productItemDiscountTv = productItemDiscountTv;
    this.productItemImg = productItemImg;
    this.productItemPrice = productItemPrice;
    this.productItemPriceUndiscounted = productItemPriceUndiscounted;
    this.productItemRoot = productItemRoot;
    this.productItemTitle = productItemTitle;
    this.productRoot = productRoot;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setProductModel(@Nullable Product productModel);

  @Nullable
  public Product getProductModel() {
    return mProductModel;
  }

  @NonNull
  public static AdapterProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and leaves the inflation to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterProductItemBinding>inflateInternal(inflater, R.layout.adapter_product_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated without a parent and left detached.
    return ViewDataBinding.<AdapterProductItemBinding>inflateInternal(inflater, R.layout.adapter_product_item, null, false, component);
  }

  @NonNull
  public static AdapterProductItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterProductItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is the key DataBinderMapperImpl.getDataBinder switches on, and that method
    // checks the view's tag before it builds the binding.
    return (AdapterProductItemBinding)bind(component, view, R.layout.adapter_product_item);
  }
}
