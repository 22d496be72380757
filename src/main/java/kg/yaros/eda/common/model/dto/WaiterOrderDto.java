/*
 * Holds one JSON payload read by Jackson: caption tables for food types and delivery periods keyed
 * by integer id, and the list of organizations under "places". Only reference-passing accessors
 * are present.
 */
package kg.yaros.eda.common.model.dto;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import kg.yaros.eda.common.model.Organization;

public class WaiterOrderDto implements Serializable {

    /**
     * Jackson turns the string keys of the JSON object into the Integer keys declared here, so "2"
     * becomes 2.
     */
    @JsonProperty("food_types")
    private Map<Integer, String> foodTypes;
    @JsonProperty("delivery_periods")
    private Map<Integer, String> deliveryPeriods;
    /**
     * Any field whose key is absent from the JSON stays null, because no default value is
     * assigned.
     */
    @JsonProperty("places")
    private List<Organization> organizations;

    public Map<Integer, String> getFoodTypes() {
        return foodTypes;
    }

    public void setFoodTypes(Map<Integer, String> foodTypes) {
        this.foodTypes = foodTypes;
    }

    public Map<Integer, String> getDeliveryPeriods() {
        return deliveryPeriods;
    }

    public void setDeliveryPeriods(Map<Integer, String> deliveryPeriods) {
        this.deliveryPeriods = deliveryPeriods;
    }

    public List<Organization> getOrganizations() {
        return organizations;
    }

    public void setOrganizations(List<Organization> organizations) {
        this.organizations = organizations;
    }
}
