// Stand-in for an observer that unregisters itself from its owner on disposal.
package app.support;

public interface Registrant {
}
