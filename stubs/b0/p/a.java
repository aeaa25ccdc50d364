/** Stand-in for the shrunk name of kotlin.concurrent.ThreadsKt$thread$thread$1 (kotlin-stdlib): the Thread that kotlin.concurrent.thread { } starts, running its block. */
package b0.p;

import kotlin.jvm.functions.Function0;

public final class a extends Thread {
    private final Function0<?> block;

    public a(Function0<?> block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
