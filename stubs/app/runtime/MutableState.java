// Stand-in for Compose's MutableState under the app.* name.
package app.runtime;

public interface MutableState {
    Object getValue();

    void setValue(Object value);
}
