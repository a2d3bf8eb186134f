/*
 * Draws a download-and-install screen for one GameDataItem with Compose-style composable functions
 * that each take a composer and change bitmasks. DownloadScreen reduces the DownloadState and
 * flags to an accent color and one content branch: nothing for VerifyEnd, a file-check spinner,
 * live download stats, an idle summary, completion, a failure with retry, or an install step with
 * an action button and an optional skip button. User actions go back only through the three
 * Function0 callbacks. It uses PayloadProgress for per-file bars, PayloadSummary (built from
 * PayloadSizeRow) for sizes, and InfoRow for label/value lines. Each function builds a dirty mask
 * of three bits per parameter, skips its body when no slot reports a change, and then stores a
 * recomposer object holding its arguments.
 */
package download.ui;

import app.layout.a1_2;
import app.layout.b1_2;
import app.layout.n0_2;
import app.layout.n_2;
import app.layout.p0_2;
import app.layout.r_2;
import app.layout.t_2;
import app.layout.u_2;

import androidx.compose.foundation.layout.FillElement;

import b1.e_2;
import b1.o_2;

import kotlin.NoWhenBranchMatchedException;

import app.graphics.l0_2;

import i18n.LanguageManager;
import i18n.Localizer;

import java.util.Locale;

import l0.d1_2;
import l0.e0_2;

import org.lorveza.loader.R;
import org.lorveza.loader.data.AppStatus;
import org.lorveza.loader.data.GameDataItem;
import org.lorveza.loader.utils.Tools;

import p0.e1_2;
import p0.i1_2;
import p0.o0_2;
import p0.p_2;

import app.download.DownloadState;

import theme.AppColors;

import tools.ToolsHolder;

import kotlin.collections.CollectionsKt;

import y1.g0_2;

/**
 * Holds only static composables plus a static initializer, and nothing in it reads or writes
 * instance state.
 */
public abstract class DownloadScreenKt {
    static {
        // Sample item as used for previews; the result is not kept.
        AppStatus status = new AppStatus("", "", "", "", 2);
        GameDataItem item;
        item = new GameDataItem(95000000L, "", "", "", "Safe", "PUBG MOBILE", "", "", 1800000000L,
                "com.tencent.ig", "31000", "3.1.0", status);
    }

    /**
     * Renders the whole screen. changed covers the first ten parameters and changed1 covers
     * extraInfo, the three callbacks and modifier, in three-bit slots starting at bit 1. In
     * defaults, bits 0x40 through 0x400 mark speed, activeFileName, apkProgress, obbProgress and
     * extraInfo as omitted; the body path then replaces them with "" or 0.0F. The body path does
     * not use the modifier argument itself.
     */
    public static final void DownloadScreen(GameDataItem gameDataItem, DownloadState downloadState, String statusText,
            int progress, String fileCheckText, boolean isCheckingFiles, String speed, String activeFileName,
            float apkProgress, float obbProgress, String extraInfo, kotlin.jvm.functions.Function0 onActionClick, kotlin.jvm.functions.Function0 onCancelClick,
            kotlin.jvm.functions.Function0 onSkipInstallClick, o_2 modifier, p_2 composer, int changed, int changed1, int defaults) {
        composer.W(226476546);
        // Slot 0 (gameDataItem) is computed on every call, without checking changed first, so a
        // caller-supplied slot 0 is ORed with 4 or 2 rather than replacing it.
        int dirtyBase = (composer.h(gameDataItem) ? 4 : 2) | changed;
        // This and the following checks compute a slot only when the caller left all three of its
        // bits zero. For example, if changed already holds 0x30, downloadState is not passed to
        // composer.f and the caller's bits stay.
        if ((changed & 0x30) == 0) {
            dirtyBase |= composer.f(downloadState) ? 32 : 16;
        }
        // 128 and 1024 are held in variables only so that later dirty1 slots 2 and 3 can reuse
        // them as their false-result values.
        int cancelUnchangedFlag = 128;
        if ((changed & 0x180) == 0) {
            dirtyBase |= composer.f(statusText) ? 256 : 128;
        }
        int skipUnchangedFlag = 1024;
        if ((changed & 0xc00) == 0) {
            dirtyBase |= composer.d(progress) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyBase |= composer.f(fileCheckText) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirtyBase |= composer.g(isCheckingFiles) ? 131072 : 65536;
        }
        // An omitted parameter gets both bits of its slot. For example, defaults = 0x40 ORs in
        // 0x180000 (bits 19 and 20, slot 6). Because bit 19 is set, that slot never blocks the
        // skip test below.
        int speedDefault = defaults & 0x40;
        int dirtySpeed;
        String speedValue;
        if (speedDefault != 0) {
            dirtySpeed = dirtyBase | 0x180000;
            speedValue = speed;
        } else {
            // speedValue starts as the argument so the skip path can pass it through. The body
            // path may overwrite it with "" when speedDefault is set.
            speedValue = speed;
            dirtySpeed = dirtyBase | (composer.f(speed) ? 1048576 : 524288);
        }
        int fileDefault = defaults & 0x80;
        int dirtyFile;
        if (fileDefault != 0) {
            dirtyFile = dirtySpeed | 0xc00000;
        } else {
            dirtyFile = dirtySpeed | (composer.f(activeFileName) ? 8388608 : 4194304);
        }
        int apkDefault = defaults & 0x100;
        int dirtyApk;
        if (apkDefault != 0) {
            dirtyApk = dirtyFile | 0x6000000;
        } else {
            dirtyApk = dirtyFile | (composer.c(apkProgress) ? 67108864 : 33554432);
        }
        int obbDefault = defaults & 0x200;
        int dirty;
        if (obbDefault != 0) {
            dirty = dirtyApk | 0x30000000;
        } else {
            dirty = dirtyApk | (composer.c(obbProgress) ? 536870912 : 268435456);
        }
        // extraInfo is slot 0 of the second mask, so a default writes 6 into its bits 1 and 2
        // rather than using a high bit range.
        int extraDefault = defaults & 0x400;
        int dirtyExtra;
        if (extraDefault != 0) {
            dirtyExtra = changed1 | 6;
        } else {
            dirtyExtra = changed1 | (composer.f(extraInfo) ? 4 : 2);
        }
        if ((changed1 & 0x30) == 0) {
            dirtyExtra |= composer.h(onActionClick) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirtyExtra |= composer.h(onCancelClick) ? 256 : cancelUnchangedFlag;
        }
        // The trailing | 0x6000 sets both bits of slot 4 (modifier) on every call, so the modifier
        // can never count as changed.
        int dirty1 = ((changed1 & 0xc00) == 0
                ? dirtyExtra | (composer.h(onSkipInstallClick) ? 2048 : skipUnchangedFlag) : dirtyExtra) | 0x6000;
        String extraValue;
        o_2 modifierValue;
        String fileValue;
        // 306783378 is 0x12492492. The mask adds bit 0, which must be clear, and the target
        // requires the lower bit (2, 16, 128, 1024, …) of all ten slots. A slot holding only its
        // higher bit fails the test, e.g. 2048 when composer.d(progress) returned true. dirty1 is
        // checked the same way for five slots (9362 = 0x2492), and composer.C() must also return
        // true.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x2493) == 9362 && composer.C()) {
            // On the skip path the arguments pass through untouched, so omitted parameters reach
            // the recomposer exactly as received and no defaults are substituted.
            composer.Q();
            extraValue = extraInfo;
            modifierValue = modifier;
            fileValue = activeFileName;
        } else {
            // Defaults are substituted only here, on the body path, right before the values are
            // first read.
            if (speedDefault != 0) {
                speedValue = "";
            }
            fileValue = fileDefault != 0 ? "" : activeFileName;
            if (apkDefault != 0) {
                apkProgress = 0.0F;
            }
            if (obbDefault != 0) {
                obbProgress = 0.0F;
            }
            if (extraDefault != 0) {
                extraValue = "";
            } else {
                extraValue = extraInfo;
            }
            // Four derived flags drive every later choice: downloading (Download only), installing
            // (the four install/copy states listed), complete (Complete only) and failed
            // (InstallError or CopyError). A state matching none of them leaves all four false.
            int downloading = downloadState == DownloadState.Download ? 1 : 0;
            DownloadState[] installStates = new DownloadState[4];
            // installStart keeps InstallStart for the skip-button check far below, which compares
            // the state against it by reference.
            DownloadState installStart = installStates[0] = DownloadState.InstallStart;
            installStates[1] = DownloadState.InstallSuccess;
            installStates[2] = DownloadState.CopyStart;
            installStates[3] = DownloadState.CopySuccess;
            boolean installing = CollectionsKt.contains(CollectionsKt.listOf(installStates), downloadState);
            int complete;
            if (downloadState == DownloadState.Complete) {
                complete = 1;
            } else {
                complete = 0;
            }
            boolean failed = CollectionsKt.contains(CollectionsKt.listOf(new DownloadState[]{DownloadState.InstallError, DownloadState.CopyError}),
                    downloadState);
            // Precedence: downloading gives the download color; installing or complete gives
            // success; failed gives error; anything else gives primary. Example: InstallError is
            // not downloading, installing or complete, but is failed, so it gets the error color.
            // Default or VerifyEnd fall through to primary.
            long accentColor;
            if (downloading != 0) {
                accentColor = AppColors.getDownloadColor();
            } else if (!installing && complete == 0) {
                if (failed) {
                    accentColor = AppColors.getErrorColor();
                } else {
                    accentColor = AppColors.getPrimaryColor();
                }
            } else {
                accentColor = AppColors.getSuccessColor();
            }
            // baseModifier is the shared starting point for almost every child modifier and spacer
            // below, so all sizes in this method are built on top of it.
            b1.l_2 baseModifier = b1.l_2.b;
            // The root modifier fills the screen and paints the background color. It then passes
            // accentColor and 6 to na.d_2.l, so the root's appearance also follows the current
            // state.
            o_2 rootModifier = na.d_2.l(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.b(baseModifier),
                    AppColors.getBackgroundColor()), accentColor, 6);
            g0_2 rootPolicy = n_2.e(b1.b_2.d, false);
            int rootHash = p0.d_2.B(composer);
            e1_2 rootLocals = composer.y();
            o_2 rootMaterialized = b1.a_2.c(rootModifier, composer);
            a2.o_2 rootFactory = a2.j_2.a();
            // If u_2.A rejects composer.x(), p0.d_2.D() runs and `throw null` raises a
            // NullPointerException, which stops composition. The same guard precedes every layout
            // node in this file that uses it.
            if (!u_2.A(composer.x())) {
                p0.d_2.D();
                throw null;
            }
            composer.Y();
            if (composer.B()) {
                composer.l(rootFactory);
            } else {
                composer.h0();
            }
            p0.d_2.P(rootPolicy, a2.j_2.c(), composer);
            p0.d_2.P(rootLocals, a2.j_2.e(), composer);
            a2.i rootSetHash = a2.j_2.b();
            if (composer.B() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rootHash)) {
                m8.b_2.u(rootHash, composer, rootHash, rootSetHash);
            }
            p0.d_2.P(rootMaterialized, a2.j_2.d(), composer);
            // Emitted as the root's first child, before the content column, so within the root box
            // it is drawn beneath everything that follows.
            app.boxes.ColoredBoxes.coloredBox(null, accentColor, 0.0F, 0.0F, composer, 0, 13);
            o_2 contentFill = androidx.compose.foundation.layout.c_2.b(baseModifier);
            a0.a_2 systemInsets = a0.c_2.c(composer);
            z1.g_2 insetsKey = b1_2.a;
            o_2 paddedContent = o9.a_2.W(b1.a_2.a(contentFill, new a1_2(0, systemInsets)), o9.a_2.L(composer));
            // largeSpacing (16) is reused for the column's side padding, several vertical gaps,
            // the stats panel padding, the line-segment bottom padding and the failure message
            // padding. Changing it moves all of them together.
            float largeSpacing = 16;
            o_2 columnModifier = androidx.compose.foundation.layout.b_2.g(paddedContent, largeSpacing, 0.0F, 2);
            e_2 centerHorizontally = b1.b_2.p;
            a0.b_2 topArrangement = a0.i.b;
            // The content column centers its children horizontally, so each text, bar and button
            // below is centered unless its own modifier fills the width.
            t_2 columnPolicy = r_2.a(topArrangement, centerHorizontally, composer, 48);
            int columnHash = p0.d_2.B(composer);
            e1_2 columnLocals = composer.y();
            o_2 columnMaterialized = b1.a_2.c(columnModifier, composer);
            a2.o_2 columnFactory = a2.j_2.a();
            if (!u_2.A(composer.x())) {
                p0.d_2.D();
                throw null;
            }
            composer.Y();
            if (composer.B()) {
                composer.l(columnFactory);
            } else {
                composer.h0();
            }
            p0.d_2.P(columnPolicy, a2.j_2.c(), composer);
            p0.d_2.P(columnLocals, a2.j_2.e(), composer);
            a2.i columnSetHash = a2.j_2.b();
            if (composer.B() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnHash)) {
                m8.b_2.u(columnHash, composer, columnHash, columnSetHash);
            }
            p0.d_2.P(columnMaterialized, a2.j_2.d(), composer);
            o_2 headerFill = androidx.compose.foundation.layout.c_2.c(baseModifier);
            // mediumSpacing (14) sets the header's vertical padding, the card padding, the gap
            // after the icon, the extra-info box padding and the idle-state line-segment size.
            float mediumSpacing = 14;
            o_2 headerModifier = androidx.compose.foundation.layout.b_2.g(headerFill, 0.0F, mediumSpacing, 1);
            // The header row uses a0.i.d with b1.b_2.m, putting the abort text and the state label
            // at opposite ends of one full-width row.
            p0_2 headerPolicy = n0_2.a(a0.i.d, b1.b_2.m, composer, 6);
            int headerHash = p0.d_2.B(composer);
            e1_2 headerLocals = composer.y();
            o_2 headerMaterialized = b1.a_2.c(headerModifier, composer);
            a2.o_2 headerFactory = a2.j_2.a();
            if (!u_2.A(composer.x())) {
                p0.d_2.D();
                throw null;
            }
            composer.Y();
            if (composer.B()) {
                composer.l(headerFactory);
            } else {
                composer.h0();
            }
            p0.d_2.P(headerPolicy, a2.j_2.c(), composer);
            p0.d_2.P(headerLocals, a2.j_2.e(), composer);
            a2.i headerSetHash = a2.j_2.b();
            if (composer.B() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), headerHash)) {
                m8.b_2.u(headerHash, composer, headerHash, headerSetHash);
            }
            p0.d_2.P(headerMaterialized, a2.j_2.d(), composer);
            // The header's left text doubles as a cancel control. Its symbol and wording depend on
            // whether a download is running, but both variants call onCancelClick.
            String abortLabel;
            if (downloading != 0) {
                // Only language ordinals 0, 1 and 2 have labels, and ordinal 0 is the English
                // text. Any other ordinal throws NoWhenBranchMatchedException during composition, so a new language needs
                // every one of these ladders extended.
                int ordinal = LanguageManager.getLanguage().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        abortLabel = "\u2715 \u0625\u0644\u063a\u0627\u0621";
                    } else {
                        abortLabel = "\u2715 \u4e2d\u6b62";
                    }
                } else {
                    abortLabel = "\u2715 ABORT";
                }
            } else {
                int ordinal = LanguageManager.getLanguage().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        abortLabel = "\u25c2 \u0625\u0644\u063a\u0627\u0621 \u0627\u0644\u062a\u062d\u0645\u064a\u0644";
                    } else {
                        abortLabel = "\u25c2 \u4e2d\u6b62\u4e0b\u8f7d";
                    }
                } else {
                    abortLabel = "\u25c2 ABORT DOWNLOAD";
                }
            }
            long abortFontSize = na.d_2.w(12);
            long abortSpacing = na.d_2.w(2);
            // The abort text is red only during a download. In every other state it uses the
            // secondary text color, making it look like a quieter back action.
            long abortColor = downloading != 0 ? AppColors.getErrorColor() : AppColors.getSecondaryTextColor();
            // onCancelClick is passed into the text's modifier together with false and null, so
            // clicking the header text cancels without going through a button.
            d1_2.b(abortLabel, androidx.compose.foundation.a_2.d(baseModifier, false, null, onCancelClick, 7), abortColor,
                    abortFontSize, null, abortSpacing, null, 0L, 0, false, 0, 0, null, composer, 12585984, 0, 130928);
            // The right side of the header shows an active marker while downloading and a DEPLOY
            // label otherwise. It is drawn in accentColor, so it shares the state color with the
            // border and the root.
            String stateLabel;
            if (downloading != 0) {
                int ordinal = LanguageManager.getLanguage().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        stateLabel = "\u25cf \u0646\u0634\u0637";
                    } else {
                        stateLabel = "\u25cf \u8fdb\u884c\u4e2d";
                    }
                } else {
                    stateLabel = "\u25cf ACTIVE";
                }
            } else {
                int ordinal = LanguageManager.getLanguage().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        stateLabel = "\u0646\u0634\u0631";
                    } else {
                        stateLabel = "\u90e8\u7f72";
                    }
                } else {
                    stateLabel = "DEPLOY";
                }
            }
            d1_2.b(stateLabel, null, accentColor, na.d_2.w(12), null, na.d_2.w(2), null, 0L, 0, false, 0, 0, null,
                    composer, 12585984, 0, 130930);
            composer.r();
            // The info card is full width on the panel color, with a 1-unit border whose color
            // comes from accentColor and 0.15F. Its content is a row: icon, a 14-unit spacer, then
            // a column of title and subtitle.
            o_2 cardFill = androidx.compose.foundation.layout.c_2.c(baseModifier);
            long panelColor = AppColors.panelColor;
            o_2 cardBackground = androidx.compose.foundation.a_2.b(cardFill, panelColor);
            float borderWidth = 1;
            o_2 cardModifier = androidx.compose.foundation.layout.b_2.e(com.bumptech.glide.d_2.i(cardBackground,
                    borderWidth, i1.u_2.b(0.15F, accentColor)), mediumSpacing);
            b1.f centerVertically = b1.b_2.n;
            p0_2 cardPolicy = n0_2.a(a0.i.a, centerVertically, composer, 48);
            int cardHash = p0.d_2.B(composer);
            e1_2 cardLocals = composer.y();
            o_2 cardMaterialized = b1.a_2.c(cardModifier, composer);
            a2.o_2 cardFactory = a2.j_2.a();
            if (!u_2.A(composer.x())) {
                p0.d_2.D();
                throw null;
            }
            composer.Y();
            if (composer.B()) {
                composer.l(cardFactory);
            } else {
                composer.h0();
            }
            p0.d_2.P(cardPolicy, a2.j_2.c(), composer);
            p0.d_2.P(cardLocals, a2.j_2.e(), composer);
            a2.i cardSetHash = a2.j_2.b();
            if (composer.B() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), cardHash)) {
                m8.b_2.u(cardHash, composer, cardHash, cardSetHash);
            }
            p0.d_2.P(cardMaterialized, a2.j_2.d(), composer);
            // The icon URL and name come from the item. Both trailing image arguments to GameIcon
            // load the same R.drawable.ic_launch resource.
            String icon = gameDataItem.getIcon();
            String name = gameDataItem.getName();
            o_2 iconModifier = androidx.compose.foundation.layout.c_2.g(baseModifier, 64);
            float smallSpacing = 8;
            icons.GameIconKt.GameIcon(icon, name, com.bumptech.glide.c_2.p(iconModifier, e0.e_2.a(smallSpacing)),
                    na.d_2.F(R.drawable.ic_launch, composer), na.d_2.F(R.drawable.ic_launch, composer), composer);
            a0.c_2.a(androidx.compose.foundation.layout.c_2.j(mediumSpacing), composer);
            e_2 startAlignment = b1.b_2.o;
            t_2 infoPolicy = r_2.a(topArrangement, startAlignment, composer, 0);
            int infoHash = p0.d_2.B(composer);
            e1_2 infoLocals = composer.y();
            o_2 infoMaterialized = b1.a_2.c(baseModifier, composer);
            a2.o_2 infoFactory = a2.j_2.a();
            if (!u_2.A(composer.x())) {
                p0.d_2.D();
                throw null;
            }
            composer.Y();
            if (composer.B()) {
                composer.l(infoFactory);
            } else {
                composer.h0();
            }
            p0.d_2.P(infoPolicy, a2.j_2.c(), composer);
            p0.d_2.P(infoLocals, a2.j_2.e(), composer);
            a2.i infoSetHash = a2.j_2.b();
            if (composer.B() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), infoHash)) {
                m8.b_2.u(infoHash, composer, infoHash, infoSetHash);
            }
            p0.d_2.P(infoMaterialized, a2.j_2.d(), composer);
            // The title repeats gameDataItem.getName() at size 18 with the weight from o9.a_2.z().
            // defaultWeight is read but not passed to any text here.
            String title = gameDataItem.getName();
            long titleSize = na.d_2.w(18);
            o2.r_2 defaultWeight = o2.r_2.e;
            o2.r_2 titleWeight = o9.a_2.z();
            long titleSpacing = na.d_2.w(1);
            d1_2.b(title, null, AppColors.getTextColor(), titleSize, titleWeight, titleSpacing, null, 0L, 0, false, 0, 0,
                    null, composer, 12782976, 0, 130898);
            a0.c_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, 2), composer);
            String versionString = gameDataItem.getVersionString();
            // Upper-casing with Locale.ROOT keeps the result independent of the device language.
            // For example, versionString "3.1.0" and modType "Safe" give "v3.1.0 // SAFE".
            String modType = gameDataItem.getModType().toUpperCase(Locale.ROOT);
            String subtitle = "v" + versionString + " // " + modType;
            long subtitleSize = na.d_2.w(13);
            d1_2.b(subtitle, null, AppColors.getSecondaryTextColor(), subtitleSize, null, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 3456, 0, 131058);
            composer.r();
            composer.r();
            // Branch order matters. VerifyEnd is tested first and renders nothing in the main area
            // even when isCheckingFiles is true. The file check then outranks every other state,
            // including an active download.
            if (downloadState == DownloadState.VerifyEnd) {
                composer.V(-2111596404);
                composer.s();
            } else if (isCheckingFiles) {
                composer.V(-2111471598);
                a0.c_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, 60), composer);
                e0_2.a(androidx.compose.foundation.layout.c_2.g(baseModifier, 48), AppColors.getPrimaryColor(), 3, 0L, 0,
                        composer, 438);
                a0.c_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, largeSpacing), composer);
                int ordinal = LanguageManager.getLanguage().ordinal();
                String checkingLabel;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        checkingLabel = "\u0641\u062d\u0635 \u0627\u0644\u0645\u0644\u0641\u0627\u062a \u0627\u0644\u0645\u062d\u0644\u064a\u0629";
                    } else {
                        checkingLabel = "\u68c0\u67e5\u672c\u5730\u6587\u4ef6";
                    }
                } else {
                    checkingLabel = "CHECKING LOCAL FILES";
                }
                long checkingSize = na.d_2.w(14);
                long checkingSpacing = na.d_2.w(2);
                d1_2.b(checkingLabel, null, AppColors.getPrimaryColor(), checkingSize, null, checkingSpacing, null, 0L, 0,
                        false, 0, 0, null, composer, 12586368, 0, 130930);
                composer.s();
            } else {
                // emptyMarker is compared against the value read from the composer to decide
                // whether a cached progress provider must be created.
                o0_2 emptyMarker = p0.l_2.a;
                if (downloading != 0) {
                    composer.V(-2110989548);
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, 32), composer);
                    // progress is shown as given, with no clamping. For example, 42 shows "42%"
                    // and 130 shows "130%".
                    String percentText = progress + "%";
                    long percentSize = na.d_2.w(64);
                    o2.r_2 percentWeight = o9.a_2.z();
                    d1_2.b(percentText, null, AppColors.getDownloadColor(), percentSize, percentWeight, 0L,
                            new u2.g_2(3), 0L, 0, false, 0, 0, null, composer, 200064, 0, 130514);
                    String downloadingLabel = Localizer.localize("DOWNLOADING", "\u4e0b\u8f7d\u4e2d",
                            "\u062c\u0627\u0631\u064d \u0627\u0644\u062a\u062d\u0645\u064a\u0644");
                    long labelSize = na.d_2.w(13);
                    long labelSpacing = na.d_2.w(2);
                    d1_2.b(downloadingLabel, null, AppColors.getSecondaryTextColor(), labelSize, null, labelSpacing, null,
                            0L, 0, false, 0, 0, null, composer, 12586368, 0, 130930);
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, largeSpacing), composer);
                    composer.V(-1037915275);
                    // (dirty & 0x1c00) == 2048 holds only when progress's slot has just its higher
                    // bit, i.e. composer.d(progress) returned true. A new ProgressProvider is then
                    // built and stored. Otherwise the cached provider is reused, unless the stored
                    // value is still emptyMarker.
                    int progressChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                    Object progressCache = composer.L();
                    if (progressChanged != 0 || progressCache == emptyMarker) {
                        progressCache = new ProgressProvider(progress, 0);
                        composer.e0(progressCache);
                    }
                    kotlin.jvm.functions.Function0 progressProvider = (kotlin.jvm.functions.Function0) progressCache;
                    composer.s();
                    o_2 barFill = androidx.compose.foundation.layout.c_2.c(baseModifier);
                    float barHeight = 6;
                    // The bar reads its value through progressProvider rather than taking progress
                    // directly, so an unchanged progress keeps the same provider instance across
                    // runs.
                    e0_2.b(progressProvider,
                            com.bumptech.glide.c_2.p(androidx.compose.foundation.layout.c_2.d(barFill, barHeight),
                            e0.e_2.a(3)), AppColors.getDownloadColor(), AppColors.trackColor, 0, 0.0F, null, composer,
                            3456);
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, 20), composer);
                    // The stats panel is full width on the panel color, with a border derived from
                    // the download color and 0.1F and 16-unit padding. Its rows are stacked with
                    // 8-unit spacing via a0.f(smallSpacing).
                    o_2 statsModifier = androidx.compose.foundation.layout.b_2.e(com.bumptech.glide.d_2.i(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(baseModifier),
                            panelColor), borderWidth, i1.u_2.b(0.1F, AppColors.getDownloadColor())), largeSpacing);
                    t_2 statsPolicy = r_2.a(new a0.f(smallSpacing), startAlignment, composer, 6);
                    int statsHash = p0.d_2.B(composer);
                    e1_2 statsLocals = composer.y();
                    o_2 statsMaterialized = b1.a_2.c(statsModifier, composer);
                    a2.o_2 statsFactory = a2.j_2.a();
                    if (!u_2.A(composer.x())) {
                        p0.d_2.D();
                        throw null;
                    }
                    composer.Y();
                    if (composer.B()) {
                        composer.l(statsFactory);
                    } else {
                        composer.h0();
                    }
                    p0.d_2.P(statsPolicy, a2.j_2.c(), composer);
                    p0.d_2.P(statsLocals, a2.j_2.e(), composer);
                    a2.i statsSetHash = a2.j_2.b();
                    if (composer.B() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), statsHash)) {
                        m8.b_2.u(statsHash, composer, statsHash, statsSetHash);
                    }
                    p0.d_2.P(statsMaterialized, a2.j_2.d(), composer);
                    composer.V(-714597720);
                    // The FILE row appears only when activeFileName is non-empty, so an omitted
                    // name (default "") hides it. dirty >> 18 & 0x70 moves activeFileName's slot
                    // (bits 22–24) into InfoRow's value slot (bits 4–6). 0x180 marks the color
                    // slot as fixed, and the label slot stays zero so InfoRow checks the label
                    // itself.
                    if (fileValue.length() > 0) {
                        InfoRow(Localizer.localize("FILE", "\u6587\u4ef6", "\u0645\u0644\u0641"), fileValue,
                                AppColors.getTextColor(), composer, dirty >> 18 & 0x70 | 0x180);
                    }
                    composer.s();
                    // STATUS always reads as downloading here, because this branch runs only in
                    // the Download state. 384 (0x180) marks just the color slot as fixed.
                    InfoRow(Localizer.localize("STATUS", "\u72b6\u6001", "\u0627\u0644\u062d\u0627\u0644\u0629"),
                            Localizer.localize("DOWNLOADING", "\u4e0b\u8f7d\u4e2d",
                            "\u062c\u0627\u0631\u064d \u0627\u0644\u062a\u062d\u0645\u064a\u0644"),
                            AppColors.getDownloadColor(), composer, 384);
                    composer.V(-714590339);
                    // The SPEED row follows the same rule as FILE: an empty speed, including the
                    // "" default, hides it. dirty >> 15 & 0x70 moves speed's slot (bits 19–21)
                    // into InfoRow's value slot.
                    if (speedValue.length() > 0) {
                        InfoRow(Localizer.localize("SPEED", "\u901f\u5ea6", "\u0627\u0644\u0633\u0631\u0639\u0629"),
                                speedValue, AppColors.getTextColor(), composer, dirty >> 15 & 0x70 | 0x180);
                    }
                    composer.s();
                    // statusText fills the TRANSFERRED row. dirty >> 3 & 0x70 moves its slot (bits
                    // 7–9) into InfoRow's value slot.
                    InfoRow(Localizer.localize("TRANSFERRED", "\u5df2\u4f20\u8f93",
                            "\u062a\u0645 \u0627\u0644\u0646\u0642\u0644"), statusText, AppColors.getDownloadColor(),
                            composer, dirty >> 3 & 0x70 | 0x180);
                    composer.r();
                    float sectionSpacing = 12;
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, sectionSpacing), composer);
                    String payloadsLabel = Localizer.localize("PAYLOADS", "\u6587\u4ef6\u5217\u8868",
                            "\u0627\u0644\u0645\u0644\u0641\u0627\u062a");
                    long payloadsSize = na.d_2.w(11);
                    long payloadsSpacing = na.d_2.w(2);
                    long payloadsColor = AppColors.getSecondaryTextColor();
                    d1_2.b(payloadsLabel,
                            androidx.compose.foundation.layout.b_2.h(androidx.compose.foundation.layout.c_2.c(baseModifier),
                            0.0F, 0.0F, 0.0F, smallSpacing, 7), payloadsColor, payloadsSize, null, payloadsSpacing, null,
                            0L, 0, false, 0, 0, null, composer, 12586416, 0, 130928);
                    // dirty >> 18 & 0x380 moves apkProgress's slot (bits 25–27) into
                    // PayloadProgress's progress slot (bits 7–9). 0xc06 fixes the label and color
                    // slots, leaving size to be checked inside PayloadProgress.
                    PayloadProgress("APK", gameDataItem.getApkSize(), apkProgress, AppColors.getDownloadColor(), composer,
                            dirty >> 18 & 0x380 | 0xc06);
                    // barHeight (6) is reused as the gap between the APK and OBB rows.
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, barHeight), composer);
                    // The OBB row uses dirty >> 21 so that obbProgress's slot (bits 28–30) lands
                    // on the same progress slot.
                    PayloadProgress("OBB", gameDataItem.getObbSize(), obbProgress, AppColors.getDownloadColor(), composer,
                            dirty >> 21 & 0x380 | 0xc06);
                    composer.V(-1037858431);
                    // The extra-info box appears only for a non-empty extraInfo. It uses an
                    // error-tinted fill and border from the error color with 0.1F and 0.3F, and
                    // the text is laid out with u2.g_2(3) and an 18-unit line height.
                    if (extraValue.length() > 0) {
                        a0.c_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, sectionSpacing), composer);
                        o_2 extraModifier = androidx.compose.foundation.layout.b_2.e(com.bumptech.glide.d_2.i(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c(baseModifier),
                                i1.u_2.b(0.1F, AppColors.getErrorColor())), borderWidth,
                                i1.u_2.b(0.3F, AppColors.getErrorColor())), mediumSpacing);
                        t_2 extraPolicy = r_2.a(topArrangement, centerHorizontally, composer, 48);
                        int extraHash = p0.d_2.B(composer);
                        e1_2 extraLocals = composer.y();
                        o_2 extraMaterialized = b1.a_2.c(extraModifier, composer);
                        a2.o_2 extraFactory = a2.j_2.a();
                        if (!u_2.A(composer.x())) {
                            p0.d_2.D();
                            throw null;
                        }
                        composer.Y();
                        if (composer.B()) {
                            composer.l(extraFactory);
                        } else {
                            composer.h0();
                        }
                        p0.d_2.P(extraPolicy, a2.j_2.c(), composer);
                        p0.d_2.P(extraLocals, a2.j_2.e(), composer);
                        a2.i extraSetHash = a2.j_2.b();
                        if (composer.B() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), extraHash)) {
                            m8.b_2.u(extraHash, composer, extraHash, extraSetHash);
                        }
                        p0.d_2.P(extraMaterialized, a2.j_2.d(), composer);
                        long extraSize = na.d_2.w(12);
                        long extraColor = AppColors.getErrorColor();
                        long extraLineHeight = na.d_2.w(18);
                        d1_2.b(extraValue, null, extraColor, extraSize, null, 0L, new u2.g_2(3), extraLineHeight, 0,
                                false, 0, 0, null, composer, dirty1 & 0xe | 0xd80, 6, 129522);
                        composer.r();
                    }
                    composer.s();
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, 24), composer);
                    // A second cancel path during a download, in addition to the header text.
                    // dirty1 >> 3 & 0x70 moves onCancelClick's slot (bits 7–9) into the button's
                    // callback slot.
                    app.components.Buttons.textButton(Localizer.localize("\u2715 ABORT", "\u2715 \u4e2d\u6b62",
                            "\u2715 \u0625\u0644\u063a\u0627\u0621"), onCancelClick, null, false,
                            AppColors.getErrorColor(), AppColors.getTextColor(), composer, dirty1 >> 3 & 0x70 | 0x36000,
                            12);
                    composer.s();
                } else {
                    int unchanged = 0;
                    // The idle state shows a line segment, the standing-by title and hint, the
                    // payload size summary and a start button wired to onActionClick.
                    if (downloadState == DownloadState.Default) {
                        composer.V(-2107933351);
                        a0.c_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, 40), composer);
                        long iconColor = AppColors.getPrimaryColor();
                        app.draw.DrawUtils.lineSegment(androidx.compose.foundation.layout.b_2.h(baseModifier, 0.0F, 0.0F, 0.0F, largeSpacing, 7),
                                iconColor, mediumSpacing, composer, 438, 0);
                        String stateTitle = Localizer.localize("STANDING BY", "\u5f85\u547d\u4e2d",
                                "\u0641\u064a \u0627\u0644\u0627\u0646\u062a\u0638\u0627\u0631");
                        long stateTitleSize = na.d_2.w(20);
                        long stateTitleSpacing = na.d_2.w(4);
                        o2.r_2 stateTitleWeight = o9.a_2.z();
                        d1_2.b(stateTitle, null, AppColors.getPrimaryColor(), stateTitleSize, stateTitleWeight,
                                stateTitleSpacing, null, 0L, 0, false, 0, 0, null, composer, 12782976, 0, 130898);
                        a0.c_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, 4), composer);
                        String hintText = Localizer.localize("READY TO DOWNLOAD", "\u51c6\u5907\u4e0b\u8f7d",
                                "\u062c\u0627\u0647\u0632 \u0644\u0644\u062a\u062d\u0645\u064a\u0644");
                        long hintSize = na.d_2.w(13);
                        long hintSpacing = na.d_2.w(2);
                        d1_2.b(hintText, null, AppColors.getSecondaryTextColor(), hintSize, null, hintSpacing, null, 0L,
                                0, false, 0, 0, null, composer, 12586368, 0, 130930);
                        float blockSpacing = 32;
                        a0.c_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, blockSpacing), composer);
                        // dirty & 0xe passes gameDataItem's slot through, and 0x30 marks the
                        // summary's color slot as fixed.
                        PayloadSummary(gameDataItem, AppColors.getPrimaryColor(), composer, dirty & 0xe | 0x30);
                        a0.c_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, blockSpacing), composer);
                        // dirty1 & 0x70 is onActionClick's slot, already at bits 4–6, which the
                        // button expects for its callback.
                        app.components.Buttons.textButton(Localizer.localize("\u2193 INITIATE DOWNLOAD", "\u2193 \u5f00\u59cb\u4e0b\u8f7d",
                                "\u2193 \u0628\u062f\u0621 \u0627\u0644\u062a\u062d\u0645\u064a\u0644"), onActionClick,
                                null, false, AppColors.getPrimaryColor(), 0L, composer, dirty1 & 0x70 | 0x6000, 44);
                        composer.s();
                    } else if (complete != 0) {
                        composer.V(-2107141859);
                        a0.c_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, 60), composer);
                        long iconColor = AppColors.getSuccessColor();
                        app.draw.DrawUtils.lineSegment(androidx.compose.foundation.layout.b_2.h(baseModifier, 0.0F, 0.0F, 0.0F, largeSpacing, 7),
                                iconColor, largeSpacing, composer, 438, 0);
                        String stateTitle = Localizer.localize("DOWNLOAD COMPLETE", "\u4e0b\u8f7d\u5b8c\u6210",
                                "\u0627\u0643\u062a\u0645\u0644 \u0627\u0644\u062a\u062d\u0645\u064a\u0644");
                        long stateTitleSize = na.d_2.w(20);
                        long stateTitleSpacing = na.d_2.w(4);
                        o2.r_2 stateTitleWeight = o9.a_2.z();
                        d1_2.b(stateTitle, null, AppColors.getSuccessColor(), stateTitleSize, stateTitleWeight,
                                stateTitleSpacing, null, 0L, 0, false, 0, 0, null, composer, 12782976, 0, 130898);
                        a0.c_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, 32), composer);
                        app.components.Buttons.textButton(Localizer.localize("FINISH", "\u5b8c\u6210", "\u0625\u0646\u0647\u0627\u0621"),
                                onActionClick, null, false, AppColors.getSuccessColor(), 0L, composer,
                                dirty1 & 0x70 | 0x6000, 44);
                        composer.s();
                    } else if (failed) {
                        composer.V(-2106619726);
                        a0.c_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, 40), composer);
                        long iconColor = AppColors.getErrorColor();
                        app.draw.DrawUtils.lineSegment(androidx.compose.foundation.layout.b_2.h(baseModifier, 0.0F, 0.0F, 0.0F, largeSpacing, 7),
                                iconColor, largeSpacing, composer, 438, 0);
                        String stateTitle = Localizer.localize("DOWNLOAD FAILED", "\u4e0b\u8f7d\u5931\u8d25",
                                "\u0641\u0634\u0644 \u0627\u0644\u062a\u062d\u0645\u064a\u0644");
                        long stateTitleSize = na.d_2.w(18);
                        long stateTitleSpacing = na.d_2.w(3);
                        o2.r_2 stateTitleWeight = o9.a_2.z();
                        d1_2.b(stateTitle, null, AppColors.getErrorColor(), stateTitleSize, stateTitleWeight,
                                stateTitleSpacing, null, 0L, 0, false, 0, 0, null, composer, 12782976, 0, 130898);
                        float gap = 12;
                        a0.c_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, gap), composer);
                        String message;
                        // fileCheckText takes priority as the failure message, and statusText is
                        // used only when fileCheckText is empty.
                        if (fileCheckText.length() == 0) {
                            message = statusText;
                        } else {
                            message = fileCheckText;
                        }
                        long messageSize = na.d_2.w(13);
                        long messageColor = AppColors.mutedTextColor;
                        long messageLineHeight = na.d_2.w(20);
                        d1_2.b(message, androidx.compose.foundation.layout.b_2.g(baseModifier, largeSpacing, 0.0F, 2),
                                messageColor, messageSize, null, 0L, new u2.g_2(3), messageLineHeight, 0, false, 0, 0,
                                null, composer, 3504, 6, 129520);
                        a0.c_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, 32), composer);
                        app.components.Buttons.textButton(Localizer.localize("RETRY", "\u91cd\u8bd5",
                                "\u0625\u0639\u0627\u062f\u0629 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629"),
                                onActionClick, null, false, AppColors.getPrimaryColor(), 0L, composer,
                                dirty1 & 0x70 | 0x6000, 44);
                        a0.c_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, gap), composer);
                        app.components.Buttons.textButton(Localizer.localize("FINISH", "\u5b8c\u6210", "\u0625\u0646\u0647\u0627\u0621"),
                                onCancelClick, null, false, AppColors.getSecondaryTextColor(), AppColors.getTextColor(),
                                composer, dirty1 >> 3 & 0x70 | 0x36000, 12);
                        composer.s();
                    } else {
                        composer.V(-2105644342);
                        a0.c_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, 32), composer);
                        composer.V(-1037750667);
                        // unchanged is just 0, used as the false value. The test matches the one
                        // in the download branch, but this cache slot builds ProgressProvider with
                        // 1 instead of 0.
                        int progressChanged = (dirty & 0x1c00) == 2048 ? 1 : unchanged;
                        Object progressCache = composer.L();
                        if (progressChanged != 0 || progressCache == emptyMarker) {
                            progressCache = new ProgressProvider(progress, 1);
                            composer.e0(progressCache);
                        }
                        kotlin.jvm.functions.Function0 progressProvider = (kotlin.jvm.functions.Function0) progressCache;
                        composer.s();
                        e0_2.b(progressProvider,
                                com.bumptech.glide.c_2.p(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.c(baseModifier),
                                6), e0.e_2.a(3)), AppColors.getSuccessColor(), AppColors.trackColor, 0, 0.0F, null,
                                composer, 3456);
                        float gap = 12;
                        a0.c_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, gap), composer);
                        long statusSize = na.d_2.w(13);
                        // dirty >> 6 & 0xe moves statusText's slot (bits 7–9) to bits 1–3, the
                        // slot the text call reads for its first argument.
                        d1_2.b(statusText, null, AppColors.mutedTextColor, statusSize, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, dirty >> 6 & 0xe | 0xd80, 0, 131058);
                        a0.c_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, 24), composer);
                        // Index of the install step in the enum switch table, -1 without a state.
                        int stateIndex;
                        if (downloadState == null) {
                            stateIndex = -1;
                        } else {
                            stateIndex = InstallActionSwitchMap.CASE_BY_ORDINAL[downloadState.ordinal()];
                        }
                        String actionLabel;
                        String altLabel;
                        // Index 1 selects the APK labels and indexes 2 and 3 select the OBB
                        // labels. Any other index, including -1 for a null state, selects FINISH.
                        // With ordinal 0, for example, index 1 gives "DEPLOY APK" and index 3
                        // gives "DEPLOY OBB".
                        if (stateIndex != 1) {
                            // These presets are the OBB labels for ordinals 2 and 1. Indexes 2 and
                            // 3 keep actionLabel as is for ordinal 2, and copy altLabel for
                            // ordinal 1.
                            actionLabel = "\u062a\u062b\u0628\u064a\u062a OBB";
                            altLabel = "\u5b89\u88c5 OBB";
                            if (stateIndex != 2) {
                                if (stateIndex != 3) {
                                    int ordinal = LanguageManager.getLanguage().ordinal();
                                    if (ordinal != 0) {
                                        if (ordinal != 1) {
                                            if (ordinal != 2) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                            altLabel = "\u0625\u0646\u0647\u0627\u0621";
                                        } else {
                                            altLabel = "\u5b8c\u6210";
                                        }
                                    } else {
                                        altLabel = "FINISH";
                                    }
                                    actionLabel = altLabel;
                                } else {
                                    int ordinal = LanguageManager.getLanguage().ordinal();
                                    if (ordinal != 0) {
                                        if (ordinal != 1) {
                                            if (ordinal != 2) {
                                                throw new NoWhenBranchMatchedException();
                                            }
                                        } else {
                                            actionLabel = altLabel;
                                        }
                                    } else {
                                        actionLabel = "DEPLOY OBB";
                                    }
                                }
                            } else {
                                int ordinal = LanguageManager.getLanguage().ordinal();
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                    } else {
                                        actionLabel = altLabel;
                                    }
                                } else {
                                    actionLabel = "DEPLOY OBB";
                                }
                            }
                        } else {
                            int ordinal = LanguageManager.getLanguage().ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    altLabel = "\u062a\u062b\u0628\u064a\u062a APK";
                                } else {
                                    altLabel = "\u5b89\u88c5 APK";
                                }
                            } else {
                                altLabel = "DEPLOY APK";
                            }
                            actionLabel = altLabel;
                        }
                        // The action button always calls onActionClick, whichever label was
                        // chosen, in the success color.
                        app.components.Buttons.textButton(actionLabel, onActionClick, null, false, AppColors.getSuccessColor(), 0L, composer,
                                dirty1 & 0x70 | 0x6000, 44);
                        // The skip control (SkipButtonContent's SKIP) appears only in InstallStart.
                        // onSkipInstallClick's slot (dirty1 bits 10-12), shifted by 9, lands on bits 1-3.
                        if (downloadState == installStart) {
                            a0.c_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, gap), composer);
                            x0.a_2 skipContent = SkipButtonContent.lambda;
                            l0.g0_2.c(onSkipInstallClick, null, false, null, null, skipContent, composer,
                                    dirty1 >> 9 & 0xe | 0x30000000);
                        }
                        composer.s();
                    }
                }
            }
            composer.V(-1037709875);
            // fileCheckText is shown in red below the content only when no file check is running
            // and the state is not a failure. The failure branch already prints fileCheckText as
            // its message, so this avoids showing it twice.
            if (fileCheckText.length() > 0 && !isCheckingFiles && !failed) {
                a0.c_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, 12), composer);
                long warningSize = na.d_2.w(13);
                // dirty >> 12 & 0xe moves fileCheckText's slot (bits 13–15) into the text's first
                // slot.
                d1_2.b(fileCheckText, null, AppColors.getErrorColor(), warningSize, null, 0L, new u2.g_2(3), 0L, 0,
                        false, 0, 0, null, composer, dirty >> 12 & 0xe | 0xd80, 0, 130546);
            }
            composer.s();
            composer.r();
            composer.r();
            // On the body path the recomposer receives baseModifier, not the modifier argument.
            modifierValue = baseModifier;
        }
        // When composer.t() returns a scope, a DownloadScreenRecomposer holding the effective
        // values is stored in scope.d. Defaulted fields have already become "" or 0.0F, but the
        // original changed, changed1 and defaults masks go with them, so the same defaults apply
        // again on a rerun.
        i1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new DownloadScreenRecomposer(gameDataItem, downloadState, statusText, progress, fileCheckText, isCheckingFiles,
                    speedValue, fileValue, apkProgress, obbProgress, extraValue, onActionClick, onCancelClick,
                    onSkipInstallClick, modifierValue, changed, changed1, defaults);
        }
    }

    /**
     * Draws one payload line: a bordered full-width column with a row of label, human-readable
     * size and percent or DONE, then a 4-unit progress bar. progress is a fraction where 1.0 means
     * finished.
     */
    public static final void PayloadProgress(String label, long size, float progress, long color, p_2 composer,
            int changed) {
        composer.W(-1686450753);
        int dirty;
        // Unlike DownloadScreen, slot 0 here is computed only when the caller left it zero. All
        // four slots follow the same pattern.
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(size) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(progress) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.e(color) ? 2048 : 1024;
        }
        // 1170 is 0x492. Each of the four slots must have its lower bit set and bit 0 must be
        // clear, in addition to composer.C() returning true.
        if ((dirty & 0x493) == 1170 && composer.C()) {
            composer.Q();
        } else {
            // The cast truncates toward zero. For example, 0.456F gives 45 and 0.999F gives 99, so
            // "100%" never appears: at 1.0F or above the text becomes DONE instead.
            int percent = (int) (100 * progress);
            int done;
            if (progress >= 1.0F) {
                done = 1;
            } else {
                done = 0;
            }
            long barColor;
            // Once done, the border, the bar and the status text all switch to doneColor,
            // overriding the caller's color.
            if (done != 0) {
                barColor = AppColors.doneColor;
            } else {
                barColor = color;
            }
            String progressText = done != 0 ? "DONE" : percent + "%";
            long progressColor = done != 0 ? AppColors.doneColor : color;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            // The border color is derived from barColor and 0.08F, so it also turns to doneColor
            // when the payload is finished.
            o_2 bordered = com.bumptech.glide.d_2.i(androidx.compose.foundation.a_2.a(fillWidth, AppColors.panelColor,
                    l0_2.a), 1, i1.u_2.b(0.08F, barColor));
            float gap = 10;
            o_2 containerModifier = androidx.compose.foundation.layout.b_2.f(bordered, 14, gap);
            t_2 columnPolicy = r_2.a(a0.i.b, b1.b_2.o, composer, 0);
            int columnHash = composer.P;
            e1_2 columnLocals = composer.m();
            o_2 columnMaterialized = b1.a_2.c(containerModifier, composer);
            a2.o_2 nodeFactory = a2.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            a2.i setPolicy = a2.j_2.e;
            p0.d_2.P(columnPolicy, setPolicy, composer);
            a2.i setLocals = a2.j_2.d;
            p0.d_2.P(columnLocals, setLocals, composer);
            a2.i setHash = a2.j_2.f;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnHash)) {
                m8.b_2.u(columnHash, composer, columnHash, setHash);
            }
            a2.i setModifier = a2.j_2.c;
            p0.d_2.P(columnMaterialized, setModifier, composer);
            a0.d_2 spaceBetween = a0.i.d;
            b1.f centerVertically = b1.b_2.n;
            // The inner row spreads the label and the size/percent group across the full width,
            // vertically centered.
            p0_2 rowPolicy = n0_2.a(spaceBetween, centerVertically, composer, 54);
            int rowHash = composer.P;
            e1_2 rowLocals = composer.m();
            o_2 rowMaterialized = b1.a_2.c(fillWidth, composer);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            p0.d_2.P(rowPolicy, setPolicy, composer);
            p0.d_2.P(rowLocals, setLocals, composer);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rowHash)) {
                m8.b_2.u(rowHash, composer, rowHash, setHash);
            }
            p0.d_2.P(rowMaterialized, setModifier, composer);
            long labelSize = na.d_2.w(12);
            d1_2.b(label, null, AppColors.mutedTextColor, labelSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty & 0xe | 0xd80, 0, 131058);
            p0_2 valuePolicy = n0_2.a(a0.i.a, centerVertically, composer, 48);
            int valueHash = composer.P;
            e1_2 valueLocals = composer.m();
            b1.l_2 baseModifier = b1.l_2.b;
            o_2 valueMaterialized = b1.a_2.c(baseModifier, composer);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            p0.d_2.P(valuePolicy, setPolicy, composer);
            p0.d_2.P(valueLocals, setLocals, composer);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), valueHash)) {
                m8.b_2.u(valueHash, composer, valueHash, setHash);
            }
            p0.d_2.P(valueMaterialized, setModifier, composer);
            // The byte count is formatted through the shared ToolsHolder.tools instance, the same
            // formatter PayloadSummary uses.
            String sizeText = ToolsHolder.tools.bytesToHuman(size);
            long sizeFontSize = na.d_2.w(11);
            d1_2.b(sizeText, null, AppColors.labelColor, sizeFontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    3456, 0, 131058);
            a0.c_2.a(androidx.compose.foundation.layout.c_2.j(gap), composer);
            d1_2.b(progressText, null, progressColor, na.d_2.w(11), o2.r_2.j, 0L, null, 0L, 0, false, 0, 0, null,
                    composer, 199680, 0, 131026);
            composer.p(true);
            composer.p(true);
            a0.c_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, 6), composer);
            composer.V(1268662892);
            // The value slot here is slot 2, so 256 is its higher bit. The lambda captures this
            // call's progress, so it is rebuilt when progress changes or when nothing is cached
            // yet. Otherwise the previous lambda, holding the same value, is reused.
            int progressChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object progressCache = composer.L();
            if (progressChanged != 0 || progressCache == p0.l_2.a) {
                progressCache = (kotlin.jvm.functions.Function0) () -> Float.valueOf(progress);
                composer.e0(progressCache);
            }
            kotlin.jvm.functions.Function0 progressProvider = (kotlin.jvm.functions.Function0) progressCache;
            composer.p(false);
            // The bar is 4 units tall, full width, with corner value 2 from e0.e_2.a, drawn over
            // AppColors.trackColor.
            e0_2.b(progressProvider,
                    com.bumptech.glide.c_2.p(androidx.compose.foundation.layout.c_2.d(fillWidth, 4), e0.e_2.a(2)),
                    barColor, AppColors.trackColor, 0, 0.0F, null, composer, 3072);
            composer.p(true);
        }
        i1_2 scope = composer.t();
        if (scope != null) {
            // Only label, size, progress, color and the original changed mask are kept for a
            // rerun. No defaults mask exists for this function.
            scope.d = new PayloadProgressRecomposer(label, size, progress, color, changed);
        }
    }

    /**
     * Draws a bordered full-width row with a label on one side and a value on the other, both at
     * size 13. The border color comes from the given color and 0.08F. It backs the APK and OBB
     * lines of PayloadSummary.
     */
    public static final void PayloadSizeRow(String label, String value, long color, p_2 composer, int changed) {
        composer.W(-93252293);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(color) ? 256 : 128;
        }
        // 146 is 0x92: the lower bit of each of the three slots must be set and bit 0 clear.
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            o_2 rowModifier = androidx.compose.foundation.layout.b_2.f(com.bumptech.glide.d_2.i(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a,
                    AppColors.panelColor, l0_2.a), 1, i1.u_2.b(0.08F, color)), 14, 10);
            p0_2 rowPolicy = n0_2.a(a0.i.d, b1.b_2.m, composer, 6);
            int rowHash = composer.P;
            e1_2 rowLocals = composer.m();
            o_2 rowMaterialized = b1.a_2.c(rowModifier, composer);
            a2.o_2 nodeFactory = a2.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            p0.d_2.P(rowPolicy, a2.j_2.e, composer);
            p0.d_2.P(rowLocals, a2.j_2.d, composer);
            a2.i setHash = a2.j_2.f;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rowHash)) {
                m8.b_2.u(rowHash, composer, rowHash, setHash);
            }
            p0.d_2.P(rowMaterialized, a2.j_2.c, composer);
            long labelSize = na.d_2.w(13);
            long labelSpacing = na.d_2.w(1);
            // dirty & 0xe forwards the label's slot unchanged as the text's first slot.
            d1_2.b(label, null, AppColors.labelColor, labelSize, null, labelSpacing, null, 0L, 0, false, 0, 0, null,
                    composer, dirty & 0xe | 0xc00d80, 0, 130930);
            // The value's slot moves from bits 4–6 to 1–3 (>> 3), while the color slot at bits 7–9
            // is forwarded in place as the text's color slot.
            d1_2.b(value, null, color, na.d_2.w(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty >> 3 & 0xe | 0xc00 | dirty & 0x380, 0, 131058);
            composer.p(true);
        }
        i1_2 scope = composer.t();
        if (scope != null) {
            // Registers an InfoRowRecomposer with trailing 1, where InfoRow itself passes 0 with
            // the same three values.
            scope.d = new InfoRowRecomposer(label, value, color, changed, 1);
        }
    }

    /**
     * Builds the idle-state size summary: a PAYLOADS heading, APK and OBB size rows, and a
     * highlighted row with their sum in totalColor. Every size goes through bytesToHuman.
     */
    public static final void PayloadSummary(GameDataItem item, long color, p_2 composer, int changed) {
        composer.W(1989327011);
        int dirty;
        if ((changed & 6) == 0) {
            // Slot 0 holds the item and slot 1 the color. With only two slots, the skip test below
            // uses 0x13.
            dirty = changed | (composer.h(item) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(color) ? 32 : 16;
        }
        // 18 is 0x12, so both slots need their lower bit and bit 0 must be clear.
        if ((dirty & 0x13) == 18 && composer.C()) {
            composer.Q();
        } else {
            t_2 columnPolicy = r_2.a(a0.i.b, b1.b_2.o, composer, 0);
            int columnHash = composer.P;
            e1_2 columnLocals = composer.m();
            b1.l_2 baseModifier = b1.l_2.b;
            o_2 columnMaterialized = b1.a_2.c(baseModifier, composer);
            a2.o_2 nodeFactory = a2.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            a2.i setPolicy = a2.j_2.e;
            p0.d_2.P(columnPolicy, setPolicy, composer);
            a2.i setLocals = a2.j_2.d;
            p0.d_2.P(columnLocals, setLocals, composer);
            a2.i setHash = a2.j_2.f;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), columnHash)) {
                m8.b_2.u(columnHash, composer, columnHash, setHash);
            }
            a2.i setModifier = a2.j_2.c;
            p0.d_2.P(columnMaterialized, setModifier, composer);
            String payloadsLabel = Localizer.localize("PAYLOADS", "\u6587\u4ef6\u5217\u8868",
                    "\u0627\u0644\u0645\u0644\u0641\u0627\u062a");
            long labelSize = na.d_2.w(11);
            long labelSpacing = na.d_2.w(2);
            long labelColor = AppColors.labelColor;
            d1_2.b(payloadsLabel, androidx.compose.foundation.layout.b_2.h(baseModifier, 0.0F, 0.0F, 0.0F, 8, 7),
                    labelColor, labelSize, null, labelSpacing, null, 0L, 0, false, 0, 0, null, composer, 12586416, 0,
                    130928);
            String apkLabel = Localizer.localize("APK PAYLOAD", "APK \u6587\u4ef6", "\u0645\u0644\u0641 APK");
            long apkSize = item.getApkSize();
            Tools.Companion sizeFormatter = ToolsHolder.tools;
            String apkSizeText = sizeFormatter.bytesToHuman(apkSize);
            // dirty << 3 & 0x380 moves color's slot (bits 4–6) into PayloadSizeRow's color slot
            // (bits 7–9). Label and value are left zero, so each row checks them itself.
            int rowFlags = dirty << 3 & 0x380;
            PayloadSizeRow(apkLabel, apkSizeText, color, composer, rowFlags);
            float rowSpacing = 6;
            a0.c_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, rowSpacing), composer);
            PayloadSizeRow(Localizer.localize("OBB PAYLOAD", "OBB \u6587\u4ef6", "\u0645\u0644\u0641 OBB"),
                    sizeFormatter.bytesToHuman(item.getObbSize()), color, composer, rowFlags);
            a0.c_2.a(androidx.compose.foundation.layout.c_2.d(baseModifier, rowSpacing), composer);
            // The total row gets a stronger border than the size rows (0.12F against 0.08F) and 12
            // instead of 10 as its second padding value.
            o_2 totalModifier = androidx.compose.foundation.layout.b_2.f(com.bumptech.glide.d_2.i(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.a,
                    AppColors.panelColor, l0_2.a), 1, i1.u_2.b(0.12F, color)), 14, 12);
            p0_2 totalPolicy = n0_2.a(a0.i.d, b1.b_2.m, composer, 6);
            int totalHash = composer.P;
            e1_2 totalLocals = composer.m();
            o_2 totalMaterialized = b1.a_2.c(totalModifier, composer);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            p0.d_2.P(totalPolicy, setPolicy, composer);
            p0.d_2.P(totalLocals, setLocals, composer);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), totalHash)) {
                m8.b_2.u(totalHash, composer, totalHash, setHash);
            }
            p0.d_2.P(totalMaterialized, setModifier, composer);
            String totalLabel = Localizer.localize("TOTAL PAYLOAD", "\u603b\u5927\u5c0f",
                    "\u0627\u0644\u062d\u062c\u0645 \u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a");
            long totalFontSize = na.d_2.w(14);
            o2.r_2 valueWeight = o2.r_2.j;
            long totalSpacing = na.d_2.w(1);
            long totalColor = AppColors.totalColor;
            d1_2.b(totalLabel, null, totalColor, totalFontSize, valueWeight, totalSpacing, null, 0L, 0, false, 0, 0,
                    null, composer, 12782976, 0, 130898);
            // The total is the plain long sum of both sizes before formatting. For example, 1,000
            // and 2,500 bytes become bytesToHuman(3,500).
            long totalApkSize = item.getApkSize();
            d1_2.b(sizeFormatter.bytesToHuman(item.getObbSize() + totalApkSize), null, totalColor, na.d_2.w(14),
                    valueWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            composer.p(true);
            composer.p(true);
        }
        i1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new PayloadSummaryRecomposer(item, color, changed);
        }
    }

    /**
     * Draws a full-width label/value row for the download stats panel. The label is in labelColor
     * with letter spacing 1 and the value in the given color, both at size 12. It differs from
     * PayloadSizeRow in having no border, no padding and smaller text.
     */
    public static final void InfoRow(String label, String value, long color, p_2 composer, int changed) {
        composer.W(937442713);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(color) ? 256 : 128;
        }
        // Same three-slot test as PayloadSizeRow: 146 (0x92) requires every slot's lower bit and a
        // clear bit 0.
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.Q();
        } else {
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            p0_2 rowPolicy = n0_2.a(a0.i.d, b1.b_2.m, composer, 6);
            int rowHash = composer.P;
            e1_2 rowLocals = composer.m();
            o_2 rowMaterialized = b1.a_2.c(fillWidth, composer);
            a2.o_2 nodeFactory = a2.j_2.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            p0.d_2.P(rowPolicy, a2.j_2.e, composer);
            p0.d_2.P(rowLocals, a2.j_2.d, composer);
            a2.i setHash = a2.j_2.f;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.L(), rowHash)) {
                m8.b_2.u(rowHash, composer, rowHash, setHash);
            }
            p0.d_2.P(rowMaterialized, a2.j_2.c, composer);
            long labelSize = na.d_2.w(12);
            long labelSpacing = na.d_2.w(1);
            d1_2.b(label, null, AppColors.labelColor, labelSize, null, labelSpacing, null, 0L, 0, false, 0, 0, null,
                    composer, dirty & 0xe | 0xc00d80, 0, 130930);
            // The value's slot shifts from bits 4–6 to 1–3, and the color slot stays at 7–9 for
            // the text call.
            d1_2.b(value, null, color, na.d_2.w(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer,
                    dirty >> 3 & 0xe | 0xc00 | dirty & 0x380, 0, 131058);
            composer.p(true);
        }
        i1_2 scope = composer.t();
        if (scope != null) {
            // The trailing 0 distinguishes this registration from PayloadSizeRow's, which builds
            // the same recomposer type with 1.
            scope.d = new InfoRowRecomposer(label, value, color, changed, 0);
        }
    }
}
