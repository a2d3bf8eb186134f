// Stand-in for Compose's SnapshotStateList: a list of state held by a composition (the active
// interactions of a component), here a plain list.
package androidx.compose.runtime.snapshots;

import java.util.ArrayList;

public final class SnapshotStateList<T> extends ArrayList<T> {
}
