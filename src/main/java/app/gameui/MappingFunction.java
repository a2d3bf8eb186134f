/*
 * Packs several unrelated one-argument functions into one class, choosing the body by the kind
 * given at construction. Kinds 0 and 1 supply item keys and content types for the game list, kind
 * 10 draws a random integer, and kind 11 tests for null. The remaining kinds cast, convert or look
 * up their argument. Any kind outside 0 to 11 falls to the last branch, which keeps only Leaf
 * elements.
 */
package app.gameui;

import config.PreferencesNaming;

import context.Element;

import files.PreferencesFiles;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import jobs.Leaf;

import kotlin.Unit;

import measure.Rule;

import observe.Observable;

import org.lorveza.loader.data.GameDataItem;
import org.lorveza.loader.utils.Tools;

import prefs.Defaults;
import prefs.MapEntry;

import random.Randoms;

// Small single-argument functions selected by kind.
public final class MappingFunction implements Function1 {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.kind) {
            case 0:
                GameDataItem gameDataItem = (GameDataItem) it;
                Intrinsics.checkNotNullParameter(gameDataItem, "it");
                // The key joins package name, version code and mod type with underscores; for
                // example, "pkg", 7 and "safe" give "pkg_7_safe". Two entries share a key only if
                // all three parts match.
                return gameDataItem.getPackageName() + "_" + gameDataItem.getVersionCode() + "_" + gameDataItem.getModType();
            case 1:
                Intrinsics.checkNotNullParameter((GameDataItem) it, "it");
                // Every game item reports the same content type.
                return "game";
            case 2:
                return (Observable) it;
            case 3:
                Rule rule = (Rule) it;
                return Unit.INSTANCE;
            case 4:
                return Tools.Companion.fromByte((Byte) it);
            case 5:
                return Tools.Companion.convertByte((Byte) it);
            case 6:
                return Tools.Companion.wrapByte((Byte) it);
            case 7:
                return Tools.Companion.ofByte((Byte) it);
            case 8:
                MapEntry entry = (MapEntry) it;
                Intrinsics.checkNotNullParameter(entry, "entry");
                PreferencesNaming constants = Defaults.constants;
                return PreferencesFiles.fromKey(entry.rawKey);
            case 9:
                Intrinsics.checkNotNullParameter((MapEntry) it, "it");
                return Boolean.TRUE;
            case 10:
                Intrinsics.checkNotNullParameter(it, "it");
                Randoms.INSTANCE.getClass();
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives a value from
                // 65536 up to Integer.MAX_VALUE without overflow.
                return Randoms.random.get().nextInt(2147418112) + 65536;
            case 11:
                return Boolean.valueOf(it == null);
            default:
                Element element = (Element) it;
                // Elements that are not Leaf, and null, map to null.
                if (element instanceof Leaf) {
                    return (Leaf) element;
                }
                return null;
        }
    }
}
