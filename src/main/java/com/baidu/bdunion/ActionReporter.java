/*
 * Forwards the SDK's analytics callbacks to the TurboAgent reporting library. init configures
 * TurboAgent from manifest meta-data, and the other overrides then map each event to one or two
 * TurboAgent calls, filtering on success flags or on the ad position type. Every override from
 * logEvent down reports nothing. The only state is a flag that limits the activation event to once
 * per span between onStartApp and onExit.
 */
package com.baidu.bdunion;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.baidu.bdunion.utils.ApkUtil;
import com.kwai.monitor.log.TurboAgent;
import com.kwai.monitor.log.TurboConfig;

import java.util.HashMap;

import org.json.JSONObject;

public class ActionReporter extends DefaultActionReporter {
    /**
     * Manifest meta-data keys read in init; each value is passed to TurboAgent as a string.
     */
    private static final String KS_APPID = "KS_APPID";
    private static final String KS_CHANNELID = "KS_CHANNELID";
    private static final String KS_APPNAME = "KS_APPNAME";

    /**
     * Set by the first onStartApp and cleared by onExit, so repeated starts within one session
     * send a single activation event.
     */
    private boolean mHasReportActive = false;

    @Override
    public void init(Application context) {
        // A key absent from the returned map yields null, which String.valueOf below turns into
        // the text "null" rather than failing.
        HashMap<String, Object> data = ApkUtil.getManifestMetaData(context,KS_APPID,KS_CHANNELID,KS_APPNAME);

        TurboAgent.init(TurboConfig.TurboConfigBuilder.create(context)
                .setAppId(String.valueOf(data.get(KS_APPID))) // 定义您的KSTurbo SDK的App ID
                .setAppName(String.valueOf(data.get(KS_APPNAME))) // 定义您的KSTurbo SDK的App 名称
                .setAppChannel(String.valueOf(data.get(KS_CHANNELID))) // 您的应用市场channel ID
                .setEnableDebug(BDUnionSDK.getInstance().isDebug()) // 设置 KSTurbo SDK是否有debug信息输出
                .build()
        );

    }

    @Override
    public void onStartApp() {
        // Later starts return here until onExit resets the flag.
        if(mHasReportActive){
            return;
        }
        mHasReportActive = true;
        //激活事件上报。
        TurboAgent.onAppActive();
    }

    @Override
    public void onExit() {
        // The parent's exit handling runs before the flag is cleared, so the next onStartApp
        // reports activation again.
        super.onExit();
        mHasReportActive = false;
    }

    @Override
    public void onPause(Activity activity) {
        TurboAgent.onPagePause(activity);
    }

    @Override
    public void onResume(Activity activity) {
        TurboAgent.onPageResume(activity);
    }

    @Override
    public void onRegister(String registerChannel, boolean success) {
        // Failed registrations are dropped; the registerChannel argument is not forwarded.
        if (success) {
            TurboAgent.onRegister();
        }
    }

    @Override
    public void onPurchase(String type, String name, String id, int number, String channel, String currency, int value, boolean success) {
        // Only successful purchases are reported, and the same amount goes to both pay and
        // consumption. The integer value is divided by 100 as a float, so 650 becomes 6.5.
        if (success) {
            TurboAgent.onPay(value / 100f);
            TurboAgent.onGameConsumption(value / 100f);
        }
    }

    @Override
    public void onAdShow(String adType, String adPlatform, String adId, String fill, String adPositionType, String adPosition) {
        // TextUtils.equals tolerates null, so a null or any other position type falls through to
        // the general ad-watch event; only exactly "rewardVideo" counts as a reward video.
        if (TextUtils.equals(adPositionType,"rewardVideo")) {
            TurboAgent.onGameWatchRewardVideo();
        } else {
            TurboAgent.onWatchAppAd();
        }
    }

    @Override
    public void onLevelUp(int lev, int getExp, String method, int aflev) {
        // Only the new level is forwarded; experience, method and the last argument are ignored.
        TurboAgent.onGameUpgradeRole(lev);
    }

    @Override
    public void onCreateRole(String roleId, String roleName) {
        // Only the role name is forwarded; roleId is dropped.
        TurboAgent.onGameCreateRole(roleName);
    }

    @Override
    public void onNextDayStay() {
        TurboAgent.onNextDayStay();
    }

    @Override
    public void onWeekStay() {
        TurboAgent.onWeekStay();
    }

    @Override
    public void onFormSubmit() {
        TurboAgent.onFormSubmit();
    }

    @Override
    public void onAuthorizationTrust() {
        TurboAgent.onCreditGrant();
    }

    /**
     * From here to the end of the class each override has an empty body, so these events reach
     * TurboAgent from nowhere.
     */
    @Override
    public void logEvent(String event, JSONObject params) {}

    @Override
    public void onAccessAccount(String method, boolean success) {}

    @Override
    public void onAddPaymentChannel(String channel, boolean success) {}

    @Override
    public void onAddToCart(String type, String name, String id, int number, boolean success) {}

    @Override
    public void onAddToFavorite(String type, String name, String id, int num, boolean useCoins, String coinType,
            boolean useCash, String currency, boolean isSuccess) {}

    @Override
    public void onApply() {}

    @Override
    public void onCashOut() {}

    @Override
    public void onCheckout(String type, String name, String id, int number, boolean isVirtualCurrency,
            String virtualCurrencyType, String currency, int currencyNum, boolean success) {}

    @Override
    public void onClaimOffer() {}

    @Override
    public void onConsult() {}

    @Override
    public void onCostCoins(String coinType, String method, int coinNum) {}

    @Override
    public void onDownloadApp() {}

    @Override
    public void onEndPlay(String ectypeName, boolean result, int duration) {}

    @Override
    public void onGameInitInfo(int lev, String coinType, int coinLeft) {}

    @Override
    public void onGetCoins(String coinType, String method, int coinNum) {}

    @Override
    public void onInitiateCheckout() {}

    @Override
    public void onLogin(String method, boolean success) {}

    @Override
    public void onNavigate() {}

    @Override
    public void onPagePause() {}

    @Override
    public void onPageResume() {}

    @Override
    public void onPageView() {}

    @Override
    public void onProductRecommend() {}

    @Override
    public void onQuestFinish(String id, String type, String name, int number, String desc, boolean success) {}

    @Override
    public void onRateApp(float value) {}

    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {}

    @Override
    public void onReservation() {}

    @Override
    public void onSearch() {}

    @Override
    public void onShare(String channel, boolean success) {}

    @Override
    public void onStartPlay(String ectypeName) {}

    @Override
    public void onViewContent(String type, String name, String id) {}

    @Override
    public void setPrivacyStatus(int status) {}

    @Override
    public void setUserUniqueId(String userUniqueId) {}
}
