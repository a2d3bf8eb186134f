package loaders;

import java.util.ArrayList;
import java.util.List;

/** The factories loaders are built from. */
public final class FactoryRegistry {
    public final List<LoaderFactory> factories = new ArrayList<>();
}
