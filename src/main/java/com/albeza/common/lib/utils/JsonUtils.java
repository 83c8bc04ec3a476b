package com.albeza.common.lib.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * JSON that keeps the object's class beside its fields ({"type": class name, "data": {...}}), so
 * fromJson gives back an object of the same class; text that isn't such JSON, or that names a class
 * outside the app's own packages, gives null.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        JsonObject json = new JsonObject();
        json.addProperty("type", object.getClass().getName());
        json.add("data", GSON.toJsonTree(object));
        return json.toString();
    }

    public static Object fromJson(String json) {
        try {
            JsonObject object = JsonParser.parseString(json).getAsJsonObject();
            String type = object.get("type").getAsString();
            if (!type.startsWith("com.albeza.")) {
                return null;
            }
            return GSON.fromJson(object.get("data"), Class.forName(type));
        } catch (RuntimeException | ClassNotFoundException e) {
            return null;
        }
    }
}
