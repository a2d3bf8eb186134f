package z;

public final class j_2 implements h_2 {
    public final k_2 a;

    public j_2(k_2 a) {
        this.a = a;
    }
}
