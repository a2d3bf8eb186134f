// Stand-in for Gson's com.google.gson.internal.reflect.ReflectionHelper.
package reflection;

import java.lang.reflect.Constructor;

public final class ReflectionHelper {
    public static final com.bumptech.glide.c_2 accessor = new com.bumptech.glide.c_2();

    public static String describe(Constructor<?> constructor) {
        return com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor);
    }
}
