/*
 * Turns the profile screen's layout into a typed object whose fields hold its child views. The
 * inflate methods build the view tree from R.layout.fragment_profile, add it to a parent only when
 * asked, and hand the root to bind. bind looks up each required child by id in a fixed order. It
 * either throws, naming the first id it could not find, or passes every view to the private
 * constructor. Every field is final and set once, so a binding always reflects one inflated tree.
 */
package com.selroza.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selroza.profile.R;

/**
 * Instances come only from bind, because the constructor is private, so holding one means all
 * eighteen child views were found.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * The view given to bind, stored after the cast to ConstraintLayout and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like each public view field below, set from the child with the matching id and never null once
   * the binding exists.
   */
  @NonNull
  public final TextView btnContactSupport;

  @NonNull
  public final TextView btnFeedbackForm;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView lemuneWallet;

  @NonNull
  public final TextView profileAbout;

  @NonNull
  public final TextView profileAddresses;

  @NonNull
  public final ImageView profileEditIcon;

  @NonNull
  public final TextView profileLang;

  @NonNull
  public final FrameLayout profileLangRoot;

  @NonNull
  public final TextView profileNewChatBadge;

  @NonNull
  public final TextView profileOrderCount;

  @NonNull
  public final TextView profileOrders;

  @NonNull
  public final TextView profileSignOut;

  @NonNull
  public final ImageView profileUserImage;

  @NonNull
  public final TextView profileUserName;

  @NonNull
  public final TextView profileUserPhone;

  @NonNull
  public final TextView walletBalance;

  /**
   * Only stores references; bind has already checked every argument for null and passes them in
   * declaration order.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnContactSupport, @NonNull TextView btnFeedbackForm,
      @NonNull ConstraintLayout constraintLayout, @NonNull Guideline guideline2,
      @NonNull TextView lemuneWallet, @NonNull TextView profileAbout,
      @NonNull TextView profileAddresses, @NonNull ImageView profileEditIcon,
      @NonNull TextView profileLang, @NonNull FrameLayout profileLangRoot,
      @NonNull TextView profileNewChatBadge, @NonNull TextView profileOrderCount,
      @NonNull TextView profileOrders, @NonNull TextView profileSignOut,
      @NonNull ImageView profileUserImage, @NonNull TextView profileUserName,
      @NonNull TextView profileUserPhone, @NonNull TextView walletBalance) {
    this.rootView = rootView;
    this.btnContactSupport = btnContactSupport;
    this.btnFeedbackForm = btnFeedbackForm;
    this.constraintLayout = constraintLayout;
    this.guideline2 = guideline2;
    this.lemuneWallet = lemuneWallet;
    this.profileAbout = profileAbout;
    this.profileAddresses = profileAddresses;
    this.profileEditIcon = profileEditIcon;
    this.profileLang = profileLang;
    this.profileLangRoot = profileLangRoot;
    this.profileNewChatBadge = profileNewChatBadge;
    this.profileOrderCount = profileOrderCount;
    this.profileOrders = profileOrders;
    this.profileSignOut = profileSignOut;
    this.profileUserImage = profileUserImage;
    this.profileUserName = profileUserName;
    this.profileUserPhone = profileUserPhone;
    this.walletBalance = walletBalance;
  }

  /**
   * Returns the same root on every call; its descendants are the views held in the fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no parent-specific layout
   * params.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent lets the inflater build layout params that suit it. attachToParent true with a
   * null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here because LayoutInflater.inflate with true returns the parent
    // instead of the new root. Attaching by hand below keeps the root as the value passed to bind.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required id.
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup first writes its id into id, so a break leaves id naming the missing view. For
    // example, if profile_lang is absent, the eight lookups before it succeed, id becomes
    // R.id.profile_lang, and the break jumps straight to the exception.
    missingId: {
      id = R.id.btn_contact_support;
      // Lookups stop at the first miss, so only one missing id is reported even when several are
      // absent.
      TextView btnContactSupport = ViewBindings.findChildViewById(rootView, id);
      if (btnContactSupport == null) {
        break missingId;
      }

      id = R.id.btn_feedback_form;
      TextView btnFeedbackForm = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedbackForm == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.lemune_wallet;
      TextView lemuneWallet = ViewBindings.findChildViewById(rootView, id);
      if (lemuneWallet == null) {
        break missingId;
      }

      id = R.id.profile_about;
      TextView profileAbout = ViewBindings.findChildViewById(rootView, id);
      if (profileAbout == null) {
        break missingId;
      }

      id = R.id.profile_addresses;
      TextView profileAddresses = ViewBindings.findChildViewById(rootView, id);
      if (profileAddresses == null) {
        break missingId;
      }

      id = R.id.profile_edit_icon;
      ImageView profileEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileEditIcon == null) {
        break missingId;
      }

      id = R.id.profile_lang;
      TextView profileLang = ViewBindings.findChildViewById(rootView, id);
      if (profileLang == null) {
        break missingId;
      }

      id = R.id.profile_lang_root;
      FrameLayout profileLangRoot = ViewBindings.findChildViewById(rootView, id);
      if (profileLangRoot == null) {
        break missingId;
      }

      id = R.id.profile_new_chat_badge;
      TextView profileNewChatBadge = ViewBindings.findChildViewById(rootView, id);
      if (profileNewChatBadge == null) {
        break missingId;
      }

      id = R.id.profile_order_count;
      TextView profileOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (profileOrderCount == null) {
        break missingId;
      }

      id = R.id.profile_orders;
      TextView profileOrders = ViewBindings.findChildViewById(rootView, id);
      if (profileOrders == null) {
        break missingId;
      }

      id = R.id.profile_sign_out;
      TextView profileSignOut = ViewBindings.findChildViewById(rootView, id);
      if (profileSignOut == null) {
        break missingId;
      }

      id = R.id.profile_user_image;
      ImageView profileUserImage = ViewBindings.findChildViewById(rootView, id);
      if (profileUserImage == null) {
        break missingId;
      }

      id = R.id.profile_user_name;
      TextView profileUserName = ViewBindings.findChildViewById(rootView, id);
      if (profileUserName == null) {
        break missingId;
      }

      id = R.id.profile_user_phone;
      TextView profileUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (profileUserPhone == null) {
        break missingId;
      }

      id = R.id.wallet_balance;
      TextView walletBalance = ViewBindings.findChildViewById(rootView, id);
      if (walletBalance == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other type throws
      // ClassCastException here, after every child was found.
      return new FragmentProfileBinding((ConstraintLayout) rootView, btnContactSupport,
          btnFeedbackForm, constraintLayout, guideline2, lemuneWallet, profileAbout,
          profileAddresses, profileEditIcon, profileLang, profileLangRoot, profileNewChatBadge,
          profileOrderCount, profileOrders, profileSignOut, profileUserImage, profileUserName,
          profileUserPhone, walletBalance);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an exception rather than a null return, which keeps the @NonNull contract on
    // bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
