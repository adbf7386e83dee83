/*
 * Integer ids for data-binding variables; _all, id 0, means every property.
 */
package com.selroza.checkout;

public class BR {
  public static final int _all = 0;

  public static final int imageUrl = 1;

  public static final int productModel = 2;
}
