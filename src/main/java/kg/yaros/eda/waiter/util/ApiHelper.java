/*
 * Calls the portal's JSON API over HttpURLConnection, with Jackson 1 doing the mapping. Every
 * request goes through open, which builds the URL with the access key, app token and mode. It then
 * goes through read, which maps the body into the requested ResponseDto type and disconnects
 * whether or not that succeeds. ApiTask picks one public call per Method constant.
 */
package kg.yaros.eda.waiter.util;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;

import kg.yaros.eda.common.api.Api;
import kg.yaros.eda.common.model.Category;
import kg.yaros.eda.common.model.dto.OrderDto;
import kg.yaros.eda.common.model.dto.OrganizationsDto;
import kg.yaros.eda.common.model.dto.ResponseDto;
import kg.yaros.eda.common.model.eda.old.OrderDbo;

import org.codehaus.jackson.annotate.JsonAutoDetect;
import org.codehaus.jackson.annotate.JsonMethod;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.type.TypeReference;

public final class ApiHelper {

	/**
	 * Each prefix already ends in '=', so callers append the value right after it.
	 */
	public static final String PARAM_ORG_TOKEN = "org_token=";
	public static final String PARAM_APP_TOKEN = "app_token=";
	public static final String PARAM_FETCH_PRODUCTS = "fetch_products=";
	public static final String PARAM_ORDER_IDS = "order_ids=";
	public static final String APP_TOKEN = "YOUR_APP_TOKEN";
	
	/**
	 * Each constant selects one public call below, made by ApiTask.
	 */
	public static enum Method {GET_CATEGORIES, GET_ORGANIZATIONS, GET_ORDER_BY_ID, POST_ORDER}
	
	/**
	 * For token "a b" the mode becomes categories&org_token=a+b&fetch_products=0, because
	 * URLEncoder writes a space as '+'. The products flag is fixed at 0.
	 */
	public static ResponseDto<List<Category>> getCategoryList(final String organizationToken) throws IOException {
		return read(open("categories&" + PARAM_ORG_TOKEN + URLEncoder.encode(organizationToken, "UTF-8")
				+ "&" + PARAM_FETCH_PRODUCTS + "0"), mapper(), new TypeReference<ResponseDto<List<Category>>>() {});
	}
	
	public static ResponseDto<List<OrganizationsDto>> getOrganizationsList() throws IOException {
		return read(open("places"), mapper(), new TypeReference<ResponseDto<List<OrganizationsDto>>>() {});
	}

	/**
	 * Joins the ids with commas: {5, 7} gives order_ids=5,7, and an empty array gives order_ids=
	 * with nothing after it. Only the token is URL-encoded.
	 */
	public static ResponseDto<List<OrderDbo>> getOrder(final String organizationToken, final long[] orderIds) throws IOException, IllegalArgumentException {
		StringBuilder ids = new StringBuilder();
		for (long id : orderIds) {
			if (ids.length() > 0) {
				ids.append(',');
			}
			ids.append(id);
		}
		ObjectMapper mapper = mapper();
		// OrderDbo has no setters and ProductPackDbo two setStatus, so both are read field by field
		mapper.setVisibility(JsonMethod.ALL, JsonAutoDetect.Visibility.NONE);
		mapper.setVisibility(JsonMethod.FIELD, JsonAutoDetect.Visibility.ANY);
		return read(open("orders&" + PARAM_ORG_TOKEN + URLEncoder.encode(organizationToken, "UTF-8") + "&" + PARAM_ORDER_IDS + ids),
				mapper, new TypeReference<ResponseDto<List<OrderDbo>>>() {});
	}

	/**
	 * Sends the order as a JSON body by POST to mode order_status and parses the reply as a raw
	 * ResponseDto. The method and headers must be set before getOutputStream, which opens the
	 * connection.
	 */
	@SuppressWarnings("rawtypes")
	public static ResponseDto postOrder(final OrderDto order) throws IOException {
		HttpURLConnection connection = open("order_status");
		connection.setRequestMethod("POST");
		connection.setDoOutput(true);
		connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
		mapper().writeValue(connection.getOutputStream(), order);
		return read(connection, mapper(), new TypeReference<ResponseDto>() {});
	}

	/**
	 * Builds a fresh mapper per call that skips unknown JSON properties, so getOrder can change
	 * its visibility without affecting other requests.
	 */
	private static ObjectMapper mapper() {
		ObjectMapper mapper = new ObjectMapper();
		mapper.configure(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		return mapper;
	}

	/**
	 * A portal call: the mode, then its own query, after the access key and the app token.
	 */
	private static HttpURLConnection open(String modeAndQuery) throws IOException {
		return (HttpURLConnection) new URL(Api.HOST + "/beta/api/?access_key=" + URLEncoder.encode(Api.ACCESS_KEY, "UTF-8")
				+ "&" + PARAM_APP_TOKEN + APP_TOKEN + "&mode=" + modeAndQuery).openConnection();
	}

	/**
	 * getInputStream throws an IOException on an HTTP error status. The finally block disconnects
	 * in both outcomes.
	 */
	private static <T> T read(HttpURLConnection connection, ObjectMapper mapper, TypeReference<T> type) throws IOException {
		try {
			return mapper.readValue(connection.getInputStream(), type);
		} finally {
			connection.disconnect();
		}
	}

	public static void main(String[] args) throws IOException {
		OrderDto orderDto = new OrderDto();
		orderDto.setOrderId(9l);
		orderDto.setOrgToken("YOUR_ORG_TOKEN");
		orderDto.setStatusId(1);
		
		ObjectMapper mapper = new ObjectMapper();
		mapper.writeValueAsString(orderDto);
		
		System.currentTimeMillis();
	}
	
}
