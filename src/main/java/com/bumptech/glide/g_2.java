package com.bumptech.glide;

import java.util.HashMap;
import java.util.Map;

/** Builds a set of headers; a is the header map. */
public final class g_2 {
    public final Map<String, Object> a = new HashMap<>();
}
