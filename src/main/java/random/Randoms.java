package random;

import java.util.Random;

// One random number generator per thread.
public final class Randoms {
    public static final Randoms INSTANCE = new Randoms();
    public static final ThreadLocal<Random> random = ThreadLocal.withInitial(Random::new);

    private Randoms() {
    }
}
