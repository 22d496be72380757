/*
 * Closes the shared progress dialog after a request and turns a failed request into either a login
 * request or a message dialog. Error code 3 broadcasts a no-login message carrying an empty
 * WaiterLogin through the Observer singleton. Every other code builds its text from the error's
 * category and shows it under errorTitle.
 */
package kg.yaros.eda.waiter.util;

import android.content.Context;

import kg.yaros.common.services.assists.Callback;
import kg.yaros.common.services.assists.CallbackError;
import kg.yaros.common.services.assists.ErrorCategory;
import kg.yaros.common.utils.GeneralUtils;
import kg.yaros.common.utils.MessageDialog;
import kg.yaros.common.utils.StringUtils;
import kg.yaros.eda.common.model.WaiterLogin;
import kg.yaros.eda.waiter.observer.Observer;
import kg.yaros.eda.waiter.observer.ObserverMessages;

public class DefaultCallback<T> extends Callback<T> {

	private Context context;
	/**
	 * The one-argument constructor sets errorTitle and errorMessage to empty strings, so the
	 * dialog then has an empty title.
	 */
	private String errorTitle;
	private String errorMessage;

	public DefaultCallback(Context context){
		this.context = context;
		errorTitle = "";
		errorMessage = "";
	}
	
	public DefaultCallback(Context context, String errorTitle, String errorMessage) {
		this.context = context;
		this.errorTitle = errorTitle;
		this.errorMessage = errorMessage;
	}

	@Override
	public void onPostExecute() {
		super.onPostExecute();
		GeneralUtils.closeProgressDialog();
	}

	@Override
	public void onError(CallbackError error) {
		super.onError(error);
		String message;
		
		// Only code 3 gets special handling, and the dialog is built in the default branch alone,
		// so code 3 never shows a dialog.
		switch (error.getCode()) {
    		// no login done: ask the observers to request a login
    		case 3:
    			Observer.getInstance().send(ObserverMessages.AUTH_NO_USER_LOGIN, new WaiterLogin());
    			break;
    		default:
    			// NETWORK and API use fixed fallback text when the error message is empty, then
    			// append a hint. DATABASE shows the raw error message. Other categories show the
    			// unknown-error text only when neither errorMessage nor the error's message has a
    			// value; otherwise they join errorMessage and the error's message with ". ".
    			if (error.getCategory() == ErrorCategory.NETWORK)
    				message = StringUtils.notEmptyOrDefault(error.getMessage(), "Не удалось соединиться с сервером")+". Проверьте соединение с интернетом";
    			else if (error.getCategory() == ErrorCategory.API)
    				message = StringUtils.notEmptyOrDefault(error.getMessage(), "Ошибка API сервиса")+". Убедитесь, что установлена последняя версия приложения";
    			else if (error.getCategory() == ErrorCategory.DATABASE)
    				message = error.getMessage();
    			else if (!StringUtils.hasValue(errorMessage) && !StringUtils.hasValue(error.getMessage()))
    				message = "Неизвестная ошибка";
    			else message = errorMessage+". "+StringUtils.notNullOrEmpty(error.getMessage());
    			MessageDialog.makeDialog(context, errorTitle, message).show();
        }
	}

}
