// Stand-in for DataFixerUpper's RecordCodecBuilder, for records of six fields.
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;
import java.util.function.Function;

public final class RecordCodecBuilder<O, F> {
    private final MapCodec<F> codec;

    public RecordCodecBuilder(MapCodec<F> codec) { this.codec = codec; }

    /**
     * Unlike DataFixerUpper, the codec built here only decodes a JSON object, group takes exactly
     * six fields, and getters are dropped, so nothing can be encoded.
     */
    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        MapCodec<O> codec = builder.apply(new Instance<>()).codec;
        return json -> codec.decode(json.getAsJsonObject());
    }

    public static final class Instance<O> {
        public <T1, T2, T3, T4, T5, T6> P6<O, T1, T2, T3, T4, T5, T6> group(RecordCodecBuilder<O, T1> t1,
                RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4,
                RecordCodecBuilder<O, T5> t5, RecordCodecBuilder<O, T6> t6) {
            return new P6<>(t1, t2, t3, t4, t5, t6);
        }
    }

    public interface Function6<T1, T2, T3, T4, T5, T6, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4, T5 t5, T6 t6);
    }

    public record P6<O, T1, T2, T3, T4, T5, T6>(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2,
            RecordCodecBuilder<O, T3> t3, RecordCodecBuilder<O, T4> t4, RecordCodecBuilder<O, T5> t5,
            RecordCodecBuilder<O, T6> t6) {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function6<T1, T2, T3, T4, T5, T6, O> function) {
            return new RecordCodecBuilder<>(json -> function.apply(t1.codec.decode(json), t2.codec.decode(json),
                    t3.codec.decode(json), t4.codec.decode(json), t5.codec.decode(json), t6.codec.decode(json)));
        }
    }
}
