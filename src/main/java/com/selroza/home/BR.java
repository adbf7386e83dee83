/*
 * Lists the bindable property ids imageUrl and productModel, with _all as 0.
 */
package com.selroza.home;

public class BR {
  public static final int _all = 0;

  public static final int imageUrl = 1;

  public static final int productModel = 2;
}
