// Stand-in for Kotlin's KClass as the layout code passes it: wraps one.
package app.lang;

public final class KotlinClass {
    public final kotlin.reflect.KClass<?> kclass;

    public KotlinClass(kotlin.reflect.KClass<?> kclass) {
        this.kclass = kclass;
    }
}
