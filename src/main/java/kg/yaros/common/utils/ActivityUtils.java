/*
 * Builds an intent that starts the activity resolving a given action, addressed explicitly by
 * package and class name.
 */
package kg.yaros.common.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

public class ActivityUtils {
    public static Intent getIntentForActivityAction(Context context, String action) {
        PackageManager pm = context.getPackageManager();
        ResolveInfo mInfo = pm.resolveActivity(new Intent(action), 0);

        Intent intent = new Intent();
        intent.setAction("MAIN");
        intent.setComponent(new ComponentName(mInfo.activityInfo.packageName, mInfo.activityInfo.name));
        // NEW_TASK lets the intent be started from a context that is not an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        return intent;
    }
}
