/*
 * Composes a bordered card as a column holding an optional label, the value text, and then either
 * a vertical stack of three buttons or a row of two, depending on isExpanded. invoke first checks
 * whether the composer may skip the whole card. Otherwise it emits an outer column node and one
 * nested column or row node, each through the same steps: start a reusable node, create or reuse
 * it, then set the measure policy, composition locals, compound key hash and modifier. Replaceable
 * groups with distinct keys wrap the label and each branch.
 */
package app.ui.widget;

import app.layout.Arrangements;
import app.layout.ColumnLayout;
import app.layout.ColumnPolicy;
import app.layout.CornerShape;
import app.layout.LayoutUtils;
import app.layout.RowLayout;
import app.layout.RowPolicy;
import app.layout.SpacedArrangement;
import app.layout.Spacer;
import app.layout.Vertical;

import app.graphics.ColorMath;
import app.graphics.SolidFill;

import app.tasks.render.NodeConstructor;
import app.tasks.render.NodeSetters;
import app.tasks.render.NodeSetup;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.FillElement;

import app.ui.Alignments;
import app.ui.ComposedModifiers;
import app.ui.HorizontalAlignment;
import app.ui.ModifierCompanion;
import app.ui.UiModifier;

import theme.AppColors;

import kotlin.Unit;

import app.material.Text;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.nodes.NodeUpdater;

import kotlin.jvm.internal.Intrinsics;

import app.components.Buttons;
import app.components.ViewModelFactory;

import app.text.FontWeights;

import app.runtime.Coroutines;
import app.runtime.LocalValues;
import app.runtime.UiComposer;

public final class InfoCardLayout implements Function2 {
    public final String hint;
    public final Function0 onHintClick;
    public final String detail;
    /**
     * detail and onDetailClick are read only in the expanded branch, where both must be non-null
     * or Intrinsics.checkNotNull throws. The collapsed row never uses them.
     */
    public final Function0 onDetailClick;
    public final String title;
    public final Function0 onClick;
    public final boolean isExpanded;
    public final String value;
    /**
     * label may be null, in which case neither its text nor the spacer after it is emitted.
     */
    public final String label;

    public InfoCardLayout(String label, String value, boolean isExpanded, String title, Function0 onClick, String detail, Function0 onDetailClick, String hint, Function0 onHintClick) {
        this.label = label;
        this.value = value;
        this.isExpanded = isExpanded;
        this.title = title;
        this.onClick = onClick;
        this.detail = detail;
        this.onDetailClick = onDetailClick;
        this.hint = hint;
        this.onHintClick = onHintClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        UiComposer composer = (UiComposer) composerArg;
        // Only the low two bits of the flags are tested. A value of 6 gives 2 and lets a skipping
        // composer skip the card, while 3 or 7 give 3 and always compose.
        if ((((Number) flagsArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipCurrentGroup();
        } else {
            // The same shape goes to both the a_2.a call and the border element, so the fill and
            // the outline share the radius-10 corners.
            CornerShape cornerShape = new CornerShape((float) 10);
            // This base modifier is reused unchanged for the inner column or row below; the styled
            // chain is not.
            FillElement modifier = androidx.compose.foundation.layout.c_2.a;
            UiModifier backgrounded = androidx.compose.foundation.a_2.a(modifier, AppColors.background, cornerShape);
            long border = AppColors.border;
            // The border has width 2 and a solid fill of the border color at 0.4 alpha. The result
            // then goes through b_2.e with 24 to become the outer column's modifier.
            UiModifier padded = androidx.compose.foundation.layout.b_2.e(backgrounded.then(new BorderModifierNodeElement(2, new SolidFill(ColorMath.withAlpha(0.4f, border)), cornerShape)), 24);
            Vertical vertical = Arrangements.top;
            HorizontalAlignment horizontalAlignment = Alignments.centerHorizontally;
            
            // Col 1
            ColumnPolicy columnPolicy1 = ColumnLayout.column(vertical, horizontalAlignment, composer, 0);
            // The key hash and locals are read before the node starts. node1 is also the
            // constructor used for both inner layouts.
            int hash1 = composer.compoundKeyHash;
            LocalValues locals1 = composer.getCompositionLocalMap();
            UiModifier materialized1 = ComposedModifiers.materialize(padded, composer);
            NodeSetup.instance.getClass();
            NodeConstructor node1 = NodeSetters.createNode;
            composer.startReusableNode();
            // When inserting, a new node is built with node1; otherwise the existing node in this
            // slot is reused and only its properties are set.
            if (composer.inserting) {
                composer.createNode(node1);
            } else {
                composer.useNode();
            }
            Coroutines.set(columnPolicy1, NodeSetters.setMeasurePolicy, composer);
            Coroutines.set(locals1, NodeSetters.setCompositionLocals, composer);
            // The compound key hash is written only on insertion or when the remembered value
            // differs from the current hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash1)) {
                NodeUpdater.updateNode(hash1, composer, hash1, NodeSetters.setCompoundKeyHash);
            }
            Coroutines.set(materialized1, NodeSetters.setModifier, composer);
            
            // Wrapping the optional label in its own group means that adding or removing it
            // changes only this group, not the slots that follow.
            composer.startReplaceableGroup(683137672);
            UiModifier companion = ModifierCompanion.instance;
            if (this.label != null) {
                Text.text(this.label, null, border, ViewModelFactory.toSp(16), FontWeights.medium, ViewModelFactory.toSp(2), null, 0L, 0, false, 0, 0, null, composer, 12782976, 0, 130898);
                Spacer.spacer(androidx.compose.foundation.layout.c_2.d(companion, 16), composer);
            }
            composer.endGroup(false);
            
            long titleColor = AppColors.titleColor;
            long fontSize = ViewModelFactory.toSp(14);
            long lineHeight = ViewModelFactory.toSp(22);
            Text.text(this.value, null, titleColor, fontSize, null, 0L, null, lineHeight, 0, false, 0, 0, null, composer, 3456, 6, 130034);
            
            Spacer.spacer(androidx.compose.foundation.layout.c_2.d(companion, 28), composer);
            
            // The two branches open groups with different keys, so toggling isExpanded discards
            // one subtree and builds the other.
            if (this.isExpanded) {
                composer.startReplaceableGroup(-297165708);
                // Col 2
                ColumnPolicy columnPolicy2 = ColumnLayout.column(new SpacedArrangement(8), horizontalAlignment, composer, 6);
                int hash2 = composer.compoundKeyHash;
                LocalValues locals2 = composer.getCompositionLocalMap();
                UiModifier materialized2 = ComposedModifiers.materialize(modifier, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(node1);
                } else {
                    composer.useNode();
                }
                Coroutines.set(columnPolicy2, NodeSetters.setMeasurePolicy, composer);
                Coroutines.set(locals2, NodeSetters.setCompositionLocals, composer);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash2)) {
                    NodeUpdater.updateNode(hash2, composer, hash2, NodeSetters.setCompoundKeyHash);
                }
                Coroutines.set(materialized2, NodeSetters.setModifier, composer);
                
                long secondaryColor = AppColors.secondaryColor;
                long hintColor = AppColors.hintColor;
                // The title button takes the border color and 0L, while the detail and hint
                // buttons both take the secondary and hint colors.
                Buttons.textButton(this.title, this.onClick, null, false, border, 0L, composer, 24576, 44);
                
                String detailText = this.detail;
                Intrinsics.checkNotNull(detailText);
                Function0 detailClick = this.onDetailClick;
                Intrinsics.checkNotNull(detailClick);
                Buttons.textButton(detailText, detailClick, null, false, secondaryColor, hintColor, composer, 221184, 12);
                
                Buttons.textButton(this.hint, this.onHintClick, null, false, secondaryColor, hintColor, composer, 221184, 12);
                
                // endGroup(true) closes the inner column node and endGroup(false) then closes this
                // branch's replaceable group; the order mirrors the starts.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-296250557);
                // Row 1
                RowPolicy rowPolicy1 = RowLayout.row(new SpacedArrangement(8), Alignments.centerVertically, composer, 6);
                int hash3 = composer.compoundKeyHash;
                LocalValues locals3 = composer.getCompositionLocalMap();
                UiModifier materialized3 = ComposedModifiers.materialize(modifier, composer);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(node1);
                } else {
                    composer.useNode();
                }
                Coroutines.set(rowPolicy1, NodeSetters.setMeasurePolicy, composer);
                Coroutines.set(locals3, NodeSetters.setCompositionLocals, composer);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), hash3)) {
                    NodeUpdater.updateNode(hash3, composer, hash3, NodeSetters.setCompoundKeyHash);
                }
                Coroutines.set(materialized3, NodeSetters.setModifier, composer);
                
                long secondaryColor = AppColors.secondaryColor;
                long hintColor = AppColors.hintColor;
                Buttons.textButton(this.hint, this.onHintClick, LayoutUtils.createFillWeightUnchecked(), false, secondaryColor, hintColor, composer, 221184, 8);
                Buttons.textButton(this.title, this.onClick, LayoutUtils.createFillWeightUnchecked(), false, border, 0L, composer, 24576, 40);
                
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // Closes the outer column node. Every start above must already be matched when this
            // line runs.
            composer.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
