package z;

public final class d_2 implements h_2 {
}
