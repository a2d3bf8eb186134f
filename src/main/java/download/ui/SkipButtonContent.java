package download.ui;

import i18n.Localizer;

import kotlin.Unit;

import lambdas.ComposableLambda;

import theme.AppColors;

/** The content of the skip control shown in InstallStart: its word in the muted text colour. */
public final class SkipButtonContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public static final ComposableLambda lambda = new ComposableLambda(-1503462215, new SkipButtonContent(), false);

    @Override
    public final Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        p0.p_2 composer = (p0.p_2) composerArg;
        l0.d1_2.b(Localizer.localize("SKIP", "\u8df3\u8fc7", "\u062a\u062e\u0637\u064a"), null, AppColors.mutedTextColor,
                na.d_2.w(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
        return Unit.INSTANCE;
    }
}
