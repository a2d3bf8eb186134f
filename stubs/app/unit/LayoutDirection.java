// Stand-in for Compose's LayoutDirection.
package app.unit;

public enum LayoutDirection {
    Ltr,
    Rtl
}
