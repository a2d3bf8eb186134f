/*
 * Defines each colour once as a static long built by Colors.color, then gives extra role names to
 * some of them: border and totalColor equal primaryColor, doneColor equals successColor,
 * titleColor textColor, secondaryColor trackColor, hintColor labelColor. Seven getters return a
 * subset of the same values.
 */
package theme;

import ui.Colors;

/**
 * The app's one palette: a dark panel background, light text, and one colour per meaning (primary
 * cyan, download blue, success green, warning amber, error red). app.ui.widget names it too, and
 * GameColors points the game card's names at it.
 */
public final class AppColors {
    /**
     * Each value is computed once, when the class initialises, by passing a hex literal to
     * Colors.color.
     */
    public static final long background = Colors.color(0xFF0B0F14);
    public static final long panelColor = Colors.color(0xFF151C24);
    public static final long trackColor = Colors.color(0xFF263241);
    public static final long primaryColor = Colors.color(0xFF00E5FF);
    public static final long downloadColor = Colors.color(0xFF2979FF);
    public static final long successColor = Colors.color(0xFF00E676);
    public static final long warningColor = Colors.color(0xFFFFB300);
    public static final long errorColor = Colors.color(0xFFFF5252);
    public static final long alertColor = Colors.color(0xFFC62828);
    public static final long neutralColor = Colors.color(0xFF78909C);
    public static final long textColor = Colors.color(0xFFE6EDF3);
    public static final long secondaryTextColor = Colors.color(0xFF5E6E7E);
    public static final long mutedTextColor = Colors.color(0xFF8B98A5);
    public static final long labelColor = Colors.color(0xFFA7B3BF);
    /**
     * These aliases copy fields declared above during class initialisation; they must stay below
     * their sources, as Java rejects a forward reference by simple name in a static initialiser.
     */
    public static final long border = primaryColor;
    public static final long doneColor = successColor;
    public static final long totalColor = primaryColor;
    public static final long titleColor = textColor;
    public static final long secondaryColor = trackColor;
    public static final long hintColor = labelColor;

    /**
     * No instances: every member is static.
     */
    private AppColors() {
    }

    /**
     * The getters return the same values as the fields; aliases and the other colours are read as
     * fields only.
     */
    public static long getBackgroundColor() {
        return background;
    }

    public static long getPrimaryColor() {
        return primaryColor;
    }

    public static long getDownloadColor() {
        return downloadColor;
    }

    public static long getSuccessColor() {
        return successColor;
    }

    public static long getErrorColor() {
        return errorColor;
    }

    public static long getTextColor() {
        return textColor;
    }

    public static long getSecondaryTextColor() {
        return secondaryTextColor;
    }
}
