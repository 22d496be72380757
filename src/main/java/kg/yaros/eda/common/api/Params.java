/*
 * Serializable map of string attributes; toString reports the "json" attribute, or "?" when it is
 * missing or empty. Putting a name again replaces its earlier value.
 */
package kg.yaros.eda.common.api;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Params implements Serializable {

    private Map<String, String> data;

    public Params() {
        data = new HashMap<>();
    }

    public void putAttribute(String name, String value){
        data.put(name, value);
    }

    public String getAttribute(String name) {
        return data.get(name);
    }

    @Override
    public String toString() {
        String string = data.get("json");
        if (string == null || string.isEmpty()) {
            string = "?";
        }
        return string;
    }
}
