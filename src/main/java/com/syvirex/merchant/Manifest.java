/*
 * Exposes one custom permission name of the app as a string constant for use in code.
 */
package com.syvirex.merchant;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.syvirex.merchant.permission.JPUSH_MESSAGE";
  }
}
