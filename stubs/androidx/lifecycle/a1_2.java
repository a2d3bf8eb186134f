// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its obfuscated name:
// b is create(modelClass, extras).
package androidx.lifecycle;

public interface a1_2 extends ViewModelProvider.Factory {
    default x0_2 b(Class<?> modelClass, app.extras.ActivityContext extras) {
        return (x0_2) create((Class) modelClass, extras);
    }
}
