// Stand-in for Blaze3D's InputConstants.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public static final int KEY_M = 77;

    public enum Type { KEYSYM }
}
