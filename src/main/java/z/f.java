package z;

public final class f implements h_2 {
}
