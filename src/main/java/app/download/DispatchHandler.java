package app.download;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import java.util.ArrayList;
import java.util.Iterator;

import org.lorveza.loader.ui.view.DownloadActivity;
import org.lorveza.loader.ui.view.MainActivity;

/**
 * Pairs a kind with a target object. Which method applies depends on the target's type. onResult
 * treats kind 0 as a DownloadActivity and any other kind as a MainActivity.
 */
public final class DispatchHandler {
    public final int kind;
    public final Object target;

    public DispatchHandler(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Removes only the first observer equal to the target. The work runs under the z0.m_2.b lock
     * and builds a new list that replaces z0.m_2.g, so the old list object is never mutated.
     */
    public void removeFromList() {
        kotlin.jvm.functions.Function2 predicated = (kotlin.jvm.functions.Function2) this.target;
        synchronized (z0.m_2.b) {
            boolean removed = false;
            Object observers = z0.m_2.g;
            ArrayList remaining = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) observers, 10));
            Iterator iterator = ((Iterable) observers).iterator();
            // Only the first matching entry is dropped
            while (iterator.hasNext()) {
                Object listElement = iterator.next();
                boolean keep = true;
                if (!removed && kotlin.jvm.internal.Intrinsics.areEqual(listElement, predicated)) {
                    removed = true;
                    keep = false;
                }
                if (keep) {
                    remaining.add(listElement);
                }
            }
            z0.m_2.g = remaining;
        }
    }

    public boolean commitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle bundle) {
        n.r_2 onCommitContentListener = (n.r_2) this.target;
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 25 and later, when the read-URI permission is requested in flags, the wrapped
        // content is called first. If that call throws, the commit is refused and false is
        // returned before anything else happens.
        if (sdkInt >= Build.VERSION_CODES.N_MR1 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                inputContentInfo.requestPermission();
            } catch (Exception exception) {
                return false;
            }
            Parcelable parcelable = (Parcelable) inputContentInfo.unwrap();
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                // The caller's bundle is copied rather than written to, so the added extra stays
                // out of it.
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        ClipData clipData = new ClipData(inputContentInfo.getDescription(), new ClipData.Item(inputContentInfo.getContentUri()));
        // The content comes from the input method. The builder constructs it directly on API 31
        // and later, and fills its own compat form on older levels.
        ContentInfoCompat.Builder contentInfoCompat = new ContentInfoCompat.Builder(clipData, ContentInfoCompat.SOURCE_INPUT_METHOD);
        contentInfoCompat.setLinkUri(inputContentInfo.getLinkUri());
        contentInfoCompat.setExtras(bundle);
        // Reports success only when ViewCompat.performReceiveContent returns null.
        return ViewCompat.performReceiveContent(onCommitContentListener, contentInfoCompat.build()) == null;
    }

    public void onResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        if (this.kind != 0) {
            MainActivity mainActivity = (MainActivity) this.target;
            if (activityResult.getResultCode() == Activity.RESULT_OK) {
                mainActivity.onResultOk();
            }
            return;
        }
        DownloadActivity downloadActivity = (DownloadActivity) this.target;
        // Any code other than RESULT_OK, including a cancel, ends in CopyError.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            downloadActivity.getViewModel().state.postValue(DownloadState.CopySuccess);
            return;
        }
        // The message is stored before the state changes so observers reacting to CopyError can
        // read it.
        downloadActivity.getViewModel().errorMessage = "abnormal result";
        downloadActivity.getViewModel().state.postValue(DownloadState.CopyError);
    }
}
