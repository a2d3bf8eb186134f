package app.coroutines;

// The data read from the store's file.
public final class c_2 extends k0_2 {
    public final Object b;

    public c_2(Object b) {
        this.b = b;
    }
}
