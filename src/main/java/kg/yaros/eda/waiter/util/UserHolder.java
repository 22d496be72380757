package kg.yaros.eda.waiter.util;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import kg.yaros.eda.common.model.User;

public class UserHolder {
	
	/**
	 * Returns null unless the name is stored. The password is not kept on the device, so the user
	 * comes back without it.
	 */
	public static User getUser(Activity activity){
		SharedPreferences sp = activity.getSharedPreferences("user", Context.MODE_PRIVATE);
		return (sp.getString("userName", null) != null
				? new User(sp.getString("userName", null), null)
				: null);
	}
	
	public static void putUser(Activity activity, User user){
		SharedPreferences.Editor spe = activity.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
		spe.putString("userName", user.getEmail());
		spe.remove("userNumber");
		// commit() writes synchronously on the calling thread.
		spe.commit();
	}
}
