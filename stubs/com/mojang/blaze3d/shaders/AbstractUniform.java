// Stand-in for Blaze3D's AbstractUniform: keeps the value set.
package com.mojang.blaze3d.shaders;

public class AbstractUniform {
    private float value;

    public void set(float value) { this.value = value; }

    @Override
    public String toString() { return String.valueOf(value); }
}
