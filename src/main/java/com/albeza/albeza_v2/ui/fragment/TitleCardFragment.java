/*
 * Plain support-library fragment that shows one title string in the card_title_tv text of the
 * fr_simple_card layout.
 */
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
 * The title is also kept in the arguments, so it is restored if the system recreates the
 * fragment.
 */
@SuppressLint("ValidFragment")
public class TitleCardFragment extends Fragment {

    private String title;

    /**
     * Sets the field for immediate use and also stores the title under the "title" key, which
     * onCreate reads back.
     */
    public static TitleCardFragment newInstance(String title) {
        TitleCardFragment mFragment = new TitleCardFragment();
        mFragment.title = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        mFragment.setArguments(args);
        return mFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments take precedence over the field; without arguments the field keeps whatever
        // newInstance assigned.
        if (getArguments() != null) {
            title = getArguments().getString("title");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fr_simple_card, null);
        TextView tv = view.findViewById(R.id.card_title_tv);
        // Runs after onCreate, so the title has already been resolved from the arguments.
        tv.setText(title);
        return view;
    }
}
