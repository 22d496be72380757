/*
 * Dispatches each push by its type extra and rebroadcasts it as an Intent whose action is that
 * type string. Order pushes are parsed and saved first, status pushes update the stored order,
 * sync pushes are passed on as they are, and an order update also reaches the in-app Observer on
 * the main thread.
 */
package kg.yaros.eda.waiter.view.services;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.gcm.GcmListenerService;

import java.io.IOException;
import java.sql.SQLException;

import kg.yaros.eda.common.model.WaiterOrder;
import kg.yaros.eda.waiter.dao.WaiterOrderDao;
import kg.yaros.eda.waiter.observer.Observer;
import kg.yaros.eda.waiter.observer.ObserverMessages;
import kg.yaros.eda.waiter.view.MainActivity;

/**
 * Приём push-сообщений: заказ или статус сохраняется в локальную базу, затем MainActivity
 * получает broadcast с типом сообщения.
 */
public class MyGcmListenerService extends GcmListenerService {
    private static final String LOG_TAG = "WaiterGcm";

    /**
     * Unknown keys in the pushed order JSON are skipped, as in JacksonConverter.
     */
    private final ObjectMapper objectMapper = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    @Override
    public void onMessageReceived(String from, Bundle data) {
        String type = data.getString("type");
        Log.d(LOG_TAG, "push от " + from + ": " + type);
        // A push without a type is dropped after logging.
        if (type == null) {
            return;
        }

        try {
            switch (type) {
                case MainActivity.BR_CREATE_ORDER:
                case MainActivity.BR_UPDATE_ORDER:
                    // The order arrives as a JSON string inside the bundle; WaiterOrder's
                    // snake_case annotations map its keys.
                    final WaiterOrder order = objectMapper.readValue(data.getString("order"), WaiterOrder.class);
                    WaiterOrderDao.getInstance().createOrUpdate(order);
                    // The saved order travels in the Intent as a Serializable extra.
                    sendBroadcast(new Intent(type).putExtra("order", order));

                    if (type.equals(MainActivity.BR_UPDATE_ORDER)) {
                        // сообщение приходит не в главном потоке
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                Observer.getInstance().send(ObserverMessages.GCM_ORDER_REFRESH, order);
                            }
                        });
                    }
                    break;
                case MainActivity.BR_UPDATE_ORDER_STATUS:
                    // Both ids arrive as strings in the bundle and are parsed into Long and
                    // Integer before the stored order is updated.
                    WaiterOrderDao.getInstance().updateOrderStatus(
                            Long.valueOf(data.getString("order_id")),
                            Integer.valueOf(data.getString("status_id")));
                    // Only the type is broadcast, without the ids.
                    sendBroadcast(new Intent(MainActivity.BR_UPDATE_ORDER_STATUS));
                    break;
                case MainActivity.BR_SYNC_MENU:
                case MainActivity.BR_SYNC_ORDERS:
                    // Sync types are only rebroadcast, with nothing parsed or stored.
                    sendBroadcast(new Intent(type));
                    break;
                default:
                    Log.w(LOG_TAG, "неизвестный тип сообщения " + type);
                    break;
            }
        } catch (IOException | SQLException e) {
            // A parse or database failure is printed and the message is dropped, so no broadcast
            // goes out for it.
            e.printStackTrace();
        }
    }
}
