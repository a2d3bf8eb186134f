package request;

import image.Extras;
import java.util.Collections;

/** Extras key of the transformations list. */
public final class TransformationExtras {
    public static final Extras.Key transformations = new Extras.Key(Collections.emptyList());
}
