/*
 * Gson deserializer that turns a JSON string primitive of length zero into null and passes every
 * other element back to the context for normal deserialization into the requested type.
 */
package ru.melritra.network.utils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;

/**
 * Deserializes empty JSON strings as null.
 */
public final class EmptyStringAsNullTypeAdapter<T> implements JsonDeserializer<T> {

    private EmptyStringAsNullTypeAdapter() {
    }

    @Override
    public T deserialize(final JsonElement jsonElement, final Type type,
            final JsonDeserializationContext context) throws JsonParseException {

        if (jsonElement.isJsonPrimitive()) {
            JsonPrimitive jsonPrimitive = jsonElement.getAsJsonPrimitive();
            // Only a string primitive counts, so numbers and booleans pass through, and a blank
            // string such as " " has length one and is deserialized normally.
            if (jsonPrimitive.isString() && jsonPrimitive.getAsString().length() == 0) {
                return null;
            }
        }

        return context.deserialize(jsonElement, type);
    }
}
