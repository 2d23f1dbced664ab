/*
 * Holds one shared integer constant, a default code of zero.
 */
package com.pelsalio.moyuapp;

public class CommonConstants {

    public static final int DEFAULT_CODE = 0;
}
