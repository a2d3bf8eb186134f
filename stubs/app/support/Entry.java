// Stand-in for an entry of an observer registry (a listener held in a list).
package app.support;

public interface Entry {
}
