package app.coroutines;

// The store is closed for good; b says why.
public final class d0_2 extends k0_2 {
    public final Throwable b;

    public d0_2(Throwable b) {
        this.b = b;
    }
}
