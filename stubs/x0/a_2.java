// Stand-in for Compose's ComposableLambda type under its obfuscated name; lambdas.ComposableLambda is one.
package x0;

public interface a_2 {
}
