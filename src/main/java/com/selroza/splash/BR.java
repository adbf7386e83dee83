/*
 * Declares three int constants: _all is 0, imageUrl is 1 and productModel is 2.
 */
package com.selroza.splash;

public class BR {
  public static final int _all = 0;

  public static final int imageUrl = 1;

  public static final int productModel = 2;
}
