/*
 * Builds, once at construction, a map from each normalized GET or POST path of the named
 * interfaces to the shape its answer's data takes; StubServer reads this map to choose empty
 * answers, raw bodies and the type of new records. The first method to declare a path decides its
 * shape, and a shape that can't be worked out stays null.
 */
package server;

import java.io.Closeable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Part of the backend stand-in: reads the app's Retrofit interfaces (named in the data file) by
 * reflection, and keeps for each path they declare the shape of what its caller reads: a list, an
 * object, a text, or the raw body. Interfaces not on the class path are skipped.
 */
final class Shapes {
    static final String LIST = "list", OBJECT = "object", TEXT = "text", RAW = "raw";

    /** Declared path template ("/a/b/{x}") to the shape of its data. */
    final Map<String, String> kinds = new LinkedHashMap<>();

    Shapes(Iterable<String> interfaces) {
        ClassLoader loader = Shapes.class.getClassLoader();
        for (String name : interfaces) {
            Class<?> api;
            try {
                api = Class.forName(name, false, loader);
            } catch (ClassNotFoundException | LinkageError e) {
                System.out.println("StubServer: no " + name + " on the class path, skipped");
                continue;
            }
            for (Method m : api.getMethods()) {
                String path = pathOf(m);
                if (path == null || path.trim().isEmpty()) continue;   // @Url calls name no path
                String kind;
                try {
                    kind = kindOf(m.getGenericReturnType());
                } catch (TypeNotPresentException | LinkageError e) {
                    kind = null;
                }
                kinds.putIfAbsent(StubServer.norm(path), kind);
            }
        }
    }

    private static String pathOf(Method m) {
        for (Annotation a : m.getAnnotations()) {
            String n = a.annotationType().getName();
            if (n.equals("retrofit2.http.GET") || n.equals("retrofit2.http.POST")) {
                try {
                    return (String) a.annotationType().getMethod("value").invoke(a);
                } catch (ReflectiveOperationException e) {
                    return null;
                }
            }
        }
        return null;
    }

    /** The call returns Observable<X>: Result<T> gives T's shape, a bean its "data" field's. */
    private static String kindOf(Type call) {
        if (!(call instanceof ParameterizedType)) return null;
        Type x = ((ParameterizedType) call).getActualTypeArguments()[0];
        Class<?> c = raw(x);
        if (c == null) return null;
        if (x instanceof ParameterizedType && c.getSimpleName().equals("Result")) {
            return dataKind(((ParameterizedType) x).getActualTypeArguments()[0]);
        }
        if (Closeable.class.isAssignableFrom(c) || Modifier.isAbstract(c.getModifiers())) return RAW;
        for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
            for (Field f : k.getDeclaredFields()) {
                if (f.getName().equals("data")) return dataKind(f.getGenericType());
            }
        }
        return OBJECT;
    }

    private static String dataKind(Type t) {
        Class<?> c = raw(t);
        if (c == null) return null;
        if (c.isArray() || Collection.class.isAssignableFrom(c)) return LIST;
        if (CharSequence.class.isAssignableFrom(c)) return TEXT;
        if (c.isPrimitive() || Number.class.isAssignableFrom(c) || c == Boolean.class || c == Object.class) return null;
        return OBJECT;
    }

    private static Class<?> raw(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return raw(((ParameterizedType) t).getRawType());
        if (t instanceof GenericArrayType) return Object[].class;
        return null;
    }
}
