// Stand-in for an observer registry: its entries, and unregister, which removes one.
package app.support;

public class Registry {
    public final java.util.ArrayList<Object> entries = new java.util.ArrayList<>();

    public void unregister(Registrant registrant) {
        entries.remove(registrant);
    }
}
