/*
 * Runs one of three coroutine bodies picked by type: it hands the downloaded OBB to the game
 * package through a share intent, posts InstallSuccess, or trims a DiskCache and may rebuild its
 * journal. create copies the target and type into a fresh instance. invoke builds that instance
 * and runs invokeSuspend on it once with Unit, so every call starts from the same target.
 */
package app.download;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.content.FileProvider;

import cache.DiskCache;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;

import org.lorveza.loader.data.GameDataItem;
import org.lorveza.loader.ui.view.DownloadActivity;


/**
 * One coroutine body per type. Type 0 hands the OBB to the target package, type 1 marks the
 * install as done, and any other type works on a DiskCache target.
 */
public final class DownloadCoroutine extends c9.j_2
        implements kotlin.jvm.functions.Function2 {
    /**
     * Holds a DownloadActivity for types 0 and 1 and a DiskCache for any other type; create and
     * invokeSuspend cast it back to match.
     */
    public final Object target;
    public final int type;

    public DownloadCoroutine(Object object, kotlin.coroutines.Continuation continuation, int n) {
        super(2, continuation);
        this.type = n;
        this.target = object;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object object, kotlin.coroutines.Continuation continuation) {
        // Types 0 and 1 keep their number, and every other type is rebuilt as 2, which
        // invokeSuspend handles in its DiskCache branch.
        switch (this.type) {
            case 0: {
                return new DownloadCoroutine((DownloadActivity) this.target, continuation, 0);
            }
            case 1: {
                return new DownloadCoroutine((DownloadActivity) this.target, continuation, 1);
            }
        }
        return new DownloadCoroutine((DiskCache) this.target, continuation, 2);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) object;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) object2;
        switch (this.type) {
            case 0: {
                // Types 0 and 1 run the body only for its side effects and always return Unit,
                // while the DiskCache path returns whatever invokeSuspend gives back.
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
                // Rethrows when the resumed value is a failed Result, so the body runs only on a
                // normal start.
                kotlin.ResultKt.throwOnFailure(object);
                DownloadActivity activity = (DownloadActivity) this.target;
                activity.getViewModel().progress.postValue(75);
                GameDataItem item = activity.getViewModel().getGameData();
                ArrayList<Uri> uris = new ArrayList<>();
                LinkedHashMap<String, String> checksumData = new LinkedHashMap<>();
                LinkedHashMap<String, String> outFileData = new LinkedHashMap<>();
                String obbName = item.getObbName();
                // The OBB is expected at the external files dir plus downloads/ plus the game
                // package; for package pkg and name main.obb that is downloads/pkg/main.obb.
                File downloadDir = new File(activity.getExternalFilesDir(null), "downloads/" + activity.getViewModel().getGameData().getPackageName());
                File obbFile = new File(downloadDir, obbName);
                // The authority is this app's package name followed by ".provider", so it has to
                // match a declared FileProvider; getUriForFile throws if the file lies outside
                // that provider's configured paths.
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", obbFile);
                if (uri != null) {
                    uris.add(uri);
                }
                // Both maps are keyed by the OBB name. The checksum map pairs that name with the
                // expected MD5, and the output map gives the destination the same name as the
                // source.
                checksumData.put(item.getObbName(), item.getObbMd5());
                outFileData.put(item.getObbName(), item.getObbName());
                ArrayList<Uri> streams = new ArrayList<>(uris);
                Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                intent.setType("*/*");
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, streams);
                // setPackage limits the intent to the game's own package, so resolveActivity finds
                // a handler only if that package accepts ACTION_SEND_MULTIPLE.
                intent.setPackage(activity.getViewModel().getGameData().getPackageName());
                Bundle bundle = new Bundle();
                bundle.putSerializable("checksumData", checksumData);
                bundle.putSerializable("outFileData", outFileData);
                intent.putExtra("checksumBundle", bundle);
                // If a handler exists, the launcher takes over and its result decides the outcome.
                // Otherwise the copy fails at once, with errorMessage explaining why.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.resultLauncher.launch(intent);
                    return Unit.INSTANCE;
                }
                activity.getViewModel().errorMessage = "target package does not contain a copy installer";
                activity.getViewModel().state.postValue(DownloadState.CopyError);
                return Unit.INSTANCE;
            }
            case 1: {
                kotlin.ResultKt.throwOnFailure(object);
                DownloadActivity activity = (DownloadActivity) this.target;
                // Type 1 does no other work.
                activity.getViewModel().state.postValue(DownloadState.InstallSuccess);
                return Unit.INSTANCE;
            }
        }
        kotlin.ResultKt.throwOnFailure(object);
        DiskCache cache = (DiskCache) this.target;
        // Nothing is done unless the cache is initialized and not closed, checked under its lock.
        synchronized (cache.lock) {
            if (!cache.initialized || cache.closed) {
                return Unit.INSTANCE;
            }
            try {
                cache.trimToSize();
            } catch (IOException exception) {
                // A failed trim only sets trimFailed. The second step still runs.
                cache.trimFailed = true;
            }
            try {
                // The journal is rebuilt only once redundantOpCount reaches 2000. If that fails,
                // rebuildFailed is set and the journal writer is replaced.
                if (cache.redundantOpCount >= 2000) {
                    cache.rebuildJournal();
                }
            } catch (IOException exception) {
                cache.rebuildFailed = true;
                // A buffered blackhole sink accepts later journal writes without failing and
                // discards them.
                cache.journalWriter = okio.Okio.buffer(okio.Okio.blackhole());
            }
        }
        return Unit.INSTANCE;
    }
}
