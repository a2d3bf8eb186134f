// Stand-in for Gson's com.google.gson.internal.ObjectConstructor.
package construction;

import com.google.gson.internal.ObjectConstructor;

public interface InstanceConstructor extends ObjectConstructor<Object> {
}
