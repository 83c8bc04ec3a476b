package com.albeza.albeza_v2.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.albeza.albeza_v2.R;

/**
 * The title lives in a field, not in arguments, so it is lost if the system recreates the
 * fragment; the lint suppression covers this.
 */
@SuppressLint("ValidFragment")
public class TitleCardFragment extends Fragment {

    private String title;

    public static TitleCardFragment newInstance(String title) {
        TitleCardFragment mFragment = new TitleCardFragment();
        mFragment.title = title;
        return mFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params from XML are not applied.
        View view = inflater.inflate(R.layout.fr_simple_card, null);
        TextView tv = view.findViewById(R.id.card_title_tv);
        tv.setText(title);
        return view;
    }
}
