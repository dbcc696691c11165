/*
 * Click handler shared by the two panels of ServiceFragment, with position choosing the action.
 * Position 0 opens a ContactUsDialog through the fragment's child fragment manager. Any other
 * position uses the fragment's WeChat API client: if the installed app reports enough support, it
 * sends an open-customer-service-chat request, otherwise it shows a toast. The client is read from
 * the owner on each click, so it must already be set.
 */
package service;

import android.view.View;

import app.mine.ContactUsDialog;

import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.xuexiang.xui.utils.XToastUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceClickListener implements View.OnClickListener {
    public final int position;
    public final ServiceFragment owner;
    public ServiceClickListener(ServiceFragment owner, int position) {
        this.position = position;
        this.owner = owner;
    }
    @Override
    public final void onClick(View view) {
        // Only 0 is special; every other position, including the 1 that the fragment uses, takes
        // the chat path.
        switch (position) {
            case 0: {
                int i = ServiceFragment.tabIndex;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                new ContactUsDialog().show(
                        owner.getChildFragmentManager(),
                        "ContactUs"
                );
                break;
            }
            default:{
                int i = ServiceFragment.tabIndex;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                IWXAPI api1 = owner.wxApi;
                // wxApi is assigned in ServiceFragment.initData; if it is still null, this throws
                // instead of sending.
                if (api1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("api");
                    throw null;
                }
                if (api1.getWXAppSupportAPI() >= 671090490) {
                    // 微信版本支持客服接口
                    final WXOpenCustomerServiceChat.Req chatReq1 = new WXOpenCustomerServiceChat.Req();
                    chatReq1.corpId = "YOUR_CORP_ID";
                    chatReq1.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                    IWXAPI api2 = owner.wxApi;
                    if (api2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("api");
                        throw null;
                    }
                    api2.sendReq(chatReq1);
                } else {
                    // 提示微信版本不支持
                    XToastUtils.toast("微信版本不支持");
                }
                break;
            }
        }
    }
}
