/*
 * Shared stateless INSTANCE; each call to a() returns a new, empty Path.
 */
package app.tip;

import android.graphics.Path;

public final class PathFactory extends b0.s.b.k implements b0.s.a.a<Path> {
    public static final PathFactory INSTANCE = new PathFactory();

    public PathFactory() {
        super(0);
    }

    @Override
    public Path a() {
        return new Path();
    }
}
