/*
 * Copies an input stream into an in-memory buffer, writes the buffer to the output in one call,
 * closes the output, and then runs onComplete. An IOException at any step is rethrown unchanged,
 * and onComplete is skipped.
 */
package app.common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StreamCopyAction extends Lambda<Unit> implements Function0<Unit> {
    public final OutputStream output;
    public final InputStream input;
    public final Function0 onComplete;

    public StreamCopyAction(OutputStream output, InputStream input, Function0 onComplete) {
        super(0);
        this.output = output;
        this.input = input;
        this.onComplete = onComplete;
    }

    @Override
    public Unit invoke() {
        try {
            OutputStream output = this.output;
            try {
                // With a null output, nothing is read, nothing is closed, and onComplete still
                // runs.
                if (output != null) {
                    InputStream input = this.input;
                    // The initial capacity is the larger of 8192 and the input's available
                    // estimate, for example 20000 when 20000 bytes are reported.
                    ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, input.available()));
                    x.a.a.c.a.x(input, buffer, 0, 2);
                    output.write(buffer.toByteArray());
                }
            } finally {
                OutputStream stream = this.output;
                if (stream != null) {
                    stream.close();
                }
            }
            onComplete.invoke();
            return Unit.INSTANCE;
        } catch (IOException e) {
            // Rethrows the checked IOException as-is, so invoke keeps Function0's signature.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure, the cast checks nothing, and the original throwable propagates.
        throw (T) thrown;
    }
}
