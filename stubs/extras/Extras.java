// Stand-in for androidx.lifecycle.viewmodel.CreationExtras: hands reads on to a
// MutableCreationExtras (values).
package extras;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

public class Extras extends CreationExtras {
    public final MutableCreationExtras values = new MutableCreationExtras();

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return values.get(key);
    }
}
