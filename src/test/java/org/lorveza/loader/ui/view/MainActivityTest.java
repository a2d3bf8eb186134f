package org.lorveza.loader.ui.view;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import events.MainError;

import java.util.ArrayList;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lorveza.loader.data.GameDataItem;
import org.lorveza.loader.data.api.response.BaseResponse;
import org.lorveza.loader.utils.Constants;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import server.StubServer;
import state.GameListData;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @BeforeClass public static void server() throws Exception {
        StubServer.startShared();
    }

    @Test public void loadsTheGamesOfTheUserKeyAndACardOpensItsDownload() throws Exception {
        Constants.userKey = "some-key";
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginActivityTest.waitFor(() -> !(activity.getViewModel().getGameList().getValue() instanceof BaseResponse.Loading));
        BaseResponse answer = activity.getViewModel().getGameList().getValue();
        ArrayList<GameDataItem> items = ((GameListData) ((BaseResponse.Success) answer).getData()).items;
        assertEquals(2, items.size());
        assertEquals("Star Raid", items.get(0).getName());
        assertEquals("com.example.roadchase", items.get(1).getPackageName());
        assertEquals(32, items.get(1).getObbMd5().length());

        activity.selectGame(items.get(1));
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("org.lorveza.loader.ui.view.DownloadActivity", started.getComponent().getClassName());
        assertEquals(items.get(1), started.getParcelableExtra("game", GameDataItem.class));
    }

    // On the view-model alone: the activity's collector would take the event for its toast.
    @Test public void aRequestWithoutAKeyIsRefusedAndReported() throws Exception {
        MainViewModel viewModel = new MainViewModel(RuntimeEnvironment.getApplication());
        viewModel.loadGames("");
        LoginActivityTest.waitFor(() -> !(viewModel.getGameList().getValue() instanceof BaseResponse.Loading));
        assertEquals(new BaseResponse.Error(401), viewModel.getGameList().getValue());
        Object event = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(viewModel.getMainState(), c));
        assertEquals(new MainError(401), event);
    }
}
