package z;

public final class k_2 implements h_2 {
}
