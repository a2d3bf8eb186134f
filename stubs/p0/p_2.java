// Stand-in for Compose's ComposerImpl under its obfuscated name. This is the one concrete composer
// (it is also runtime.Composer and app.runtime.UiComposer); its members hand on to them:
// W startRestartGroup, t endRestartGroup, V startReplaceableGroup, s endReplaceableGroup,
// p endGroup(isNode), r endNode, Y startReusableNode, l createNode, h0 useNode, B/O inserting,
// P compoundKeyHash, L rememberedValue, e0 updateRememberedValue, f changed, h changedInstance,
// d/c/e/g changed of int/float/long/boolean, C isSkipping, Q skipToGroupEnd, y/m the locals,
// x the applier.
package p0;

public class p_2 extends app.runtime.UiComposer {
    public boolean O;
    public int P;

    @Override
    protected void sync() {
        O = inserting;
        P = compoundKeyHash;
    }

    public void W(int key) { startRestartGroup(key); }
    public i1_2 t() { return (i1_2) endRestartGroup(); }
    public void V(int key) { startReplaceableGroup(key); }
    public void s() { endReplaceableGroup(); }
    public void p(boolean isNode) { endGroup(isNode); }
    public void r() { endNode(); }
    public void Y() { startReusableNode(); }
    public void l(Object factory) { createNode(factory); }
    public void h0() { useNode(); }
    public boolean B() { return inserting; }
    public Object L() { return rememberedValue(); }
    public void e0(Object value) { updateRememberedValue(value); }
    public boolean f(Object value) { return changed(value); }
    public boolean h(Object value) { return changedInstance(value); }
    public boolean d(int value) { return changed(value); }
    public boolean c(float value) { return changed(value); }
    public boolean e(long value) { return changed(value); }
    public boolean g(boolean value) { return changed(value); }
    public boolean C() { return isSkipping(); }
    public void Q() { skipToGroupEnd(); }
    public e1_2 y() { return (e1_2) currentCompositionLocalMap(); }
    public e1_2 m() { return (e1_2) currentCompositionLocalMap(); }
    public Object x() { return getApplier(); }
}
