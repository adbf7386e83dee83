/*
 * Holds three int constants, 0 to 2, used as bindable property keys.
 */
package com.selroza.profile;

public class BR {
  public static final int _all = 0;

  public static final int imageUrl = 1;

  public static final int productModel = 2;
}
