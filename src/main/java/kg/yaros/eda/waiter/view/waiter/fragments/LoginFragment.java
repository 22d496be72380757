/*
 * Sends the typed login and password, together with the organization token held by
 * ApplicationSession, to AuthService. A non-null result is broadcast as AUTH_USER_LOGIN_DONE in a
 * LoginData that also carries the submitted credentials. No field is checked locally, so empty
 * values go to the service as they are.
 */
package kg.yaros.eda.waiter.view.waiter.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import kg.yaros.common.utils.GeneralUtils;
import kg.yaros.eda.common.model.WaiterLogin;
import kg.yaros.eda.waiter.R;
import kg.yaros.eda.waiter.observer.Observer;
import kg.yaros.eda.waiter.observer.ObserverMessages;
import kg.yaros.eda.waiter.observer.messages.LoginData;
import kg.yaros.eda.waiter.services.AuthService;
import kg.yaros.eda.waiter.util.ApplicationSession;
import kg.yaros.eda.waiter.util.DefaultCallback;

/**
 * Вход официанта под токеном организации. Результат уходит в MainActivity через "login_done".
 */
public class LoginFragment extends Fragment implements View.OnClickListener {
    private EditText etLogin;
    private EditText etPassword;
    private Button bLogin;

    public LoginFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.auth_fragment, container, false);

        etLogin = (EditText) rootView.findViewById(R.id.af_etLogin);
        etPassword = (EditText) rootView.findViewById(R.id.af_etPassword);
        bLogin = (Button) rootView.findViewById(R.id.af_bLogin);

        bLogin.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.af_bLogin:
                login();
                break;
        }
    }

    private void login() {
        // The login is trimmed but the password is not, so spaces inside the password are kept.
        // Both are final because the callback captures them.
        final String login = etLogin.getText().toString().trim();
        final String password = etPassword.getText().toString();
        GeneralUtils.showProgressDialog(getActivity(), "Идет авторизация");
        AuthService.getInstance().authUser(login, password, ApplicationSession.getOrganizationToken(),
                new DefaultCallback<WaiterLogin>(getActivity(), getString(R.string.attention), "Не удалось войти") {
                    @Override
                    public void onSuccess(WaiterLogin waiterLogin) {
                        super.onSuccess(waiterLogin);
                        if (waiterLogin != null) {
                            // The broadcast carries exactly the values that were submitted, not
                            // whatever the fields hold when the answer arrives.
                            Observer.getInstance().send(ObserverMessages.AUTH_USER_LOGIN_DONE, new LoginData(login, password, waiterLogin));
                        }
                    }
                });
    }
}
