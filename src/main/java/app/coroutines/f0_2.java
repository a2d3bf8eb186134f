package app.coroutines;

// Reading the store's file failed with b.
public final class f0_2 extends k0_2 {
    public final Throwable b;

    public f0_2(Throwable b) {
        this.b = b;
    }
}
