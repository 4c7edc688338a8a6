/*
 * An empty class holding no state, with only a no-argument constructor.
 */
package com.welderio.school.donboscogumla.adapters;

public class MyMapAdapter{

    public MyMapAdapter() {

    }
}
