/*
 * Runs for NativeController$4. Sets any existing "_post" markers in the controller's map s(h) to
 * true, passes the flag b to d, forwards the task's d to t(h) when it is present, and then calls
 * h.a(1, e, f, g).
 */
package com.mbridge.msdk.mbnative.controller;

final class NativeController$4$1 implements Runnable {
    final NativeController$4 task;

    NativeController$4$1(final NativeController$4 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // Keys take the form a + "_" + b + "_post"; the second form puts c in front. For example,
        // a = "7" with b = true gives "7_true_post". Only keys already in the map are set, so no
        // entry is ever added.
        if (NativeController.s(this.task.h) != null && !NativeController.s(this.task.h).isEmpty() && NativeController.s(this.task.h).containsKey(this.task.a + "_" + this.task.b + "_post")) {
            NativeController.s(this.task.h).put(this.task.a + "_" + this.task.b + "_post", true);
        }
        if (NativeController.s(this.task.h) != null && !NativeController.s(this.task.h).isEmpty() && NativeController.s(this.task.h).containsKey(String.valueOf(this.task.c) + this.task.a + "_" + this.task.b + "_post")) {
            NativeController.s(this.task.h).put(String.valueOf(this.task.c) + this.task.a + "_" + this.task.b + "_post", true);
        }
        // Both branches pass the same value as b, so d always gets the task's flag.
        if (this.task.b) {
            NativeController.d(this.task.h, true);
        }
        else {
            NativeController.d(this.task.h, false);
        }
        if (NativeController.t(this.task.h) != null) {
            NativeController.t(this.task.h).a(this.task.d);
        }
        this.task.h.a(1, this.task.e, this.task.f, this.task.g);
    }
}
