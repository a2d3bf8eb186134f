package app.coroutines;

// Nothing has been read yet.
public final class l0_2 extends k0_2 {
    public static final l0_2 a = new l0_2();

    private l0_2() {
    }
}
