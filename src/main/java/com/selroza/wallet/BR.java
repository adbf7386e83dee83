/*
 * Integer ids for bindable properties; _all, zero, stands for every property.
 */
package com.selroza.wallet;

public class BR {
  public static final int _all = 0;

  public static final int imageUrl = 1;

  public static final int productModel = 2;
}
