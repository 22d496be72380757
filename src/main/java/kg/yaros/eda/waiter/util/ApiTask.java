/*
 * Runs one ApiHelper call, chosen by the Method passed to the constructor, in AsyncTask's
 * doInBackground. The resulting ResponseDto is handed to an IOnApiResponse in onPostExecute.
 * Arguments arrive as the execute(...) params and are checked per method.
 */
package kg.yaros.eda.waiter.util;

import android.os.AsyncTask;

import kg.yaros.eda.common.model.dto.OrderDto;
import kg.yaros.eda.common.model.dto.ResponseDto;

public class ApiTask extends AsyncTask<Object, Void, Void>{
	
	private ApiHelper.Method method;
	/**
	 * Written in doInBackground and read in onPostExecute. It stays null when a call fails or the
	 * params are rejected.
	 */
	private ResponseDto responseDto = null;
	private Object param;
	private IOnApiResponse onApiResponse;
	
	public ApiTask(ApiHelper.Method method, IOnApiResponse onApiResponse) {
		super();
		this.method = method;
		this.onApiResponse = onApiResponse;
	}

	@Override
	protected Void doInBackground(Object... params) {
		try {
			switch (method) {
			case GET_CATEGORIES:
				if (params == null || params.length == 0) {
					throw new IllegalArgumentException("Invalid parameter, need orgToken String parameter");
				}
				responseDto = ApiHelper.getCategoryList((String)params[0]);
				break;
			case GET_ORGANIZATIONS:
				responseDto = ApiHelper.getOrganizationsList();
				break;
			case POST_ORDER:
				// A null params[0] throws NullPointerException at getClass, which the catch below
				// also absorbs.
				if (params == null || params.length == 0 || !(params[0].getClass().equals(OrderDto.class))) {
					throw new IllegalArgumentException("Invalid parameter, required param[0] OrderDto object");
				}
				responseDto = ApiHelper.postOrder((OrderDto)params[0]);
				break;
			case GET_ORDER_BY_ID:
				// Because && binds tighter than ||, the last two tests reject params[1] only when
				// it is neither long[] nor Long. For example, ("tok", 5L) passes and is wrapped as
				// {5}.
				if (params == null || params.length != 2 || !(params[0].getClass().equals(String.class)) || !(params[1].getClass().equals(long[].class)) && !(params[1].getClass().equals(Long.class))) {
					throw new IllegalArgumentException("Invalid parameter, required orgToken String and id or ids long array parameters");
				}
				long[] ids = null;
				if(params[1].getClass().equals(Long.class)){
					ids = new long[] {(Long) params[1]};
				} else {
					ids = (long[]) params[1];
				}
				responseDto = ApiHelper.getOrder((String)params[0], ids);
				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	@Override
	protected void onPostExecute(Void result) {
		if (onApiResponse != null) {
			onApiResponse.onResponse(responseDto);
		}
	}
	
	public interface IOnApiResponse {
		public void onResponse(ResponseDto responseDto);
	}
}
