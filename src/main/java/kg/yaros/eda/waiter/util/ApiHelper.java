package kg.yaros.eda.waiter.util;

import java.io.IOException;
import java.util.List;

import kg.yaros.eda.common.model.Category;
import kg.yaros.eda.common.model.dto.OrderDto;
import kg.yaros.eda.common.model.dto.OrganizationsDto;
import kg.yaros.eda.common.model.dto.ResponseDto;
import kg.yaros.eda.common.model.eda.old.OrderDbo;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Static entry points that ApiTask calls for each ApiHelper.Method.
 */
public final class ApiHelper {

	/**
	 * Each prefix ends with '=', so a value is appended directly. For example, PARAM_ORG_TOKEN +
	 * "abc" gives "org_token=abc".
	 */
	public static final String PARAM_ORG_TOKEN = "org_token=";
	public static final String PARAM_APP_TOKEN = "app_token=";
	public static final String PARAM_FETCH_PRODUCTS = "fetch_products=";
	public static final String PARAM_ORDER_IDS = "order_ids=";
	public static final String APP_TOKEN = "YOUR_APP_TOKEN";
	
	/**
	 * Chooses which branch ApiTask.doInBackground runs. A new value also needs a case there,
	 * otherwise it falls into the default branch and reports a null response.
	 */
	public static enum Method {GET_CATEGORIES, GET_ORGANIZATIONS, GET_ORDER_BY_ID, POST_ORDER}
	
	public static ResponseDto<List<Category>> getCategoryList(final String organizationToken) throws IOException {

		return null;
	}
	
	public static ResponseDto<List<OrganizationsDto>> getOrganizationsList() throws IOException {

		return null;
	}

	public static ResponseDto<List<OrderDbo>> getOrder(final String organizationToken, final long[] orderIds) throws IOException, IllegalArgumentException {
		
		return null;
	}

	@SuppressWarnings("rawtypes")
	public static ResponseDto postOrder(final OrderDto order) throws IOException {

		return null;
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
