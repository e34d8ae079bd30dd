/*
 * Handles "configUserBadge" in three steps. It watches the badge LiveData of the fragment's view
 * model, posts the payload to the EventBus as a Message with what 17, and answers the web callback
 * with true the next time that LiveData changes. The badgeObserver field keeps the pending
 * observer, so a repeated call detaches the earlier one first and only one observer waits per
 * handler.
 */
package com.ellarix.common.ui.web.bridge;

import android.os.Message;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.ellarix.common.ui.web.BridgeWebFragment;
import com.ellarix.common.ui.web.BridgeWebViewModel;
import com.ellarix.common.utils.KLogUtils;

import org.greenrobot.eventbus.EventBus;

class ConfigUserBadgeHandler extends WebViewJavascriptBridge.BaseHandler
{
    private Fragment fragment;

    private Observer<Boolean> badgeObserver;

    public static final String NAME = "configUserBadge";

    public ConfigUserBadgeHandler(Fragment fragment)
    {
        this.name = NAME;
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Object data, final WebViewJavascriptBridge.ResponseCallback callback)
    {

        KLogUtils.INSTANCE.e("WebViewJsBridge", "configUserBadge:" + data);
        if (data == null)
        {
            return;
        }
        else
        {
            final BridgeWebViewModel viewModel = ((BridgeWebFragment) fragment).viewModel;

            if (badgeObserver != null)
            {
                viewModel.getConfigUserBadgeLivedata().removeObserver(badgeObserver);
            }
            // LiveData may deliver its current value inside observe() itself. The armed flag stays
            // false until observe() returns, so such a delivery is ignored and only a later change
            // answers the page.
            final boolean[] armed = {false};
            badgeObserver = new Observer<Boolean>()
            {
                @Override
                public void onChanged(Boolean aBoolean)
                {
                    if (!armed[0])
                    {
                        return;
                    }
                    // The observer removes itself, so it fires once. The field is cleared only if
                    // a newer call has not already put its own observer there.
                    viewModel.getConfigUserBadgeLivedata().removeObserver(this);
                    if (badgeObserver == this)
                    {
                        badgeObserver = null;
                    }
                    KLogUtils.INSTANCE.e("WebViewJsBridge", "configUserBadge");
                    callback.onCallback(true);
                }
            };
            viewModel.getConfigUserBadgeLivedata().observe(((BridgeWebFragment) fragment).getViewLifecycleOwner(), badgeObserver);
            armed[0] = true;
            Message message = Message.obtain();
            message.what = 17;
            message.obj = data.toString();
            EventBus.getDefault().post(message);
        }

    }
}
