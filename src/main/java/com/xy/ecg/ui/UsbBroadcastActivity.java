/*
 * Routes the user after a USB broadcast opens this screen, and it always finishes itself after
 * starting the next screen. If the activity directly under the top of ActivityStack is
 * CreateOrderActivity, that screen is opened again. Otherwise, a logged-in order account goes to
 * UpdataOrderActivity, a user account goes to UpdataActivity, and anyone else sees a toast and
 * goes to login.
 */
package com.xy.ecg.ui;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.xy.ecg.ui.comm.LoginStore;
import com.xy.ecg.R;
import com.xy.ecg.ui.login.LoginActivity;
import com.xy.ecg.ui.order.CreateOrderActivity;
import com.xy.ecg.ui.order.UpdataOrderActivity;
import com.xy.ecg.ui.updata.UpdataActivity;

import java.util.Stack;

import app.agency.binding.ConstraintRootBinding;

import androidx.viewbinding.ViewBinding;
import threading.ActivityStack;

import u6.BaseActivity;

/**
 * USB插入后广播接受的Activity
 */
public final class UsbBroadcastActivity extends BaseActivity<ConstraintRootBinding> {
    @Override // base.BaseActivity
    public final ViewBinding createBinding() {
        // The layout is inflated with no parent and not attached, and its root must be a
        // ConstraintLayout for the cast below.
        View inflate = getLayoutInflater().inflate(R.layout.activity_usb_broadcast, null, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        return new ConstraintRootBinding((ConstraintLayout) inflate);
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initData() {
        Stack<Activity> stack = ActivityStack.stack;
        // The size check above 1 keeps the index valid. With 3 entries, index 1 is examined, which
        // is the activity beneath the topmost one.
        if (stack != null && stack.size() > 1 && TextUtils.equals(ActivityStack.stack.get(ActivityStack.stack.size() - 2).getClass().getName(), CreateOrderActivity.class.getName())) {
            //创建订单界面中
            startActivity(new Intent(context, CreateOrderActivity.class));
            finish();
        } else if (LoginStore.getOrderAccount() != null) {
            startActivity(new Intent(context, UpdataOrderActivity.class));
            finish();
        } else if (LoginStore.getUserAccount() != null) {
            startActivity(new Intent(context, UpdataActivity.class));
            finish();
        } else {
            // With neither account present, the user sees a not-logged-in toast before being sent
            // to LoginActivity.
            showToast("还没登录");
            startActivity(new Intent(context, LoginActivity.class));
            finish();
        }
    }
}
