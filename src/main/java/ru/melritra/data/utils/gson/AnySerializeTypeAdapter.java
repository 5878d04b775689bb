/*
 * Gson serializer and deserializer that wraps each value in a JSON object naming its runtime
 * class, so a value declared as a supertype reads back as its concrete class. serialize writes the
 * class name under CLASSNAME and the value under DATA. deserialize reads that name, loads and
 * checks the class, then hands DATA back to Gson for it.
 */
package ru.melritra.data.utils.gson;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

public final class AnySerializeTypeAdapter<T> implements JsonSerializer<T>, JsonDeserializer<T> {
    @Override
    public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        Intrinsics.checkNotNullParameter(json, "json");
        Intrinsics.checkNotNullParameter(typeOfT, "typeOfT");
        Intrinsics.checkNotNullParameter(context, "context");

        final JsonObject jsonObject = json.getAsJsonObject();
        // If CLASSNAME is absent, get returns null and getAsString throws a NullPointerException.
        final String className = jsonObject.get("CLASSNAME").getAsString();
        final JsonElement data = jsonObject.get("DATA");
        try {
            // Passing false loads the class without running its static initializers, through this
            // adapter's class loader.
            final Class<?> clz = Class.forName(className, false, AnySerializeTypeAdapter.class.getClassLoader());
            final Class<?> declaredType = TypeToken.get(typeOfT).getRawType();
            // Rejects a recorded class outside the declared type's hierarchy; e.g. declared Number
            // with CLASSNAME java.lang.String throws JsonParseException.
            if (!declaredType.isAssignableFrom(clz)) {
                throw new JsonParseException("Class " + className + " is not a subtype of " + declaredType.getName());
            }
            Object instance = context.deserialize(data, clz);
            return (T) instance;
        } catch (ClassNotFoundException e) {
            // The message is kept but the original exception is not attached as a cause.
            throw new JsonParseException(e.getMessage());
        }
    }

    @Override
    public JsonElement serialize(T obj, Type type, JsonSerializationContext jsonSerializationContext) {
        Intrinsics.checkNotNullParameter(obj, "obj");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(jsonSerializationContext, "jsonSerializationContext");
        JsonObject retVal = new JsonObject();
        retVal.add("CLASSNAME", new JsonPrimitive(obj.getClass().getName()));
        // Serializing with the runtime class instead of the declared type writes the subclass's
        // own fields into DATA.
        retVal.add("DATA", jsonSerializationContext.serialize(obj, obj.getClass()));
        return retVal;
    }
}
