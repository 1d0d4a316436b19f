/*
 * Handles JPush callbacks. Each message or notification callback parses its extras JSON into the
 * shared jPushBean and acts on its extras key. Custom messages become local broadcasts, and opened
 * notifications launch a screen picked by key. An arriving notification can start a TextToSpeech
 * engine, whose onInit callback then reads jPushBean to speak the amount. Tag, alias and
 * mobile-number results are passed to TagAliasOperatorHelper before the base class sees them.
 */
package com.syvirex.merchant.jiguang;

import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.blankj.utilcode.util.GsonUtils;
import com.syvirex.merchant.model.BusinessMsgListInfo;
import com.syvirex.merchant.ui.common.HistoricalDetailsActivity;
import com.syvirex.merchant.ui.common.InformationParticularsActivity;
import com.syvirex.merchant.ui.common.MainActivity;
import com.syvirex.merchant.ui.common.WalletActiviy;
import com.syvirex.merchant.util.CacheUtil;

import java.util.Locale;

/**
 * 自定义接收器
 */
public class PushMessageReceiver extends JPushMessageReceiver implements TextToSpeech.OnInitListener {

    private static final String TAG = "cnn";
    /**
     * A new engine is built for each qualifying arrived notification; onInit configures it and
     * speaks.
     */
    private TextToSpeech mTTS;
    /**
     * Overwritten by every message and notification callback; onInit reads whatever it holds when
     * the engine finishes starting.
     */
    private JPushBean jPushBean;

    @Override
    public void onMessage(final Context context, CustomMessage customMessage) {

        // Key 0 sends a refresh broadcast with no extras, key 1 sends the message body under
        // "pushDetail", and any other key does nothing.
        jPushBean = GsonUtils.fromJson(customMessage.extra, JPushBean.class);
        switch (jPushBean.getExtrasKey()) {
            case 0:
                Intent intentRefresh = new Intent("JPUSH_MESSAGEY_REFRESH");
                context.sendBroadcast(intentRefresh);
                break;
            case 1:
                Intent intent = new Intent("JPUSH_ALERT_DIALOG");
                intent.putExtra("pushDetail", customMessage.message);
                context.sendBroadcast(intent);
                break;
        }

    }

    /**
     * 点击通知
     *
     * @param context
     * @param notificationMessage
     */
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        // Key 0 opens MainActivity, 1 opens WalletActiviy, 5 opens message details and 6 opens
        // feedback history; other keys leave intent null, so nothing is started.
        jPushBean = GsonUtils.fromJson(notificationMessage.notificationExtras, JPushBean.class);
        Intent intent = null;
        switch (jPushBean.getExtrasKey()) {
            case 0:
                intent = new Intent(context, MainActivity.class);
                break;
            case 1:
                intent = new Intent(context, WalletActiviy.class);
                break;
            case 5:
                intent = new Intent(context, InformationParticularsActivity.class);
                // Builds the detail object from the notification itself: the id comes from the
                // extras, and the title and content come from the shown notification.
                BusinessMsgListInfo msg = new BusinessMsgListInfo();
                msg.setId(jPushBean.getMessageId());
                msg.setMsgTitle(notificationMessage.notificationTitle);
                msg.setMsgContent(notificationMessage.notificationContent);
                intent.putExtra("databean", msg);
                break;
            case 6:
                intent = new Intent(context, HistoricalDetailsActivity.class);
                intent.putExtra("feedBackId", jPushBean.getFeedbackId());
                break;
        }
        if (intent != null) {
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a receiver's
            // context, not from an activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * 收到通知
     *
     * @param context
     * @param notificationMessage
     */
    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        jPushBean = GsonUtils.fromJson(notificationMessage.notificationExtras, JPushBean.class);
        // Voice playback is on by default: when nothing is cached under "isPlayMessage", true is
        // used.
        boolean isPlay = CacheUtil.INSTANCE.getCacheBoolean("isPlayMessage", true);
        if(isPlay && jPushBean.isProceeds() == 1) {
            // Speech happens only when isProceeds() returns 1. The engine starts asynchronously
            // and calls back onInit on this receiver.
            mTTS = new TextToSpeech(context, this);
        }
    }

    /**
     * 清除消息
     *
     * @param context
     * @param notificationMessage
     */
    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.e(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    /**
     * 注册
     *
     * @param context
     * @param registerId
     */
    @Override
    public void onRegister(Context context, String registerId) {
        Log.e(TAG, "[onRegister] " + registerId);
    }

    /**
     * 和极光服务器建立连接
     *
     * @param context
     * @param isConnected
     */
    @Override
    public void onConnected(Context context, boolean isConnected) {
        Log.e(TAG, "[onConnected] " + isConnected);
    }

    /**
     * 极光login返回结果
     *
     * @param context
     * @param cmdMessage
     */
    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        Log.e(TAG, "[onCommandResult] " + cmdMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        // The helper sees each result before the base class does.
        TagAliasOperatorHelper.getInstance().onTagOperatorResult(context, jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }


    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onCheckTagOperatorResult(context, jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }


    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onAliasOperatorResult(context, jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        TagAliasOperatorHelper.getInstance().onMobileNumberOperatorResult(context, jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onNotificationSettingsCheck(Context context, boolean isOn, int source) {
        super.onNotificationSettingsCheck(context, isOn, source);
    }

    @Override
    public void onMultiActionClicked(Context context, Intent intent) {
    }

    //语音
    @Override
    public void onInit(int status) {
        // When init succeeds the device locale is used; otherwise US English is set.
        if (status == TextToSpeech.SUCCESS) {
            mTTS.setLanguage(Locale.getDefault());
        } else {
            mTTS.setLanguage(Locale.US);
        }
        //声调
        mTTS.setPitch(1.0f);
        //语速
        mTTS.setSpeechRate(1.0f);
        //播放语音
        mTTS.speak("点点聚收款到账" + jPushBean.getMoney(), TextToSpeech.QUEUE_ADD, null, "");

    }
}
