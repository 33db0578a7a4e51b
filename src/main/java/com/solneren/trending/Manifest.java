/*
 * Holds a single permission name string as a compile-time constant.
 */
package com.solneren.trending;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.urdu.guide.permission.C2D_MESSAGE";
    }
}
