/*
 * Runs for NativeController$5. Consumes the "_post" markers in s(g) for the key built from b and
 * a, and calls g.a(1, d, e, f) only when no marker holding true is found.
 */
package com.mbridge.msdk.mbnative.controller;

final class NativeController$5$1 implements Runnable {
    final NativeController$5 task;

    NativeController$5$1(final NativeController$5 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // d is set only when a is true; a false a leaves it unchanged.
        if (this.task.a) {
            NativeController.d(this.task.g, true);
        }
        boolean b = false;
        if (NativeController.s(this.task.g) != null && !NativeController.s(this.task.g).isEmpty()) {
            if (NativeController.s(this.task.g).containsKey(this.task.b + "_" + this.task.a + "_post")) {
                // Each matching key is read and then removed, so each marker is used once. If both
                // keys exist, the c-prefixed one is read second and decides b. A null value would
                // throw NullPointerException when unboxed.
                b = (Boolean)NativeController.s(this.task.g).get(this.task.b + "_" + this.task.a + "_post");
                NativeController.s(this.task.g).remove(this.task.b + "_" + this.task.a + "_post");
            }
            if (NativeController.s(this.task.g).containsKey(String.valueOf(this.task.c) + this.task.b + "_" + this.task.a + "_post")) {
                b = (Boolean)NativeController.s(this.task.g).get(String.valueOf(this.task.c) + this.task.b + "_" + this.task.a + "_post");
                NativeController.s(this.task.g).remove(String.valueOf(this.task.c) + this.task.b + "_" + this.task.a + "_post");
            }
        }
        // A missing key leaves b false, so the call still runs. A stored true, as
        // NativeController$4$1 writes, skips it.
        if (!b) {
            this.task.g.a(1, this.task.d, this.task.e, this.task.f);
        }
    }
}
