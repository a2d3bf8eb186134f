// Stand-in for the native-compilation marker annotation of the outside dex-to-C tool: it only
// marks classes and has no effect here.
package np.dcc;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Dex2C {
}
