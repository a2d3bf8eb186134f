/*
 * Turns a numeric error code into a message in the current app language through Localizer. forCode
 * has a case for each named code; any other code gets a generic text that carries the number.
 */
package language;

import i18n.Localizer;

/** The message shown for an error code of the app or its API. */
public final class LocalizedStrings {
    /**
     * Negative, so it stays apart from the HTTP statuses 401, 404 and 500 below.
     */
    public static final int NETWORK_ERROR = -1;
    public static final int EMPTY_KEY = 1;
    public static final int UNAUTHORIZED = 401;
    public static final int NOT_FOUND = 404;
    public static final int SERVER_ERROR = 500;
    /**
     * The app's own key codes start at 1001, above the HTTP status range.
     */
    public static final int INVALID_KEY = 1001;
    public static final int KEY_EXPIRED = 1002;
    public static final int LICENCE_REFUSED = 1003;

    private LocalizedStrings() {
    }

    public static String forCode(int code) {
        switch (code) {
            case NETWORK_ERROR:
                return Localizer.localize("Network error, check your connection", "网络错误，请检查连接", "خطأ في الشبكة، تحقق من الاتصال");
            case EMPTY_KEY:
                return Localizer.localize("Please enter your key", "请输入密钥", "يرجى إدخال المفتاح");
            case UNAUTHORIZED:
                return Localizer.localize("Not logged in", "未登录", "لم يتم تسجيل الدخول");
            case NOT_FOUND:
                return Localizer.localize("Not found on the server", "服务器上未找到", "غير موجود على الخادم");
            case SERVER_ERROR:
                return Localizer.localize("Server error, try again later", "服务器错误，请稍后重试", "خطأ في الخادم، حاول لاحقاً");
            case INVALID_KEY:
                return Localizer.localize("Invalid key", "密钥无效", "مفتاح غير صالح");
            case KEY_EXPIRED:
                return Localizer.localize("Key expired", "密钥已过期", "انتهت صلاحية المفتاح");
            case LICENCE_REFUSED:
                return Localizer.localize("Licence check refused", "许可证验证被拒绝", "تم رفض التحقق من الترخيص");
            // An unlisted code such as 403 gives "Unknown error (403)" in English, with the same
            // number in the other two languages.
            default:
                return Localizer.localize("Unknown error (" + code + ")", "未知错误 (" + code + ")", "خطأ غير معروف (" + code + ")");
        }
    }
}
