package theme;

/** The game card's names for colours of the one palette, AppColors. */
public final class GameColors {
    public static final long ready = AppColors.successColor;
    public static final long update = AppColors.warningColor;
    public static final long alert = AppColors.alertColor;
    public static final long neutral = AppColors.neutralColor;
    /** Text on the bright status labels: the dark background. */
    public static final long accent = AppColors.background;
    public static final long title = AppColors.textColor;
    public static final long version = AppColors.mutedTextColor;
    public static final long size = AppColors.labelColor;

    private GameColors() {
    }
}
