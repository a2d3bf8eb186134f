package state;

import java.util.ArrayList;

import org.lorveza.loader.data.GameDataItem;

/** The data of the API's game list answer: {"items": [game, ...]}, parsed with Gson. */
public final class GameListData implements GameList {
    public final ArrayList<GameDataItem> items;

    public GameListData(ArrayList<GameDataItem> items) {
        this.items = items;
    }
}
