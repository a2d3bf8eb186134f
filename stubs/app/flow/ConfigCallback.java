// Stand-in for Compose UI's resource-cache ComponentCallbacks2 (vector image cache listener).
package app.flow;

public interface ConfigCallback extends android.content.ComponentCallbacks2 {
}
