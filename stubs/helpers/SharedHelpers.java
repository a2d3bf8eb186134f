// Stand-in for Compose's inlined node helpers under the gameui name: setCompositeKeyHash remembers
// the hash and hands it to the node's setter; startLayout opens a layout node as Compose's inline
// Layout does; concat is Kotlin's string concatenation.
package helpers;

import kotlin.jvm.internal.Intrinsics;
import node.ComposeNodeSetters;
import runtime.Composer;
import runtime.Coroutines;
import ui.ComposedModifierKt;
import ui.Modifier;

public final class SharedHelpers {
    private SharedHelpers() {}

    public static void setCompositeKeyHash(int hash, runtime.Composer composer, int value, Object setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    /** Opens a layout node with its measure policy and modifier; the caller closes it with endGroup(true). */
    public static void startLayout(Object measurePolicy, Modifier modifier, Composer composer) {
        int hash = composer.compoundKeyHash;
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(ComposeNodeSetters.Constructor);
        } else {
            composer.useNode();
        }
        Coroutines.set(measurePolicy, ComposeNodeSetters.SetMeasurePolicy, composer);
        Coroutines.set(composer.currentCompositionLocalMap(), ComposeNodeSetters.SetCompositionLocalMap, composer);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
            setCompositeKeyHash(hash, composer, hash, ComposeNodeSetters.SetCompositeKeyHash);
        }
        Coroutines.set(ComposedModifierKt.materialize(modifier, composer), ComposeNodeSetters.SetModifier, composer);
    }

    public static String concat(String text, int value) {
        return text + value;
    }
}
