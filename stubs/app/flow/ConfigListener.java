// Stand-in for Compose UI's configuration ComponentCallbacks (LocalConfiguration's listener).
package app.flow;

public interface ConfigListener extends android.content.ComponentCallbacks {
}
