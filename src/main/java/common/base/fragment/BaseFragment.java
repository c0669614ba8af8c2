/*
 * Base fragment that inflates the layout named by getLayoutId, binds ButterKnife views to it,
 * stores the host activity as a BaseActivity, then calls initViews; the binding is released in
 * onDestroyView.
 */
package common.base.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import common.base.activity.BaseActivity;
import common.base.view.BaseView;

/**
 * Description:BaseFragment
 */

public abstract class BaseFragment extends Fragment implements BaseView{

    private Unbinder unbinder;
    //子类通过当前的context成员变量访问activity
    public BaseActivity activity;
    protected BaseActivity mContext;

    protected View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is kept in rootView and reused if the fragment's view is created
        // again, so inflation happens only once per instance.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(),container,false);
        }

        unbinder = ButterKnife.bind(this, rootView);
        //保存当前的activity,即页面activity
        activity = (BaseActivity) getActivity();
        mContext = activity;

        // initViews runs after binding and after activity and mContext are set, so subclasses can
        // use bound views and the activity there.
        initViews();

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //在fragment的onDestroyView中执行解绑操作
        unbinder.unbind();
    }

    public abstract int getLayoutId();


    public abstract void initViews();


}
