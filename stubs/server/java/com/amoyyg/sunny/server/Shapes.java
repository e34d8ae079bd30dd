// Backend stand-in (test scope): completes an answer to the shape of the app's bean class. Where the app's
// Retrofit interface is on the class path, the answer's type is read from the interface method, and every field
// that the bean declares non-null (Kotlin's @NotNull, kept in the class file) and the answer leaves out gets its
// plain empty value ("", 0, false, [], or a completed object), so the app never reads null from a non-null field.
// Nullable fields stay absent; values the answer carries are kept and completed inside.
package com.amoyyg.sunny.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class Shapes {
    private static final Map<String, Type> DATA_TYPES = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Map<String, Boolean>> NULLABILITY = new ConcurrentHashMap<>();
    private static final Type NONE = Void.class;

    private Shapes() {
    }

    /** The T of BaseResult&lt;T&gt; (or the plain return type) of apiClass.method, or null when the class is not loadable. */
    static Type dataType(String apiClass, String method) {
        Type t = DATA_TYPES.computeIfAbsent(apiClass + "#" + method, k -> {
            try {
                Class<?> c = Class.forName(apiClass, false, Shapes.class.getClassLoader());
                for (Method m : c.getMethods()) {
                    if (!m.getName().equals(method)) continue;
                    Type[] ps = m.getGenericParameterTypes();
                    Type ret = m.getGenericReturnType();
                    if (ps.length > 0 && ps[ps.length - 1] instanceof ParameterizedType
                            && ((ParameterizedType) ps[ps.length - 1]).getRawType().getTypeName().equals("kotlin.coroutines.Continuation")) {
                        ret = ((ParameterizedType) ps[ps.length - 1]).getActualTypeArguments()[0];
                        if (ret instanceof WildcardType) {
                            WildcardType w = (WildcardType) ret;
                            ret = w.getLowerBounds().length > 0 ? w.getLowerBounds()[0] : w.getUpperBounds()[0];
                        }
                    }
                    if (ret instanceof ParameterizedType && raw(ret).getSimpleName().equals("BaseResult")) {
                        return ((ParameterizedType) ret).getActualTypeArguments()[0];
                    }
                    return ret;
                }
            } catch (Throwable ignored) {
                // the interface is not in this build: no completion
            }
            return NONE;
        });
        return t == NONE ? null : t;
    }

    static JsonElement complete(JsonElement value, Type type) {
        if (type == null) return value;
        return complete(value, type, new HashMap<>(), new ArrayDeque<>());
    }

    private static JsonElement complete(JsonElement value, Type type, Map<TypeVariable<?>, Type> vars, Deque<Class<?>> stack) {
        type = resolve(type, vars);
        Class<?> c = raw(type);
        if (c == null) return value;
        if (value == null || value.isJsonNull()) {
            JsonElement empty = empty(c, stack);
            if (empty == null) return value == null ? JsonNull.INSTANCE : value;
            value = empty;
        }
        if (value.isJsonArray() && (Collection.class.isAssignableFrom(c) || c.isArray())) {
            Type element = Object.class;
            if (type instanceof ParameterizedType) element = ((ParameterizedType) type).getActualTypeArguments()[0];
            else if (type instanceof GenericArrayType) element = ((GenericArrayType) type).getGenericComponentType();
            else if (c.isArray()) element = c.getComponentType();
            JsonArray out = new JsonArray();
            for (JsonElement e : value.getAsJsonArray()) out.add(e.isJsonNull() ? e : complete(e, element, vars, stack));
            return out;
        }
        if (value.isJsonObject() && isBean(c) && !stack.contains(c)) {
            Map<TypeVariable<?>, Type> inner = new HashMap<>(vars);
            if (type instanceof ParameterizedType) {
                TypeVariable<?>[] params = c.getTypeParameters();
                Type[] args = ((ParameterizedType) type).getActualTypeArguments();
                for (int i = 0; i < params.length && i < args.length; i++) inner.put(params[i], resolve(args[i], vars));
            }
            stack.push(c);
            JsonObject in = value.getAsJsonObject();
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : in.entrySet()) out.add(e.getKey(), e.getValue());
            for (Class<?> k = c; k != null && k != Object.class; k = k.getSuperclass()) {
                Map<String, Boolean> nullable = nullability(k);
                for (Field f : k.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()) continue;
                    String name = f.getName();
                    JsonElement present = in.get(name);
                    Boolean isNullable = nullable.get(name);
                    if (present != null) {
                        if (!present.isJsonNull()) out.add(name, complete(present, f.getGenericType(), inner, stack));
                        continue;
                    }
                    boolean fill;
                    if (f.getType().isPrimitive()) fill = true;
                    else if (isNullable != null) fill = !isNullable;
                    else fill = f.getType() == String.class || Collection.class.isAssignableFrom(f.getType());
                    if (!fill) continue;
                    JsonElement filled = complete(JsonNull.INSTANCE, f.getGenericType(), inner, stack);
                    if (filled != null && !filled.isJsonNull()) out.add(name, filled);
                }
            }
            stack.pop();
            return out;
        }
        return value;
    }

    private static JsonElement empty(Class<?> c, Deque<Class<?>> stack) {
        if (c == String.class || c == CharSequence.class) return new JsonPrimitive("");
        if (c == boolean.class || c == Boolean.class) return new JsonPrimitive(false);
        if (c.isPrimitive() || Number.class.isAssignableFrom(c)) {
            if (c == char.class) return null;
            return new JsonPrimitive(0);
        }
        if (Collection.class.isAssignableFrom(c) || c.isArray()) return new JsonArray();
        if (Map.class.isAssignableFrom(c)) return new JsonObject();
        if (isBean(c) && !stack.contains(c)) return new JsonObject();
        return null;
    }

    private static boolean isBean(Class<?> c) {
        if (c.isPrimitive() || c.isEnum() || c.isInterface() || c.isArray()) return false;
        String n = c.getName();
        return !(n.startsWith("java.") || n.startsWith("javax.") || n.startsWith("android.") || n.startsWith("kotlin.")
                || n.startsWith("com.google.gson."));
    }

    private static Type resolve(Type t, Map<TypeVariable<?>, Type> vars) {
        for (int guard = 0; guard < 8; guard++) {
            if (t instanceof TypeVariable && vars.containsKey(t)) t = vars.get(t);
            else if (t instanceof WildcardType) {
                WildcardType w = (WildcardType) t;
                t = w.getLowerBounds().length > 0 ? w.getLowerBounds()[0] : w.getUpperBounds()[0];
            } else break;
        }
        return t;
    }

    static Class<?> raw(Type t) {
        if (t instanceof Class) return (Class<?>) t;
        if (t instanceof ParameterizedType) return raw(((ParameterizedType) t).getRawType());
        if (t instanceof GenericArrayType) {
            Class<?> comp = raw(((GenericArrayType) t).getGenericComponentType());
            return comp == null ? null : java.lang.reflect.Array.newInstance(comp, 0).getClass();
        }
        if (t instanceof WildcardType) return raw(((WildcardType) t).getUpperBounds()[0]);
        if (t instanceof TypeVariable) return Object.class;
        return null;
    }

    /** field name → true (Kotlin @Nullable) / false (@NotNull), read from the class file's invisible annotations. */
    private static Map<String, Boolean> nullability(Class<?> c) {
        return NULLABILITY.computeIfAbsent(c, k -> {
            Map<String, Boolean> out = new HashMap<>();
            ClassLoader loader = k.getClassLoader() != null ? k.getClassLoader() : Shapes.class.getClassLoader();
            try (InputStream in = loader.getResourceAsStream(k.getName().replace('.', '/') + ".class")) {
                if (in != null) readFields(new DataInputStream(in), out);
            } catch (IOException | RuntimeException ignored) {
                // unreadable: treat every field as unknown
            }
            return out;
        });
    }

    private static void readFields(DataInputStream in, Map<String, Boolean> out) throws IOException {
        in.readInt();
        in.readUnsignedShort();
        in.readUnsignedShort();
        int count = in.readUnsignedShort();
        String[] utf = new String[count];
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            switch (tag) {
                case 1: utf[i] = in.readUTF(); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: in.skipBytes(4); break;
                case 5: case 6: in.skipBytes(8); i++; break;
                case 7: case 8: case 16: case 19: case 20: in.skipBytes(2); break;
                case 15: in.skipBytes(3); break;
                default: throw new IOException("constant tag " + tag);
            }
        }
        in.skipBytes(6);
        in.skipBytes(2 * in.readUnsignedShort());
        int fields = in.readUnsignedShort();
        for (int f = 0; f < fields; f++) {
            in.skipBytes(2);
            String name = utf[in.readUnsignedShort()];
            in.skipBytes(2);
            int attrs = in.readUnsignedShort();
            for (int a = 0; a < attrs; a++) {
                String attr = utf[in.readUnsignedShort()];
                int len = in.readInt();
                if (!"RuntimeInvisibleAnnotations".equals(attr) && !"RuntimeVisibleAnnotations".equals(attr)) {
                    in.skipBytes(len);
                    continue;
                }
                int n = in.readUnsignedShort();
                for (int i = 0; i < n; i++) {
                    String type = readAnnotation(in, utf);
                    if (type.endsWith("/Nullable;")) out.put(name, true);
                    else if (type.endsWith("/NotNull;")) out.put(name, false);
                }
            }
        }
    }

    private static String readAnnotation(DataInputStream in, String[] utf) throws IOException {
        String type = utf[in.readUnsignedShort()];
        int pairs = in.readUnsignedShort();
        for (int p = 0; p < pairs; p++) {
            in.skipBytes(2);
            skipElement(in, utf);
        }
        return type;
    }

    private static void skipElement(DataInputStream in, String[] utf) throws IOException {
        int tag = in.readUnsignedByte();
        switch (tag) {
            case 'e': in.skipBytes(4); break;
            case '@': readAnnotation(in, utf); break;
            case '[': {
                int n = in.readUnsignedShort();
                for (int i = 0; i < n; i++) skipElement(in, utf);
                break;
            }
            default: in.skipBytes(2);
        }
    }
}
