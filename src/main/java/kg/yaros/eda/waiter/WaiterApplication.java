/*
 * Process-wide setup that runs once when the application process starts, before any activity or
 * service is created.
 */
package kg.yaros.eda.waiter;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import kg.yaros.eda.waiter.dao.manager.DBFactory;
import kg.yaros.eda.waiter.view.waiter.utils.SettingsManager;

public class WaiterApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();

        // настройки, база и загрузчик картинок нужны до первой activity
        SettingsManager.createInstance(this);
        DBFactory.initManager(this);
        // Uses the default ImageLoader configuration; ImageLoader has to be initialised before any
        // image is displayed through it.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }
}
