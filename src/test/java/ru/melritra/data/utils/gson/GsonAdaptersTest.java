/*
 * Checks two Gson reading rules. A balance sent as an empty string becomes null while its sibling
 * object still parses. AnySerializeTypeAdapter writes the concrete class name beside the data,
 * reads it back into that class, and rejects a name outside the declared type.
 */
package ru.melritra.data.utils.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.session.token.SessionToken;
import app.tracker.event.EventData;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import java.io.Serializable;
import org.junit.Test;

public class GsonAdaptersTest {

    @Test
    public void anEmptyStringBalanceReadsAsNoBalance() {
        EventData.StateData state = new Gson().fromJson(
                "{\"balance\":\"\",\"balance1\":{\"value\":\"12.50\",\"cur\":\"RUB\"}}", EventData.StateData.class);

        assertNull(state.getBalance());
        assertEquals("12.50", state.getBalanceSecondary().getBalance());
        assertEquals("RUB", state.getBalanceSecondary().getCurrency());
    }

    @Test
    public void anyTypeAdapterRestoresTheConcreteClassAndRefusesOthers() {
        Gson gson = new GsonBuilder().registerTypeAdapter(Serializable.class, new AnySerializeTypeAdapter<Serializable>()).create();

        String json = gson.toJson(new SessionToken("abc"), Serializable.class);
        Serializable back = gson.fromJson(json, Serializable.class);
        // The written JSON carries the class under CLASSNAME, and the read on the line before used
        // it to rebuild a SessionToken.
        assertTrue(json.contains("\"CLASSNAME\":\"app.session.token.SessionToken\""));
        assertEquals("abc", ((SessionToken) back).token);

        try {
            gson.fromJson("{\"CLASSNAME\":\"java.lang.Thread\",\"DATA\":{}}", Serializable.class);
            // AssertionError is not a JsonParseException, so it passes the catch below and fails
            // the test.
            throw new AssertionError("a class outside the declared type was read");
        } catch (JsonParseException expected) {
            // The refusal names the class that was asked for.
            assertTrue(expected.getMessage().contains("java.lang.Thread"));
        }
    }
}
