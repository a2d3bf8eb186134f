package org.lorveza.loader.ui.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import org.lorveza.loader.data.GameDataItem;
import app.download.DispatchHandler;
import org.lorveza.loader.utils.Constants;

// The game list of Constants.userKey; a game opens its download.
public final class MainActivity extends ComponentActivity {
    private MainViewModel viewModel;
    private ActivityResultLauncher<Intent> downloadLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.downloadLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> new DispatchHandler(1, this).onResult(new e.a_2(result)));
        w9.w_2.q(androidx.lifecycle.s0_2.g(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (kotlin.jvm.functions.Function2) (scope, c) -> new app.download.MainStateCollector(this).collectLifecycle((kotlin.coroutines.Continuation) c), 2);
        refresh();
    }

    public final MainViewModel getViewModel() {
        if (this.viewModel == null) {
            this.viewModel = (MainViewModel) new ViewModelProvider(this).get(MainViewModel.class);
        }
        return this.viewModel;
    }

    public final void refresh() {
        getViewModel().loadGames(Constants.userKey);
    }

    /** Opens the game's download. */
    public final void selectGame(GameDataItem game) {
        Intent intent = new Intent(this, DownloadActivity.class);
        intent.putExtra(DownloadActivity.EXTRA_GAME, game);
        this.downloadLauncher.launch(intent);
    }

    /** Starts an installed game; a game that is not installed has no launch intent. */
    public final void launchGame(GameDataItem game) {
        Intent launch = getPackageManager().getLaunchIntentForPackage(game.getPackageName());
        if (launch != null) {
            startActivity(launch);
        }
    }

    /** A download came back done (installed, OBB handed over): the list shows the new state. */
    public final void onResultOk() {
        refresh();
    }
}
