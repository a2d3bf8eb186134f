package state;

/** The game list a HomeScreen shows; the API's answer is a GameListData. */
public interface GameList {
}
