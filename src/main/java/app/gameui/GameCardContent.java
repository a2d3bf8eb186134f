/*
 * Draws the inside of a game card as the content block of a card scope. An outer row holds the
 * game icon, a spacer and a weighted column. The column stacks a name row with a status badge, a
 * version and mod type line, and a row with the combined download size and an action caption.
 * Badge and caption texts depend on the item's hack status and come in one of three languages
 * picked from the current app language. Every layout node is opened with the same create-or-reuse
 * sequence and closed innermost first, so the closing calls at the end must mirror the openings.
 */
package app.gameui;

import androidx.compose.foundation.layout.FillElement;

import kotlin.NoWhenBranchMatchedException;

import app.util.FileSizeFormatter;

import kotlin.jvm.functions.Function3;

import graphics.GraphicsColors;

import helpers.SharedHelpers;

import app.language.AppLanguage;

import icons.GameIconKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import kotlin.Unit;

import layout.ColumnKt;
import app.layout.ColumnMeasurePolicy;
import app.layout.LayoutUtils;
import layout.Layouts;
import layout.RowKt;
import layout.RowMeasurePolicy;
import layout.SpacerKt;

import material.TextKt;

import node.ComposeNode;
import node.ComposeNodeSetters;
import node.NodeFactory;
import node.NodeSetter;

import org.lorveza.loader.R;
import org.lorveza.loader.data.GameDataItem;

import resources.ViewModelFactory;

import runtime.Composer;
import runtime.CompositionLocalMap;
import runtime.Coroutines;

import shape.RoundedCornerShapeKt;

import text.FontWeight;

import theme.GameColors;

import ui.Alignment;
import ui.ComposedModifierKt;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.VerticalAlignment;

// Renders the full game card layout with icon, name, version, and status.
public final class GameCardContent implements Function3 {
    public final GameDataItem game;
    /**
     * Color of the action caption. GameCard passes the same color it picked from the hack status
     * for the card, so caption and card match.
     */
    public final long textColor;

    public GameCardContent(GameDataItem game, long textColor) {
        this.game = game;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // The card scope is only null-checked; none of its members is used.
        androidx.compose.foundation.layout.a_2 tacticalCard = (androidx.compose.foundation.layout.a_2) scope;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(tacticalCard, "$this$TacticalCard");
        // Runs the body unless the masked flags equal 16 and the composer can skip. In that case
        // it jumps to the group end and keeps the earlier output.
        if ((intValue & 17) != 16 || !composer.isSkipping()) {
            float spacing = 14;
            ModifierCompanion companion2 = ModifierCompanion.INSTANCE;
            // The spacing value 14 is used both for this modifier and for the spacer after the
            // icon.
            Modifier paddedModifier = androidx.compose.foundation.layout.b_2.e(companion2, spacing);
            FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
            // The fill element is kept in a local because the name row and the size row reuse it
            // as their modifier.
            Modifier then = paddedModifier.then(fillElement);
            VerticalAlignment vertical = Alignment.centerVertically;
            RowMeasurePolicy Row = RowKt.Row(Layouts.center, vertical, composer, 48);
            int hash = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier materialize = ComposedModifierKt.materialize(then, composer);
            // Every node below follows one order: start a reusable node, create it when inserting
            // or else reuse the existing one, then set measure policy, composition locals, key
            // hash and modifier. The node factory and setters fetched here serve all four nodes.
            ComposeNode.Constructor.getClass();
            NodeFactory noticeTask = ComposeNodeSetters.Constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(noticeTask);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeSetters.SetMeasurePolicy;
            Coroutines.set(Row, setMeasurePolicy, composer);
            NodeSetter setCompositionLocalMap = ComposeNodeSetters.SetCompositionLocalMap;
            Coroutines.set(currentCompositionLocalMap, setCompositionLocalMap, composer);
            NodeSetter setCompositeKeyHash = ComposeNodeSetters.SetCompositeKeyHash;
            // The key hash is written on first insertion or when the remembered value differs from
            // the current hash, so an unchanged node skips the write.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                SharedHelpers.setCompositeKeyHash(hash, composer, hash, setCompositeKeyHash);
            }
            NodeSetter setModifier = ComposeNodeSetters.SetModifier;
            Coroutines.set(materialize, setModifier, composer);
            GameDataItem gameDataItem = this.game;
            String icon = gameDataItem.getIcon();
            String name = gameDataItem.getName();
            // The icon gets the game's icon and name plus a modifier built from the value 72 and
            // an 8-rounded corner shape. The ic_launch drawable is passed for both painter
            // arguments.
            GameIconKt.GameIcon(icon, name, com.bumptech.glide.c_2.p(androidx.compose.foundation.layout.c_2.g(companion2, 72), RoundedCornerShapeKt.RoundedCornerShape(8)), ViewModelFactory.painterResource(R.drawable.ic_launch, composer), ViewModelFactory.painterResource(R.drawable.ic_launch, composer), composer);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.j(spacing), composer);
            Modifier weightModifier = LayoutUtils.createFillWeightUnchecked();
            ColumnMeasurePolicy Row2 = ColumnKt.Column(Layouts.start, Alignment.top, composer, 0);
            int hash2 = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier materialize2 = ComposedModifierKt.materialize(weightModifier, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(noticeTask);
            } else {
                composer.useNode();
            }
            Coroutines.set(Row2, setMeasurePolicy, composer);
            Coroutines.set(currentCompositionLocalMap2, setCompositionLocalMap, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash2))) {
                SharedHelpers.setCompositeKeyHash(hash2, composer, hash2, setCompositeKeyHash);
            }
            Coroutines.set(materialize2, setModifier, composer);
            // This row and everything after it are emitted inside the column opened above, until
            // the matching endGroup calls.
            RowMeasurePolicy Row3 = RowKt.Row(Layouts.top, vertical, composer, 54);
            int hash3 = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
            Modifier materialize3 = ComposedModifierKt.materialize(fillElement, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(noticeTask);
            } else {
                composer.useNode();
            }
            Coroutines.set(Row3, setMeasurePolicy, composer);
            Coroutines.set(currentCompositionLocalMap3, setCompositionLocalMap, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash3))) {
                SharedHelpers.setCompositeKeyHash(hash3, composer, hash3, setCompositeKeyHash);
            }
            Coroutines.set(materialize3, setModifier, composer);
            String name2 = gameDataItem.getName();
            long nameSize = ViewModelFactory.sp(16);
            // The game name is drawn at 16 sp, bold, in the title color.
            TextKt.Text(name2, null, GameColors.title, nameSize, FontWeight.bold, ViewModelFactory.sp(1), null, 0L, 0, false, 0, 0, null, composer, 12782976, 0, 130898);
            int hackStatus = gameDataItem.getAppStatus().getHackStatus();
            // Status 0 shows an update badge, 1 a ready badge and 3 an alert badge. Each branch
            // has its own replaceable group key, and any other status still opens and closes an
            // empty group with its own key.
            if (hackStatus != 0) {
                if (hackStatus != 1) {
                    if (hackStatus == 3) {
                        composer.startReplaceableGroup(175321303);
                        // Language ordinals 0, 1 and 2 pick the English, Chinese and Arabic texts;
                        // any other ordinal throws NoWhenBranchMatchedException. The same rule
                        // applies to every text picked below.
                        int ordinal = AppLanguage.current().ordinal();
                        String str3;
                        if (ordinal == 0) {
                            str3 = "⚠ ALERT";
                        } else if (ordinal == 1) {
                            str3 = "⚠ 警告";
                        } else {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            str3 = "⚠ تنبيه";
                        }
                        // Unlike the other two badges, the alert badge takes
                        // GraphicsColors.warning as its second color instead of the accent color.
                        GameCardKt.Label(str3, GameColors.alert, GraphicsColors.warning, composer, 432);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceableGroup(1140062012);
                        composer.endGroup(false);
                    }
                } else {
                    composer.startReplaceableGroup(175317719);
                    int ordinal = AppLanguage.current().ordinal();
                    String str2;
                    if (ordinal == 0) {
                        str2 = "READY";
                    } else if (ordinal == 1) {
                        str2 = "就绪";
                    } else {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        str2 = "جاهز";
                    }
                    GameCardKt.Label(str2, GameColors.ready, GameColors.accent, composer, 432);
                    composer.endGroup(false);
                }
            } else {
                composer.startReplaceableGroup(175314393);
                int ordinal = AppLanguage.current().ordinal();
                String str;
                if (ordinal == 0) {
                    str = "UPDATE";
                } else if (ordinal == 1) {
                    str = "更新";
                } else {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    str = "تحديث";
                }
                GameCardKt.Label(str, GameColors.update, GameColors.accent, composer, 432);
                composer.endGroup(false);
            }
            // Closes the name row; the column and the outer row stay open.
            composer.endGroup(true);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.d(companion2, 4), composer);
            String versionString = gameDataItem.getVersionString();
            // Locale.ROOT keeps the upper-casing independent of the device locale. For example,
            // version 2.0 with mod type "safe" shows as "v2.0 // SAFE".
            String modType = gameDataItem.getModType().toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(modType, "toUpperCase(...)");
            TextKt.Text("v" + versionString + " // " + modType, null, GameColors.version, ViewModelFactory.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
            SpacerKt.Spacer(androidx.compose.foundation.layout.c_2.d(companion2, 6), composer);
            // Row for the size text and the action caption, again filling the width.
            RowMeasurePolicy Row4 = RowKt.Row(Layouts.top, Alignment.start, composer, 6);
            int hash4 = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap4 = composer.currentCompositionLocalMap();
            Modifier materialize4 = ComposedModifierKt.materialize(fillElement, composer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(noticeTask);
            } else {
                composer.useNode();
            }
            Coroutines.set(Row4, setMeasurePolicy, composer);
            Coroutines.set(currentCompositionLocalMap4, setCompositionLocalMap, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash4))) {
                SharedHelpers.setCompositeKeyHash(hash4, composer, hash4, setCompositeKeyHash);
            }
            Coroutines.set(materialize4, setModifier, composer);
            // The APK and OBB sizes are added before formatting, so the card shows one total. For
            // example, 100 and 50 bytes are formatted as 150 bytes.
            TextKt.Text(FileSizeFormatter.INSTANCE.bytesToHuman(gameDataItem.getApkSize() + gameDataItem.getObbSize()), null, GameColors.size, ViewModelFactory.sp(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
            int hackStatus2 = gameDataItem.getAppStatus().getHackStatus();
            String str6;
            // The caption follows the status: 1 gives launch, 3 gives uninstall, and every other
            // value, 0 included, gives download.
            if (hackStatus2 == 1) {
                int ordinal = AppLanguage.current().ordinal();
                if (ordinal == 0) {
                    str6 = "▶ LAUNCH";
                } else if (ordinal == 1) {
                    str6 = "▶ 启动";
                } else {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    str6 = "▶ تشغيل";
                }
            } else if (hackStatus2 != 3) {
                int ordinal = AppLanguage.current().ordinal();
                if (ordinal == 0) {
                    str6 = "↓ DOWNLOAD";
                } else if (ordinal == 1) {
                    str6 = "↓ 下载";
                } else {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    str6 = "↓ تحميل";
                }
            } else {
                int ordinal = AppLanguage.current().ordinal();
                if (ordinal == 0) {
                    str6 = "✕ UNINSTALL";
                } else if (ordinal == 1) {
                    str6 = "✕ 卸载";
                } else {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    str6 = "✕ إلغاء التثبيت";
                }
            }
            // The caption is drawn at 12 sp, bold, in the status color passed to this content.
            TextKt.Text(str6, null, this.textColor, ViewModelFactory.sp(12), FontWeight.bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131026);
            // These three calls close the size row, the column and the outer row, in that order.
            // Dropping or reordering them would leave the composer's groups unbalanced.
            composer.endGroup(true);
            composer.endGroup(true);
            composer.endGroup(true);
            return Unit.INSTANCE;
        }
        // A skipped pass keeps the card's earlier content.
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
