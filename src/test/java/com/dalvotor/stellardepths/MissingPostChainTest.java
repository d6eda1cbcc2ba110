/*
 * Checks that when the post-processing shader files cannot be found, the radiation effect turns
 * off and stays off after the files return.
 */
package com.dalvotor.stellardepths;

import java.net.URL;

import org.junit.jupiter.api.Test;

class MissingPostChainTest extends GameTest {
    @Test
    void aMissingPostChainDisablesTheEffectForGood() {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        // The wrapping loader hides every resource whose name contains shaders/post, and only
        // while the Moon ticks run.
        Thread.currentThread().setContextClassLoader(new ClassLoader(loader) {
            @Override
            public URL getResource(String name) {
                return name.contains("shaders/post") ? null : super.getResource(name);
            }
        });
        try {
            play("op 2", "/dtp stellardepths:moon", "tick 40");
        } finally {
            Thread.currentThread().setContextClassLoader(loader);
        }
        assertSees(play("tick 40", "look"), "post effect: none");
    }
}
