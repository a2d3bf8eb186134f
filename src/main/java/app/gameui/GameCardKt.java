/*
 * Holds two composables. GameCard picks a color from a game's hack status and gives the card
 * container a remembered content lambda that draws GameCardContent. Label draws a small rounded
 * badge with centered bold text, which that content uses for status badges. Both start a restart
 * group, compute change flags to decide whether to run or skip, and register a recomposer that
 * calls them again with the stored arguments when their scope is invalidated.
 */
package app.gameui;

import app.state.StateCollector;

import kotlin.jvm.functions.Function0;

import app.graphics.DrawState;
import graphics.GraphicsColors;

import helpers.SharedHelpers;

import kotlin.jvm.internal.Intrinsics;

import lambdas.ComposeLambdas;

import layout.BoxMeasure;

import material.TextKt;

import measure.MeasurePolicy;

import node.ComposeNode;
import node.ComposeNodeSetters;
import node.NodeFactory;
import node.NodeSetter;

import org.lorveza.loader.data.AppStatus;
import org.lorveza.loader.data.GameDataItem;

import resources.ViewModelFactory;

import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.Coroutines;
import runtime.LayoutOwner;

import shape.RoundedCornerShapeKt;

import text.FontWeight;

import theme.GameColors;

import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;

public abstract class GameCardKt {
    static {
        GameDataItem gameDataItem = new GameDataItem(95000000L, "", "", "", "Safe", "PUBG MOBILE", "", "", 1800000000L, "com.tencent.ig", "31000", "3.1.0", new AppStatus("", "", "", "", 0));
    }

    public static final void GameCard(GameDataItem game, Function0 onClick, Modifier modifier, Composer composer, int i) {
        Modifier modifier2;
        long cardColor;
        Intrinsics.checkNotNullParameter(game, "game");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        composer.startRestartGroup(-695097184);
        // The flags combine the caller's bits with 4 or 2 for the game, 32 or 16 for the click
        // handler, plus 384. For example, an unchanged game and handler with i = 0 give 402, and
        // 402 & 147 = 146, so the card may skip. A changed game gives 404, whose masked value 144
        // forces a run.
        int changedInstance = (composer.changedInstance(game) ? 4 : 2) | i | (composer.changedInstance(onClick) ? 32 : 16) | 384;
        if ((changedInstance & 147) != 146 || !composer.isSkipping()) {
            // Card color: status 0 gives update, 1 ready, 3 alert, and any other value neutral.
            int hackStatus = game.getAppStatus().getHackStatus();
            if (hackStatus == 0) {
                cardColor = GameColors.update;
            } else if (hackStatus == 1) {
                cardColor = GameColors.ready;
            } else if (hackStatus != 3) {
                cardColor = GameColors.neutral;
            } else {
                cardColor = GameColors.alert;
            }
            // The container receives the fill element, the color at 0.3 alpha, the full color, 0,
            // the click handler and the content lambda. Shifting the flags left by 9 and masking
            // with 57344 keeps the handler's bits and drops the game's; for example, 32 becomes
            // 16384 and 4 becomes 2048, which the mask removes.
            StateCollector.collect(androidx.compose.foundation.layout.c_2.a, GraphicsColors.withAlpha(0.3f, cardColor), cardColor, 0.0f, onClick, ComposeLambdas.rememberComposableLambda(-1942690524, new GameCardContent(game, cardColor), composer), composer, ((changedInstance << 9) & 57344) | 196608);
            // After a run, the restart lambda receives the empty modifier companion; after a skip,
            // it keeps the caller's modifier.
            modifier2 = ModifierCompanion.INSTANCE;
        } else {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        }
        // A non-null scope gets a recomposer holding the game, handler and modifier, so an
        // invalidation calls GameCard again.
        LayoutOwner endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new GameCardRecomposer(game, onClick, modifier2, i);
        }
    }

    public static final void Label(String text, long backgroundColor, long textColor, Composer composer, int i) {
        composer.startRestartGroup(-8152108);
        // Only the text adds its own change bits, 4 or 2; all other bits come from i, which the
        // callers here set to 432.
        int changedFlags = i | (composer.changed(text) ? 4 : 2);
        if ((changedFlags & 147) != 146 || !composer.isSkipping()) {
            float corner = 3;
            // Clipping to the 3-rounded shape before drawing the background makes the background
            // follow the rounded corners.
            Modifier clip = com.bumptech.glide.c_2.p(ModifierCompanion.INSTANCE, RoundedCornerShapeKt.RoundedCornerShape(corner));
            Modifier background = androidx.compose.foundation.a_2.a(clip, backgroundColor, DrawState.rectangle);
            Modifier paddedModifier = androidx.compose.foundation.layout.b_2.f(background, 8, corner);
            // The box policy centers the text inside the padded background.
            MeasurePolicy boxMeasurePolicy = BoxMeasure.rememberBoxMeasurePolicy(Alignment.center, false);
            int hash = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(paddedModifier, composer);
            ComposeNode.Constructor.getClass();
            NodeFactory noticeTask = ComposeNodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(noticeTask);
            } else {
                composer.useNode();
            }
            Coroutines.set(boxMeasurePolicy, ComposeNodeSetters.SetMeasurePolicy, composer);
            Coroutines.set(currentCompositionLocalMap, ComposeNodeSetters.SetCompositionLocalMap, composer);
            NodeSetter setCompositeKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                SharedHelpers.setCompositeKeyHash(hash, composer, hash, setCompositeKeyHash);
            }
            Coroutines.set(materialize, ComposeNodeSetters.SetModifier, composer);
            // The text is 10 sp and bold. Only the text's own change bits, masked with 14, are
            // forwarded.
            TextKt.Text(text, null, textColor, ViewModelFactory.sp(10), FontWeight.bold, ViewModelFactory.sp(1), null, 0L, 0, false, 0, 0, null, composer, (changedFlags & 14) | 12782976, 0, 130898);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Registers a recomposer holding the text and both colors, so Label can run again on
        // invalidation.
        LayoutOwner endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new LabelRecomposer(text, backgroundColor, textColor, i);
        }
    }
}
