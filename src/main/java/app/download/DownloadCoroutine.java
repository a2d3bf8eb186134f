package app.download;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;

import org.lorveza.loader.data.GameDataItem;
import org.lorveza.loader.ui.view.DownloadActivity;

import app.download2.DownloadState;

/**
 * One coroutine body per type. Type 0 hands the OBB to the target package, type 1 marks the
 * install as done, and any other type works on an i5.d_2 target.
 */
public final class DownloadCoroutine extends c9.j_2
        implements l9.e_2 {
    public final Object target;
    public final int type;

    public DownloadCoroutine(Object object, a9.d_2 continuation, int n) {
        super(2, continuation);
        this.type = n;
        this.target = object;
    }

    @Override
    public final a9.d_2 create(Object object, a9.d_2 continuation) {
        // The copy keeps the type so the same body runs.
        switch (this.type) {
            case 0: {
                return new DownloadCoroutine((DownloadActivity) this.target, continuation, 0);
            }
            case 1: {
                return new DownloadCoroutine((DownloadActivity) this.target, continuation, 1);
            }
        }
        return new DownloadCoroutine((i5.d_2) this.target, continuation, 2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) object;
        a9.d_2 continuation = a9.d_2.of((kotlin.coroutines.Continuation) object2);
        switch (this.type) {
            case 0: {
                // Types 0 and 1 return Unit whatever invokeSuspend gives back. The other type
                // returns its result.
                DownloadCoroutine coroutine = (DownloadCoroutine) this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                DownloadCoroutine coroutine = (DownloadCoroutine) this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
        return ((DownloadCoroutine) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.type) {
            case 0: {
                com.bumptech.glide.d_2.T(object);
                DownloadActivity activity = (DownloadActivity) this.target;
                activity.getViewModel().progress.e(75);
                GameDataItem item = activity.getViewModel().getGameData();
                ArrayList<Uri> uris = new ArrayList<>();
                LinkedHashMap<String, String> checksumData = new LinkedHashMap<>();
                LinkedHashMap<String, String> outFileData = new LinkedHashMap<>();
                String obbName = item.getObbName();
                // The OBB is looked up at externalFilesDir/downloads/<package name>/<OBB name>.
                File downloadDir = new File(activity.getExternalFilesDir(null), "downloads/" + activity.getViewModel().getGameData().getPackageName());
                File obbFile = new File(downloadDir, obbName);
                // The authority is this app's package name plus ".provider" and has to match the
                // FileProvider declared for it. getUriForFile throws if the file lies outside that
                // provider's paths.
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", obbFile);
                if (uri != null) {
                    uris.add(uri);
                }
                // Both maps are keyed by the OBB name. One maps it to the expected MD5, the other
                // to the output file name.
                checksumData.put(item.getObbName(), item.getObbMd5());
                outFileData.put(item.getObbName(), item.getObbName());
                ArrayList<Uri> streams = new ArrayList<>(uris);
                Intent intent = new Intent("android.intent.action.SEND_MULTIPLE");
                intent.setType("*/*");
                intent.putParcelableArrayListExtra("android.intent.extra.STREAM", streams);
                intent.setPackage(activity.getViewModel().getGameData().getPackageName());
                Bundle bundle = new Bundle();
                bundle.putSerializable("checksumData", checksumData);
                bundle.putSerializable("outFileData", outFileData);
                intent.putExtra("checksumBundle", bundle);
                // The intent is limited to the game's package. If no activity there accepts it, a
                // CopyError is reported instead of launching.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.resultLauncher.launch(intent);
                    return Unit.INSTANCE;
                }
                activity.getViewModel().errorMessage = "target package does not contain a copy installer";
                activity.getViewModel().state.e(DownloadState.CopyError);
                return Unit.INSTANCE;
            }
            case 1: {
                com.bumptech.glide.d_2.T(object);
                DownloadActivity activity = (DownloadActivity) this.target;
                activity.getViewModel().state.e(DownloadState.InstallSuccess);
                return Unit.INSTANCE;
            }
        }
        com.bumptech.glide.d_2.T(object);
        i5.d_2 cache = (i5.d_2) this.target;
        // Nothing is done unless p is true and q is false, checked under the k lock.
        synchronized (cache.k) {
            if (!cache.p || cache.q) {
                return Unit.INSTANCE;
            }
            try {
                // Lets the IOException catch compile; the call does not declare it
                if (false) {
                    throw (IOException) null;
                }
                cache.y();
            } catch (IOException exception) {
                // A failure in y only sets r. The second step still runs.
                cache.r = true;
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                // A runs only once m reaches 2000. If it fails, s is set and n is replaced.
                if (cache.m >= 2000) {
                    cache.A();
                }
            } catch (IOException exception) {
                cache.s = true;
                cache.n = com.bumptech.glide.d_2.j(new sa.e_2());
            }
        }
        return Unit.INSTANCE;
    }
}
