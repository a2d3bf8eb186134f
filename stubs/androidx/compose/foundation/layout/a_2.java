// Stand-in for Compose foundation's ColumnScope/BoxScope receiver under its obfuscated name.
package androidx.compose.foundation.layout;

public interface a_2 {
    a_2 INSTANCE = new a_2() {};
}
