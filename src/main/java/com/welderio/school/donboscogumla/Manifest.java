/*
 * Exposes the package's custom permission name as a string constant.
 */
package com.welderio.school.donboscogumla;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.welderio.school.donboscogumla.permission.C2D_MESSAGE";
  }
}
