/** Stand-in for the shrunk name of kotlin.reflect.KProperty (kotlin-stdlib): a KProperty under the short name. */
package b0.v;

public interface e_2<V> extends kotlin.reflect.KProperty<V> {
}
