// Stand-in for Compose's joined key (index with its value).
package app.runtime;

public record Key(int index, Object value) {
}
