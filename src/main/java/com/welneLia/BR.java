/*
 * Integer ids for the data-binding variables: 0 is _all, 1 is contestDataVar.
 */
package com.welneLia;

public class BR {
  public static final int _all = 0;

  public static final int contestDataVar = 1;
}
