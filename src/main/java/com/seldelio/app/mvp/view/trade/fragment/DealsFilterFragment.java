/*
 * Fragment that only displays the view_deals_extend_filter layout; newInstance attaches an empty
 * argument Bundle, and nothing else is set up.
 */
package com.seldelio.app.mvp.view.trade.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.seldelio.app.R;

public class DealsFilterFragment extends Fragment {

    public static DealsFilterFragment newInstance() {
        Bundle args = new Bundle();
        DealsFilterFragment fragment = new DealsFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null root the view is not attached here and no parent supplies layout params; the
        // fragment manager attaches the returned view.
        return inflater.inflate(R.layout.view_deals_extend_filter, null);
    }
}
