package com.ellarix.common.base;

import com.ellarix.common.enumtype.DefaultType;

/**
 * @Description: 基础view 父类
 */
public interface IBaseView {

    //未连接网络
    void showNetWorkError();

    //空页面
    void showEmpty();

    //空朋友
    void showFriendsEmpty();

    //空朋友（白色页面）
    void showFriendsWhiteEmpty();

    //显示内容
    void showContent();

    //默认页面
    void showDefaultPage(DefaultType defaultType);

    //方案加载数据错误
    void showPlanDeleteError();
}
