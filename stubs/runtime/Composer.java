// Stand-in for Compose's runtime Composer (ComposerImpl), the one implementation behind every
// spelling: app.runtime.UiComposer extends it and p0.p_2 extends that, so a single object is all
// three. It keeps a tree of keyed groups holding remembered slots across recompositions, builds
// the node tree the composition emits, and records which state objects the composition read so a
// write recomposes it. Recomposition always runs the whole content again (isSkipping is false).
package runtime;

import java.util.ArrayList;
import java.util.Objects;

import node.ComposeNode;

public class Composer {
    /** The composer currently composing; state reads register with it. */
    public static Composer current;

    public boolean inserting;
    public int compoundKeyHash;

    /** Told when a state this composition read is written. */
    public Runnable invalidator;
    public final ComposeNode root = new ComposeNode("Root");
    public Locals locals = new Locals(null);

    private final Group rootGroup = new Group(0, false);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private int lastRead = -1;

    static final class Group {
        final int key;
        final boolean isNode;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        ComposeNode node;

        Group(int key, boolean isNode) {
            this.key = key;
            this.isNode = isNode;
        }
    }

    static final class Frame {
        final Group group;
        final boolean inserting;
        final int hash;
        int slot;
        int child;
        ComposeNode parentNode;
        boolean skipped;

        Frame(Group group, boolean inserting, int hash, ComposeNode parentNode) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
            this.parentNode = parentNode;
        }
    }

    /** Composes content (a Function2 of composer and changed flags) into root, from the top. */
    public void compose(kotlin.jvm.functions.Function2<Object, Object, ?> content) {
        Composer previous = current;
        current = this;
        frames.clear();
        root.children.clear();
        boolean fresh = rootGroup.children.isEmpty() && rootGroup.slots.isEmpty();
        frames.add(new Frame(rootGroup, fresh, 0, root));
        enterFrame();
        try {
            content.invoke(this, 0);
            endFrame();
        } finally {
            frames.clear();
            current = previous;
        }
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void enterFrame() {
        Frame f = top();
        inserting = f.inserting;
        compoundKeyHash = f.hash;
        lastRead = -1;
        sync();
    }

    /** Keeps the other spellings' copies of inserting and compoundKeyHash in step. */
    protected void sync() {
    }

    private void startGroup(int key, boolean isNode) {
        Frame parent = top();
        Group group = null;
        boolean created = false;
        if (parent.child < parent.group.children.size() && parent.group.children.get(parent.child).key == key
                && parent.group.children.get(parent.child).isNode == isNode) {
            group = parent.group.children.get(parent.child);
        } else {
            group = new Group(key, isNode);
            created = true;
            if (parent.child < parent.group.children.size()) {
                parent.group.children.set(parent.child, group);
            } else {
                parent.group.children.add(group);
            }
        }
        parent.child++;
        frames.add(new Frame(group, parent.inserting || created, Integer.rotateLeft(parent.hash, 3) ^ key, parent.parentNode));
        enterFrame();
    }

    private void endFrame() {
        Frame f = frames.remove(frames.size() - 1);
        if (!f.skipped) {
            while (f.group.slots.size() > f.slot) f.group.slots.remove(f.group.slots.size() - 1);
            while (f.group.children.size() > f.child) f.group.children.remove(f.group.children.size() - 1);
        }
        if (!frames.isEmpty()) enterFrame();
    }

    public void startRestartGroup(int key) {
        startGroup(key, false);
    }

    public LayoutOwner endRestartGroup() {
        endFrame();
        return new p0.i1_2();
    }

    public void startReplaceableGroup(int key) {
        startGroup(key, false);
    }

    public void endReplaceableGroup() {
        endFrame();
    }

    /** Closes a node (true) or a replaceable group (false). */
    public void endGroup(boolean isNode) {
        endFrame();
    }

    public void startReusableNode() {
        startGroup(125, true);
    }

    public void createNode(Object factory) {
        Group group = top().group;
        group.node = ((NodeMaker) factory).make();
        attach(group.node);
    }

    public void useNode() {
        Group group = top().group;
        if (group.node == null) group.node = new ComposeNode(null);
        group.node.children.clear();
        attach(group.node);
    }

    private void attach(ComposeNode node) {
        Frame f = top();
        node.parent = f.parentNode;
        f.parentNode.children.add(node);
        f.parentNode = node;
    }

    public void endNode() {
        endFrame();
    }

    /** Opens a node group, creates or reuses its node, and returns it; close with endNode. */
    public ComposeNode startNode(String kind, Object modifier) {
        startReusableNode();
        if (inserting) {
            createNode((NodeMaker) () -> new ComposeNode(kind));
        } else {
            useNode();
        }
        ComposeNode node = top().group.node;
        node.kind = kind;
        node.modifier = modifier;
        return node;
    }

    /** Updater.set: hands value to the setter on the node being composed. */
    public void apply(Object value, Object setter) {
        ((NodeSetterImpl) setter).set(top().group.node, value);
    }

    public Object rememberedValue() {
        Frame f = top();
        if (f.slot < f.group.slots.size()) {
            lastRead = f.slot;
            return f.group.slots.get(f.slot++);
        }
        lastRead = -1;
        return ComposerEmpty.EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Frame f = top();
        if (lastRead >= 0) {
            f.group.slots.set(lastRead, value);
        } else {
            f.group.slots.add(f.slot++, value);
        }
        lastRead = -1;
    }

    public boolean changed(Object value) {
        Object previous = rememberedValue();
        if (previous == ComposerEmpty.EMPTY || !Objects.equals(previous, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object previous = rememberedValue();
        if (previous != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    /** Whole-content recomposition: bodies always run again, so nothing is skipped. */
    public boolean isSkipping() {
        return false;
    }

    /** Keeps the current group's slots and children as they are and closes nothing. */
    public void skipToGroupEnd() {
        Frame f = top();
        f.skipped = true;
        f.slot = f.group.slots.size();
        f.child = f.group.children.size();
        for (Group child : f.group.children) {
            reattach(child, f.parentNode);
        }
    }

    private static void reattach(Group group, ComposeNode parent) {
        if (group.node != null) {
            group.node.parent = parent;
            parent.children.add(group.node);
            return;
        }
        for (Group child : group.children) reattach(child, parent);
    }

    public CompositionLocalMap currentCompositionLocalMap() {
        return locals;
    }

    public Object getApplier() {
        return root;
    }

    /** A functional node factory: every factory spelling is one. */
    public interface NodeMaker extends node.NodeFactory, a2.o_2, app.tasks.render.NodeConstructor {
        ComposeNode make();
    }

    /** A node setter: every setter spelling is one. */
    public interface NodeSetterImpl extends node.NodeSetter, a2.i, app.tasks.render.NodeSetter {
        void set(ComposeNode node, Object value);
    }
}
