package org.lorveza.loader.utils;

/**
 * Session-wide values. The base URLs are settings: the system properties loader.cdn and
 * loader.api, read once here, default to the code's literals.
 */
public final class Constants {
    public static final String DEFAULT_CDN_URL = System.getProperty("loader.cdn", "https://cdn.example");
    public static final String API_URL = System.getProperty("loader.api", "https://api.example");

    public static String activeCdnUrl = DEFAULT_CDN_URL;
    public static long expireTime;
    public static String userKey = "";

    private Constants() {
    }
}
