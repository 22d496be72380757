/*
 * Jackson bean for the login answer, carrying the waiter token, the organization token and name,
 * the waiter id and name, and the GCM token. Null fields are left out when it is serialized, and
 * it implements Serializable so it can be stored or passed around as one object.
 */
package kg.yaros.eda.common.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.Serializable;

@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class WaiterLogin implements Serializable {
    private String waiterToken;
    private String orgToken;
    private String orgName;
    private Long waiterId;
    private String waiterName;
    private String gcmToken;

    /**
     * The no-argument constructor lets Jackson create the object before it calls the setters.
     */
    public WaiterLogin() {
    }

    @JsonProperty("waiter_token")
    public String getWaiterToken() {
        return waiterToken;
    }

    @JsonProperty("waiter_token")
    public void setWaiterToken(String waiterToken) {
        this.waiterToken = waiterToken;
    }

    public String getOrgToken() {
        return orgToken;
    }

    public void setOrgToken(String orgToken) {
        this.orgToken = orgToken;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    @JsonProperty("waiter_id")
    public Long getWaiterId() {
        return waiterId;
    }

    @JsonProperty("waiter_id")
    public void setWaiterId(Long waiterId) {
        this.waiterId = waiterId;
    }

    @JsonProperty("waiter_name")
    public String getWaiterName() {
        return waiterName;
    }

    @JsonProperty("waiter_name")
    public void setWaiterName(String waiterName) {
        this.waiterName = waiterName;
    }

    @JsonProperty("gcm_token")
    public String getGcmToken() {
        return gcmToken;
    }

    @JsonProperty("gcm_token")
    public void setGcmToken(String gcmToken) {
        this.gcmToken = gcmToken;
    }
}
