/*
 * Handles "removeUserBadge" by adding an observer to the view model's remove-badge LiveData and
 * posting the payload to the EventBus as a Message with what 18. It answers the callback with true
 * on the next LiveData change. No reference to the observer is kept, so each call adds its own
 * observer and each one answers separately.
 */
package com.ellarix.common.ui.web.bridge;

import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.ellarix.common.ui.web.BridgeWebFragment;
import com.ellarix.common.ui.web.BridgeWebViewModel;
import com.ellarix.common.utils.KLogUtils;

import org.greenrobot.eventbus.EventBus;

class RemoveUserBadgeHandler extends WebViewJavascriptBridge.BaseHandler
{
    private Fragment fragment;

    public static final String NAME = "removeUserBadge";

    public RemoveUserBadgeHandler(Fragment fragment)
    {
        this.name = NAME;
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Object data, final WebViewJavascriptBridge.ResponseCallback callback)
    {

        KLogUtils.INSTANCE.e("WebViewJsBridge", "shareGoalChallenge:" + data);
        if (data == null)
        {
            return;
        }
        else
        {

            final BridgeWebViewModel viewModel = ((BridgeWebFragment) fragment).viewModel;

            // The flag stays true while observe() runs, so any value LiveData delivers during
            // registration is ignored. It is cleared right after, before the EventBus message goes
            // out.
            final boolean[] registering = {true};
            viewModel.getRemoveUserBadgeLivedata().observe(((BridgeWebFragment) fragment).getViewLifecycleOwner(), new Observer<Boolean>()
            {
                @Override
                public void onChanged(Boolean aBoolean)
                {
                    if (registering[0])
                    {
                        return;
                    }
                    // The observer removes itself, so each call's callback is answered at most
                    // once.
                    viewModel.getRemoveUserBadgeLivedata().removeObserver(this);
                    KLogUtils.INSTANCE.e("WebViewJsBridge", "removeUserBadge");
                    callback.onCallback(true);
                }
            });
            registering[0] = false;

            Message message = Message.obtain();
            message.what = 18;
            message.obj = data.toString();
            EventBus.getDefault().post(message);

        }


    }
}
