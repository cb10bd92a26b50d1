package com.zalmeno.bromleypermanence.framework.presentation.common;

import android.content.Context;
import android.view.Window;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalmeno.bromleypermanence.di.AppComponent;
import com.zalmeno.bromleypermanence.framework.presentation.BaseApplication;
import com.zalmeno.bromleypermanence.framework.presentation.UIController;

/**
 * Base of every screen. Written in Java so that Kotlin subclasses may read the component and the
 * UI controller either as properties (appComponent, uiController) or through their getters.
 */
public abstract class BaseFragment extends Fragment {

    private UIController uiController;

    public BaseFragment(@LayoutRes int layoutRes) {
        super(layoutRes);
    }

    /**
     * Each screen injects itself through appComponent.inject(this); called from onAttach.
     */
    public abstract void inject();

    @Override
    public void onAttach(@NonNull Context context) {
        // The hosting activity is the UI controller; it is set before onCreate, where some screens use it.
        uiController = (UIController) context;
        inject();
        super.onAttach(context);
    }

    public AppComponent getAppComponent() {
        return ((BaseApplication) requireActivity().getApplication()).getAppComponent();
    }

    public UIController getUiController() {
        return uiController;
    }

    @Nullable
    public Window setWindow() {
        FragmentActivity activity = getActivity();
        return activity != null ? activity.getWindow() : null;
    }
}
