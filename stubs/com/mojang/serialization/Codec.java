// Stand-in for DataFixerUpper's Codec: decodes a JSON element.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    Codec<Integer> INT = JsonElement::getAsInt;
    Codec<Float> FLOAT = JsonElement::getAsFloat;

    A decode(JsonElement json);

    default MapCodec<A> fieldOf(String name) { return object -> decode(object.get(name)); }
}
