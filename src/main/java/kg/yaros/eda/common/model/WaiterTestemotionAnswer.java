/*
 * Holds a single message string read from the JSON key message.
 */
package kg.yaros.eda.common.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class WaiterTestemotionAnswer {
    @JsonProperty("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
