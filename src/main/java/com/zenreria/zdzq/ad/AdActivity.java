/*
 * onCreate stores the context fields, builds the binding by reflection and sets its root as
 * content. Only then does it call doOnInit, so subclasses find binding ready. At most one loading
 * dialog is tracked at a time, tips dismiss themselves after 1.5 seconds, and permission results
 * are forwarded to MyPermissionsUtils.
 */
package com.zenreria.zdzq.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.zenreria.zdzq.util.MyPermissionsUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of every screen: creates the view binding of its type argument, sets it as content and
 * calls doOnInit(). The ad service (video, feed and banner ads) is not part of this build, so
 * showVideoAd() shows nothing and runs adCloseCallBack() at once, and the banner/feed calls leave
 * their containers empty.
 */
public abstract class AdActivity<VB extends ViewBinding> extends AppCompatActivity {
    /**
     * Set in onCreate before doOnInit, so it is non-null from doOnInit onward.
     */
    protected VB binding;
    protected Context mContext;
    protected Activity mActivity;
    private QMUITipDialog loadingDialog;

    protected abstract void doOnInit();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mActivity = this;
        binding = createBinding();
        setContentView(binding.getRoot());
        doOnInit();
    }

    /** Walks the generic superclasses (past BaseFunActivity&lt;VB&gt;) to the concrete binding class. */
    @SuppressWarnings("unchecked")
    private VB createBinding() {
        // For example, BeautifyActivity's generic superclass is
        // BaseFunActivity<ActivityBeautifyBinding>, whose argument is a Class implementing
        // ViewBinding, so that class is inflated; a bare type variable such as VB is not a Class
        // and is skipped.
        for (Class<?> c = getClass(); c != null && c != AdActivity.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        // Calls the binding's static inflate(LayoutInflater) with a null receiver;
                        // any reflection failure is rethrown as IllegalStateException.
                        return (VB) ((Class<?>) arg).getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("cannot inflate " + arg, e);
                    }
                }
            }
        }
        // Reached when no superclass up to AdActivity names a concrete binding class, for example
        // when a subclass leaves VB open.
        throw new IllegalStateException("no ViewBinding type argument on " + getClass());
    }

    /** No ad service: the gated action runs at once. */
    public void showVideoAd() {
        // Runs synchronously, before showVideoAd returns.
        adCloseCallBack();
    }

    /** Called when the video ad closes; subclasses run their gated action here. */
    protected void adCloseCallBack() {
    }

    public void showFeedAd(FrameLayout container) {
    }

    public void showSecondPageAd_TwoBanner(FrameLayout banner1, FrameLayout banner2) {
    }

    public void showSecondPage_OneBanner(ViewGroup banner) {
    }

    public void showLoading(String msg) {
        // Any earlier dialog is dismissed first; otherwise its reference would be overwritten and
        // this class could never dismiss it.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg)
                .create(true);
        loadingDialog.show();
    }

    public void showLoadingC(String msg) {
        showLoading(msg);
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
        // The field is cleared even when the dialog is not showing, so later calls find nothing to
        // dismiss.
        loadingDialog = null;
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showNormalTip(View anchor, String msg) {
        showTip(anchor, msg, QMUITipDialog.Builder.ICON_TYPE_INFO);
    }

    public void showErrorTip(View anchor, String msg) {
        showTip(anchor, msg, QMUITipDialog.Builder.ICON_TYPE_FAIL);
    }

    private void showTip(View anchor, String msg, int icon) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(this).setIconType(icon).setTipWord(msg).create();
        dialog.show();
        // Posted on the anchor, so the dismissal runs on the UI thread after 1500 ms; it is
        // skipped when the dialog is already gone or the activity is destroyed.
        anchor.postDelayed(() -> {
            if (dialog.isShowing() && !isDestroyed()) dialog.dismiss();
        }, 1500);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded after super, so the base class handles the result first, then
        // MyPermissionsUtils.
        MyPermissionsUtils.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        // Dismisses the loading dialog before super.onDestroy, so its window is not left attached
        // to a destroyed activity.
        hideLoading();
        super.onDestroy();
    }
}
