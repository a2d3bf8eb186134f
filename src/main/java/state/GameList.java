package state;

/** The game list a HomeScreen shows; the API's answer is a GameListData. */
public interface GameList {
    /** The list is still loading. */
    GameList LOADING = new GameList() {
    };

    /** The list could not be loaded; text says why. */
    final class Failed implements GameList {
        public final String text;

        public Failed(String text) {
            this.text = text;
        }
    }
}
