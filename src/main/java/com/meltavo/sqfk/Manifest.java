/*
 * Holds three permission name strings under the app's package, nested in permission so they are
 * referenced as Manifest.permission.NAME.
 */
package com.meltavo.sqfk;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.meltavo.sqfk.permission.C2D_MESSAGE";
        public static final String MESSAGE = "com.meltavo.sqfk.push.permission.MESSAGE";
        public static final String MIPUSH_RECEIVE = "com.meltavo.sqfk.permission.MIPUSH_RECEIVE";
    }
}
