package common.base.view;

/**
 * Description:
 */

public interface BaseView {
    //显示正在加载
    void initLoadStart();
    //显示加载完毕
    void initLoadEnd();
    //初始化绑定view
    void initBindingView(Object object);
}
