package com.hx.lib_common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.hx.lib_common.bean.MessageEvent;
import com.hx.lib_common.widget.dialog.CircleProgress;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * [Base类] of the fragments. The view comes from getViewBinding; once it is returned, intiView and
 * then loadData run, so both can use the binding's views.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Filled in onCreateView from getViewBinding(), so it is null until then.
     */
    public ViewBinding viewBinding;
    public CircleProgress progres;

    /**
     * Called from onCreateView. It must not return null, because getRoot() is called on the
     * result.
     */
    protected abstract ViewBinding getViewBinding(LayoutInflater inflater);

    protected abstract void intiView();

    protected abstract void loadData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewBinding = getViewBinding(inflater);
        return viewBinding.getRoot();
    }

    /**
     * Runs right after onCreateView returned the root. EventBus is registered after intiView, so
     * an event never reaches a subclass before its views are set up.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        intiView();
        initBind();
        loadData();
    }

    //注册EventBus
    public void initBind() {
        // Registered once, as in BaseActivity. It stays registered while the fragment is hidden or
        // its activity is in the background, until onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * One CircleProgress is created per fragment and then reused. Nothing is shown while the
     * fragment has no activity.
     */
    public void showPb() {
        if (getActivity() == null) {
            return;
        }
        if (progres == null) {
            progres = new CircleProgress(getActivity());
        }
        progres.show();
    }

    public void dismissPb() {
        if (progres != null && progres.isShowing()) {
            progres.dismiss();
        }
    }

    /**
     * 接收到分发到事件
     *
     * @param event 事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

    }

    @Override
    public void onDestroy() {
        // A progress dialog still showing would outlive its window.
        dismissPb();
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
