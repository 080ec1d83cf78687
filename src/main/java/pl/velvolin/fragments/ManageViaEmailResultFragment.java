package pl.velvolin.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import pl.velvolin.R;

/**
 * The result of a request that the user finishes through an e-mail (a registration, a password
 * reminder): its title and text, and a button that closes the screen.
 */
public class ManageViaEmailResultFragment extends Fragment {

    /** The screen that shows the result in place of its form; source tells which form sent it. */
    public interface ManageViaEmailListener {
        void showSuccess(int source);
    }

    public static ManageViaEmailResultFragment newInstance(String title, String body) {
        ManageViaEmailResultFragment fragment = new ManageViaEmailResultFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("body", body);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manage_via_email_result, container, false);
        ((TextView) view.findViewById(R.id.result_title)).setText(getArguments().getString("title"));
        ((TextView) view.findViewById(R.id.result_body)).setText(getArguments().getString("body"));
        view.findViewById(R.id.result_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        return view;
    }
}
