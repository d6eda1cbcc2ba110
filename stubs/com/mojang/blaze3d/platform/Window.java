// Stand-in for Blaze3D's Window: 1920x1080 at GUI scale 4.
package com.mojang.blaze3d.platform;

public class Window {
    public int getGuiScaledWidth() { return 480; }
    public int getGuiScaledHeight() { return 270; }
}
