package download.ui;

/**
 * The progress provider of the screen's bars: the progress percent as a fraction. Kind 0 is the
 * download bar, kind 1 the install bar.
 */
public final class ProgressProvider implements kotlin.jvm.functions.Function0 {
    public final int progress;
    public final int kind;

    public ProgressProvider(int progress, int kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Both kinds read the same percent.
        return this.progress / 100.0f;
    }
}
