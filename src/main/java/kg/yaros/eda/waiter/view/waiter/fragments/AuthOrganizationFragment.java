/*
 * Collects an organization code, name and phone and asks AuthService to activate the organization,
 * but only after the code passes two local checks: it must not be empty and it must parse as a
 * Long. A failed check puts an error on the code field and stops before any request is made. A
 * non-null result from the service is broadcast on the Observer as AUTH_ORGANIZATION_DONE.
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
import kg.yaros.eda.waiter.services.AuthService;
import kg.yaros.eda.waiter.util.DefaultCallback;

/**
 * Активация организации по коду. Полученный токен организации уходит в MainActivity через "auth_done".
 */
public class AuthOrganizationFragment extends Fragment implements View.OnClickListener {
    private EditText etCode;
    private EditText etName;
    private EditText etPhone;
    private Button bAccept;

    public AuthOrganizationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.org_token_fragment, container, false);

        etCode = (EditText) rootView.findViewById(R.id.aof_etCode);
        etName = (EditText) rootView.findViewById(R.id.aof_etName);
        etPhone = (EditText) rootView.findViewById(R.id.aof_etPhone);
        bAccept = (Button) rootView.findViewById(R.id.aof_bAccept);

        GeneralUtils.setupEditTextPhone(etPhone);
        bAccept.setOnClickListener(this);

        return rootView;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.aof_bAccept:
                activate();
                break;
        }
    }

    private void activate() {
        // Trimming lets " 42 " parse as 42. An input of only spaces becomes empty and gets the
        // empty-field error.
        String code = etCode.getText().toString().trim();
        if (code.isEmpty()) {
            etCode.setError(getString(R.string.field_cannot_be_empty));
            etCode.requestFocus();
            return;
        }

        Long orgCode;
        try {
            // Long.valueOf rejects letters and values beyond the long range, so "12a" and a
            // twenty-digit code both get the numeric error. A leading minus such as "-5" is
            // accepted.
            orgCode = Long.valueOf(code);
        } catch (NumberFormatException e) {
            etCode.setError(getString(R.string.field_must_be_numeric));
            etCode.requestFocus();
            return;
        }

        // The dialog is shown only once validation has passed, so an invalid code never opens it.
        GeneralUtils.showProgressDialog(getActivity(), "Идет активация");
        // Name and phone are sent exactly as typed, without trimming, unlike the code.
        AuthService.getInstance().authOrganization(orgCode,
                etName.getText().toString(),
                etPhone.getText().toString(),
                new DefaultCallback<WaiterLogin>(getActivity(), getString(R.string.attention), "Не удалось активировать") {
                    @Override
                    public void onSuccess(WaiterLogin waiterLogin) {
                        // The base DefaultCallback handling runs first, then the broadcast.
                        super.onSuccess(waiterLogin);
                        // A null result sends nothing, so no listener sees an activation without
                        // data.
                        if (waiterLogin != null) {
                            Observer.getInstance().send(ObserverMessages.AUTH_ORGANIZATION_DONE, waiterLogin);
                        }
                    }
                });
    }
}
