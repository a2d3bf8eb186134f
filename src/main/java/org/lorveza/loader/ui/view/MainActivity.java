/*
 * Shows the game list for the session key and sends picks to DownloadActivity.
 * MainViewModel.gameList is collected in the lifecycle scope into the answer state, and each
 * composition maps that through gameList for HomeScreen. refresh reloads with Constants.userKey;
 * it runs at the end of onCreate and from both refresh callbacks. Picking a game stores it in
 * chosenGame and starts the download activity through a result launcher whose results go to
 * DispatchHandler; the last two callbacks act on chosenGame and do nothing before a game has been
 * picked.
 */
package org.lorveza.loader.ui.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;

import app.gameui.HomeScreenKt;
import app.runtime.SnapshotState;
import app.runtime.StateFactory;
import app.runtime.StatePolicy;

import i18n.Localizer;

import kotlin.Unit;

import language.LocalizedStrings;

import org.lorveza.loader.data.GameDataItem;
import org.lorveza.loader.data.api.response.BaseResponse;
import app.download.DispatchHandler;
import org.lorveza.loader.utils.Constants;

import state.GameList;

// The game list of Constants.userKey; a game opens its download.
public final class MainActivity extends ComponentActivity {
    private MainViewModel viewModel;
    private ActivityResultLauncher<Intent> downloadLauncher;
    /** The view-model's latest answer, as a state the screen reads. */
    private final SnapshotState answer = StateFactory.mutableStateOf(new BaseResponse.Loading(), StatePolicy.defaultPolicy);
    /** The game last selected, for the launch and download handlers. */
    private GameDataItem chosenGame;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // registerForActivityResult must be called before the activity starts, so it comes first;
        // selectGame relies on downloadLauncher being set here.
        this.downloadLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> new DispatchHandler(1, this).onResult(result));
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, c) -> new app.download.MainStateCollector(this).collectLifecycle((kotlin.coroutines.Continuation) c));
        // One Function0 serves both refresh slots of HomeScreen, so both reload the same way.
        kotlin.jvm.functions.Function0 refresh = () -> {
            refresh();
            return Unit.INSTANCE;
        };
        androidx.activity.compose.ComponentActivityKt.setContent(this, null, (composer, changed) -> {
            HomeScreenKt.HomeScreen(gameList((BaseResponse) this.answer.getValue()), Localizer.localize("GAME LIST", "游戏列表", "قائمة الألعاب"), refresh,
                    game -> {
                        this.chosenGame = (GameDataItem) game;
                        selectGame(this.chosenGame);
                        return Unit.INSTANCE;
                    }, refresh,
                    () -> {
                        if (this.chosenGame != null) launchGame(this.chosenGame);
                        return Unit.INSTANCE;
                    },
                    () -> {
                        if (this.chosenGame != null) selectGame(this.chosenGame);
                        return Unit.INSTANCE;
                    }, null, (runtime.Composer) composer, 0);
            return Unit.INSTANCE;
        });
        // gameList is a state flow, so collection first delivers its current value and a recreated
        // activity shows the latest answer at once.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, c) -> getViewModel().getGameList().collect((value, c2) -> {
            this.answer.setValue(value);
            return Unit.INSTANCE;
        }, (kotlin.coroutines.Continuation) c));
        // Runs on every onCreate, including after a rotation, so the list is fetched again each
        // time.
        refresh();
    }

    /** The screen's list for an answer: the games, the error's text, or loading. */
    private static GameList gameList(BaseResponse answer) {
        // Success data is cast to GameList; Loading and any unmatched kind fall through to
        // GameList.LOADING.
        if (answer instanceof BaseResponse.Success) {
            return (GameList) ((BaseResponse.Success) answer).getData();
        }
        if (answer instanceof BaseResponse.Error) {
            // An Error carries a code that LocalizedStrings.forCode turns into text, while an
            // Exception already carries its message.
            return new GameList.Failed(LocalizedStrings.forCode(((BaseResponse.Error) answer).getCode()));
        }
        if (answer instanceof BaseResponse.Exception) {
            return new GameList.Failed(((BaseResponse.Exception) answer).getMsg());
        }
        return GameList.LOADING;
    }

    public final MainViewModel getViewModel() {
        // Same lazy caching as in LoginActivity, so the list and its flow survive a configuration
        // change.
        if (this.viewModel == null) {
            this.viewModel = (MainViewModel) new ViewModelProvider(this).get(MainViewModel.class);
        }
        return this.viewModel;
    }

    public final void refresh() {
        // Constants.userKey is read at each call, so a key stored after start is used on the next
        // refresh.
        getViewModel().loadGames(Constants.userKey);
    }

    /** Opens the game's download. */
    public final void selectGame(GameDataItem game) {
        Intent intent = new Intent(this, DownloadActivity.class);
        // The game travels as an extra, so GameDataItem must be Parcelable or Serializable for
        // putExtra to accept it.
        intent.putExtra(DownloadActivity.EXTRA_GAME, game);
        this.downloadLauncher.launch(intent);
    }

    /** Starts an installed game; a game that is not installed has no launch intent. */
    public final void launchGame(GameDataItem game) {
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity; the tap is then ignored.
        Intent launch = getPackageManager().getLaunchIntentForPackage(game.getPackageName());
        if (launch != null) {
            startActivity(launch);
        }
    }

    /** A download came back done (installed, OBB handed over): the list shows the new state. */
    public final void onResultOk() {
        // Reloads so the list reflects the finished download.
        refresh();
    }
}
