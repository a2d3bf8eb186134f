/*
 * Acts on an integrity check for a DownloadActivity, with installStage choosing the path. When it
 * is true the screen moves to InstallStart. Otherwise, if a CDN other than the default was active,
 * the download restarts from the default. Only when the default was already in use does it reset
 * the screen and show a failure toast.
 */
package app.download;

import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import org.lorveza.loader.ui.view.DownloadActivity;
import org.lorveza.loader.utils.Constants;

import app.language.AppLanguage;
import app.util.AppSession;

public final class IntegrityCheckCoroutine extends c9.j_2 implements kotlin.jvm.functions.Function2 {
    public final DownloadActivity activity;
    /**
     * True moves the screen on to installation, and false takes the retry or failure path in
     * invokeSuspend.
     */
    public final boolean installStage;

    public IntegrityCheckCoroutine(boolean installStage, DownloadActivity downloadActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.installStage = installStage;
        this.activity = downloadActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        return new IntegrityCheckCoroutine(this.installStage, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // create rebuilds the coroutine with the same flag and activity, and invoke runs it once
        // and always returns Unit.
        IntegrityCheckCoroutine coroutine = (IntegrityCheckCoroutine) this.create(object, (kotlin.coroutines.Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows a failed Result passed in on resume before any screen work happens.
        kotlin.ResultKt.throwOnFailure(object);
        DownloadActivity activity = this.activity;
        if (this.installStage) {
            h8.e_2.q(new Object[0]);
            activity.setStep(DownloadState.InstallStart);
        } else if (!kotlin.jvm.internal.Intrinsics.areEqual(Constants.activeCdnUrl, Constants.DEFAULT_CDN_URL)) {
            // Retry once from the default CDN before reporting the failure
            h8.e_2.u(new Object[0]);
            // Resetting the URL, clearing cdnResolved, cancelling and refreshing the state all
            // come before DownloadTask type 2 is launched on the IO dispatcher, so the new run
            // starts from the default CDN. After that the URL equals the default, so a second
            // failure reaches the toast branch.
            Constants.activeCdnUrl = Constants.DEFAULT_CDN_URL;
            AppSession.cdnResolved = false;
            activity.getViewModel().cancelDownload();
            activity.refreshState();
            androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(activity);
            kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new DownloadTask(activity, null, 2));
        } else {
            h8.e_2.l(new Object[0]);
            activity.setStep(DownloadState.Default);
            // Ordinal 0 uses the English text, 1 and 2 pick the two prepared variants, and any
            // other ordinal throws NoWhenBranchMatchedException.
            int ordinal = AppLanguage.current().ordinal();
            String text;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    text = "\u0641\u0634\u0644 \u0641\u062d\u0635 \u0633\u0644\u0627\u0645\u0629 \u0627\u0644\u0645\u0644\u0641\u0627\u062a. \u064a\u0631\u062c\u0649 \u0627\u0644\u0645\u062d\u0627\u0648\u0644\u0629 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649.";
                } else {
                    text = "\u4e0b\u8f7d\u6587\u4ef6\u5b8c\u6574\u6027\u68c0\u67e5\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5\u3002";
                }
            } else {
                text = "Downloaded files failed integrity check. Please try again.";
            }
            // The step is reset to Default before refreshState runs.
            Toast.makeText(activity, text, Toast.LENGTH_LONG).show();
            activity.refreshState();
        }
        return Unit.INSTANCE;
    }
}
