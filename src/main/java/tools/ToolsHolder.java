/*
 * Keeps the shared Tools.Companion helpers in one static, reassignable field.
 */
package tools;

import org.lorveza.loader.utils.Tools;

public final class ToolsHolder {
    public static Tools.Companion tools = Tools.Companion;

    private ToolsHolder() {
    }
}
