package z;

public final class g_2 implements h_2 {
    public final f a;

    public g_2(f a) {
        this.a = a;
    }
}
