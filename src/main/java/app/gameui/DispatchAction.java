/*
 * Acts as a one-argument callback for two jobs, chosen by kind. For kind 0, the owner is a game
 * list, the callback is its item click handler and the argument is a lazy list scope; one interval
 * covering every list item is appended to that scope. For any other kind, the task held in the
 * callback is removed from the owner's handler and Unit is returned.
 */
package app.gameui;

import collections.NodeList;

import dispatch.HandlerHolder;

import kotlin.jvm.functions.Function1;

import helpers.SharedHelpers;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.Unit;

import lambdas.ComposableLambda;

import layout.SyncTask;

import lazy.LazyListScope;

import lazylayout.LazyListIntervalContent;
import lazylayout.LazyListItem;

import node.Wrapper;

import state.GameList;
import state.GameListData;

import tasks.Task;

// Kind 0 adds the game items to a lazy column; otherwise it cancels a pending task.
public final class DispatchAction implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object callback;

    public DispatchAction(Object owner, int kind, Object callback) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                GameList gameList = (GameList) this.owner;
                Function1 onClick = (Function1) this.callback;
                LazyListScope LazyColumn = (LazyListScope) argument;
                Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
                ArrayList items = ((GameListData) gameList).items;
                // Each key joins the item's package name, version code and mod type
                // (MappingFunction kind 0), and every item reports the content type "game" (kind
                // 1).
                MappingFunction key = new MappingFunction(0);
                MappingFunction contentType = new MappingFunction(1);
                int size = items.size();
                SyncTask syncTask = new SyncTask(key, 10, items);
                SyncTask syncTask2 = new SyncTask(contentType, 11, items);
                // The row lambda holds the same list and click handler and looks up each item by
                // its index when composed.
                GameItemRow gameItemRow = new GameItemRow(items, onClick);
                ComposableLambda composableLambda = new ComposableLambda(-632812321, gameItemRow, true);
                LazyListIntervalContent lazyListIntervalContent = LazyColumn.intervals;
                Wrapper wrapper = new Wrapper(syncTask, syncTask2, composableLambda, 1);
                lazyListIntervalContent.getClass();
                // An empty list adds no interval and leaves the content unchanged. A negative size
                // throws IllegalArgumentException with the size in its message.
                if (size >= 0) {
                    if (size != 0) {
                        // The interval starts at the current itemCount and spans size items. For
                        // example, with 3 items already registered and 5 games, it covers indices
                        // 3 to 7 and itemCount becomes 8.
                        LazyListItem lazyListInterval = new LazyListItem(lazyListIntervalContent.itemCount, size, wrapper);
                        lazyListIntervalContent.itemCount += size;
                        ((NodeList) lazyListIntervalContent.nodes).add(lazyListInterval);
                    }
                } else {
                    String message = SharedHelpers.concat("size should be >=0, but was ", size);
                    throw new IllegalArgumentException(message.toString());
                }
                return unit;
            default:
                HandlerHolder handlerHolder = (HandlerHolder) this.owner;
                Task task = (Task) this.callback;
                Throwable cause = (Throwable) argument;
                // Removes the pending task from the holder's handler. The Throwable argument is
                // only cast and never read.
                handlerHolder.handler.removeCallbacks(task);
                return unit;
        }
    }
}
