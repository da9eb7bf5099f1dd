// Host stand-in: a codec; nothing in it is called.
package com.mojang.serialization;

public interface Codec<A> {
}
